package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of the campaign empty-state layout; every reference is fixed at construction and
 * never reassigned.
 */
public final class CampaignEmptyStateBinding implements ViewBinding {
    
    public final RelativeLayout campaignBlurImage;
    
    public final CytavexRecyclerView campaignRecyclerViewId;
    
    public final LinearLayout linearLayoutEmptyState;
    
    public final LinearLayout noWinningCouponContainer;
    
    public final CytavexTextView noWinningCouponContentTextView;
    
    public final CytavexTextView noWinningCouponLabelTextView;
    
    public final LinearLayout returnMainPageButton;
    
    public final CytavexTextView returnMainPageLabelButton;
    
    private final LinearLayout rootView;
    
    /**
     * All nine views must be non-null; the root is kept private and reachable only through
     * getRoot.
     */
    public CampaignEmptyStateBinding(@NonNull final LinearLayout rootView,
            @NonNull final RelativeLayout campaignBlurImage,
            @NonNull final CytavexRecyclerView campaignRecyclerViewId,
            @NonNull final LinearLayout linearLayoutEmptyState,
            @NonNull final LinearLayout noWinningCouponContainer,
            @NonNull final CytavexTextView noWinningCouponContentTextView,
            @NonNull final CytavexTextView noWinningCouponLabelTextView,
            @NonNull final LinearLayout returnMainPageButton,
            @NonNull final CytavexTextView returnMainPageLabelButton) {
        this.rootView = rootView;
        this.campaignBlurImage = campaignBlurImage;
        this.campaignRecyclerViewId = campaignRecyclerViewId;
        this.linearLayoutEmptyState = linearLayoutEmptyState;
        this.noWinningCouponContainer = noWinningCouponContainer;
        this.noWinningCouponContentTextView = noWinningCouponContentTextView;
        this.noWinningCouponLabelTextView = noWinningCouponLabelTextView;
        this.returnMainPageButton = returnMainPageButton;
        this.returnMainPageLabelButton = returnMainPageLabelButton;
    }

    /**
     * Returns the outermost LinearLayout, which is what a host should attach or set as content.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
