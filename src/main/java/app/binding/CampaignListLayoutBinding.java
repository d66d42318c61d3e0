/*
 * Holds typed references to a campaign list layout rooted at a LinearLayout. It binds two recycler
 * views, one for campaigns and one for filters, plus an empty-state LinearLayout with a label and
 * a content text. The constructor stores the views as given and getRoot returns the root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CampaignListLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Both recycler views share a type and sit next to each other in the constructor. Swapping
     * them compiles but sends campaign and filter data to the wrong list.
     */
    public final CytavexRecyclerView campaignRecyclerViewId;

    public final CytavexRecyclerView filterRecyclerViewId;

    public final LinearLayout linearLayoutEmptyState;

    public final CytavexTextView stayInformedContentTextView;

    public final CytavexTextView stayInformedLabelTextView;

    public CampaignListLayoutBinding(LinearLayout rootView,
            CytavexRecyclerView campaignRecyclerViewId,
            CytavexRecyclerView filterRecyclerViewId,
            LinearLayout linearLayoutEmptyState,
            CytavexTextView stayInformedContentTextView,
            CytavexTextView stayInformedLabelTextView) {
        this.rootView = rootView;
        this.campaignRecyclerViewId = campaignRecyclerViewId;
        this.filterRecyclerViewId = filterRecyclerViewId;
        this.linearLayoutEmptyState = linearLayoutEmptyState;
        this.stayInformedContentTextView = stayInformedContentTextView;
        this.stayInformedLabelTextView = stayInformedLabelTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
