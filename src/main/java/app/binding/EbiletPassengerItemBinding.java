/*
 * Holds the LinearLayout root of a passenger row together with its full-name text view and radio
 * button, all passed in through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class EbiletPassengerItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final CytavexTextView itemEbiletPassengerFullName;

   @NonNull
   public final RadioButton itemEbiletPassengerRadioButton;

   public EbiletPassengerItemBinding(
         @NonNull LinearLayout rootView,
         @NonNull CytavexTextView itemEbiletPassengerFullName,
         @NonNull RadioButton itemEbiletPassengerRadioButton
   ) {
      this.rootView = rootView;
      this.itemEbiletPassengerFullName = itemEbiletPassengerFullName;
      this.itemEbiletPassengerRadioButton = itemEbiletPassengerRadioButton;
   }

   /**
    * Returns the same object as getRoot, typed as LinearLayout so callers can use layout methods
    * without a cast.
    */
   @NonNull
   public LinearLayout getRootLayout() {
      return rootView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }
}
