/*
 * An aircraft built on the biplane base that turns back into the commercial hopper item, the same
 * item that places it.
 */
package com.weldedor.entity;

import com.weldedor.EngineMod;

import immersive_aircraft.entity.AircraftEntity;
import immersive_aircraft.entity.BiplaneEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class CommercialHopperEntity extends BiplaneEntity {
    public CommercialHopperEntity(EntityType<? extends AircraftEntity> entityType, Level world) {
        // The raw cast lets the wider AircraftEntity type bound reach BiplaneEntity's constructor,
        // which wants a BiplaneEntity type.
        super((EntityType) entityType, world);
    }

    public Item asItem() {
        return EngineMod.COMMERCIAL_HOPPER_ITEM.get();
    }
}
