// Stand-in for Minecraft's Uuids: the UUID packet codec; not the game's code.
package net.minecraft;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class class_4844 {
    public static final class_9139<ByteBuffer, UUID> field_48453 = new class_9139<>() {
        @Override
        public UUID decode(ByteBuffer buffer) {
            return new UUID(buffer.getLong(), buffer.getLong());
        }

        @Override
        public void encode(ByteBuffer buffer, UUID value) {
            buffer.putLong(value.getMostSignificantBits()).putLong(value.getLeastSignificantBits());
        }
    };
}
