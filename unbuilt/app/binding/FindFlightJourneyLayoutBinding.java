package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexSwitchView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of the flight journey search form, with a ScrollView as root. Every field is
 * final and set once in the constructor, so a view swapped out of the layout later is not
 * reflected here.
 */
public final class FindFlightJourneyLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so callers reach the scroll container as a
     * plain View.
     */
    private final ScrollView rootView;

    public final View departureDividerView;

    public final View dividerView;

    public final CytavexTextView findFlightJourneyAddArrivalDateInfoTextView;

    public final CytavexTextView findFlightJourneyAddArrivalDateLabel;

    public final ConstraintLayout findFlightJourneyAddArrivalDateLayout;

    public final CytavexImageView findFlightJourneyArrivalDateAddImageView;

    public final CytavexImageView findFlightJourneyArrivalDateCancelImageView;

    public final CytavexTextView findFlightJourneyArrivalDateDayTextView;

    public final CytavexTextView findFlightJourneyArrivalDateLabel;

    public final ConstraintLayout findFlightJourneyArrivalDateLayout;

    public final CytavexTextView findFlightJourneyArrivalDateMonthTextView;

    public final CytavexTextView findFlightJourneyArrivalDateNumberTextView;

    public final LinearLayout findFlightJourneyArrivalTextDateContainerLayout;

    public final MaterialCardView findFlightJourneyCardView;

    public final MaterialCardView findFlightJourneyDateCardView;

    public final CytavexTextView findFlightJourneyDepartureDateDayTextView;

    public final CytavexTextView findFlightJourneyDepartureDateHintTextView;

    public final CytavexImageView findFlightJourneyDepartureDateImageView;

    public final CytavexTextView findFlightJourneyDepartureDateLabel;

    public final ConstraintLayout findFlightJourneyDepartureDateLayout;

    public final CytavexTextView findFlightJourneyDepartureDateMonthTextView;

    public final CytavexTextView findFlightJourneyDepartureDateNumberTextView;

    public final LinearLayout findFlightJourneyDepartureTextDateContainerLayout;

    public final CytavexImageView findFlightJourneyDotsImageView;

    public final CytavexButton findFlightJourneyFindButton;

    public final CytavexImageView findFlightJourneyFromWhereImageView;

    public final CytavexTextView findFlightJourneyFromWhereLabel;

    public final LinearLayout findFlightJourneyFromWhereLayout;

    public final CytavexTextView findFlightJourneyFromWhereTextView;

    /**
     * The switch and showOnlyDirectFlightTextview are separate views; text set on the label does
     * not change the switch state.
     */
    public final CytavexSwitchView findFlightJourneyOnlyDirectSwitchView;

    public final CytavexTextView findFlightJourneyPassengerAddTextView;

    public final MaterialCardView findFlightJourneyPassengerCardView;

    public final CytavexImageView findFlightJourneyPassengerImageView;

    public final ConstraintLayout findFlightJourneyPassengerLayout;

    public final CytavexTextView findFlightJourneyPassengerTextView;

    public final CytavexImageView findFlightJourneySwapImageView;

    public final CytavexImageView findFlightJourneyToWhereImageView;

    public final CytavexTextView findFlightJourneyToWhereLabel;

    public final LinearLayout findFlightJourneyToWhereLayout;

    public final CytavexTextView findFlightJourneyToWhereTextView;

    /**
     * Despite the name, this holds a LinearLayout reference, not a numeric id.
     */
    public final LinearLayout mainLayoutId;

    public final CytavexTextView showOnlyDirectFlightTextview;

    /**
     * Arguments are positional and many share a type, so swapping two CytavexTextView or
     * ConstraintLayout arguments still compiles but binds the wrong view. Keep the call site in
     * the same order as this list.
     */
    public FindFlightJourneyLayoutBinding(ScrollView rootView,
            View departureDividerView, View dividerView,
            CytavexTextView findFlightJourneyAddArrivalDateInfoTextView,
            CytavexTextView findFlightJourneyAddArrivalDateLabel,
            ConstraintLayout findFlightJourneyAddArrivalDateLayout,
            CytavexImageView findFlightJourneyArrivalDateAddImageView,
            CytavexImageView findFlightJourneyArrivalDateCancelImageView,
            CytavexTextView findFlightJourneyArrivalDateDayTextView,
            CytavexTextView findFlightJourneyArrivalDateLabel,
            ConstraintLayout findFlightJourneyArrivalDateLayout,
            CytavexTextView findFlightJourneyArrivalDateMonthTextView,
            CytavexTextView findFlightJourneyArrivalDateNumberTextView,
            LinearLayout findFlightJourneyArrivalTextDateContainerLayout,
            MaterialCardView findFlightJourneyCardView,
            MaterialCardView findFlightJourneyDateCardView,
            CytavexTextView findFlightJourneyDepartureDateDayTextView,
            CytavexTextView findFlightJourneyDepartureDateHintTextView,
            CytavexImageView findFlightJourneyDepartureDateImageView,
            CytavexTextView findFlightJourneyDepartureDateLabel,
            ConstraintLayout findFlightJourneyDepartureDateLayout,
            CytavexTextView findFlightJourneyDepartureDateMonthTextView,
            CytavexTextView findFlightJourneyDepartureDateNumberTextView,
            LinearLayout findFlightJourneyDepartureTextDateContainerLayout,
            CytavexImageView findFlightJourneyDotsImageView,
            CytavexButton findFlightJourneyFindButton,
            CytavexImageView findFlightJourneyFromWhereImageView,
            CytavexTextView findFlightJourneyFromWhereLabel,
            LinearLayout findFlightJourneyFromWhereLayout,
            CytavexTextView findFlightJourneyFromWhereTextView,
            CytavexSwitchView findFlightJourneyOnlyDirectSwitchView,
            CytavexTextView findFlightJourneyPassengerAddTextView,
            MaterialCardView findFlightJourneyPassengerCardView,
            CytavexImageView findFlightJourneyPassengerImageView,
            ConstraintLayout findFlightJourneyPassengerLayout,
            CytavexTextView findFlightJourneyPassengerTextView,
            CytavexImageView findFlightJourneySwapImageView,
            CytavexImageView findFlightJourneyToWhereImageView,
            CytavexTextView findFlightJourneyToWhereLabel,
            LinearLayout findFlightJourneyToWhereLayout,
            CytavexTextView findFlightJourneyToWhereTextView,
            LinearLayout mainLayoutId, CytavexTextView showOnlyDirectFlightTextview) {
        // Each argument is stored unchanged, with no null checks, so a missing view only fails
        // when a caller first touches that field.
        this.rootView = rootView;
        this.departureDividerView = departureDividerView;
        this.dividerView = dividerView;
        this.findFlightJourneyAddArrivalDateInfoTextView = findFlightJourneyAddArrivalDateInfoTextView;
        this.findFlightJourneyAddArrivalDateLabel = findFlightJourneyAddArrivalDateLabel;
        this.findFlightJourneyAddArrivalDateLayout = findFlightJourneyAddArrivalDateLayout;
        this.findFlightJourneyArrivalDateAddImageView = findFlightJourneyArrivalDateAddImageView;
        this.findFlightJourneyArrivalDateCancelImageView = findFlightJourneyArrivalDateCancelImageView;
        this.findFlightJourneyArrivalDateDayTextView = findFlightJourneyArrivalDateDayTextView;
        this.findFlightJourneyArrivalDateLabel = findFlightJourneyArrivalDateLabel;
        this.findFlightJourneyArrivalDateLayout = findFlightJourneyArrivalDateLayout;
        this.findFlightJourneyArrivalDateMonthTextView = findFlightJourneyArrivalDateMonthTextView;
        this.findFlightJourneyArrivalDateNumberTextView = findFlightJourneyArrivalDateNumberTextView;
        this.findFlightJourneyArrivalTextDateContainerLayout = findFlightJourneyArrivalTextDateContainerLayout;
        this.findFlightJourneyCardView = findFlightJourneyCardView;
        this.findFlightJourneyDateCardView = findFlightJourneyDateCardView;
        this.findFlightJourneyDepartureDateDayTextView = findFlightJourneyDepartureDateDayTextView;
        this.findFlightJourneyDepartureDateHintTextView = findFlightJourneyDepartureDateHintTextView;
        this.findFlightJourneyDepartureDateImageView = findFlightJourneyDepartureDateImageView;
        this.findFlightJourneyDepartureDateLabel = findFlightJourneyDepartureDateLabel;
        this.findFlightJourneyDepartureDateLayout = findFlightJourneyDepartureDateLayout;
        this.findFlightJourneyDepartureDateMonthTextView = findFlightJourneyDepartureDateMonthTextView;
        this.findFlightJourneyDepartureDateNumberTextView = findFlightJourneyDepartureDateNumberTextView;
        this.findFlightJourneyDepartureTextDateContainerLayout = findFlightJourneyDepartureTextDateContainerLayout;
        this.findFlightJourneyDotsImageView = findFlightJourneyDotsImageView;
        this.findFlightJourneyFindButton = findFlightJourneyFindButton;
        this.findFlightJourneyFromWhereImageView = findFlightJourneyFromWhereImageView;
        this.findFlightJourneyFromWhereLabel = findFlightJourneyFromWhereLabel;
        this.findFlightJourneyFromWhereLayout = findFlightJourneyFromWhereLayout;
        this.findFlightJourneyFromWhereTextView = findFlightJourneyFromWhereTextView;
        this.findFlightJourneyOnlyDirectSwitchView = findFlightJourneyOnlyDirectSwitchView;
        this.findFlightJourneyPassengerAddTextView = findFlightJourneyPassengerAddTextView;
        this.findFlightJourneyPassengerCardView = findFlightJourneyPassengerCardView;
        this.findFlightJourneyPassengerImageView = findFlightJourneyPassengerImageView;
        this.findFlightJourneyPassengerLayout = findFlightJourneyPassengerLayout;
        this.findFlightJourneyPassengerTextView = findFlightJourneyPassengerTextView;
        this.findFlightJourneySwapImageView = findFlightJourneySwapImageView;
        this.findFlightJourneyToWhereImageView = findFlightJourneyToWhereImageView;
        this.findFlightJourneyToWhereLabel = findFlightJourneyToWhereLabel;
        this.findFlightJourneyToWhereLayout = findFlightJourneyToWhereLayout;
        this.findFlightJourneyToWhereTextView = findFlightJourneyToWhereTextView;
        this.mainLayoutId = mainLayoutId;
        this.showOnlyDirectFlightTextview = showOnlyDirectFlightTextview;
    }

    /**
     * Returns the same ScrollView given to the constructor, typed as View to satisfy
     * LayoutBinding.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
