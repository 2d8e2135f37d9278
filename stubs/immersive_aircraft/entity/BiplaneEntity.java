// Stand-in for Immersive Aircraft's BiplaneEntity, the base of the mod's aircraft.
package immersive_aircraft.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class BiplaneEntity extends AircraftEntity {
    public BiplaneEntity(EntityType<? extends BiplaneEntity> type, Level world) {
        super(type, world);
    }
}
