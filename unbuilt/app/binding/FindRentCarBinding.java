package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for the rent-a-car search form. The root is a ScrollView, so the form can scroll when it
 * is taller than the screen, and a ScrollView holds only one direct child.
 */
public final class FindRentCarBinding implements ViewBinding {
    /**
     * Private, reached only through getRoot, which returns it typed as View.
     */
    private final ScrollView rootView;

    public final LinearLayout deliveredPlaceOfPurchaseLayout;

    /**
     * A plain View with no text or children. The name suggests a divider, so it draws only its
     * background.
     */
    public final View dropDateDivider;

    /**
     * The checkbox and its text are separate views, so the checkbox state and the visible wording
     * are set independently. A click handler bound to only one of them does not fire when the
     * other is tapped.
     */
    public final CytavexCheckBox dropForPickUpCheckbox;

    public final CytavexTextView dropForPickUpCheckboxText;

    public final MaterialCardView findRentCarCardView;

    public final MaterialCardView findRentCarDropCardView;

    public final MaterialCardView findRentCarDropDateAndTimeCardView;

    public final CytavexTextView findRentCarDropDateDayTextView;

    public final CytavexImageView findRentCarDropDateImageView;

    public final CytavexTextView findRentCarDropDateLabel;

    public final ConstraintLayout findRentCarDropDateLayout;

    public final LinearLayout findRentCarDropDateMonthContainer;

    public final CytavexTextView findRentCarDropDateMonthTextView;

    public final CytavexTextView findRentCarDropDateNumberTextView;

    public final CytavexImageView findRentCarDropHourIv;

    public final CytavexTextView findRentCarDropHourLabel;

    public final ConstraintLayout findRentCarDropHourLayout;

    /**
     * The drop-off hour is picked with a Spinner. That needs an adapter before any item shows, and
     * selection listeners can fire once when the adapter is first set.
     */
    public final Spinner findRentCarDropHourSpinner;

    public final CytavexTextView findRentCarDropHourTextView;

    public final CytavexButton findRentCarFindButton;

    public final CytavexImageView findRentCarFromDeliverIv;

    public final CytavexTextView findRentCarFromDeliverLabel;

    public final LinearLayout findRentCarFromDeliverLayout;

    public final CytavexTextView findRentCarFromDropTextView;

    public final CytavexImageView findRentCarFromPickUpIv;

    public final CytavexTextView findRentCarFromPickUpLabel;

    public final LinearLayout findRentCarFromPickUpLayout;

    public final CytavexTextView findRentCarFromPickUpTextView;

    public final MaterialCardView findRentCarPickUpDateAndTimeCardView;

    public final CytavexTextView findRentCarPickUpDateDayTextView;

    public final CytavexImageView findRentCarPickUpDateImageView;

    public final CytavexTextView findRentCarPickUpDateLabel;

    public final ConstraintLayout findRentCarPickUpDateLayout;

    public final LinearLayout findRentCarPickUpDateMonthContainer;

    public final CytavexTextView findRentCarPickUpDateMonthTextView;

    public final CytavexTextView findRentCarPickUpDateNumberTextView;

    public final CytavexImageView findRentCarPickUpHourIv;

    public final LinearLayout findRentCarPickUpHourIvLayout;

    public final CytavexTextView findRentCarPickUpHourLabel;

    public final ConstraintLayout findRentCarPickUpHourLayout;

    /**
     * Pick-up hour Spinner, paired with the drop-off one above. Both need their own adapter and
     * listener, since the binding does not connect them.
     */
    public final Spinner findRentCarPickUpHourSpinner;

    public final CytavexTextView findRentCarPickUpHourTextView;

    public final LinearLayout mainLayoutId;

    public final View pickUpDivider;

