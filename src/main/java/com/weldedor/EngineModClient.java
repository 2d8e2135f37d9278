/*
 * Binds the two aircraft entity types to their renderer constructors. It calls get() on
 * EngineMod's entity suppliers, so EngineMod.init must have assigned them first.
 */
package com.weldedor;

import com.weldedor.renderer.CommercialHopperRenderer;
import com.weldedor.renderer.SportBiplaneRenderer;

import immersive_aircraft.cobalt.registration.Registration;

public class EngineModClient {
    public static void registerEntityRenderer(){
        Registration.register(EngineMod.SPORT_BIPLANE_ENTITY.get(), SportBiplaneRenderer::new);
        Registration.register(EngineMod.COMMERCIAL_HOPPER_ENTITY.get(), CommercialHopperRenderer::new);
    }
}
