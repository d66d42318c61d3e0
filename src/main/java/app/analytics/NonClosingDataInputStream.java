/*
 * DataInputStream whose close does nothing, so the wrapped stream stays open.
 */
package app.analytics;

import java.io.DataInputStream;
import java.io.InputStream;

public final class NonClosingDataInputStream extends DataInputStream {
   public NonClosingDataInputStream(InputStream in) {
      super(in);
   }

   @Override
   public final void close() {
   }
}