    /**
     * Forty-four views come in declaration order. Many neighbours share a type, such as the
     * pick-up and drop-off text views or the LinearLayout containers, so a reordered call still
     * compiles but wires the wrong view to a field. Keep this list, the field list and the
     * assignments in the same order.
     */
    public FindRentCarBinding(
            ScrollView rootView,
            LinearLayout deliveredPlaceOfPurchaseLayout,
            View dropDateDivider,
            CytavexCheckBox dropForPickUpCheckbox,
            CytavexTextView dropForPickUpCheckboxText,
            MaterialCardView findRentCarCardView,
            MaterialCardView findRentCarDropCardView,
            MaterialCardView findRentCarDropDateAndTimeCardView,
            CytavexTextView findRentCarDropDateDayTextView,
            CytavexImageView findRentCarDropDateImageView,
            CytavexTextView findRentCarDropDateLabel,
            ConstraintLayout findRentCarDropDateLayout,
            LinearLayout findRentCarDropDateMonthContainer,
            CytavexTextView findRentCarDropDateMonthTextView,
            CytavexTextView findRentCarDropDateNumberTextView,
            CytavexImageView findRentCarDropHourIv,
            CytavexTextView findRentCarDropHourLabel,
            ConstraintLayout findRentCarDropHourLayout,
            Spinner findRentCarDropHourSpinner,
            CytavexTextView findRentCarDropHourTextView,
            CytavexButton findRentCarFindButton,
            CytavexImageView findRentCarFromDeliverIv,
            CytavexTextView findRentCarFromDeliverLabel,
            LinearLayout findRentCarFromDeliverLayout,
            CytavexTextView findRentCarFromDropTextView,
            CytavexImageView findRentCarFromPickUpIv,
            CytavexTextView findRentCarFromPickUpLabel,
            LinearLayout findRentCarFromPickUpLayout,
            CytavexTextView findRentCarFromPickUpTextView,
            MaterialCardView findRentCarPickUpDateAndTimeCardView,
            CytavexTextView findRentCarPickUpDateDayTextView,
            CytavexImageView findRentCarPickUpDateImageView,
            CytavexTextView findRentCarPickUpDateLabel,
            ConstraintLayout findRentCarPickUpDateLayout,
            LinearLayout findRentCarPickUpDateMonthContainer,
            CytavexTextView findRentCarPickUpDateMonthTextView,
            CytavexTextView findRentCarPickUpDateNumberTextView,
            CytavexImageView findRentCarPickUpHourIv,
            LinearLayout findRentCarPickUpHourIvLayout,
            CytavexTextView findRentCarPickUpHourLabel,
            ConstraintLayout findRentCarPickUpHourLayout,
            Spinner findRentCarPickUpHourSpinner,
            CytavexTextView findRentCarPickUpHourTextView,
            LinearLayout mainLayoutId,
            View pickUpDivider) {
        // Every field is assigned exactly once here and is final, so the binding cannot be pointed
        // at another view later. Any replacement needs a new binding instance.
        this.rootView = rootView;
        this.deliveredPlaceOfPurchaseLayout = deliveredPlaceOfPurchaseLayout;
        this.dropDateDivider = dropDateDivider;
        this.dropForPickUpCheckbox = dropForPickUpCheckbox;
        this.dropForPickUpCheckboxText = dropForPickUpCheckboxText;
        this.findRentCarCardView = findRentCarCardView;
        this.findRentCarDropCardView = findRentCarDropCardView;
        // The drop date-and-time card has a matching pick-up card. The pick-up side also has
        // findRentCarPickUpHourIvLayout, which the drop-off side lacks, so code that handles both
        // sides the same way cannot assume the sets match.
        this.findRentCarDropDateAndTimeCardView = findRentCarDropDateAndTimeCardView;
        this.findRentCarDropDateDayTextView = findRentCarDropDateDayTextView;
        this.findRentCarDropDateImageView = findRentCarDropDateImageView;
        this.findRentCarDropDateLabel = findRentCarDropDateLabel;
        this.findRentCarDropDateLayout = findRentCarDropDateLayout;
        this.findRentCarDropDateMonthContainer = findRentCarDropDateMonthContainer;
        this.findRentCarDropDateMonthTextView = findRentCarDropDateMonthTextView;
        this.findRentCarDropDateNumberTextView = findRentCarDropDateNumberTextView;
        this.findRentCarDropHourIv = findRentCarDropHourIv;
        this.findRentCarDropHourLabel = findRentCarDropHourLabel;
        this.findRentCarDropHourLayout = findRentCarDropHourLayout;
        this.findRentCarDropHourSpinner = findRentCarDropHourSpinner;
        this.findRentCarDropHourTextView = findRentCarDropHourTextView;
        this.findRentCarFindButton = findRentCarFindButton;
        this.findRentCarFromDeliverIv = findRentCarFromDeliverIv;
        this.findRentCarFromDeliverLabel = findRentCarFromDeliverLabel;
        this.findRentCarFromDeliverLayout = findRentCarFromDeliverLayout;
        this.findRentCarFromDropTextView = findRentCarFromDropTextView;
        this.findRentCarFromPickUpIv = findRentCarFromPickUpIv;
        this.findRentCarFromPickUpLabel = findRentCarFromPickUpLabel;
        this.findRentCarFromPickUpLayout = findRentCarFromPickUpLayout;
        this.findRentCarFromPickUpTextView = findRentCarFromPickUpTextView;
        this.findRentCarPickUpDateAndTimeCardView = findRentCarPickUpDateAndTimeCardView;
        this.findRentCarPickUpDateDayTextView = findRentCarPickUpDateDayTextView;
        this.findRentCarPickUpDateImageView = findRentCarPickUpDateImageView;
        this.findRentCarPickUpDateLabel = findRentCarPickUpDateLabel;
        this.findRentCarPickUpDateLayout = findRentCarPickUpDateLayout;
        this.findRentCarPickUpDateMonthContainer = findRentCarPickUpDateMonthContainer;
        this.findRentCarPickUpDateMonthTextView = findRentCarPickUpDateMonthTextView;
        this.findRentCarPickUpDateNumberTextView = findRentCarPickUpDateNumberTextView;
        this.findRentCarPickUpHourIv = findRentCarPickUpHourIv;
        this.findRentCarPickUpHourIvLayout = findRentCarPickUpHourIvLayout;
        this.findRentCarPickUpHourLabel = findRentCarPickUpHourLabel;
        this.findRentCarPickUpHourLayout = findRentCarPickUpHourLayout;
        this.findRentCarPickUpHourSpinner = findRentCarPickUpHourSpinner;
        this.findRentCarPickUpHourTextView = findRentCarPickUpHourTextView;
        this.mainLayoutId = mainLayoutId;
        this.pickUpDivider = pickUpDivider;
    }

    /**
     * Returns the ScrollView given to the constructor, widened to View.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

}
