// Stand-in for the NeoForge loader (FML): puts a mod's classes on a real mod bus and fires the
// loading events that the loader fires, for one dist.
package net.neoforged.fml;

import java.util.Arrays;

import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    private static IEventBus modBus;

    /** The game loads its mods once: a later call hands back the mod bus of the first. */
    public static synchronized IEventBus load(Dist dist, Class<?>... classes) throws ReflectiveOperationException {
        if (modBus != null) {
            return modBus;
        }
        modBus = BusBuilder.builder().build();
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Game-bus subscribers are skipped here, whereas NeoForge registers them on its game
            // event bus.
            if (subscriber != null && subscriber.bus() == EventBusSubscriber.Bus.MOD && Arrays.asList(subscriber.value()).contains(dist)) {
                modBus.register(type);
            }
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) {
                // Only a no-argument constructor is used; NeoForge can also pass the mod bus,
                // container and dist.
                type.getDeclaredConstructor().newInstance();
            }
        }
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        modBus.post(new RegisterEvent(BuiltInRegistries.ENTITY_TYPE));
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
        }
        return modBus;
    }
}
