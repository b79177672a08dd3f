// Stand-in for Minecraft's SwimGoal; not the game's code.
package net.minecraft;

public class class_1347 extends class_1352 {
    public final class_1308 mob;

    public class_1347(class_1308 mob) { this.mob = mob; }
}
