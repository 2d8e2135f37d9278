// Stand-in for Minecraft's EntityType: the size, tracking range and fire immunity of an entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private final float width;
    private final float height;
    private final int clientTrackingRange;
    private final boolean fireImmune;

    private EntityType(Builder<T> builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.clientTrackingRange = builder.clientTrackingRange;
        this.fireImmune = builder.fireImmune;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int clientTrackingRange() {
        return clientTrackingRange;
    }

    public boolean fireImmune() {
        return fireImmune;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private float width = 0.6f;
        private float height = 1.8f;
        private int clientTrackingRange = 5;
        private boolean fireImmune;

        private Builder() {
        }

        /**
         * Ignores the factory and category, so this type cannot create entities; Minecraft's
         * builder keeps both.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>();
        }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> clientTrackingRange(int range) {
            this.clientTrackingRange = range;
            return this;
        }

        public Builder<T> fireImmune() {
            this.fireImmune = true;
            return this;
        }

        /**
         * The id is ignored; Minecraft uses it to look up a data fixer type.
         */
        public EntityType<T> build(String id) {
            return new EntityType<>(this);
        }
    }
}
