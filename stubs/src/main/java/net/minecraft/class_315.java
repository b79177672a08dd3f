// Stand-in for Minecraft's GameOptions (client/option/GameOptions): plain behaviour so the mod runs
// on this host; not the real code.
package net.minecraft;

public class class_315 {
    public final class_304 field_1903 = new class_304();
}
