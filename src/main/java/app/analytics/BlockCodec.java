/*
 * Contract for writing one object to an output stream and reading one object back from an input
 * stream.
 */
package app.analytics;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface BlockCodec {
    void write(OutputStream out, Object data) throws IOException;
    Object read(InputStream pIn) throws IOException;
}
