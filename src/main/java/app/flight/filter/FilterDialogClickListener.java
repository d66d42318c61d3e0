/*
 * Serves both buttons of the filter sheet, chosen by the type given at construction. Type 0 clears
 * every selected filter through the sheet's manager and logs an analytics event through the host
 * activity; any other type dismisses the sheet.
 */
package app.flight.filter;

import android.view.View;

import com.cytavex.androidside.presentation.activity.CytavexActivity;

public final class FilterDialogClickListener implements View.OnClickListener {
    public final int type;

    public final FilterBottomSheetFragment owner;

    public FilterDialogClickListener(FilterBottomSheetFragment filterBottomSheetFragment, int i) {
        this.type = i;
        this.owner = filterBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FilterBottomSheetFragment this$0 = this.owner;
        switch (this.type) {
            case 0:
                this$0.journeyFilterManager.clearSelectedFilters();
                ((CytavexActivity) this$0.getActivity()).trackEventNoLabel("Flight Journey Filter", "Clear Filter");
                return;
            default:
                this$0.dismiss();
                return;
        }
    }
}
