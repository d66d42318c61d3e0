/*
 * A composable body with no output, held once in INSTANCE. invoke calls skipToGroupEnd on the
 * composer only if the low two flag bits equal 2 and getSkipping reports true. Either way it
 * returns Unit.INSTANCE.
 */
package app.ui.content;

import app.core.Unit;
import app.functions.Function2;
import app.lang.Lambda;
import app.runtime.Composer;
import app.runtime.ComposerImpl;

public final class ContentLambda6 extends Lambda implements Function2 {
   public static final ContentLambda6 INSTANCE;

   static {
      INSTANCE = new ContentLambda6();
   }

   public ContentLambda6() {
      super(2);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
      // Bit 1 set, or bit 2 clear, means nothing is skipped. For example, flags 3 and 0 both fall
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
