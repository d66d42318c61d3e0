/*
 * A composable body that renders DetailContent for a HotelDetailFragment receiver. invoke fills in
 * the receiver's changed bits when the caller left them unset. It then either skips the group or
 * calls DetailContent.render with two null arguments and only bits 2, 4 and 8 of the flags.
 */
package app.ui.content;

import app.core.Unit;
import app.functions.FilterUpdateFunction;
import app.lang.Lambda;
import app.runtime.Composer;
import app.runtime.ComposerImpl;

public final class ContentLambda3 extends Lambda implements FilterUpdateFunction {
   public static final ContentLambda3 INSTANCE = new ContentLambda3();

   public ContentLambda3() {
      super(3);
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      HotelDetailFragment hotel = (HotelDetailFragment) scope;
      Composer $composer = (Composer) composer;
      int $dirty = ((Number) changed).intValue();
      // Record whether the receiver changed when the caller left it undetermined.
      if (($dirty & 6) == 0) {
         $dirty |= ((ComposerImpl) $composer).changed(hotel) ? 4 : 2;
      }

      ComposerImpl composerImpl;
      // The skip needs bit 2 set, bit 16 set and bit 1 clear. For example, flags 16 with an
      // unchanged receiver become 18, and 18 & 19 = 18, so the group is skipped. With a changed
      // receiver the flags become 20, and 20 & 19 = 16, so render runs.
      if (($dirty & 19) == 18 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         DetailContent.render(hotel, null, null, $composer, $dirty & 14);
      }
      return Unit.INSTANCE;
   }
}
