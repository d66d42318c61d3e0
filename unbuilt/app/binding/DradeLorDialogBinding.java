package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds a branded fare dialog: a header with title and close button, a divider, and a LinearLayout
 * container.
 */
public final class DradeLorDialogBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LinearLayout dradeLorContainer;

  @NonNull public final CytavexImageView closeButton;

  @NonNull public final ConstraintLayout dialogBusDradeLorHeader;

  @NonNull public final CytavexTextView title;

  @NonNull public final View viewDivider;

  /**
   * Both rootView and dialogBusDradeLorHeader are ConstraintLayouts; swapping them by position
   * compiles without error.
   */
  public DradeLorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dradeLorContainer, @NonNull CytavexImageView closeButton,
      @NonNull ConstraintLayout dialogBusDradeLorHeader, @NonNull CytavexTextView title,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.dradeLorContainer = dradeLorContainer;
    this.closeButton = closeButton;
    this.dialogBusDradeLorHeader = dialogBusDradeLorHeader;
    this.title = title;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the root typed as ConstraintLayout, the same object getRoot returns.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
