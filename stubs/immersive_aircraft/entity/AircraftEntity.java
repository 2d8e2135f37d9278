// Stand-in for Immersive Aircraft's AircraftEntity: the item it turns back into, and its smoke.
package immersive_aircraft.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public abstract class AircraftEntity extends Entity {
    public AircraftEntity(EntityType<? extends AircraftEntity> type, Level world) {
        super(type, world);
    }

    public abstract Item asItem();

    protected void emitSmokeParticle(float x, float y, float z, float nx, float ny, float nz) {
        level().addParticle("smoke", getX() + x, getY() + y, getZ() + z, nx, ny, nz);
    }
}
