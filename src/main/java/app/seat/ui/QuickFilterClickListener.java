/*
 * Click listener that re-applies the layout's order state. It keeps the current expanded or
 * collapsed state and picks the order type from the listener's type code.
 */
package app.seat.ui;

import android.view.View;

import app.filter2.FilterConstants;
import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOrderLayout;

public final class QuickFilterClickListener implements View.OnClickListener {

    public final int type;
    public final CytavexQuickFilterOrderLayout layout;

    public QuickFilterClickListener(CytavexQuickFilterOrderLayout layout, int type) {
        this.type = type;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 keeps the current order type, 1 picks price, 2 picks time, and every other code
        // picks duration.
        switch (type) {
            case 0:
                layout.applyOrderState(layout.orderState.state, layout.orderState.orderType);
                break;
            case 1:
                layout.applyOrderState(layout.orderState.state, FilterConstants.ORDER_TYPE_BY_PRICE);
                break;
            case 2:
                layout.applyOrderState(layout.orderState.state, FilterConstants.ORDER_TYPE_BY_TIME);
                break;
            default:
                layout.applyOrderState(layout.orderState.state, FilterConstants.ORDER_TYPE_BY_DURATION);
                break;
        }
    }
}
