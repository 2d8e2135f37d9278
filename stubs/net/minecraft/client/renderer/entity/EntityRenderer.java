// Stand-in for Minecraft's entity renderer base: holds the shadow radius and renders into a buffer source.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected float shadowRadius;

    /**
     * The context is ignored; Minecraft's renderer keeps its dispatcher and font.
     */
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract void render(T entity, MultiBufferSource buffers);
}
