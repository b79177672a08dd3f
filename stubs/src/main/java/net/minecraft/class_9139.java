// Stand-in for Minecraft's PacketCodec: writes a value into a buffer and reads it back; not the game's code.
package net.minecraft;

public interface class_9139<B, V> {
    V decode(B buffer);

    void encode(B buffer, V value);
}
