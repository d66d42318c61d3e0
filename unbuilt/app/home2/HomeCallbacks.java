/*
 * Receives location picker results and date picker dismissals for BusSearchFragment. Type 0 passes
 * the result map to the to-where handler and every other type passes it to the from-where handler.
 * A dismissal resets the date picker flag whatever the type.
 */
package app.home2;

import analytics.DismissListener;
import analytics.ResultCallback;

import java.util.Map;

public final class HomeCallbacks implements ResultCallback, DismissListener {
    public final int type;
    public final BusSearchFragment fragment;

    public HomeCallbacks(BusSearchFragment busSearchFragment, int i) {
        this.type = i;
        this.fragment = busSearchFragment;
    }

    @Override
    public void onResult(Map map) {
        switch (this.type) {
            case 0:
                BusSearchFragment.onToWhereLocationSelected(this.fragment, map);
                return;
            default:
                BusSearchFragment.onFromWhereLocationSelected(this.fragment, map);
                return;
        }
    }

    @Override
    public void onDismiss() {
        BusSearchFragment.resetDatePickerClicked(this.fragment);
    }
}
