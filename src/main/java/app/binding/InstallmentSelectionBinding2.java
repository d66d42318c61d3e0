/*
 * Holds typed references to an option row under a LinearLayout root: five text views, a nested
 * LinearLayout and a plain View. Only the constructor fills the final fields, so the caller must
 * locate each view and pass it in parameter order. getRoot and getRootLayout hand back the same
 * root; the second keeps its LinearLayout type.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class InstallmentSelectionBinding2 implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Declared before the fields but reads rootView, which the constructor sets first.
     */
    public final LinearLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public final CytavexTextView fractionInstallmentSelectionText;

    public final CytavexTextView installmentAmount;

    public final CytavexTextView installmentCount;

    /**
     * Typed as plain View, so callers reach only View methods such as visibility on it without a
     * cast.
     */
    public final View installmentOptionDetailView;

    public final CytavexTextView mainPriceInstallmentSelectionText;

    public final LinearLayout priceInstallmentSelectionLayout;

    public final CytavexTextView symbolInstallmentSelectionText;

    /**
     * The two LinearLayout parameters, root and priceInstallmentSelectionLayout, are easy to swap
     * because the compiler cannot tell them apart. The same holds for the six CytavexTextView
     * arguments, whose order must match the parameter list.
     */
    public InstallmentSelectionBinding2(LinearLayout rootView, CytavexTextView fractionInstallmentSelectionText, CytavexTextView installmentAmount, CytavexTextView installmentCount, View installmentOptionDetailView, CytavexTextView mainPriceInstallmentSelectionText, LinearLayout priceInstallmentSelectionLayout, CytavexTextView symbolInstallmentSelectionText) {
        // Assigns each argument as is, with no null check; a null passed in stays in the public
        // final field until a caller uses it.
        this.rootView = rootView;
        this.fractionInstallmentSelectionText = fractionInstallmentSelectionText;
        this.installmentAmount = installmentAmount;
        this.installmentCount = installmentCount;
        this.installmentOptionDetailView = installmentOptionDetailView;
        this.mainPriceInstallmentSelectionText = mainPriceInstallmentSelectionText;
        this.priceInstallmentSelectionLayout = priceInstallmentSelectionLayout;
        this.symbolInstallmentSelectionText = symbolInstallmentSelectionText;
    }
}
