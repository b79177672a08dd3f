// Stand-in for Minecraft's LivingEntityRenderState (client/render/entity/state/LivingEntityRenderState):
// plain behaviour so the mod runs on this host; not the real code.
package net.minecraft;

public class class_10042 extends class_10017 {
    public float bodyYaw;
    public boolean baby;
}
