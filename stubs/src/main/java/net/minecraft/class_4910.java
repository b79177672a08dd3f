// Stand-in for Minecraft's BlockStateModelGenerator (data/client/BlockStateModelGenerator): plain
// behaviour so the mod runs on this host; not the real code. The mod generates no block models.
package net.minecraft;

public class class_4910 {
}
