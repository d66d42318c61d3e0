/*
 * An empty composable body exposed as the single INSTANCE. invoke checks whether the low two bits
 * of the changed flags equal 2. Only then, and only while the composer is skipping, does it skip
 * to the group end. It returns Unit.INSTANCE in every case.
 */
package app.ui.content;

import app.core.Unit;
import app.functions.Function2;
import app.lang.Lambda;
import app.runtime.Composer;
import app.runtime.ComposerImpl;

public final class ContentLambda8 extends Lambda implements Function2 {
   public static final ContentLambda8 INSTANCE;

   static {
      INSTANCE = new ContentLambda8();
   }

   public ContentLambda8() {
      super(2);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
      // Flags 2 pass this test, and flags 1 or 3 do not.
      if ((((Number) changed).intValue() & 3) == 2) {
         ComposerImpl composerImpl = (ComposerImpl) $composer;
         if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
         }
      }
      return Unit.INSTANCE;
   }
}
