/*
 * Binds the vip_upsell_dialog layout: a LinearLayout root with a CytavexImageView close button and
 * two CytavexTextView texts. inflate builds the view tree and passes it to bind, which looks up
 * all three ids before the constructor runs, so a binding from bind holds no null view.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class VipUpsellDialogBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final CytavexImageView closeButton;

   @NonNull
   public final CytavexTextView upsellTitle;

   @NonNull
   public final CytavexTextView vipSupportDetailText;

   public VipUpsellDialogBinding(
         @NonNull LinearLayout rootView,
         @NonNull CytavexImageView closeButton,
         @NonNull CytavexTextView upsellTitle,
         @NonNull CytavexTextView vipSupportDetailText
   ) {
      this.rootView = rootView;
      this.closeButton = closeButton;
      this.upsellTitle = upsellTitle;
      this.vipSupportDetailText = vipSupportDetailText;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }

  public static VipUpsellDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VipUpsellDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not parent, is what bind receives; parent only
    // supplies layout params, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.vip_upsell_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static VipUpsellDialogBinding bind(View rootView) {
    // The order close_button, upsell_title, vip_support_detail_text decides which absent id is
    // reported when several are missing.
    CytavexImageView closeButton = rootView.findViewById(R.id.close_button);
    if (closeButton == null) {
      throw missingView(rootView, R.id.close_button);
    }
    CytavexTextView upsellTitle = rootView.findViewById(R.id.upsell_title);
    if (upsellTitle == null) {
      throw missingView(rootView, R.id.upsell_title);
    }
    CytavexTextView vipSupportDetailText = rootView.findViewById(R.id.vip_support_detail_text);
    if (vipSupportDetailText == null) {
      throw missingView(rootView, R.id.vip_support_detail_text);
    }
    // The LinearLayout cast runs after the lookups, so a root of another class throws
    // ClassCastException only once all three views were found.
    return new VipUpsellDialogBinding((LinearLayout) rootView, closeButton, upsellTitle, vipSupportDetailText);
  }

  /**
   * Builds, not throws, the exception; the message carries the full package:type/entry name from
   * getResourceName, for example Missing required view with ID: <package>:id/upsell_title.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
