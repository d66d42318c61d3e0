/*
 * Supplies the block codec that handles a given format version number.
 */
package app.analytics;

public abstract interface SerializerFactory
{
  public abstract BlockCodec getSerializer(int paramInt);
}
