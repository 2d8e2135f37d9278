// Stand-in for Immersive Aircraft's aircraft renderer: draws the shadow, then each top-level part
// of the model's Blockbench file (assets/<namespace>/objects/<path>.bbmodel) through the handler.
package immersive_aircraft.client.render.entity.renderer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public abstract class AircraftEntityRenderer<T extends AircraftEntity> extends EntityRenderer<T> {
    private List<String> partNames;

    protected AircraftEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    protected abstract ResourceLocation getModelId();

    protected abstract ModelPartRenderHandler<T> getModel(AircraftEntity entity);

    @Override
    public void render(T entity, MultiBufferSource buffers) {
        ResourceLocation id = getModelId();
        // Only records lines; Minecraft's renderer draws the model's geometry into vertex buffers
        // with a pose stack and light.
        buffers.drawn.add("model " + id);
        buffers.drawn.add("shadow radius " + shadowRadius);
        ModelPartRenderHandler<T> handler = getModel(entity);
        for (String part : partNames(id)) {
            handler.render(part, entity, buffers);
        }
    }

    /** Reads the model's top-level part names on the first render only. */
    private List<String> partNames(ResourceLocation id) {
        if (partNames == null) {
            partNames = new ArrayList<>();
            String path = "assets/" + id.getNamespace() + "/objects/" + id.getPath() + ".bbmodel";
            try (InputStream stream = Objects.requireNonNull(getClass().getClassLoader().getResourceAsStream(path), path)) {
                for (JsonElement part : JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("outliner")) {
                    if (part.isJsonObject()) {
                        partNames.add(part.getAsJsonObject().get("name").getAsString());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return partNames;
    }

    protected void renderBanners(String name, T entity, MultiBufferSource buffers) {
        buffers.drawn.add(name + " by renderBanners");
    }
}
