// Stand-in for Minecraft's EntityType: factory, spawn group and size of a kind of entity; not the game's code.
package net.minecraft;

/**
 * Unlike Minecraft's EntityType, create ignores the spawn reason and skips the enabled-feature
 * check; the builder keeps only factory, spawn group and size, defaulting to 0.6 by 1.8 as in
 * Minecraft.
 */
public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final float width;
    private final float height;
    private final class_5321<class_1299<?>> key;

    private class_1299(class_1300<T> builder, class_5321<class_1299<?>> key) {
        this.factory = builder.factory;
        this.spawnGroup = builder.spawnGroup;
        this.width = builder.width;
        this.height = builder.height;
        this.key = key;
    }

    public T method_5883(class_1937 world, class_3730 reason) {
        return factory.create(this, world);
    }

    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public class_1311 getSpawnGroup() { return spawnGroup; }
    public class_5321<class_1299<?>> getKey() { return key; }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6F;
        private float height = 1.8F;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(this, key);
        }
    }
}
