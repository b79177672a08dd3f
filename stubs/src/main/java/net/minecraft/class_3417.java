// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays; not the game's code.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14627 = sound("item.dye.use");
    public static final class_3414 field_14704 = sound("entity.horse.saddle");
    public static final class_3414 field_14709 = sound("entity.player.levelup");
    public static final class_3414 field_14831 = sound("entity.horse.jump");
    public static final class_3414 field_15119 = sound("entity.zombie_villager.converted");

    private static class_3414 sound(String path) {
        return class_3414.method_47908(class_2960.method_60654(path));
    }
}
