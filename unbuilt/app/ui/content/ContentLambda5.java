/*
 * A shared no-op composable body. invoke emits no content. It asks the composer to skip to the
 * group end only when the flags' low two bits are exactly 2 and skipping is active, then returns
 * Unit.INSTANCE.
 */
package app.ui.content;

import app.core.Unit;
import app.functions.Function2;
import app.lang.Lambda;
import app.runtime.Composer;
import app.runtime.ComposerImpl;

public final class ContentLambda5 extends Lambda implements Function2 {
   public static final ContentLambda5 INSTANCE;

   static {
      INSTANCE = new ContentLambda5();
   }

   public ContentLambda5() {
      super(2);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
      // For example, flags 10 give 10 & 3 = 2 and may skip, while flags 11 give 3 and fall
      // through.
      if ((((Number) changed).intValue() & 3) == 2) {
         ComposerImpl composerImpl = (ComposerImpl) $composer;
         if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
         }
      }
      return Unit.INSTANCE;
   }
}
