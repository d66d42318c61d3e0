/*
 * Keeps a list of items and an enabled flag so they can later be rendered with a given composer
 * through DropdownContentKt.ItemsContent.
 */
package app.ui.dropdown;

import kotlin.Unit;
import W.J0_2;
import W.m_2;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class SwitchContentLambda implements Function2 {
    public final int mode;
    public final List items;
    public final boolean isEnabled;

    /**
     * The second int parameter is ignored; only the enabled flag, mode and items are stored.
     */
    public SwitchContentLambda(boolean isEnabled, int unused, int mode, List items) {
        this.mode = mode;
        this.items = items;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int mode = this.mode;
        m_2 composer = (m_2) value;
        ((Integer) changed).getClass();
        // The 0 branch and the default branch make the same ItemsContent call, so every mode value
        // gives the same result.
        switch (mode) {
            case 0:
                int flags = J0_2.a(1);
                DropdownContentKt.ItemsContent(this.items, this.isEnabled, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = J0_2.a(1);
                DropdownContentKt.ItemsContent(this.items, this.isEnabled, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
