/*
 * A composable body whose receiver must be null. Unless the group can be skipped, it calls
 * AppSubcomponent.compose with null and zero arguments. invoke fills in bits 2 or 4 when both are
 * clear, then skips when the flags masked with 19 equal 18 and the composer is skipping.
 */
package app.ui.content;

import app.core.Unit;
import app.functions.FilterUpdateFunction;
import app.lang.Lambda;
import app.runtime.Composer;
import app.runtime.ComposerImpl;

public final class ContentLambda9 extends Lambda implements FilterUpdateFunction {
   public static final ContentLambda9 INSTANCE;

   static {
      INSTANCE = new ContentLambda9();
   }

   public ContentLambda9() {
      super(3);
   }

   @Override
   public final Object invoke(Object it, Object composer, Object changed) {
      // Only a null receiver is accepted.
      if (it != null) {
         throw new ClassCastException();
      }
      Composer $composer = (Composer) composer;
      int $dirty = ((Number) changed).intValue();
      if (($dirty & 6) == 0) {
         // Bit 8 picks which check is used: changed(null) when it is clear, changedInstance(null)
         // when it is set. Either way only 4 or 2 is added.
         $dirty |= (($dirty & 8) == 0 ? ((ComposerImpl) $composer).changed(null) : ((ComposerImpl) $composer).changedInstance(null)) ? 4 : 2;
      }

      ComposerImpl composerImpl;
      if (($dirty & 19) == 18 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // Only bits 2, 4 and 8 of the flags are forwarded. For example, dirty 26 passes 26 & 14 =
         // 10.
         AppSubcomponent.compose(null, null, 0L, 0L, 0L, 0.0F, $composer, $dirty & 14);
      }
      return Unit.INSTANCE;
   }
}
