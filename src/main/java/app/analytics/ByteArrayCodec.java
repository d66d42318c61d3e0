/*
 * Block codec for raw bytes: write copies the array to the stream unchanged, and read collects
 * everything the stream yields until its end.
 */
package app.analytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ByteArrayCodec implements BlockCodec{
    @Override
    public final void write(OutputStream outputStream, Object object) throws IOException {
        // The cast comes before the null check, so a non-array object throws ClassCastException,
        // while null writes nothing.
        byte[] bytes = (byte[]) object;
        if (bytes==null) return;
        outputStream.write(bytes, 0, bytes.length);
    };
    @Override
    public final Object read(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (true) {
            // Reads in 1024-byte chunks until read returns -1; an empty stream returns a
            // zero-length array.
            int n = inputStream.read(buf);
            if (n < 0) {
                return byteArrayOutputStream.toByteArray();
            }
            byteArrayOutputStream.write(buf, 0, n);
        }
    }
}
