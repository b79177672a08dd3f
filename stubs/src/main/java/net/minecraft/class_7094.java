// Stand-in for Minecraft's AnimationState (entity/AnimationState): plain behaviour so the mod runs
// on this host; not the real code.
package net.minecraft;

public class class_7094 {
    /** The age in ticks it was started at, or -1 while stopped. */
    public int startTick = -1;

    public void method_41322(int age) {
        startTick = age;
    }

    public void method_41325() {
        startTick = -1;
    }

    public boolean method_41327() {
        return startTick >= 0;
    }

    public void method_61401(class_7094 other) {
        startTick = other.startTick;
    }

    public float runningSeconds(float age) {
        return (age - startTick) / 20.0F;
    }
}
