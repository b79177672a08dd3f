// Stand-in for Minecraft's ServerWorld: a server-side world that records the particles it shows; not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
    private final List<class_2394> particles = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    public int method_65096(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) particles.add(particle);
        return count;
    }

    public List<class_2394> getParticles() { return particles; }
}
