/*
 * Holds typed references to the views of a row rooted in a LinearLayout: text views, a check image
 * and two inner LinearLayouts. It is built only through its constructor, which stores each view as
 * passed without checks. getRoot and getRootView return the same stored object, typed as View and
 * as LinearLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class InstallmentSelectionBinding3 implements ViewBinding {

    private final LinearLayout rootView;

    public final CytavexTextView amountInstallmentSelection;

    public final CytavexImageView checkImageInstallmentSelection;

    public final CytavexTextView fractionInstallmentSelectionText;

    public final LinearLayout installmentCountContainer;

    public final CytavexTextView mainPriceInstallmentSelectionText;

    public final LinearLayout priceInstallmentSelectionLayout;

    public final CytavexTextView selectedTitleInstallmentSelection;

    public final CytavexTextView symbolInstallmentSelectionText;

    /**
     * The five CytavexTextView arguments and the three LinearLayout arguments, rootView included,
     * are told apart only by position. Reordering them compiles and silently binds the wrong
     * views.
     */
    public InstallmentSelectionBinding3(LinearLayout rootView,
            CytavexTextView amountInstallmentSelection,
            CytavexImageView checkImageInstallmentSelection,
            CytavexTextView fractionInstallmentSelectionText,
            LinearLayout installmentCountContainer,
            CytavexTextView mainPriceInstallmentSelectionText,
            LinearLayout priceInstallmentSelectionLayout,
            CytavexTextView selectedTitleInstallmentSelection,
            CytavexTextView symbolInstallmentSelectionText) {
        this.rootView = rootView;
        this.amountInstallmentSelection = amountInstallmentSelection;
        this.checkImageInstallmentSelection = checkImageInstallmentSelection;
        this.fractionInstallmentSelectionText = fractionInstallmentSelectionText;
        this.installmentCountContainer = installmentCountContainer;
        this.mainPriceInstallmentSelectionText = mainPriceInstallmentSelectionText;
        this.priceInstallmentSelectionLayout = priceInstallmentSelectionLayout;
        this.selectedTitleInstallmentSelection = selectedTitleInstallmentSelection;
        this.symbolInstallmentSelectionText = symbolInstallmentSelectionText;
    }

    /**
     * Lets callers use LinearLayout methods on the root without casting the result of getRoot.
     */
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

}
