/*
 * Captures every argument of one ContentComposables.composeContent call so the same call can be
 * replayed later with a composer supplied at invoke time. The constructor only stores values.
 * invoke casts its first argument to Composer, calls composeContent with the stored fields in
 * constructor order, and returns Unit.INSTANCE.
 */
package app.ui.content;

import app.core.Unit;
import app.functions.Function2;
import app.graphics.Typography;
import app.interaction.InteractionSource;
import app.lang.Lambda;
import app.layout.ContentModifier;
import app.runtime.ChangedFlags;
import app.runtime.Composer;

public final class ComposeContentLambda extends Lambda implements Function2 {
   public final ContentOwner $owner;
   public final String $label;
   public final Function2 $content;
   public final ContentModifier $modifier;
   public final Function2 $leadingIcon;
   public final Function2 $trailingIcon;
   public final Function2 $shape;
   public final Function2 $colors;
   public final boolean $enabled;
   public final boolean $selected;
   public final InteractionSource $interactionSource;
   public final app.lambdas.MeasurePolicy $textStyle;
   public final Typography $typography;
   public final ContentPadding $contentPadding;
   /**
    * The caller's changed flags. invoke sets bit 1 on a copy before passing it through
    * ChangedFlags.update, so this stored value stays the same across calls.
    */
   public final int $$changed;
   /**
    * Passed to composeContent exactly as given on every call.
    */
   public final int $$default;

   public ComposeContentLambda(ContentOwner owner, String label, Function2 content, ContentModifier modifier, Function2 leadingIcon, Function2 trailingIcon, Function2 shape, Function2 colors, boolean enabled, boolean selected, InteractionSource interactionSource, app.lambdas.MeasurePolicy textStyle, Typography typography, ContentPadding contentPadding, int changed, int defaults) {
      super(2);
      this.$owner = owner;
      this.$label = label;
      this.$content = content;
      this.$modifier = modifier;
      this.$leadingIcon = leadingIcon;
      this.$trailingIcon = trailingIcon;
      this.$shape = shape;
      this.$colors = colors;
      this.$enabled = enabled;
      this.$selected = selected;
      this.$interactionSource = interactionSource;
      this.$textStyle = textStyle;
      this.$typography = typography;
      this.$contentPadding = contentPadding;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      Composer $composer = (Composer) composer;
      // Argument order must match composeContent's parameter list. Several fields share the type
      // Function2, so swapping two of them would still compile. For example, with $$changed = 6
      // the value handed to ChangedFlags.update is 6 | 1 = 7.
      ContentComposables.composeContent(this.$owner, this.$label, this.$content, this.$modifier, this.$leadingIcon, this.$trailingIcon, this.$shape, this.$colors, this.$enabled, this.$selected, this.$interactionSource, this.$textStyle, this.$typography, this.$contentPadding, $composer, ChangedFlags.update(this.$$changed | 1), this.$$default);
      return Unit.INSTANCE;
   }
}
