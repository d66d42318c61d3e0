/*
 * An empty composable body held as a single shared INSTANCE. When the low two bits of the changed
 * flags equal 2 and the composer is skipping, invoke jumps to the group end. Otherwise it does
 * nothing, and it always returns Unit.INSTANCE.
 */
package app.ui.content;

import app.core.Unit;
import app.functions.Function2;
import app.lang.Lambda;
import app.runtime.Composer;
import app.runtime.ComposerImpl;

public final class ContentLambda4 extends Lambda implements Function2 {
   public static final ContentLambda4 INSTANCE;

   static {
      INSTANCE = new ContentLambda4();
   }

   public ContentLambda4() {
      super(2);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
      // The flags must be a Number, or the cast fails. Only bits 1 and 2 are examined here.
      if ((((Number) changed).intValue() & 3) == 2) {
         ComposerImpl composerImpl = (ComposerImpl) $composer;
         if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
         }
      }
      return Unit.INSTANCE;
   }
}
