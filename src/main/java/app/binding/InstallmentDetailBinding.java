/*
 * Holds typed references to the views of a card whose root is a MaterialCardView. These are four
 * text views, two image views, two LinearLayout containers and a RecyclerView. There is only a
 * constructor, no inflate or bind, so the caller locates each view and passes them in the declared
 * order. getRoot and getRootLayout return the same card; the second keeps its MaterialCardView
 * type.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class InstallmentDetailBinding implements ViewBinding {
    /**
     * bankNameContainer and installmentSubTitleView are both LinearLayout, so the compiler cannot
     * catch them swapped; only their constructor position decides which field each lands in.
     */
    public final LinearLayout bankNameContainer;

    public final CytavexTextView installmentAmount;

    /**
     * installmentArrowImage and installmentImage share a type too, so the same positional care
     * applies to the two image views.
     */
    public final CytavexImageView installmentArrowImage;

    public final CytavexTextView installmentCount;

    public final CytavexRecyclerView installmentDetailItemRecyclerView;

    public final CytavexImageView installmentImage;

    public final LinearLayout installmentSubTitleView;

    public final CytavexTextView installmentTitleTextView;

    public final CytavexTextView mainPriceInstallmentSelectionText;

    private final MaterialCardView rootView;

    /**
     * installmentCount, installmentAmount and mainPriceInstallmentSelectionText are all
     * CytavexTextView, and their order differs from the field order in
     * InstallmentSelectionBinding2. Copying argument lists between the two bindings can silently
     * swap texts.
     */
    public InstallmentDetailBinding(MaterialCardView rootView, LinearLayout bankNameContainer, CytavexTextView installmentAmount, CytavexImageView installmentArrowImage, CytavexTextView installmentCount, CytavexRecyclerView installmentDetailItemRecyclerView, CytavexImageView installmentImage, LinearLayout installmentSubTitleView, CytavexTextView installmentTitleTextView, CytavexTextView mainPriceInstallmentSelectionText) {
        // No argument is checked, so a null passed here stays null in the public final field and
        // fails only when a caller touches it.
        this.rootView = rootView;
        this.bankNameContainer = bankNameContainer;
        this.installmentAmount = installmentAmount;
        this.installmentArrowImage = installmentArrowImage;
        this.installmentCount = installmentCount;
        this.installmentDetailItemRecyclerView = installmentDetailItemRecyclerView;
        this.installmentImage = installmentImage;
        this.installmentSubTitleView = installmentSubTitleView;
        this.installmentTitleTextView = installmentTitleTextView;
        this.mainPriceInstallmentSelectionText = mainPriceInstallmentSelectionText;
    }

    public MaterialCardView getRootLayout() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
