/*
 * Registers the mod's items and two aircraft entity types under the more_engines namespace, and
 * keeps each registration's supplier in a static field. init drives everything. Each item goes
 * through register(String, Supplier), which hands it to the aircraft library's Registration and
 * also appends the result to the shared Items.items list. Entity types go through the builder
 * overload, which defers building the type until its supplier runs. Both overloads derive their
 * ids through locate. The static supplier fields stay null until init assigns them, so code that
 * reads them, such as the client renderer setup, has to run after init.
 */
package com.weldedor;

import com.weldedor.entity.CommercialHopperEntity;
import com.weldedor.entity.SportBiplaneEntity;

import immersive_aircraft.Items;
import immersive_aircraft.cobalt.registration.Registration;
import immersive_aircraft.item.AircraftItem;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;

public class EngineMod {
    /**
     * Namespace for every id that locate builds, so each registration here lands under
     * more_engines:<name>.
     */
    public static final String MOD_ID = "more_engines";

    // Item supplies
    public static Supplier<Item> END_ENGINE;
    public static Supplier<Item> DRAGON_ENGINE;
    public static Supplier<Item> SUPERCHARGER;
    public static Supplier<Item> TURBO;
    public static Supplier<Item> TWIN_TURBO;
    public static Supplier<Item> QUAD_TURBO;
    /**
     * Assigned only inside init's Fabric branch; on any other platform this field and DENSE_FUEL
     * stay null, so callers must check before calling get().
     */
    public static Supplier<Item> COMPRESSED_FUEL;
    public static Supplier<Item> DENSE_FUEL;
    public static Supplier<Item> ADVANCED_BOILER;
    public static Supplier<Item> ADVANCED_ENGINE;
    public static Supplier<Item> SEMI_ECO_ENGINE;
    public static Supplier<Item> TWIN_SUPERCHARGER;
    public static Supplier<Item> QUAD_SUPERCHARGER;
    public static Supplier<Item> STAR;
    public static Supplier<Item> MASTER_STAR;
    public static Supplier<Item> RAW_STEEL;
    public static Supplier<Item> STEEL;
    public static Supplier<Item> STEEL_PLATE;
    public static Supplier<Item> IRON_PLATE;
    public static Supplier<Item> COPPER_PLATE;
    public static Supplier<Item> GOLD_PLATE;
    public static Supplier<Item> REINFORCED_PIPES;
    public static Supplier<Item> GOLD_PATCH;
    public static Supplier<Item> DIAMOND_PATCH;
    public static Supplier<Item> GOLD_PROPELLER;
    public static Supplier<Item> POWER_GYROSCOPE;
    public static Supplier<Item> IRON_PERFORMANCE_KIT;
    public static Supplier<Item> STEEL_PERFORMANCE_KIT;
    public static Supplier<Item> COPPER_PERFORMANCE_KIT;
    public static Supplier<Item> PERFECT_LANDING_GEAR;

    /**
     * Each list is filled in init with ten starred variants of one engine family, so index i holds
     * the item named ..._star(i+1). The initial capacity of 10 matches that count, though an
     * ArrayList grows if more are added. These lists are private and are written only by init.
     */
    private static ArrayList<Supplier<Item>> STARRED_NETHER_ENGINES = new ArrayList<>(10);
    private static ArrayList<Supplier<Item>> STARRED_END_ENGINES = new ArrayList<>(10);
    private static ArrayList<Supplier<Item>> STARRED_DRAGON_ENGINES = new ArrayList<>(10);
    private static ArrayList<Supplier<Item>> STARRED_ECO_ENGINES = new ArrayList<>(10);
    private static ArrayList<Supplier<Item>> STARRED_ADVANCED_ENGINES = new ArrayList<>(10);
    private static ArrayList<Supplier<Item>> STARRED_SEMI_ECO_ENGINES = new ArrayList<>(10);

    /**
     * Aircraft items stack to one and create their entity through a world factory that init sets
     * up.
     */
    public static Supplier<Item> SPORT_BIPLANE_ITEM;
    public static Supplier<Item> COMMERCIAL_HOPPER_ITEM;

    /**
     * Read when an aircraft item's factory runs and when EngineModClient binds renderers, so both
     * depend on init having assigned these fields.
     */
    public static Supplier<EntityType<SportBiplaneEntity>> SPORT_BIPLANE_ENTITY;
    public static Supplier<EntityType<CommercialHopperEntity>> COMMERCIAL_HOPPER_ENTITY;

