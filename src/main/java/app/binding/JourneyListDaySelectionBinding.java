/*
 * Holds typed references to a day-selection row rooted in a LinearLayout, with three
 * CytavexButtons and a second LinearLayout, all supplied to the constructor; getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;

public final class JourneyListDaySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CytavexButton dateChangeButton;

  @NonNull
  public final LinearLayout journeyListDaySelectionLayout;

  @NonNull
  public final CytavexButton nextDayButton;

  @NonNull
  public final CytavexButton previousDayButton;

  /**
   * The root and journeyListDaySelectionLayout share the LinearLayout type, so the constructor
   * accepts them in either order without complaint.
   */
  public JourneyListDaySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CytavexButton dateChangeButton,
      @NonNull LinearLayout journeyListDaySelectionLayout, @NonNull CytavexButton nextDayButton,
      @NonNull CytavexButton previousDayButton) {
    this.rootView = rootView;
    this.dateChangeButton = dateChangeButton;
    this.journeyListDaySelectionLayout = journeyListDaySelectionLayout;
    this.nextDayButton = nextDayButton;
    this.previousDayButton = previousDayButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
