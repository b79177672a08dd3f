// Stand-in for Minecraft's RegistryKey; not the game's code.
package net.minecraft;

public final class class_5321<T> {
    private final class_2960 registry;
    private final class_2960 value;

    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    /**
     * New key each call; the game reuses one key per id pair.
     */
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return new class_5321<>(registry.value, value);
    }

    static <T> class_5321<class_2378<T>> ofRegistry(String path) {
        return new class_5321<>(class_2960.method_60654("root"), class_2960.method_60654(path));
    }

    public class_2960 getValue() { return value; }

    @Override
    public String toString() { return "ResourceKey[" + registry + " / " + value + "]"; }
}
