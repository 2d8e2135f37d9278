/*
 * Draws the sport biplane through the shared aircraft renderer, giving it a model id and a part
 * handler that routes the model part named banners to the inherited banner drawing.
 */
package com.weldedor.renderer;

import com.weldedor.EngineMod;
import com.weldedor.entity.SportBiplaneEntity;

import immersive_aircraft.client.render.entity.renderer.AircraftEntityRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SportBiplaneRenderer<T extends SportBiplaneEntity> extends AircraftEntityRenderer<T> {
    private static final ResourceLocation ID = EngineMod.locate("sport_biplane");
    protected ResourceLocation getModelId() {
        return ID;
    }

    /**
     * Built in a field initializer, so the banners callback is in place before the constructor
     * body runs, and getModel hands this one handler out for every entity.
     */
    private final ModelPartRenderHandler<T> model = new ModelPartRenderHandler<T>()
            .add("banners", this::renderBanners);
    public SportBiplaneRenderer(EntityRendererProvider.Context context) {
        super(context);
        shadowRadius = 0.8f;
    }

    protected ModelPartRenderHandler<T> getModel(AircraftEntity entity) {
        return model;
    }
}
