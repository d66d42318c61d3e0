package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of the upsell dialog; the root is a LinearLayout and each reference is fixed
 * once built.
 */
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

   /**
    * Returns the LinearLayout passed to the constructor, which is the view the dialog shows.
    */
   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }
}
