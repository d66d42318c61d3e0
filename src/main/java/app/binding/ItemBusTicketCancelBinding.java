/*
 * Wraps one row of a ticket-cancel list: a check box plus text views for a passenger's full name
 * and seat number, under a linear-layout root, all set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ItemBusTicketCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexCheckBox itemBusTicketCancelCheckBox;

  @NonNull
  public final CytavexTextView itemBusTicketCancelPassengerFullNameTextView;

  @NonNull
  public final CytavexTextView itemBusTicketCancelSeatNumberTextView;

  public ItemBusTicketCancelBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexCheckBox itemBusTicketCancelCheckBox,
      @NonNull CytavexTextView itemBusTicketCancelPassengerFullNameTextView,
      @NonNull CytavexTextView itemBusTicketCancelSeatNumberTextView) {
    // References are stored exactly as given; @NonNull is not checked at runtime, so passing null
    // is not rejected here.
    this.rootView = rootView;
    this.itemBusTicketCancelCheckBox = itemBusTicketCancelCheckBox;
    this.itemBusTicketCancelPassengerFullNameTextView = itemBusTicketCancelPassengerFullNameTextView;
    this.itemBusTicketCancelSeatNumberTextView = itemBusTicketCancelSeatNumberTextView;
  }

  /**
   * Returns the same object as getRoot but typed as LinearLayout, so callers can use
   * layout-specific methods without a cast.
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
