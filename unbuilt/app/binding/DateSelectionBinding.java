package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;

/**
 * Binding for the departure and return date buttons. It is built only from views supplied by the
 * caller, since it has no inflate method.
 */
public final class DateSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexButton departureDateChangeButton;

  @NonNull
  public final LinearLayout journeyListDaySelectionLayout;

  @NonNull
  public final CytavexButton returnDateChangeButton;

  public DateSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexButton departureDateChangeButton,
      @NonNull LinearLayout journeyListDaySelectionLayout,
      @NonNull CytavexButton returnDateChangeButton) {
    this.rootView = rootView;
    this.departureDateChangeButton = departureDateChangeButton;
    this.journeyListDaySelectionLayout = journeyListDaySelectionLayout;
    this.returnDateChangeButton = returnDateChangeButton;
  }

  /**
   * Same object as getRoot, typed as LinearLayout so layout-specific methods need no cast.
   */
  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
