/*
 * Supplies alpha levels for content by comparing the luminance of the current ContentColor with
 * the theme's light or dark setting. Both getters delegate to selectByContrast with a fixed pair:
 * 1.0/0.87 for high and 0.74/0.6 for medium. INSTANCE is the only instance, since the constructor
 * is private, and all the methods are static.
 */
package app.ui.content;

import app.graphics.Color;
import app.graphics.ColorMath;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.CompositionLocal;

public final class ContentAlphas {
   public static final int $stable;
   public static final ContentAlphas INSTANCE = new ContentAlphas();

   static {
      $stable = 0;
   }

   private ContentAlphas() {
   }

   public static float getHighContentAlpha(Composer $composer, int $changed) {
      return selectByContrast(1.0F, 0.87F, $composer);
   }

   public static float getMediumContentAlpha(Composer $composer) {
      return selectByContrast(0.74F, 0.6F, $composer);
   }

   // Picks the first value when the content color's luminance contrasts with the theme, else the second.
   public static float selectByContrast(float nonContrastLightValue, float nonContrastDarkValue, Composer $composer) {
      CompositionLocal local = ContentColor.getLocal();
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      long color = ((Color) composerImpl.consume(local)).getValue();
      // On a light theme the first value is chosen only when luminance is above 0.5, and on a dark
      // theme only when it is below 0.5. A luminance of exactly 0.5 yields the second value on
      // either theme. For example, getMediumContentAlpha on a dark theme with luminance 0.2
      // returns 0.74.
      if (ContentTheme.getColors(composerImpl).isLight() ? ColorMath.luminance(color) > 0.5 : ColorMath.luminance(color) < 0.5) {
         return nonContrastLightValue;
      }
      return nonContrastDarkValue;
   }
}
