/*
 * A no-op composable body shared through INSTANCE. It never emits anything. It only calls
 * skipToGroupEnd when the flags' low two bits equal 2 and the composer reports that it is
 * skipping, then returns Unit.INSTANCE.
 */
package app.ui.content;

import app.core.Unit;
import app.functions.Function2;
import app.lang.Lambda;
import app.runtime.Composer;
import app.runtime.ComposerImpl;

public final class ContentLambda2 extends Lambda implements Function2 {
   public static final ContentLambda2 INSTANCE;

   static {
      INSTANCE = new ContentLambda2();
   }

   public ContentLambda2() {
      super(2);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
      // For example, flags 2 or 6 give low bits 2 and allow the skip, while flags 0 or 1 do not.
      if ((((Number) changed).intValue() & 3) == 2) {
         ComposerImpl composerImpl = (ComposerImpl) $composer;
         if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
         }
      }
      return Unit.INSTANCE;
   }
}
