/*
 * Wraps the views of the campaign_empty_state layout in one object, so callers reach each view
 * through a typed field instead of repeated id lookups. Either inflate overload creates the layout
 * and hands its root to bind. bind resolves all eight child views by id and fails fast with a
 * NullPointerException that names the first id it cannot find. The constructor only stores
 * references, so a binding built directly holds whatever views the caller supplies. getRoot
 * returns the top LinearLayout, which is the one view a caller attaches or returns.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CampaignEmptyStateBinding implements ViewBinding {
    
    public final RelativeLayout campaignBlurImage;
    
    public final CytavexRecyclerView campaignRecyclerViewId;
    
    public final LinearLayout linearLayoutEmptyState;
    
    public final LinearLayout noWinningCouponContainer;
    
    public final CytavexTextView noWinningCouponContentTextView;
    
    public final CytavexTextView noWinningCouponLabelTextView;
    
    public final LinearLayout returnMainPageButton;
    
    public final CytavexTextView returnMainPageLabelButton;
    
    /**
     * bind casts the passed root to LinearLayout, so a layout whose top element is another type
     * fails there with a ClassCastException.
     */
    private final LinearLayout rootView;
    
    public CampaignEmptyStateBinding(@NonNull final LinearLayout rootView,
            @NonNull final RelativeLayout campaignBlurImage,
            @NonNull final CytavexRecyclerView campaignRecyclerViewId,
            @NonNull final LinearLayout linearLayoutEmptyState,
            @NonNull final LinearLayout noWinningCouponContainer,
            @NonNull final CytavexTextView noWinningCouponContentTextView,
            @NonNull final CytavexTextView noWinningCouponLabelTextView,
            @NonNull final LinearLayout returnMainPageButton,
            @NonNull final CytavexTextView returnMainPageLabelButton) {
        // These are plain assignments; @NonNull is checked by lint, not at runtime, so a null
        // argument is stored as is and only surfaces when that field is used.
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

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /**
   * With no parent, the root is left detached and its layout_* attributes are not turned into
   * layout params.
   */
  public static CampaignEmptyStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CampaignEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than parent;
    // a non-null parent still supplies layout params. Attaching is done afterwards by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.campaign_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static CampaignEmptyStateBinding bind(View rootView) {
    // Checks run in declaration order and the first miss throws at once. If both the blur layout
    // and the recycler view were absent, the message would name only campaign_blur_image.
    RelativeLayout campaignBlurImage = rootView.findViewById(R.id.campaign_blur_image);
    if (campaignBlurImage == null) {
      throw missingView(rootView, R.id.campaign_blur_image);
    }
    CytavexRecyclerView campaignRecyclerViewId = rootView.findViewById(R.id.campaign_recycler_view_id);
    if (campaignRecyclerViewId == null) {
      throw missingView(rootView, R.id.campaign_recycler_view_id);
    }
    LinearLayout linearLayoutEmptyState = rootView.findViewById(R.id.linear_layout_empty_state);
    if (linearLayoutEmptyState == null) {
      throw missingView(rootView, R.id.linear_layout_empty_state);
    }
    LinearLayout noWinningCouponContainer = rootView.findViewById(R.id.no_winning_coupon_container);
    if (noWinningCouponContainer == null) {
      throw missingView(rootView, R.id.no_winning_coupon_container);
    }
    CytavexTextView noWinningCouponContentTextView = rootView.findViewById(R.id.no_winning_coupon_content_text_view);
    if (noWinningCouponContentTextView == null) {
      throw missingView(rootView, R.id.no_winning_coupon_content_text_view);
    }
    CytavexTextView noWinningCouponLabelTextView = rootView.findViewById(R.id.no_winning_coupon_label_text_view);
    if (noWinningCouponLabelTextView == null) {
      throw missingView(rootView, R.id.no_winning_coupon_label_text_view);
    }
    LinearLayout returnMainPageButton = rootView.findViewById(R.id.return_main_page_button);
    if (returnMainPageButton == null) {
      throw missingView(rootView, R.id.return_main_page_button);
    }
    CytavexTextView returnMainPageLabelButton = rootView.findViewById(R.id.return_main_page_label_button);
    if (returnMainPageLabelButton == null) {
      throw missingView(rootView, R.id.return_main_page_label_button);
    }
    // Every lookup has succeeded by this point; only the root's type is still unchecked, and the
    // cast enforces it.
    return new CampaignEmptyStateBinding((LinearLayout) rootView, campaignBlurImage, campaignRecyclerViewId, linearLayoutEmptyState, noWinningCouponContainer, noWinningCouponContentTextView, noWinningCouponLabelTextView, returnMainPageButton, returnMainPageLabelButton);
  }

  /**
   * This returns the exception rather than throwing it, so each check site reads as a throw
   * statement. getResourceName gives the id in package:id/name form and itself throws
   * Resources.NotFoundException for an unknown id.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
