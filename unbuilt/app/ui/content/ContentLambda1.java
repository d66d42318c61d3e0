/*
 * A composable body that emits nothing and serves as a shared no-op through INSTANCE. invoke reads
 * the changed flags as a Number. When their low two bits equal 2 and the composer is skipping, it
 * calls skipToGroupEnd. It returns Unit.INSTANCE in every case.
 */
package app.ui.content;

import app.core.Unit;
import app.functions.Function2;
import app.lang.Lambda;
import app.runtime.Composer;
import app.runtime.ComposerImpl;

public final class ContentLambda1 extends Lambda implements Function2 {
   public static final ContentLambda1 INSTANCE;

   static {
      INSTANCE = new ContentLambda1();
   }

   public ContentLambda1() {
      super(2);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
      // Nothing to emit; only skip when the composer allows it.
      if ((((Number) changed).intValue() & 3) == 2) {
         ComposerImpl composerImpl = (ComposerImpl) $composer;
         if (composerImpl.getSkipping()) {
            // With flags 6 the low bits are 6 & 3 = 2, so the skip can happen. With flags 3 they
            // are 3, and nothing is done.
            composerImpl.skipToGroupEnd();
         }
      }
      return Unit.INSTANCE;
   }
}
