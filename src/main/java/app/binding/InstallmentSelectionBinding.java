/*
 * Binds a FrameLayout layout holding an amount text, a check image, a main price text and a title
 * text. bind is the only factory. It finds each child among the root's descendants and reuses the
 * root itself as installmentCountContainer. It either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class InstallmentSelectionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CytavexTextView amountInstallmentSelection;

    @NonNull
    public final CytavexImageView checkImageInstallmentSelection;

    @NonNull
    public final FrameLayout installmentCountContainer;

    @NonNull
    public final CytavexTextView mainPriceInstallmentSelectionText;

    @NonNull
    public final CytavexTextView selectedTitleInstallmentSelection;

    public InstallmentSelectionBinding(@NonNull FrameLayout rootView,
            @NonNull CytavexTextView amountInstallmentSelection,
            @NonNull CytavexImageView checkImageInstallmentSelection,
            @NonNull FrameLayout installmentCountContainer,
            @NonNull CytavexTextView mainPriceInstallmentSelectionText,
            @NonNull CytavexTextView selectedTitleInstallmentSelection) {
        this.rootView = rootView;
        this.amountInstallmentSelection = amountInstallmentSelection;
        this.checkImageInstallmentSelection = checkImageInstallmentSelection;
        this.installmentCountContainer = installmentCountContainer;
        this.mainPriceInstallmentSelectionText = mainPriceInstallmentSelectionText;
        this.selectedTitleInstallmentSelection = selectedTitleInstallmentSelection;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static InstallmentSelectionBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing child can be reported by name.
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id that
        // failed, so the code after the block names exactly that view. A successful run returns
        // inside the block and never reaches the throw.
        missingId: {
            id = R.id.amount_installment_selection;
            // findChildViewById searches the root's children and their descendants, never the root
            // itself. It finds nothing when the root is not a ViewGroup, and then the report names
            // this first id.
            CytavexTextView amountInstallmentSelection = ViewBindings.findChildViewById(rootView, id);
            if (amountInstallmentSelection == null) {
                break missingId;
            }

            id = R.id.check_image_installment_selection;
            CytavexImageView checkImageInstallmentSelection = ViewBindings.findChildViewById(rootView, id);
            if (checkImageInstallmentSelection == null) {
                break missingId;
            }

            // Not looked up: the container is the root cast to FrameLayout, so this field and
            // getRoot hold the same view. A root of another type throws ClassCastException here,
            // after the first two lookups have passed.
            FrameLayout installmentCountContainer = (FrameLayout) rootView;

            id = R.id.main_price_installment_selection_text;
            CytavexTextView mainPriceInstallmentSelectionText = ViewBindings.findChildViewById(rootView, id);
            if (mainPriceInstallmentSelectionText == null) {
                break missingId;
            }

            id = R.id.selected_title_installment_selection;
            CytavexTextView selectedTitleInstallmentSelection = ViewBindings.findChildViewById(rootView, id);
            if (selectedTitleInstallmentSelection == null) {
                break missingId;
            }

            return new InstallmentSelectionBinding((FrameLayout) rootView,
                    amountInstallmentSelection, checkImageInstallmentSelection,
                    installmentCountContainer, mainPriceInstallmentSelectionText,
                    selectedTitleInstallmentSelection);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
