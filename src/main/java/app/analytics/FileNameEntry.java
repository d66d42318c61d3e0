/*
 * Holds a single file name and provides a BlockCodec that writes and reads it as one modified
 * UTF-8 string. The serializer wraps the caller's stream in non-closing data streams, so reading
 * or writing leaves the underlying stream open for the caller.
 */
package app.analytics;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileNameEntry {
   public String fileName;

   private FileNameEntry() {
   }

   public FileNameEntry(int marker) {
      this();
   }

   public FileNameEntry(int marker, int otherMarker) {
   }

   public static final class Serializer implements BlockCodec {
      @Override
      public final void write(OutputStream out, Object value) throws IOException {
         FileNameEntry entry = (FileNameEntry)value;
         // A null value writes no bytes at all.
         if(entry != null) {
            DataOutputStream dataOut = new NonClosingDataOutputStream(out);
            String name = entry.fileName;
            // writeUTF prefixes a two-byte length, so a name longer than 65535 encoded bytes
            // throws.
            dataOut.writeUTF(name);
            // Flushing forwards to the underlying stream, because the wrapper is never closed.
            dataOut.flush();
         }
      }

      @Override
      public final Object read(InputStream in) throws IOException {
         DataInputStream dataIn = new NonClosingDataInputStream(in);
         FileNameEntry entry = new FileNameEntry(0);
         String name = dataIn.readUTF();
         entry.fileName = name;
         return entry;
      }
   }
}