    /**
     * Registers an item under more_engines:<name> and returns the supplier from Registration, not
     * the one passed in; the fields in this class hold that returned supplier.
     */
    static Supplier<Item> register(String name, Supplier<Item> item){
        Supplier<Item> registered = Registration.register(BuiltInRegistries.ITEM, locate(name), item);
        // Every item made here, including the fuels and all sixty starred engines, also enters
        // this shared list.
        Items.items.add(registered);
        return registered;
    }

    /**
     * Entity overload: the builder is captured and built only inside the supplier, and build
     * receives the full id string, e.g. more_engines:sport_biplane. Unlike the item overload, this
     * adds nothing to Items.items.
     */
    static <T extends Entity> Supplier<EntityType<T>> register(String name, EntityType.Builder<T> builder){
        ResourceLocation id = locate(name);
        return Registration.register(BuiltInRegistries.ENTITY_TYPE, id, () -> builder.build(id.toString()));
    }

    /**
     * Example: locate("turbo") gives more_engines:turbo. ResourceLocation rejects paths with
     * invalid characters, such as uppercase letters, by throwing, so names must be lowercase ids.
     */
    public static ResourceLocation locate(String name) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, name);
    }
    /**
     * Assigns every static supplier field in one pass. Each call registers every name again and
     * appends ten more entries to each starred list.
     */
    public static void init() {

        // The world factory reads SPORT_BIPLANE_ENTITY only when an aircraft is created, not when
        // the item is built. That is why it can refer to a field that is assigned on the next
        // line; that field must be set before any biplane is spawned.
        SPORT_BIPLANE_ITEM = register("sport_biplane", () -> new AircraftItem(Items.baseProps().stacksTo(1), world -> new SportBiplaneEntity(SPORT_BIPLANE_ENTITY.get(), world)));
        // Reusing the item's name is allowed because this entry goes into the entity-type
        // registry. The hitbox is 1.75 wide by 0.85 high, clients track the entity within 12
        // chunks, and it takes no fire damage.
        SPORT_BIPLANE_ENTITY = register("sport_biplane", EntityType.Builder.of(SportBiplaneEntity::new, MobCategory.MISC).sized(1.75f, 0.85f).clientTrackingRange(12).fireImmune());

        // Same pattern as the biplane: the factory reads COMMERCIAL_HOPPER_ENTITY only when the
        // item creates an aircraft.
        COMMERCIAL_HOPPER_ITEM = register("commercial_hopper", () -> new AircraftItem(Items.baseProps().stacksTo(1), world -> new CommercialHopperEntity(COMMERCIAL_HOPPER_ENTITY.get(), world)));
        // A larger hitbox of 3 by 1.5, and a tracking range of 14 chunks instead of the biplane's
        // 12.
        COMMERCIAL_HOPPER_ENTITY = register("commercial_hopper", EntityType.Builder.of(CommercialHopperEntity::new, MobCategory.MISC).sized(3f, 1.5f).clientTrackingRange(14).fireImmune());
        // engine parts
        SEMI_ECO_ENGINE = register("semi_eco_engine",
        () -> new Item(Items.baseProps().stacksTo(8)));
        ADVANCED_ENGINE = register("advanced_engine",
                () -> new Item(Items.baseProps().stacksTo(8)));
        // Among the engine parts, only dragon_engine is built as a DescriptionItem rather than a
        // plain Item. Every part in this group stacks to 8.
        DRAGON_ENGINE = register("dragon_engine",
                () -> new DescriptionItem(Items.baseProps().stacksTo(8)));
        END_ENGINE = register("end_engine",
                () -> new Item(Items.baseProps().stacksTo(8)));
        GOLD_PROPELLER = register("gold_propeller",
            () -> new Item(Items.baseProps().stacksTo(8)));
        POWER_GYROSCOPE = register("power_gyroscope",
                () -> new Item(Items.baseProps().stacksTo(8)));
        REINFORCED_PIPES = register("reinforced_pipes",
                () -> new Item(Items.baseProps().stacksTo(8)));
        SUPERCHARGER = register("supercharger",
                () -> new Item(Items.baseProps().stacksTo(8)));
        TWIN_SUPERCHARGER = register("twin_supercharger",
                () -> new Item(Items.baseProps().stacksTo(8)));
        QUAD_SUPERCHARGER = register("quad_supercharger",
                () -> new Item(Items.baseProps().stacksTo(8)));
        TURBO = register("turbo",
                () -> new Item(Items.baseProps().stacksTo(8)));
        TWIN_TURBO = register("twin_turbo",
                () -> new Item(Items.baseProps().stacksTo(8)));
        QUAD_TURBO = register("quad_turbo",
                () -> new Item(Items.baseProps().stacksTo(8)));
        ADVANCED_BOILER = register("advanced_boiler",
                () -> new Item(Items.baseProps().stacksTo(8)));
        PERFECT_LANDING_GEAR = register("perfect_landing_gear",
                () -> new Item(Items.baseProps().stacksTo(8)));

        // The fuel items are registered only on Fabric. They use a fresh Item.Properties instead
        // of Items.baseProps(), so they do not pick up anything baseProps sets.
        if(dev.architectury.platform.Platform.isFabric()) {
            COMPRESSED_FUEL = register("compressed_fuel",
                    () -> new Item(new Item.Properties().stacksTo(64)));
            // Burn time of 170,000 ticks. The item is fuel-registered right after it is
            // registered, so get() is called here during init rather than deferred.
            dev.architectury.registry.fuel.FuelRegistry.register(170_000, COMPRESSED_FUEL.get());
            DENSE_FUEL = register("dense_fuel",
                    () -> new Item(new Item.Properties().stacksTo(64)));
            // 1,530,000 is nine times compressed fuel's 170,000, so one dense fuel burns as long
            // as nine compressed fuels.
            dev.architectury.registry.fuel.FuelRegistry.register(1_530_000, DENSE_FUEL.get());
        }

        // materials
        RAW_STEEL = register("raw_steel",
                () -> new Item(Items.baseProps().stacksTo(64)));
        // Materials stack to 64, unlike the engine parts, which stack to 8.
        STEEL = register("steel",
                () -> new Item(Items.baseProps().stacksTo(64)));
        STEEL_PLATE = register("steel_plate",
                () -> new Item(Items.baseProps().stacksTo(64)));
        IRON_PLATE = register("iron_plate",
                () -> new Item(Items.baseProps().stacksTo(64)));
        GOLD_PLATE = register("gold_plate",
                () -> new Item(Items.baseProps().stacksTo(64)));
        COPPER_PLATE = register("copper_plate",
                () -> new Item(Items.baseProps().stacksTo(64)));
        GOLD_PATCH = register("gold_patch",
                () -> new Item(Items.baseProps().stacksTo(64)));
        DIAMOND_PATCH = register("diamond_patch",
                () -> new Item(Items.baseProps().stacksTo(64)));
        // These field names end in PERFORMANCE_KIT, but the registry ids are iron_kit, steel_kit
        // and copper_kit; recipes and models must use the ids.
        IRON_PERFORMANCE_KIT = register("iron_kit",
                () -> new Item(Items.baseProps().stacksTo(64)));
        STEEL_PERFORMANCE_KIT = register("steel_kit",
                () -> new Item(Items.baseProps().stacksTo(64)));
        COPPER_PERFORMANCE_KIT = register("copper_kit",
                () -> new Item(Items.baseProps().stacksTo(64)));
        // star and master_star are plain items here; nothing in this class links them to the
        // starred engine lists.
        STAR = register("star",
                () -> new Item(Items.baseProps().stacksTo(64)));
        MASTER_STAR = register("master_star",
                () -> new Item(Items.baseProps().stacksTo(64)));

        // stars
        STARRED_NETHER_ENGINES.add(register("nether_engine_star1",
                () -> new Item(Items.baseProps().stacksTo(8))));
        // Each family gets ten ids, _star1 through _star10, added in ascending order, so list
        // index 0 is star1 and index 9 is star10.
        STARRED_NETHER_ENGINES.add(register("nether_engine_star2",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_NETHER_ENGINES.add(register("nether_engine_star3",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_NETHER_ENGINES.add(register("nether_engine_star4",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_NETHER_ENGINES.add(register("nether_engine_star5",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_NETHER_ENGINES.add(register("nether_engine_star6",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_NETHER_ENGINES.add(register("nether_engine_star7",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_NETHER_ENGINES.add(register("nether_engine_star8",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_NETHER_ENGINES.add(register("nether_engine_star9",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_NETHER_ENGINES.add(register("nether_engine_star10",
                () -> new Item(Items.baseProps().stacksTo(8))));

        // End family, following the same ten-step pattern and stored in STARRED_END_ENGINES.
        STARRED_END_ENGINES.add(register("end_engine_star1",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_END_ENGINES.add(register("end_engine_star2",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_END_ENGINES.add(register("end_engine_star3",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_END_ENGINES.add(register("end_engine_star4",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_END_ENGINES.add(register("end_engine_star5",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_END_ENGINES.add(register("end_engine_star6",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_END_ENGINES.add(register("end_engine_star7",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_END_ENGINES.add(register("end_engine_star8",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_END_ENGINES.add(register("end_engine_star9",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_END_ENGINES.add(register("end_engine_star10",
                () -> new Item(Items.baseProps().stacksTo(8))));

        // The dragon starred variants are plain Items, unlike the base dragon_engine, which is a
        // DescriptionItem.
        STARRED_DRAGON_ENGINES.add(register("dragon_engine_star1",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_DRAGON_ENGINES.add(register("dragon_engine_star2",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_DRAGON_ENGINES.add(register("dragon_engine_star3",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_DRAGON_ENGINES.add(register("dragon_engine_star4",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_DRAGON_ENGINES.add(register("dragon_engine_star5",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_DRAGON_ENGINES.add(register("dragon_engine_star6",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_DRAGON_ENGINES.add(register("dragon_engine_star7",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_DRAGON_ENGINES.add(register("dragon_engine_star8",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_DRAGON_ENGINES.add(register("dragon_engine_star9",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_DRAGON_ENGINES.add(register("dragon_engine_star10",
                () -> new Item(Items.baseProps().stacksTo(8))));

        // Advanced family, also stacking to 8 like the base advanced_engine.
        STARRED_ADVANCED_ENGINES.add(register("advanced_engine_star1",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_ADVANCED_ENGINES.add(register("advanced_engine_star2",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_ADVANCED_ENGINES.add(register("advanced_engine_star3",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_ADVANCED_ENGINES.add(register("advanced_engine_star4",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_ADVANCED_ENGINES.add(register("advanced_engine_star5",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_ADVANCED_ENGINES.add(register("advanced_engine_star6",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_ADVANCED_ENGINES.add(register("advanced_engine_star7",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_ADVANCED_ENGINES.add(register("advanced_engine_star8",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_ADVANCED_ENGINES.add(register("advanced_engine_star9",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_ADVANCED_ENGINES.add(register("advanced_engine_star10",
                () -> new Item(Items.baseProps().stacksTo(8))));

        // Semi-eco family, same pattern, stored in STARRED_SEMI_ECO_ENGINES.
        STARRED_SEMI_ECO_ENGINES.add(register("semi_eco_engine_star1",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_SEMI_ECO_ENGINES.add(register("semi_eco_engine_star2",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_SEMI_ECO_ENGINES.add(register("semi_eco_engine_star3",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_SEMI_ECO_ENGINES.add(register("semi_eco_engine_star4",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_SEMI_ECO_ENGINES.add(register("semi_eco_engine_star5",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_SEMI_ECO_ENGINES.add(register("semi_eco_engine_star6",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_SEMI_ECO_ENGINES.add(register("semi_eco_engine_star7",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_SEMI_ECO_ENGINES.add(register("semi_eco_engine_star8",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_SEMI_ECO_ENGINES.add(register("semi_eco_engine_star9",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_SEMI_ECO_ENGINES.add(register("semi_eco_engine_star10",
                () -> new Item(Items.baseProps().stacksTo(8))));

        // No base eco_engine or nether_engine item is registered in this class. The eco list is
        // filled last, although it is declared fourth among the lists.
        STARRED_ECO_ENGINES.add(register("eco_engine_star1",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_ECO_ENGINES.add(register("eco_engine_star2",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_ECO_ENGINES.add(register("eco_engine_star3",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_ECO_ENGINES.add(register("eco_engine_star4",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_ECO_ENGINES.add(register("eco_engine_star5",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_ECO_ENGINES.add(register("eco_engine_star6",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_ECO_ENGINES.add(register("eco_engine_star7",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_ECO_ENGINES.add(register("eco_engine_star8",
                () -> new Item(Items.baseProps().stacksTo(8))));
        STARRED_ECO_ENGINES.add(register("eco_engine_star9",
                () -> new Item(Items.baseProps().stacksTo(8))));
        // After this line, each of the six starred lists holds ten suppliers, sixty starred items
        // per call to init.
        STARRED_ECO_ENGINES.add(register("eco_engine_star10",
                () -> new Item(Items.baseProps().stacksTo(8))));
    }
}
