// Stand-in for Minecraft's EntityRenderState (client/render/entity/state/EntityRenderState): plain
// behaviour so the mod runs on this host; not the real code.
package net.minecraft;

public class class_10017 {
    /** Entity age in ticks plus the tick delta, set by updateRenderState. */
    public float field_53328;
}
