/*
 * Draws a text view for a stored label and modifier when called with a composer and an integer.
 * Kind 0 uses InputViews.showText, and any other kind uses Analytics.showLabel; both return
 * VoidValue.INSTANCE.
 */
package ui.elements;

import core.VoidValue;
import functions.TwoArgFunction;
import inputs.InputViews;
import runtime.ChangedFlags;
import runtime.RecomposeContext;
import uibase.UiModifier;
import widgets.Analytics;

public final class ComposeActionLambda implements TwoArgFunction {
   public final int kind;
   public final String label;
   public final UiModifier modifier;
   public final int primaryFlags;
   public final int secondaryFlags;

   /**
    * The action argument is stored as the modifier. Both flag values are passed through unchanged,
    * except that bit 0 of primaryFlags is forced on at call time.
    */
   public ComposeActionLambda(String label, UiModifier action, int flags, int additionalFlags, int kind) {
      this.kind = kind;
      this.label = label;
      this.modifier = action;
      this.primaryFlags = flags;
      this.secondaryFlags = additionalFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      // p1 must be the composer. The next line casts p2 to Integer only so that a wrong or null
      // argument fails at once; its value is not used.
      RecomposeContext composer = (RecomposeContext) p1;
      ((Integer) p2).getClass();
      switch (kind) {
         case 0:
            // primaryFlags | 1 sets bit 0 before ChangedFlags.update, so flags 6 becomes 7 and
            // flags 7 stays 7.
            InputViews.showText(this.label, this.modifier, composer, ChangedFlags.update(this.primaryFlags | 1), this.secondaryFlags);
            return VoidValue.INSTANCE;
         default:
            Analytics.showLabel(this.label, this.modifier, composer, ChangedFlags.update(this.primaryFlags | 1), this.secondaryFlags);
            return VoidValue.INSTANCE;
      }
   }
}
