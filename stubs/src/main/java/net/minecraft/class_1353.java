// Stand-in for Minecraft's FollowParentGoal; not the game's code.
package net.minecraft;

public class class_1353 extends class_1352 {
    public final class_1429 animal;
    public final double speed;

    public class_1353(class_1429 animal, double speed) {
        this.animal = animal;
        this.speed = speed;
    }
}
