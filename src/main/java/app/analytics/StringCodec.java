/*
 * Block codec for strings: write emits the string's UTF-8 bytes, and read drains the stream to its
 * end and returns the content decoded by ByteArrayOutputStream.toString.
 */
package app.analytics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StringCodec implements BlockCodec{

    @Override
    public void write(OutputStream outputStream, Object object) throws IOException {
        String value = (String) object;
        // A null value writes nothing, and a non-String object throws ClassCastException from the
        // cast.
        if (value == null) return;
        byte[] bytes = value.getBytes("utf-8");
        outputStream.write(bytes, 0, bytes.length);
    }

    @Override
    public Object read(InputStream inputStream) throws IOException {

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (true) {
            // Reads in 1024-byte chunks until read returns -1; an empty stream yields an empty
            // string.
            int n = inputStream.read(buf);
            if (n < 0) {
                return byteArrayOutputStream.toString();
            }
            byteArrayOutputStream.write(buf, 0, n);
        }
    }
}
