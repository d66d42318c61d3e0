/*
 * Gives typed access to three views of the vip_support_upsell layout. inflate creates the layout
 * and passes its root to bind, and bind looks up the status text, the card view and the header
 * label by id, throwing through missingView at the first one it cannot find. The root is kept as a
 * plain View, so bind accepts a root of any view class and performs no cast.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class VipSupportUpsellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CytavexTextView vipSupportStatusText;

  @NonNull
  public final MaterialCardView vipSupportUpsellCardView;

  @NonNull
  public final CytavexTextView vipSupportUpsellHeaderLabel;

  /**
   * Parameter order differs from field order: the card view comes before the status text here, and
   * bind passes them that way. Those two differ in type, so swapping them fails to compile, but
   * the status text and header label share CytavexTextView and can be swapped silently.
   */
  public VipSupportUpsellBinding(@NonNull View rootView,
      @NonNull MaterialCardView vipSupportUpsellCardView, @NonNull CytavexTextView vipSupportStatusText,
      @NonNull CytavexTextView vipSupportUpsellHeaderLabel) {
    this.rootView = rootView;
    this.vipSupportStatusText = vipSupportStatusText;
    this.vipSupportUpsellCardView = vipSupportUpsellCardView;
    this.vipSupportUpsellHeaderLabel = vipSupportUpsellHeaderLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is inflated without a parent's layout params and
   * is not attached.
   */
  public static VipSupportUpsellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  public static VipSupportUpsellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent;
    // attaching, when requested, happens explicitly below.
    View root = inflater.inflate(R.layout.vip_support_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static VipSupportUpsellBinding bind(View rootView) {
    CytavexTextView vipSupportStatusText = rootView.findViewById(R.id.vip_support_status_text);
    if (vipSupportStatusText == null) {
      throw missingView(rootView, R.id.vip_support_status_text);
    }
    MaterialCardView vipSupportUpsellCardView = rootView.findViewById(R.id.vip_support_upsell_card_view);
    if (vipSupportUpsellCardView == null) {
      throw missingView(rootView, R.id.vip_support_upsell_card_view);
    }
    CytavexTextView vipSupportUpsellHeaderLabel = rootView.findViewById(R.id.vip_support_upsell_header_label);
    if (vipSupportUpsellHeaderLabel == null) {
      throw missingView(rootView, R.id.vip_support_upsell_header_label);
    }
    // The root is passed uncast because the field is a View; the arguments follow the
    // constructor's parameter order, which differs from the order of the lookups above.
    return new VipSupportUpsellBinding(rootView, vipSupportUpsellCardView, vipSupportStatusText, vipSupportUpsellHeaderLabel);
  }

  /**
   * Returns the exception without throwing it, so each call site reads throw missingView(...). If
   * the first lookup fails, the message ends in id/vip_support_status_text after the fixed prefix.
   * An id the resources don't know makes getResourceName throw Resources.NotFoundException
   * instead.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
