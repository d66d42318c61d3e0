/*
 * Captures the arguments of one ContentComposables.themeContent call: a color, a shape, the
 * content and two flag words. It replays that call when invoked with a composer, and returns
 * Unit.INSTANCE.
 */
package app.ui.content;

import app.core.Unit;
import app.functions.Function2;
import app.lang.Lambda;
import app.runtime.ChangedFlags;
import app.runtime.Composer;
import app.shapes.ContentShape;

public final class ThemeContentLambda extends Lambda implements Function2 {
   public final long $color;
   public final ContentShape $shape;
   public final Function2 $content;
   public final int $$changed;
   public final int $$default;

   public ThemeContentLambda(long color, ContentShape shape, Function2 content, int changed, int defaults) {
      super(2);
      this.$color = color;
      this.$shape = shape;
      this.$content = content;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      Composer $composer = (Composer) composer;
      // Bit 1 is set on the stored changed flags before they pass through ChangedFlags.update.
      // $$default is forwarded untouched.
      ContentComposables.themeContent(this.$color, this.$shape, this.$content, $composer, ChangedFlags.update(this.$$changed | 1), this.$$default);
      return Unit.INSTANCE;
   }
}
