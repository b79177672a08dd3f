// Stand-in for Minecraft's TrackedDataHandlerRegistry; not the game's code.
package net.minecraft;

public final class class_2943 {
    public static final class_2941<Boolean> field_13323 = new class_2941<>(Boolean.class);
    public static final class_2941<String> field_13326 = new class_2941<>(String.class);
    public static final class_2941<Integer> field_13327 = new class_2941<>(Integer.class);
}
