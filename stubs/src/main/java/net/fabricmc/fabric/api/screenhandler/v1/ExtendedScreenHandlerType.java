// Stand-in for Fabric API's ExtendedScreenHandlerType: builds the client's menu from the opening data; not Fabric's code.
package net.fabricmc.fabric.api.screenhandler.v1;

import java.nio.ByteBuffer;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_3917;
import net.minecraft.class_9139;

/**
 * Its packet codec works on a plain ByteBuffer, where Fabric API's codec takes a RegistryByteBuf.
 */
public class ExtendedScreenHandlerType<T extends class_1703, D> extends class_3917<T> {
    private final ExtendedFactory<T, D> factory;
    private final class_9139<? super ByteBuffer, D> packetCodec;

    public ExtendedScreenHandlerType(ExtendedFactory<T, D> factory, class_9139<? super ByteBuffer, D> packetCodec) {
        this.factory = factory;
        this.packetCodec = packetCodec;
    }

    public class_9139<? super ByteBuffer, D> getPacketCodec() { return packetCodec; }

    public T create(int syncId, class_1661 inventory, D data) {
        return factory.create(syncId, inventory, data);
    }

    @FunctionalInterface
    public interface ExtendedFactory<T extends class_1703, D> {
        T create(int syncId, class_1661 inventory, D data);
    }
}
