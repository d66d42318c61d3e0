/*
 * Configures a KeyframesSpecBuilder receiver with a 1332 ms run. It sets value 0 at 666 ms, using
 * the easing from AnimationEasings, and value 290 at the end of the run.
 */
package app.ui.content;

import app.animation.KeyframesSpecBuilder;
import app.core.Unit;
import app.lang.Lambda;
import kotlin.jvm.functions.Function1;

public final class LayoutLambda extends Lambda implements Function1 {
   public static final LayoutLambda INSTANCE;

   static {
      INSTANCE = new LayoutLambda();
   }

   public LayoutLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object receiver) {
      KeyframesSpecBuilder $this$makeMeasurePolicy = (KeyframesSpecBuilder) receiver;
      $this$makeMeasurePolicy.setDurationMillis(1332);
      $this$makeMeasurePolicy.at(666, 0.0F).with(AnimationEasings.getEasing());
      // The duration is read back rather than repeated, so this last keyframe sits at the end,
      // 1332 ms now, and stays there if the duration set above changes.
      $this$makeMeasurePolicy.at($this$makeMeasurePolicy.getDurationMillis(), 290.0F);
      return Unit.INSTANCE;
   }
}
