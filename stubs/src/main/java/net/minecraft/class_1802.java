// Stand-in for Minecraft's Items: the vanilla items the mod names, and item registration; not the game's code.
package net.minecraft;

import java.util.function.Function;

/**
 * Holds only these nine items; the game's class registers every item.
 */
public final class class_1802 {
    public static final class_1792 field_8175 = vanilla("saddle", 1);
    public static final class_1792 field_27023 = vanilla("bundle", 1);
    public static final class_1792 field_42695 = vanilla("torchflower", 64);
    public static final class_1792 field_8680 = vanilla("spider_eye", 64);
    public static final class_1792 field_8192 = vanilla("yellow_dye", 64);
    public static final class_1792 field_8296 = vanilla("purple_dye", 64);
    public static final class_1792 field_8408 = vanilla("green_dye", 64);
    public static final class_1792 field_8446 = vanilla("white_dye", 64);
    public static final class_1792 field_8492 = vanilla("orange_dye", 64);

    private static class_1792 vanilla(String path, int maxCount) {
        return method_51348(class_5321.method_29179(class_7924.field_41197, class_2960.method_60654(path)),
                class_1792::new, new class_1792.class_1793().maxCount(maxCount));
    }

    public static class_1792 method_51348(class_5321<class_1792> key, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 settings) {
        return class_2378.method_10230(class_7923.field_41178, key.getValue(), factory.apply(settings));
    }
}
