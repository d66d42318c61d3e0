/*
 * Wraps an already inflated view holding a recycler list and its title, exposing both as typed
 * fields and the root as a LinearLayout. bind casts the root and each findViewById result straight
 * into the constructor. getRoot and getRootLayout return the same stored root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class ContinueReservationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexRecyclerView continueReservationItems;

  @NonNull
  public final CytavexTextView continueReservationTitle;

  public ContinueReservationBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexRecyclerView continueReservationItems,
      @NonNull CytavexTextView continueReservationTitle) {
    this.rootView = rootView;
    this.continueReservationItems = continueReservationItems;
    this.continueReservationTitle = continueReservationTitle;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups go straight into the constructor with no null checks, so an absent id leaves that
   * field null instead of throwing; a root that is not a LinearLayout throws ClassCastException.
   */
  public static ContinueReservationBinding bind(View rootView) {
    return new ContinueReservationBinding((LinearLayout) rootView,
        (CytavexRecyclerView) rootView.findViewById(com.cytavex.androidside.R.id.continue_reservation_items),
        (CytavexTextView) rootView.findViewById(com.cytavex.androidside.R.id.continue_reservation_title));
  }
}
