/*
 * Inflates the coupon_code layout, or wraps one that is already inflated, and exposes three
 * RelativeLayouts and three text views as final fields. inflate leads to bind, which looks up each
 * id in field order and throws at the first absent view. bind then casts the root to LinearLayout
 * and builds the binding. getRoot returns that LinearLayout.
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

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CouponCodeBinding implements ViewBinding {
  /**
   * bind casts the layout's top view to LinearLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * campaignCodeCopyLayoutId, getNewCouponButtonId and getNewCouponShowCodeId are all
   * RelativeLayouts. Each field takes its value by position alone, in the order first, fourth and
   * fifth after the root.
   */
  @NonNull
  public final RelativeLayout campaignCodeCopyLayoutId;

  /**
   * The three text views come second, third and sixth after the root. A swap among them compiles
   * and shows text in the wrong place.
   */
  @NonNull
  public final CytavexTextView campaignDetailCodeTextId;

  @NonNull
  public final CytavexTextView deactivationDateTextViewId;

  @NonNull
  public final RelativeLayout getNewCouponButtonId;

  @NonNull
  public final RelativeLayout getNewCouponShowCodeId;

  @NonNull
  public final CytavexTextView getNewCouponTextViewId;

  /**
   * Three arguments are RelativeLayout and three are CytavexTextView. Their order alone decides
   * which container or text each field gets.
   */
  public CouponCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout campaignCodeCopyLayoutId,
      @NonNull CytavexTextView campaignDetailCodeTextId,
      @NonNull CytavexTextView deactivationDateTextViewId,
      @NonNull RelativeLayout getNewCouponButtonId,
      @NonNull RelativeLayout getNewCouponShowCodeId,
      @NonNull CytavexTextView getNewCouponTextViewId) {
    // The constructor only assigns, and the @NonNull marks are not enforced at runtime.
    this.rootView = rootView;
    this.campaignCodeCopyLayoutId = campaignCodeCopyLayoutId;
    this.campaignDetailCodeTextId = campaignDetailCodeTextId;
    this.deactivationDateTextViewId = deactivationDateTextViewId;
    this.getNewCouponButtonId = getNewCouponButtonId;
    this.getNewCouponShowCodeId = getNewCouponShowCodeId;
    this.getNewCouponTextViewId = getNewCouponTextViewId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static CouponCodeBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes go unresolved until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  public static CouponCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. The manual addView below means a true attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.coupon_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so on a missing view the root stays attached to parent when the
    // exception leaves.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static CouponCodeBinding bind(View rootView) {
    // The lookups stop at the first miss. For example, if get_new_coupon_show_code_id alone is
    // absent, four lookups succeed and the fifth throws, and get_new_coupon_text_view_id is never
    // searched.
    RelativeLayout campaignCodeCopyLayoutId = rootView.findViewById(R.id.campaign_code_copy_layout_id);
    if (campaignCodeCopyLayoutId == null) {
      throw missingView(rootView, R.id.campaign_code_copy_layout_id);
    }
    CytavexTextView campaignDetailCodeTextId = rootView.findViewById(R.id.campaign_detail_code_text_id);
    if (campaignDetailCodeTextId == null) {
      throw missingView(rootView, R.id.campaign_detail_code_text_id);
    }
    CytavexTextView deactivationDateTextViewId = rootView.findViewById(R.id.deactivation_date_text_view_id);
    if (deactivationDateTextViewId == null) {
      throw missingView(rootView, R.id.deactivation_date_text_view_id);
    }
    RelativeLayout getNewCouponButtonId = rootView.findViewById(R.id.get_new_coupon_button_id);
    if (getNewCouponButtonId == null) {
      throw missingView(rootView, R.id.get_new_coupon_button_id);
    }
    RelativeLayout getNewCouponShowCodeId = rootView.findViewById(R.id.get_new_coupon_show_code_id);
    if (getNewCouponShowCodeId == null) {
      throw missingView(rootView, R.id.get_new_coupon_show_code_id);
    }
    CytavexTextView getNewCouponTextViewId = rootView.findViewById(R.id.get_new_coupon_text_view_id);
    if (getNewCouponTextViewId == null) {
      throw missingView(rootView, R.id.get_new_coupon_text_view_id);
    }
    // The cast happens after all six lookups succeed. The arguments are in constructor order.
    return new CouponCodeBinding((LinearLayout) rootView, campaignCodeCopyLayoutId, campaignDetailCodeTextId, deactivationDateTextViewId, getNewCouponButtonId, getNewCouponShowCodeId, getNewCouponTextViewId);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // getResourceName turns the int id into the resource name for the message. For an id that is
    // not a resource, it throws Resources.NotFoundException instead.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
