// Stand-in for Immersive Aircraft's AircraftItem: using it places the aircraft it makes at a spot of
// a level (no ray cast, player or hand).
package immersive_aircraft.item;

import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class AircraftItem extends Item {
    private final AircraftConstructor constructor;

    public AircraftItem(Properties settings, AircraftConstructor constructor) {
        super(settings);
        this.constructor = constructor;
    }

    public AircraftEntity use(Level level, double x, double y, double z) {
        AircraftEntity aircraft = constructor.create(level);
        aircraft.setPos(x, y, z);
        level.addFreshEntity(aircraft);
        return aircraft;
    }

    public interface AircraftConstructor {
        AircraftEntity create(Level world);
    }
}
