/*
 * Factory that passes its int flag straight to a new BlockSerializer.
 */
package app.analytics;

public final class SerializerFactory2 implements SerializerFactory {
    @Override
    public final BlockCodec create(int i) {
        return new BlockSerializer(i);
    }
}
