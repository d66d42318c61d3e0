/*
 * Handles clicks on the filter sheet's header controls. Position 0 asks the filter model to clear
 * all filters and logs an analytics event through the host activity; any other position dismisses
 * the sheet.
 */
package app.evrarix;

import android.view.View;

import com.cytavex.androidside.presentation.activity.CytavexActivity;

public final class FilterClickListener implements View.OnClickListener {
    public final int  position;
    public final GaldaVikFilterFragment filterFragment;

    public FilterClickListener(GaldaVikFilterFragment filterFragment, int position) {
        this.position = position;
        this.filterFragment = filterFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (position) {
            // Position 0 is wired to the clear layout in GaldaVikFilterFragment.
            case 0:
                filterFragment.filterViewModel.requestClearFilters();
                ((CytavexActivity) filterFragment.getActivity()).trackEventNoLabel("Bus Journey Filter", "Clear Filter");
                break;
            default:
                filterFragment.dismiss();
                break;
        }
    }
}
