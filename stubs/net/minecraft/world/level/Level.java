// Stand-in for Minecraft's Level: keeps the entities added to it and the particles emitted in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();

    public record Particle(String type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    /**
     * Always returns true, unlike Minecraft, which can refuse an entity.
     */
    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public void addParticle(String type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(new Particle(type, x, y, z, xSpeed, ySpeed, zSpeed));
    }
}
