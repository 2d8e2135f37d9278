// Stand-in for Immersive Aircraft's cross-loader registration: registry entries and entity renderers.
package immersive_aircraft.cobalt.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/**
 * Renderers are only stored in a map here, not handed to a loader's renderer registry.
 */
public final class Registration {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new HashMap<>();

    public static <T, E extends T> Supplier<E> register(Registry<T> registry, ResourceLocation id, Supplier<E> supplier) {
        E entry = supplier.get();
        registry.register(id, entry);
        return () -> entry;
    }

    public static <E extends Entity> void register(EntityType<E> type, EntityRendererProvider<E> provider) {
        RENDERERS.put(type, provider);
    }
}
