package com.weldedor.neoforge;

import com.weldedor.EngineMod;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.RegisterEvent;

@Mod("more_engines")
@EventBusSubscriber(modid = "more_engines", bus = EventBusSubscriber.Bus.MOD)
public class EngineModForge {
    private static boolean registered = false;

    // RegisterEvent fires once per registry; initialise the mod only on the first one
    @SubscribeEvent
    public static void onRegistryEvent(RegisterEvent event) {
        if (!registered) {
            // The flag is set before init runs, so if init throws, later registry events do not
            // retry it.
            registered = true;
            EngineMod.init();
        }
    }
}
