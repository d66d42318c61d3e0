package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * View holder for a transfer duration row: a text view between two dividers.
 */
public final class TransferDurationBinding2 implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View outboundTransferDurationFirstDivider;

  @NonNull public final View outboundTransferDurationSecondDivider;

  @NonNull public final CytavexTextView transferDurationTextView;

  /**
   * Both dividers have the type View, so swapping the first and second compiles without error and
   * binds each field to the other line.
   */
  public TransferDurationBinding2(@NonNull ConstraintLayout rootView,
      @NonNull View outboundTransferDurationFirstDivider,
      @NonNull View outboundTransferDurationSecondDivider,
      @NonNull CytavexTextView transferDurationTextView) {
    this.rootView = rootView;
    this.outboundTransferDurationFirstDivider = outboundTransferDurationFirstDivider;
    this.outboundTransferDurationSecondDivider = outboundTransferDurationSecondDivider;
    this.transferDurationTextView = transferDurationTextView;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout.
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
