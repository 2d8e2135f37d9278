// Stand-in for Immersive Aircraft's item list: the items its item group shows.
package immersive_aircraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public final class Items {
    public static final List<Supplier<Item>> items = new ArrayList<>();

    public static Item.Properties baseProps() {
        return new Item.Properties();
    }
}
