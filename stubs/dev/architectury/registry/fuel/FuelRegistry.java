// Stand-in for Architectury's FuelRegistry: keeps each item's burn time in ticks.
package dev.architectury.registry.fuel;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

public final class FuelRegistry {
    public static final Map<Item, Integer> BURN_TIMES = new HashMap<>();

    public static void register(int burnTime, Item... items) {
        for (Item item : items) {
            BURN_TIMES.put(item, burnTime);
        }
    }
}
