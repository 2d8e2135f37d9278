/*
 * A biplane subtype that takes its item from the mod's registry and adds smoke on alternating
 * sides after each parent tick.
 */
package com.weldedor.entity;

import com.weldedor.EngineMod;

import immersive_aircraft.entity.AircraftEntity;
import immersive_aircraft.entity.BiplaneEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class SportBiplaneEntity extends BiplaneEntity {
    public SportBiplaneEntity(EntityType<? extends AircraftEntity> entityType, Level world) {
        super((EntityType) entityType, world);
    }

    public Item asItem() {
        return EngineMod.SPORT_BIPLANE_ITEM.get();
    }

    @Override
    public void tick() {
        // Even ticks pass -0.325 and -0.2 as the first and fourth arguments, and odd ticks pass
        // +0.325 and +0.2.
        super.tick();
        // Alternate the smoke between the left and right side every tick
        this.emitSmokeParticle(0.325f * (this.tickCount % 2 == 0 ? -1 : 1), 0.5f, 0.80f, 0.2f * (this.tickCount % 2 == 0 ? -1 : 1), 0, 0);
    }
}
