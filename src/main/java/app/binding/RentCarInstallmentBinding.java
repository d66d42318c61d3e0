/*
 * Wraps a RentCarInstallmentLayout root and four CytavexTextViews passed to the constructor. There
 * is no inflate or bind, so the caller looks up the views itself.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.car.ui.custom.RentCarInstallmentLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class RentCarInstallmentBinding implements ViewBinding {
    public final CytavexTextView entryInstallmentSelectionText;
    public final CytavexTextView installmentSelectionCardsText;
    public final CytavexTextView installmentSelectionText;
    public final CytavexTextView otherInstallmentSelectionText;
    /**
     * Stored as a View even though the constructor accepts only a RentCarInstallmentLayout. There
     * is no typed accessor, so callers that want the layout type must cast the result of getRoot.
     */
    private final View rootView;

    /**
     * Arguments are positional and all four text views share one type, so a swapped pair compiles.
     */
    public RentCarInstallmentBinding(RentCarInstallmentLayout rootView, CytavexTextView entryInstallmentSelectionText, CytavexTextView installmentSelectionCardsText, CytavexTextView installmentSelectionText, CytavexTextView otherInstallmentSelectionText) {
        this.rootView = rootView;
        this.entryInstallmentSelectionText = entryInstallmentSelectionText;
        this.installmentSelectionCardsText = installmentSelectionCardsText;
        this.installmentSelectionText = installmentSelectionText;
        this.otherInstallmentSelectionText = otherInstallmentSelectionText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
