/*
 * Holds one block of data to send, identified by a random UUID. openBlockFile opens the named file
 * that stores such blocks, using SerializerFactory2 so records go through BlockSerializer.
 */
package app.analytics;

import java.io.File;
import java.util.UUID;

public final class SenderBlock {
    public String id;
    public byte[] data;

    private SenderBlock() {
        this.id = null;
        this.data = null;
    }

    public static BlockFile openBlockFile(String str) {
        File fileStreamPath = AppContextHolder.getContext().getFileStreamPath(".yflurrydatasenderblock.".concat(String.valueOf(str)));
        SerializerFactory2 serializerFactory = new SerializerFactory2();
        return new BlockFile(fileStreamPath, ".yflurrydatasenderblock.", 2, serializerFactory);
    }

    /**
     * The int argument is ignored. The result has a null id and null data, which
     * BlockSerializer.read relies on before filling data.
     */
    public SenderBlock(int i) {
        this();
    }

    public SenderBlock(byte[] data) {
        this.id = null;
        this.data = null;
        this.id = UUID.randomUUID().toString();
        this.data = data;
    }
}
