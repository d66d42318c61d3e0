package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of the support plan chooser, with a MaterialCardView as root. As with the other
 * bindings here, the constructor only stores what it is given.
 */
public final class SupportPlansBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final CytavexTextView firstDetailTextview;

    public final CytavexTextView fourthDetailTextview;

    public final MaterialCardView priorityVipSupportTopContainer;

    public final CytavexTextView secondDetailTextview;

    public final LinearLayout standardSupportBox1;

    public final MaterialRadioButton standardSupportCheckBox;

    public final LinearLayout standardSupportDetailsLayout;

    public final CytavexTextView standardSupportFirstDetailTextview;

    public final LinearLayout standardSupportHeaderContainer;

    public final CytavexTextView standardSupportHeaderTextview;

    public final CytavexTextView standardSupportSecondDetailTextview;

    public final MaterialCardView standardSupportTopContainer;

    /**
     * The "standart" spelling here and in standartSupportPriceTextView is the real field name;
     * searching for "standard" will not find these two fields.
     */
    public final LinearLayout standartSupportBox2;

    public final CytavexTextView standartSupportPriceTextView;

    public final CytavexTextView thirdDetailTextview;

    public final CytavexTextView vipPriorityUpsellHeaderText;

    public final LinearLayout vipSupportBox1;

    public final LinearLayout vipSupportBox2;

    public final LinearLayout vipSupportBox3;

    public final LinearLayout vipSupportBox4;

    public final MaterialRadioButton vipSupportCheckBox;

    public final MaterialCardView vipSupportChooseContainer;

    public final CytavexTextView vipSupportContainerHeaderTextview;

    public final LinearLayout vipSupportDetailsLayout;

    public final CytavexTextView vipSupportPriceTextView;

    public final CytavexTextView vipSupportSeeDetailsText;

    public final LinearLayout vipSupportTopContainer;

    /**
     * The root comes first, then the other views alphabetically. Several parameters of the same
     * type sit next to each other (four LinearLayout boxes, two MaterialRadioButton fields, many
     * CytavexTextView fields), so a reordered call compiles but wires views to the wrong fields.
     */
    public SupportPlansBinding(MaterialCardView rootView, CytavexTextView firstDetailTextview,
            CytavexTextView fourthDetailTextview, MaterialCardView priorityVipSupportTopContainer,
            CytavexTextView secondDetailTextview, LinearLayout standardSupportBox1,
            MaterialRadioButton standardSupportCheckBox, LinearLayout standardSupportDetailsLayout,
            CytavexTextView standardSupportFirstDetailTextview, LinearLayout standardSupportHeaderContainer,
            CytavexTextView standardSupportHeaderTextview, CytavexTextView standardSupportSecondDetailTextview,
            MaterialCardView standardSupportTopContainer, LinearLayout standartSupportBox2,
            CytavexTextView standartSupportPriceTextView, CytavexTextView thirdDetailTextview,
            CytavexTextView vipPriorityUpsellHeaderText, LinearLayout vipSupportBox1, LinearLayout vipSupportBox2,
            LinearLayout vipSupportBox3, LinearLayout vipSupportBox4,
            MaterialRadioButton vipSupportCheckBox, MaterialCardView vipSupportChooseContainer,
            CytavexTextView vipSupportContainerHeaderTextview, LinearLayout vipSupportDetailsLayout,
            CytavexTextView vipSupportPriceTextView, CytavexTextView vipSupportSeeDetailsText,
            LinearLayout vipSupportTopContainer) {
        this.rootView = rootView;
        this.firstDetailTextview = firstDetailTextview;
        this.fourthDetailTextview = fourthDetailTextview;
        this.priorityVipSupportTopContainer = priorityVipSupportTopContainer;
        this.secondDetailTextview = secondDetailTextview;
        this.standardSupportBox1 = standardSupportBox1;
        this.standardSupportCheckBox = standardSupportCheckBox;
        this.standardSupportDetailsLayout = standardSupportDetailsLayout;
        this.standardSupportFirstDetailTextview = standardSupportFirstDetailTextview;
        this.standardSupportHeaderContainer = standardSupportHeaderContainer;
        this.standardSupportHeaderTextview = standardSupportHeaderTextview;
        this.standardSupportSecondDetailTextview = standardSupportSecondDetailTextview;
        this.standardSupportTopContainer = standardSupportTopContainer;
        this.standartSupportBox2 = standartSupportBox2;
        this.standartSupportPriceTextView = standartSupportPriceTextView;
        this.thirdDetailTextview = thirdDetailTextview;
        this.vipPriorityUpsellHeaderText = vipPriorityUpsellHeaderText;
        this.vipSupportBox1 = vipSupportBox1;
        this.vipSupportBox2 = vipSupportBox2;
        this.vipSupportBox3 = vipSupportBox3;
        this.vipSupportBox4 = vipSupportBox4;
        this.vipSupportCheckBox = vipSupportCheckBox;
        this.vipSupportChooseContainer = vipSupportChooseContainer;
        this.vipSupportContainerHeaderTextview = vipSupportContainerHeaderTextview;
        this.vipSupportDetailsLayout = vipSupportDetailsLayout;
        this.vipSupportPriceTextView = vipSupportPriceTextView;
        this.vipSupportSeeDetailsText = vipSupportSeeDetailsText;
        this.vipSupportTopContainer = vipSupportTopContainer;
    }

    /**
     * Returns the root card as given to the constructor.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
