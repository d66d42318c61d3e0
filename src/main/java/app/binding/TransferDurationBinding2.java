/*
 * Inflates the transfer_duration_2 layout and binds two divider views and a duration text under a
 * ConstraintLayout root. The inflate overloads funnel into bind, which finds each child by id,
 * throws if one is absent, and passes the results to the constructor. getRoot and getRootLayout
 * return the same root, typed as View and as ConstraintLayout.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class TransferDurationBinding2 implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final View outboundTransferDurationFirstDivider;

  @NonNull public final View outboundTransferDurationSecondDivider;

  @NonNull public final CytavexTextView transferDurationTextView;

  public TransferDurationBinding2(@NonNull ConstraintLayout rootView,
      @NonNull View outboundTransferDurationFirstDivider,
      @NonNull View outboundTransferDurationSecondDivider,
      @NonNull CytavexTextView transferDurationTextView) {
    this.rootView = rootView;
    this.outboundTransferDurationFirstDivider = outboundTransferDurationFirstDivider;
    this.outboundTransferDurationSecondDivider = outboundTransferDurationSecondDivider;
    this.transferDurationTextView = transferDurationTextView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  public static TransferDurationBinding2 inflate(LayoutInflater inflater) {
    // A null parent with false returns the view detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  public static TransferDurationBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating rather than by the inflater, so inflate returns
    // the new root rather than the parent and bind searches the right tree. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.transfer_duration_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static TransferDurationBinding2 bind(View rootView) {
    // Both dividers are plain View looked up by separate ids. The first one not found stops the
    // lookup, and its id names the error.
    View outboundTransferDurationFirstDivider = rootView.findViewById(R.id.outbound_transfer_duration_first_divider);
    if (outboundTransferDurationFirstDivider == null) {
      throw missingView(rootView, R.id.outbound_transfer_duration_first_divider);
    }
    View outboundTransferDurationSecondDivider = rootView.findViewById(R.id.outbound_transfer_duration_second_divider);
    if (outboundTransferDurationSecondDivider == null) {
      throw missingView(rootView, R.id.outbound_transfer_duration_second_divider);
    }
    CytavexTextView transferDurationTextView = rootView.findViewById(R.id.transfer_duration_textView);
    if (transferDurationTextView == null) {
      throw missingView(rootView, R.id.transfer_duration_textView);
    }
    // Casts the root to ConstraintLayout; a layout with another root type throws
    // ClassCastException.
    return new TransferDurationBinding2((ConstraintLayout) rootView, outboundTransferDurationFirstDivider, outboundTransferDurationSecondDivider, transferDurationTextView);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // Returns the exception rather than throwing it, so each call site writes throw and the
    // compiler knows that branch ends.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
