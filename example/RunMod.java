// The start: plays the NeoForge loader's part for the mod on a client or a dedicated server, then
// acts as a player. Run with: mvn -q compile exec:java [-Dexec.args="server|client [x y z]"]
import com.weldedor.EngineMod;
import com.weldedor.neoforge.EngineModClientForge;
import com.weldedor.neoforge.EngineModForge;

import dev.architectury.registry.fuel.FuelRegistry;
import immersive_aircraft.Items;
import immersive_aircraft.cobalt.registration.Registration;
import immersive_aircraft.entity.AircraftEntity;
import immersive_aircraft.item.AircraftItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Prints what the loaded mod put into the item and entity registries, then places each of the two
 * aircraft in one shared level, ticks it twice, lists the particles it made and renders it into a
 * recording buffer source.
 */
public class RunMod {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void main(String[] args) throws Exception {
        // Any first argument other than "server", or none at all, loads as a client, so the
        // tooltip step below runs only then.
        Dist dist = args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        // Must come first: every later step reads registry entries and EngineMod fields that exist
        // only after the mod has been loaded.
        ModLoader.load(dist, EngineModForge.class, EngineModClientForge.class);
        System.out.println("Loaded " + EngineMod.MOD_ID + " on " + dist);

        // Ids come in registration order because the registry keeps insertion order; the namespace
        // test keeps only this mod's items.
        for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
            if (id.getNamespace().equals(EngineMod.MOD_ID)) {
                System.out.println("item " + id + " stacks to " + BuiltInRegistries.ITEM.get(id).getDefaultMaxStackSize());
            }
        }
        System.out.println("Immersive Aircraft's item list holds " + Items.items.size() + " entries");
        // On this NeoForge load the tests assert both fuel fields stay null and no burn time is
        // registered, so this prints false, false and 0.
        System.out.println("fuel items: compressed_fuel " + (EngineMod.COMPRESSED_FUEL != null) + ", dense_fuel "
                + (EngineMod.DENSE_FUEL != null) + ", burn times " + FuelRegistry.BURN_TIMES.size());
        for (ResourceLocation id : BuiltInRegistries.ENTITY_TYPE.keySet()) {
            EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(id);
            System.out.println("entity " + id + " " + type.getWidth() + " x " + type.getHeight() + ", tracking "
                    + type.clientTrackingRange() + ", fire immune " + type.fireImmune());
        }
        // The tooltip line resolves through the mod's en_us.json, so it prints the translated
        // text, not the key.
        if (dist == Dist.CLIENT) {
            List<Component> tooltip = new ArrayList<>();
            Item dragonEngine = EngineMod.DRAGON_ENGINE.get();
            dragonEngine.appendHoverText(new ItemStack(dragonEngine), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
            System.out.println("dragon engine tooltip: " + tooltip);
        }

        // Coordinates are read only when all three follow the mode, for example "client 1 2 3";
        // "client 1 2" has length 3 and falls back to 0, 64, 0, and text that is not a number
        // throws NumberFormatException.
        double x = args.length > 3 ? Double.parseDouble(args[1]) : 0;
        double y = args.length > 3 ? Double.parseDouble(args[2]) : 64;
        double z = args.length > 3 ? Double.parseDouble(args[3]) : 0;
        Level level = new Level();
        String[] aircraftNames = {"sport_biplane", "commercial_hopper"};
        for (int i = 0; i < aircraftNames.length; i++) {
            // The cast assumes the item under that name was built as an AircraftItem; a null from
            // an unknown id fails with NullPointerException at use.
            AircraftItem item = (AircraftItem) BuiltInRegistries.ITEM.get(EngineMod.locate(aircraftNames[i]));
            // Each aircraft sits 5 blocks further along x than the previous one, so the sport
            // biplane lands at x and the commercial hopper at x + 5.
            AircraftEntity aircraft = item.use(level, x + 5 * i, y, z);
            // The level is shared by both aircraft, so the count taken before ticking marks where
            // this aircraft's own particles start in the sublist below.
            int firstParticle = level.particles.size();
            // Two ticks are what the tests use to get the sport biplane's two smoke puffs, one per
            // side; a ticked hopper emitted none there.
            aircraft.tick();
            aircraft.tick();
            System.out.println(aircraft.getClass().getSimpleName() + " at " + aircraft.getX() + " " + aircraft.getY() + " "
                    + aircraft.getZ() + " turns back into " + BuiltInRegistries.ITEM.getKey(aircraft.asItem()));
            for (Level.Particle particle : level.particles.subList(firstParticle, level.particles.size())) {
                System.out.printf("  %s at %.3f %.3f %.3f moving %.3f %.3f %.3f%n", particle.type(), particle.x(), particle.y(),
                        particle.z(), particle.xSpeed(), particle.ySpeed(), particle.zSpeed());
            }
            // Providers are looked up by entity type; a missing one skips rendering for this
            // aircraft only, and the loop goes on to the next name.
            EntityRendererProvider provider = Registration.RENDERERS.get(aircraft.getType());
            if (provider == null) {
                System.out.println("  no renderer registered");
                continue;
            }
            // Raw types are needed because the map holds wildcard providers; the context passed in
            // carries nothing.
            EntityRenderer renderer = provider.create(new EntityRendererProvider.Context());
            MultiBufferSource buffers = new MultiBufferSource();
            renderer.render(aircraft, buffers);
            // The recorded lines come in draw order: the model id, the shadow radius, then one
            // line per top-level model part, telling which renderer drew it.
            System.out.println("  rendered by " + renderer.getClass().getSimpleName() + ": " + String.join(", ", buffers.drawn));
        }
    }
}
