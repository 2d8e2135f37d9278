/*
 * Checks what the mod registers on a NeoForge client: its items and their stack sizes, the fuel
 * items left out on this loader, the two aircraft entity types, the dragon engine tooltip, and how
 * the aircraft items place, tick and render their aircraft. The registries, Items.items and the
 * EngineMod fields are static and shared by every test, so no test changes them. Each test that
 * places aircraft builds its own Level, so particle and entity counts never carry over between
 * tests.
 */
package com.weldedor;

import static org.junit.jupiter.api.Assertions.*;

import com.weldedor.entity.CommercialHopperEntity;
import com.weldedor.entity.SportBiplaneEntity;
import com.weldedor.neoforge.EngineModClientForge;
import com.weldedor.neoforge.EngineModForge;
import com.weldedor.renderer.CommercialHopperRenderer;
import com.weldedor.renderer.SportBiplaneRenderer;

import dev.architectury.registry.fuel.FuelRegistry;
import immersive_aircraft.Items;
import immersive_aircraft.cobalt.registration.Registration;
import immersive_aircraft.entity.AircraftEntity;
import immersive_aircraft.item.AircraftItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loads the mod as a client through the loader stand-in, once for all tests, then uses it. */
class EngineModTest {
    /**
     * The mod event bus returned by the load, kept so a test can post one more RegisterEvent after
     * setup.
     */
    private static IEventBus modBus;

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        modBus = ModLoader.load(Dist.CLIENT, EngineModForge.class, EngineModClientForge.class);
    }

    /**
     * Keeps registration order, which the comparison against Items.items depends on, and drops
     * every id outside the mod's namespace.
     */
    private static List<Item> modItems() {
        return BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals(EngineMod.MOD_ID))
                .map(BuiltInRegistries.ITEM::get).toList();
    }

    /**
     * Always places at y 64 and z 0, so aircraft in one level differ only in x.
     */
    private static AircraftEntity place(Supplier<Item> item, Level level, double x) {
        return ((AircraftItem) item.get()).use(level, x, 64, 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static EntityRenderer renderer(AircraftEntity aircraft) {
        // Raw casts are needed because RENDERERS holds wildcard providers; a type with no provider
        // fails here with NullPointerException.
        return ((EntityRendererProvider) Registration.RENDERERS.get(aircraft.getType())).create(new EntityRendererProvider.Context());
    }

    @SuppressWarnings("unchecked")
    private static List<String> render(AircraftEntity aircraft) {
        MultiBufferSource buffers = new MultiBufferSource();
        renderer(aircraft).render(aircraft, buffers);
        return buffers.drawn;
    }

    @Test
    void onlyTheFirstRegistryEventRunsInit() {
        // 90 items after the load; a second RegisterEvent must neither throw (the registry rejects
        // a duplicate id with IllegalStateException) nor grow Items.items, which shows the mod's
        // init ran only once.
        assertEquals(90, modItems().size());
        assertDoesNotThrow(() -> modBus.post(new RegisterEvent(BuiltInRegistries.ITEM)));
        assertEquals(90, Items.items.size());
    }

    @Test
    void itemsAreRegisteredListedAndStacked() {
        List<Item> items = modItems();
        assertEquals(items, Items.items.stream().map(Supplier::get).toList());
        // 75 items stack to 8, 13 stack to 64 and 2 stack to 1, and 75 + 13 + 2 = 90, the full
        // count checked above.
        assertEquals(Map.of(8, 75L, 64, 13L, 1, 2L),
                items.stream().collect(Collectors.groupingBy(Item::getDefaultMaxStackSize, Collectors.counting())));
        // locate joins the mod id and a path; the registry path iron_kit is shorter than the field
        // name IRON_PERFORMANCE_KIT.
        assertEquals("more_engines:iron_kit", EngineMod.locate("iron_kit").toString());
        assertSame(EngineMod.IRON_PERFORMANCE_KIT.get(), BuiltInRegistries.ITEM.get(EngineMod.locate("iron_kit")));
        assertEquals(64, EngineMod.STAR.get().getDefaultMaxStackSize());
        assertEquals(8, BuiltInRegistries.ITEM.get(EngineMod.locate("eco_engine_star10")).getDefaultMaxStackSize());
        assertInstanceOf(DescriptionItem.class, EngineMod.DRAGON_ENGINE.get());
    }

    @Test
    void fuelIsRegisteredOnlyOnFabric() {
        // On NeoForge the fuel items are neither created nor registered, and no burn time is
        // recorded.
        assertNull(EngineMod.COMPRESSED_FUEL);
        assertNull(EngineMod.DENSE_FUEL);
        assertNull(BuiltInRegistries.ITEM.get(EngineMod.locate("dense_fuel")));
        assertTrue(FuelRegistry.BURN_TIMES.isEmpty());
    }

    @Test
    void entityTypesHaveTheirSizeRangeAndFireImmunity() {
        EntityType<?> biplane = BuiltInRegistries.ENTITY_TYPE.get(EngineMod.locate("sport_biplane"));
        EntityType<?> hopper = BuiltInRegistries.ENTITY_TYPE.get(EngineMod.locate("commercial_hopper"));
        assertSame(EngineMod.SPORT_BIPLANE_ENTITY.get(), biplane);
        assertSame(EngineMod.COMMERCIAL_HOPPER_ENTITY.get(), hopper);
        // List equality compares boxed types, so the literals must be Float, Integer and Boolean
        // exactly; writing 1.75 as a double would make the lists unequal.
        assertEquals(List.of(1.75f, 0.85f, 12, true), List.of(biplane.getWidth(), biplane.getHeight(), biplane.clientTrackingRange(), biplane.fireImmune()));
        assertEquals(List.of(3f, 1.5f, 14, true), List.of(hopper.getWidth(), hopper.getHeight(), hopper.clientTrackingRange(), hopper.fireImmune()));
    }

    @Test
    void dragonEngineTooltipCarriesItsDescription() {
        Item engine = EngineMod.DRAGON_ENGINE.get();
        List<Component> tooltip = new ArrayList<>();
        engine.appendHoverText(new ItemStack(engine), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        // An untranslated key would come back as the key itself and fail this comparison.
        assertEquals(List.of("An engine that burns with the fire of the dragon."), tooltip.stream().map(Component::getString).toList());
    }

    @Test
    void aircraftItemsPlaceTheirAircraft() {
        Level level = new Level();
        AircraftEntity biplane = place(EngineMod.SPORT_BIPLANE_ITEM, level, 10);
        AircraftEntity hopper = place(EngineMod.COMMERCIAL_HOPPER_ITEM, level, 15);
        // The level lists entities in the order they were added, so the biplane comes before the
        // hopper.
        assertEquals(List.of(biplane, hopper), level.entities);
        assertInstanceOf(SportBiplaneEntity.class, biplane);
        assertSame(EngineMod.SPORT_BIPLANE_ENTITY.get(), biplane.getType());
        assertSame(EngineMod.SPORT_BIPLANE_ITEM.get(), biplane.asItem());
        assertEquals(List.of(10.0, 64.0, 0.0), List.of(biplane.getX(), biplane.getY(), biplane.getZ()));
        assertInstanceOf(CommercialHopperEntity.class, hopper);
        assertSame(EngineMod.COMMERCIAL_HOPPER_ENTITY.get(), hopper.getType());
        assertSame(EngineMod.COMMERCIAL_HOPPER_ITEM.get(), hopper.asItem());
        assertEquals(15.0, hopper.getX());
    }

    @Test
    void sportBiplaneSmokeAlternatesSidesAndTheHopperEmitsNone() {
        Level level = new Level();
        AircraftEntity biplane = place(EngineMod.SPORT_BIPLANE_ITEM, level, 10);
        AircraftEntity hopper = place(EngineMod.COMMERCIAL_HOPPER_ITEM, level, 15);
        // The hopper is ticked first, so any particle it made would take index 0 and break the
        // side check below.
        hopper.tick();
        biplane.tick();
        biplane.tick();
        assertEquals(2, level.particles.size());
        for (int i = 0; i < 2; i++) {
            Level.Particle smoke = level.particles.get(i);
            double side = i == 0 ? 1 : -1;
            assertEquals("smoke", smoke.type());
            // emitSmokeParticle adds float offsets to the entity position, so the first puff lands
            // at 10 + 0.325 = 10.325, 64 + 0.5 = 64.5 and 0.8, moving at +0.2 on x; the second is
            // mirrored on x. Values are rounded to three decimals because float offsets such as
            // 0.325f are not exact.
            assertEquals(List.of(10 + 0.325 * side, 64.5, 0.8, 0.2 * side, 0.0, 0.0),
                    List.of(smoke.x(), smoke.y(), smoke.z(), smoke.xSpeed(), smoke.ySpeed(), smoke.zSpeed()).stream()
                            .map(v -> Math.round(v * 1000) / 1000.0).toList());
        }
    }

    @Test
    void clientSetupRegistersBothRenderers() {
        Level level = new Level();
        assertInstanceOf(SportBiplaneRenderer.class, renderer(place(EngineMod.SPORT_BIPLANE_ITEM, level, 0)));
        assertInstanceOf(CommercialHopperRenderer.class, renderer(place(EngineMod.COMMERCIAL_HOPPER_ITEM, level, 5)));
    }

    @Test
    void renderersDrawTheirModelShadowAndParts() {
        Level level = new Level();
        // Parts come from the model file's top-level outliner in file order; the sport biplane
        // sends its banners part to renderBanners and the rest go to the default. The hopper has
        // no banners part, and its shadow is 2.0 against the biplane's 0.8.
        assertEquals(List.of("model more_engines:sport_biplane", "shadow radius 0.8", "frame by default", "banners by renderBanners"),
                render(place(EngineMod.SPORT_BIPLANE_ITEM, level, 0)));
        assertEquals(List.of("model more_engines:commercial_hopper", "shadow radius 2.0", "frame by default"),
                render(place(EngineMod.COMMERCIAL_HOPPER_ITEM, level, 5)));
    }
}
