/*
 * A composable body that draws DetailContent for a HotelDetailFragment receiver. invoke records
 * whether the receiver changed when bits 2 and 4 are both clear. It then skips the group when
 * allowed, or otherwise renders with two null arguments and the flags masked to 14.
 */
package app.ui.content;

import app.core.Unit;
import app.functions.FilterUpdateFunction;
import app.lang.Lambda;
import app.runtime.Composer;
import app.runtime.ComposerImpl;

public final class ContentLambda7 extends Lambda implements FilterUpdateFunction {
   public static final ContentLambda7 INSTANCE = new ContentLambda7();

   public ContentLambda7() {
      super(3);
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      HotelDetailFragment hotel = (HotelDetailFragment) scope;
      Composer $composer = (Composer) composer;
      int $dirty = ((Number) changed).intValue();
      // If either bit 2 or bit 4 is already set, the caller has decided, and the composer is not
      // asked.
      if (($dirty & 6) == 0) {
         $dirty |= ((ComposerImpl) $composer).changed(hotel) ? 4 : 2;
      }

      ComposerImpl composerImpl;
      // For example, flags 50 give 50 & 19 = 18, which permits a skip. Flags 51 give 19, so render
      // always runs.
      if (($dirty & 19) == 18 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         DetailContent.render(hotel, null, null, $composer, $dirty & 14);
      }
      return Unit.INSTANCE;
   }
}
