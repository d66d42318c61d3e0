/*
 * DataOutputStream whose close does nothing, so the wrapped stream stays open.
 */
package app.analytics;

import java.io.DataOutputStream;
import java.io.OutputStream;

public final class NonClosingDataOutputStream extends DataOutputStream {
   public NonClosingDataOutputStream(OutputStream out) {
      super(out);
   }

   @Override
   public final void close() {
   }
}
