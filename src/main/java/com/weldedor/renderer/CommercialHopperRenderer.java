/*
 * Draws the commercial hopper through the shared aircraft renderer, giving it a fixed model id and
 * a part handler with no part callbacks, unlike the sport biplane renderer's banner hook.
 */
package com.weldedor.renderer;

import com.weldedor.EngineMod;
import com.weldedor.entity.CommercialHopperEntity;

import immersive_aircraft.client.render.entity.renderer.AircraftEntityRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class CommercialHopperRenderer<T extends CommercialHopperEntity> extends AircraftEntityRenderer<T> {
    /**
     * Static, so all renderer instances share one model id.
     */
    private static final ResourceLocation ID = EngineMod.locate("commercial_hopper");
    protected ResourceLocation getModelId() {
        return ID;
    }

    private final ModelPartRenderHandler<T> model = new ModelPartRenderHandler<>();
    public CommercialHopperRenderer(EntityRendererProvider.Context context) {
        super(context);
        // A shadow radius of 2 is two and a half times the sport biplane's 0.8.
        shadowRadius = 2;
    }

    protected ModelPartRenderHandler<T> getModel(AircraftEntity entity) {
        return model;
    }
}
