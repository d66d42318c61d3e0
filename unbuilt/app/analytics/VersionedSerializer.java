/*
 * Wraps a payload with a header made of a signature string and a version number. write emits the
 * header with this instance's version and hands the body to the codec the factory returns for that
 * version. read checks the signature, then picks the codec by the version found in the stream, so
 * the body codec follows the stored version rather than this instance's.
 */
package app.analytics;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.runtime.tasks.ListUtils;

public final class VersionedSerializer
  implements BlockCodec
{
  private final String signature;
  private final int version;
  private final SerializerFactory serializerProvider;
  
  public VersionedSerializer(String paramString, int paramInt, SerializerFactory paramBlockCodecProvider)
  {
    signature = paramString;
    version = paramInt;
    serializerProvider = paramBlockCodecProvider;
  }
  
  public final void write(OutputStream paramOutputStream, Object paramObject)
    throws IOException
  {
    // With no factory, write does nothing and read returns null.
    if (serializerProvider == null) {
      return;
    }
    DataOutputStream localDataOutputStream = new CampaignObserver(paramOutputStream, 3);
    localDataOutputStream.writeUTF(signature);
    localDataOutputStream.writeInt(version);
    serializerProvider.getSerializer(version).write(localDataOutputStream, paramObject);
    // The wrapper is flushed but not closed, so the header and body reach the underlying stream
    // while it stays open.
    localDataOutputStream.flush();
  }
  
  public final Object read(InputStream paramInputStream)
    throws IOException
  {
    if (serializerProvider == null) {
      return null;
    }
    DataInputStream localDataInputStream = new CampaignObserverWrapper(paramInputStream, 3);
    String str = localDataInputStream.readUTF();
    // A wrong signature throws an IOException naming the value read, for example "Signature: x is
    // invalid".
    if (!signature.equals(str)) {
      throw new IOException(ListUtils.concat("Signature: ", str, " is invalid"));
    }
    // The version is taken from the stream, not from this instance.
    int i = localDataInputStream.readInt();
    return serializerProvider.getSerializer(i).read(localDataInputStream);
  }
}
