// Stand-in for Minecraft's ClientPlayerEntity (client/network/ClientPlayerEntity): plain behaviour so
// the mod runs on this host; not the real code.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_1937 world) {
        super(world);
    }
}
