/*
 * Reads a connection's entire response body into a byte array by copying 1024-byte chunks from its
 * input stream into a growing buffer. The stream is closed afterwards, even when reading throws.
 * As a component it returns false from shouldInitialize, so initialize marks it done.
 */
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpBodyReader extends ComponentInitializer {
    public static byte[] readFully(HttpURLConnection conn) throws IOException {
        InputStream in = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in = conn.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int bytesRead = in.read(buffer);
                // read returns -1 at end of stream; a zero-length read also ends the loop here.
                if (bytesRead <= 0) {
                    break;
                }
                out.write(buffer, 0, bytesRead);
            }
            return out.toByteArray();
        } finally {
            // in stays null if getInputStream itself threw, so there is nothing to close.
            if (in != null) {
                in.close();
            }
        }
    }

    @Override
    public final boolean shouldInitialize() {
        return false;
    }

    public HttpBodyReader(AppComponent appComponent) {
        super(appComponent);
    }
}
