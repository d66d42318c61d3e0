/*
 * Holds the views of a car-rental search form inside a ScrollView: from-location rows, a date card
 * and hour picker for each of pick-up and drop, a checkbox with its own label, and find and cancel
 * buttons. The pick-up and drop sides repeat the same set of views (day, month and number texts, a
 * date icon and label, an hour icon, label, Spinner and text), so a change to one side usually
 * needs the same change on the other. The object is filled once through the constructor and only
 * read afterwards.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FindRentCarBinding2 implements ViewBinding {
    /**
     * Typed as ScrollView here, but getRoot() returns it as plain View and there is no narrower
     * accessor, so callers needing ScrollView members must cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout deliveredPlaceOfPurchaseLayout;

    @NonNull
    public final View dropDateDivider;

    /**
     * Paired with dropForPickUpCheckboxText, which is a separate view object, so setting text or
     * state on one leaves the other untouched.
     */
    @NonNull
    public final CytavexCheckBox dropForPickUpCheckbox;

    @NonNull
    public final CytavexTextView dropForPickUpCheckboxText;

    @NonNull
    public final CytavexButton findRentCarCancelButton;

    /**
     * findRentCarCardView and findRentCarDropCardView are distinct from the two date-and-time
     * cards below, giving four MaterialCardView fields in all, each referenced independently.
     */
    @NonNull
    public final MaterialCardView findRentCarCardView;

    @NonNull
    public final MaterialCardView findRentCarDropCardView;

    @NonNull
    public final MaterialCardView findRentCarDropDateAndTimeCardView;

    /**
     * A drop date is split over three text views (day, month and number) rather than held in one
     * string. Callers format and set each part separately, and the pick-up date mirrors this with
     * its own three fields.
     */
    @NonNull
    public final CytavexTextView findRentCarDropDateDayTextView;

    @NonNull
    public final CytavexImageView findRentCarDropDateImageView;

    @NonNull
    public final CytavexTextView findRentCarDropDateLabel;

    @NonNull
    public final ConstraintLayout findRentCarDropDateLayout;

    @NonNull
    public final CytavexTextView findRentCarDropDateMonthTextView;

    @NonNull
    public final CytavexTextView findRentCarDropDateNumberTextView;

    /**
     * Hour icons use the short Iv suffix while date icons use ImageView, so a search for icon
     * fields has to cover both spellings.
     */
    @NonNull
    public final CytavexImageView findRentCarDropHourIv;

    @NonNull
    public final CytavexTextView findRentCarDropHourLabel;

    @NonNull
    public final ConstraintLayout findRentCarDropHourLayout;

    /**
     * Each side's hour choice is a plain android.widget.Spinner beside a CytavexTextView for the
     * hour. The binding does not link the two, so showing the chosen hour in the text view is up
     * to the caller.
     */
    @NonNull
    public final Spinner findRentCarDropHourSpinner;

    @NonNull
    public final CytavexTextView findRentCarDropHourTextView;

    @NonNull
    public final CytavexButton findRentCarFindButton;

    /**
     * The from-location area has a deliver row and a pick-up row, each with an icon, label and
     * layout. Its text views are named FromDrop and FromPickUp, so no text view is named after the
     * deliver row.
     */
    @NonNull
    public final CytavexImageView findRentCarFromDeliverIv;

    @NonNull
    public final CytavexTextView findRentCarFromDeliverLabel;

    @NonNull
    public final LinearLayout findRentCarFromDeliverLayout;

    @NonNull
    public final CytavexTextView findRentCarFromDropTextView;

    @NonNull
    public final CytavexImageView findRentCarFromPickUpIv;

    @NonNull
    public final CytavexTextView findRentCarFromPickUpLabel;

    @NonNull
    public final LinearLayout findRentCarFromPickUpLayout;

    @NonNull
    public final CytavexTextView findRentCarFromPickUpTextView;

    @NonNull
    public final MaterialCardView findRentCarPickUpDateAndTimeCardView;

    @NonNull
    public final CytavexTextView findRentCarPickUpDateDayTextView;

    @NonNull
    public final CytavexImageView findRentCarPickUpDateImageView;

    @NonNull
    public final CytavexTextView findRentCarPickUpDateLabel;

    @NonNull
    public final ConstraintLayout findRentCarPickUpDateLayout;

    @NonNull
    public final CytavexTextView findRentCarPickUpDateMonthTextView;

    @NonNull
    public final CytavexTextView findRentCarPickUpDateNumberTextView;

    @NonNull
    public final CytavexImageView findRentCarPickUpHourIv;

    /**
     * Has no drop-side counterpart, so the pick-up hour block has one more view than the drop hour
     * block. Code that treats the two sides alike must allow for this.
     */
    @NonNull
    public final LinearLayout findRentCarPickUpHourIvLayout;

    @NonNull
    public final CytavexTextView findRentCarPickUpHourLabel;

    @NonNull
    public final ConstraintLayout findRentCarPickUpHourLayout;

    @NonNull
    public final Spinner findRentCarPickUpHourSpinner;

    @NonNull
    public final CytavexTextView findRentCarPickUpHourTextView;

    /**
     * Like dropDateDivider, typed as plain View, so only generic View members are reachable
     * without a cast.
     */
    @NonNull
    public final View pickUpDivider;

    /**
     * Takes 43 parameters, the root plus 42 views, in alphabetical order of the field names. Many
     * neighbouring parameters share a type, such as the month and number text views of each date,
     * so a misplaced argument compiles and only shows up as the wrong view on screen.
     */
    public FindRentCarBinding2(@NonNull ScrollView rootView,
            @NonNull LinearLayout deliveredPlaceOfPurchaseLayout, @NonNull View dropDateDivider,
            @NonNull CytavexCheckBox dropForPickUpCheckbox,
            @NonNull CytavexTextView dropForPickUpCheckboxText,
            @NonNull CytavexButton findRentCarCancelButton,
            @NonNull MaterialCardView findRentCarCardView,
            @NonNull MaterialCardView findRentCarDropCardView,
            @NonNull MaterialCardView findRentCarDropDateAndTimeCardView,
            @NonNull CytavexTextView findRentCarDropDateDayTextView,
            @NonNull CytavexImageView findRentCarDropDateImageView,
            @NonNull CytavexTextView findRentCarDropDateLabel,
            @NonNull ConstraintLayout findRentCarDropDateLayout,
            @NonNull CytavexTextView findRentCarDropDateMonthTextView,
            @NonNull CytavexTextView findRentCarDropDateNumberTextView,
            @NonNull CytavexImageView findRentCarDropHourIv,
            @NonNull CytavexTextView findRentCarDropHourLabel,
            @NonNull ConstraintLayout findRentCarDropHourLayout,
            @NonNull Spinner findRentCarDropHourSpinner,
            @NonNull CytavexTextView findRentCarDropHourTextView,
            @NonNull CytavexButton findRentCarFindButton,
            @NonNull CytavexImageView findRentCarFromDeliverIv,
            @NonNull CytavexTextView findRentCarFromDeliverLabel,
            @NonNull LinearLayout findRentCarFromDeliverLayout,
            @NonNull CytavexTextView findRentCarFromDropTextView,
            @NonNull CytavexImageView findRentCarFromPickUpIv,
            @NonNull CytavexTextView findRentCarFromPickUpLabel,
            @NonNull LinearLayout findRentCarFromPickUpLayout,
            @NonNull CytavexTextView findRentCarFromPickUpTextView,
            @NonNull MaterialCardView findRentCarPickUpDateAndTimeCardView,
            @NonNull CytavexTextView findRentCarPickUpDateDayTextView,
            @NonNull CytavexImageView findRentCarPickUpDateImageView,
            @NonNull CytavexTextView findRentCarPickUpDateLabel,
            @NonNull ConstraintLayout findRentCarPickUpDateLayout,
            @NonNull CytavexTextView findRentCarPickUpDateMonthTextView,
            @NonNull CytavexTextView findRentCarPickUpDateNumberTextView,
            @NonNull CytavexImageView findRentCarPickUpHourIv,
            @NonNull LinearLayout findRentCarPickUpHourIvLayout,
            @NonNull CytavexTextView findRentCarPickUpHourLabel,
            @NonNull ConstraintLayout findRentCarPickUpHourLayout,
            @NonNull Spinner findRentCarPickUpHourSpinner,
            @NonNull CytavexTextView findRentCarPickUpHourTextView,
            @NonNull View pickUpDivider) {
        // Assignments map one to one onto the parameters. Adding a view needs a field, a parameter
        // and an assignment here; without the assignment the final field fails to compile.
        this.rootView = rootView;
        this.deliveredPlaceOfPurchaseLayout = deliveredPlaceOfPurchaseLayout;
        this.dropDateDivider = dropDateDivider;
        this.dropForPickUpCheckbox = dropForPickUpCheckbox;
        this.dropForPickUpCheckboxText = dropForPickUpCheckboxText;
        this.findRentCarCancelButton = findRentCarCancelButton;
        this.findRentCarCardView = findRentCarCardView;
        this.findRentCarDropCardView = findRentCarDropCardView;
        this.findRentCarDropDateAndTimeCardView = findRentCarDropDateAndTimeCardView;
        this.findRentCarDropDateDayTextView = findRentCarDropDateDayTextView;
        this.findRentCarDropDateImageView = findRentCarDropDateImageView;
        this.findRentCarDropDateLabel = findRentCarDropDateLabel;
        this.findRentCarDropDateLayout = findRentCarDropDateLayout;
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
        this.findRentCarPickUpDateMonthTextView = findRentCarPickUpDateMonthTextView;
        this.findRentCarPickUpDateNumberTextView = findRentCarPickUpDateNumberTextView;
        this.findRentCarPickUpHourIv = findRentCarPickUpHourIv;
        this.findRentCarPickUpHourIvLayout = findRentCarPickUpHourIvLayout;
        this.findRentCarPickUpHourLabel = findRentCarPickUpHourLabel;
        this.findRentCarPickUpHourLayout = findRentCarPickUpHourLayout;
        this.findRentCarPickUpHourSpinner = findRentCarPickUpHourSpinner;
        this.findRentCarPickUpHourTextView = findRentCarPickUpHourTextView;
        this.pickUpDivider = pickUpDivider;
    }

    /**
     * Returns the ScrollView itself, not a child, as the binding's root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
