// Stand-in for Minecraft's ServerPlayerEntity: opens menus, and for Fabric's extended menus also does the client's
// part that the network would carry (opening data through the type's codec, client handler, registered screen).
package net.minecraft;

import java.nio.ByteBuffer;
import java.util.OptionalInt;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public class class_3222 extends class_1657 {
    private int syncId;

    public class_3222(class_3218 world) {
        super(world);
    }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        if (field_7512 != field_7498) method_7346();
        syncId = syncId % 100 + 1;
        class_1703 handler = factory.createMenu(syncId, getInventory(), this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        // Unlike the real game, which sends an open-screen packet for every menu, only extended
        // factories get a client screen here.
        if (factory instanceof ExtendedScreenHandlerFactory<?> extended) openOnClient(extended, handler);
        return OptionalInt.of(syncId);
    }

    @SuppressWarnings("unchecked")
    private <D> void openOnClient(ExtendedScreenHandlerFactory<D> factory, class_1703 handler) {
        ExtendedScreenHandlerType<?, D> type = (ExtendedScreenHandlerType<?, D>) handler.getType();
        class_9139<ByteBuffer, D> codec = (class_9139<ByteBuffer, D>) type.getPacketCodec();
        // Fixed 1024 bytes, unlike the game's growable network buffer.
        ByteBuffer buffer = ByteBuffer.allocate(1024);
        codec.encode(buffer, factory.getScreenOpeningData(this));
        buffer.flip();
        class_310 client = class_310.method_1551();
        class_1657 clientPlayer = client.field_1724 != null ? client.field_1724 : this;
        class_1703 clientHandler = type.create(syncId, clientPlayer.getInventory(), codec.decode(buffer));
        if (clientPlayer != this) clientPlayer.field_7512 = clientHandler;
        client.setScreen(class_3929.create(type, clientHandler, clientPlayer.getInventory(), factory.method_5476()));
    }
}
