/*
 * Converts the single callback argument according to kind and writes the result into the shared
 * ObservableValue. The result is a text layout, a pixel height converted to dp, a filter update
 * function, a boolean, or TRUE once a float reaches zero. Every path returns VoidValue.INSTANCE.
 */
package ui.elements;

import android.content.res.Resources;

import checks.Checks;
import core.VoidValue;
import functions.FilterUpdateFunction;
import runtime.ObservableValue;
import textlayout.TextLayoutInfo;
import units.DpValue;
import units.PixelSize;

import kotlin.jvm.functions.Function1;

public final class StateSetterLambda implements Function1 {
    public final int kind;
    public final ObservableValue state;

    public StateSetterLambda(ObservableValue state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        // The default label is listed before case 0, but Java still matches kind 0 to its own
        // case. Kind 1 and any value outside 0 to 4 share the pixel-to-dp conversion.
        switch (kind) {
            case 1:
                PixelSize size = (PixelSize) p1;
                float density = Resources.getSystem().getDisplayMetrics().density;
                // Lower 32 bits of the packed size, divided by the display density.
                float height = ((int) (size.packed() & 4294967295L)) / density;
                state.setValue(new DpValue(height));
                break;
            case 2:
                state.setValue((FilterUpdateFunction) p1);
                break;
            case 3:
                Boolean bool = (Boolean) p1;
                bool.booleanValue();
                state.setValue(bool);
                break;
            case 4:
                // Only a value equal to 0.0f sets TRUE, and -0.0f also compares equal. Any other
                // value leaves the state unchanged, and this kind never sets FALSE.
                if (((Float) p1).floatValue() == 0.0f) {
                    state.setValue(Boolean.TRUE);
                    break;
                }
                break;
            default:
                PixelSize size2 = (PixelSize) p1;
                float density2 = Resources.getSystem().getDisplayMetrics().density;
                // For example, low 32 bits holding 300 at density 2.0 give a height of 150.0.
                float height2 = ((int) (size2.packed() & 4294967295L)) / density2;
                state.setValue(new DpValue(height2));
                break;
            case 0:
                TextLayoutInfo layout = (TextLayoutInfo) p1;
                // A null layout fails here before the state is touched.
                Checks.requireParameter(layout, "it");
                state.setValue(layout);
                break;
        }
        return VoidValue.INSTANCE;
    }
}
