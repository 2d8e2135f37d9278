/*
 * Listens on the mod event bus for the client side only, so renderer registration in the shared
 * client code runs during client setup and never on a dedicated server.
 */
package com.weldedor.neoforge;

import com.weldedor.EngineModClient;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = "more_engines", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class EngineModClientForge {
    @SubscribeEvent
    public static void setup(final FMLClientSetupEvent event) {
        EngineModClient.registerEntityRenderer();
    }
}
