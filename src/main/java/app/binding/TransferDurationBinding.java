/*
 * Holds typed references to a text view and two plain Views under a ConstraintLayout root, all
 * filled by the constructor. getRootLayout and getRoot return that same root, the first typed as
 * ConstraintLayout. The two divider fields are typed View, so only View methods such as visibility
 * changes reach them without a cast.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class TransferDurationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public final View outboundTransferDurationFirstDivider;

    public final View outboundTransferDurationSecondDivider;

    public final CytavexTextView transferDurationTextView;

    /**
     * Both divider parameters are plain View and adjacent, so swapping them compiles and moves
     * each reference into the other's field.
     */
    public TransferDurationBinding(ConstraintLayout rootView, View outboundTransferDurationFirstDivider, View outboundTransferDurationSecondDivider, CytavexTextView transferDurationTextView) {
        this.rootView = rootView;
        this.outboundTransferDurationFirstDivider = outboundTransferDurationFirstDivider;
        this.outboundTransferDurationSecondDivider = outboundTransferDurationSecondDivider;
        this.transferDurationTextView = transferDurationTextView;
    }
}
