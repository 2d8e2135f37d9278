// Stand-in for Immersive Aircraft's ModelPartRenderHandler: draws a model part with the renderer
// it was given for that part, or the default way.
package immersive_aircraft.client.render.entity.renderer.utils;

import java.util.HashMap;
import java.util.Map;

import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.client.renderer.MultiBufferSource;

public class ModelPartRenderHandler<T extends AircraftEntity> {
    private final Map<String, ModelPartRenderer<T>> renderers = new HashMap<>();

    public ModelPartRenderHandler<T> add(String name, ModelPartRenderer<T> renderer) {
        renderers.put(name, renderer);
        return this;
    }

    public void render(String name, T entity, MultiBufferSource buffers) {
        ModelPartRenderer<T> renderer = renderers.get(name);
        if (renderer != null) {
            renderer.render(name, entity, buffers);
        } else {
            // Records a line instead of drawing the part's geometry, as Immersive Aircraft does.
            buffers.drawn.add(name + " by default");
        }
    }

    public interface ModelPartRenderer<T> {
        void render(String name, T entity, MultiBufferSource buffers);
    }
}
