package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.cytavex.androidside.presentation.widget.CytavexCalendarWeekDayView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of the date picker: header, calendar, week-day row, price highlight and done
 * controls. All fields are final and set once in the constructor.
 */
public final class DatePickerBinding implements ViewBinding {
    public final CytavexTextView circleText1;

    public final CytavexTextView circleText2;

    public final CytavexTextView datePickerCalendarDepartureDateTextView;

    public final CytavexImageView datePickerCalendarImageView;

    public final LinearLayout datePickerCalendarRoot;

    public final CalendarView datePickerCalendarView;

    public final CytavexImageView datePickerCompletedImageView;

    public final LinearLayout datePickerDone;

    public final ConstraintLayout datePickerHeaderConstraintLayout;

    public final CytavexCalendarWeekDayView datePickerWeekDayConstraintLayout;

    public final LinearLayout llDatePickerDoneContainer;

    public final LinearLayout llPriceHighlighter;

    public final View sixthDividerView;

    public final View thirdDividerView;

    public final CytavexTextView tvDatePickerDone;

    private final LinearLayout rootView;

    /**
     * Parameter order must match the field assignments below. Several parameters share a type:
     * LinearLayout appears five times including the root, CytavexTextView four times, and View
     * twice. A swapped pair compiles without error but binds the wrong view. No argument is
     * checked for null.
     */
    public DatePickerBinding(LinearLayout rootView, CytavexTextView circleText1,
                              CytavexTextView circleText2,
                              CytavexTextView datePickerCalendarDepartureDateTextView,
                              CytavexImageView datePickerCalendarImageView,
                              LinearLayout datePickerCalendarRoot, CalendarView datePickerCalendarView,
                              CytavexImageView datePickerCompletedImageView,
                              LinearLayout datePickerDone,
                              ConstraintLayout datePickerHeaderConstraintLayout,
                              CytavexCalendarWeekDayView datePickerWeekDayConstraintLayout,
                              LinearLayout llDatePickerDoneContainer,
                              LinearLayout llPriceHighlighter, View sixthDividerView,
                              View thirdDividerView, CytavexTextView tvDatePickerDone) {
        this.rootView = rootView;
        this.circleText1 = circleText1;
        this.circleText2 = circleText2;
        this.datePickerCalendarDepartureDateTextView = datePickerCalendarDepartureDateTextView;
        this.datePickerCalendarImageView = datePickerCalendarImageView;
        this.datePickerCalendarRoot = datePickerCalendarRoot;
        this.datePickerCalendarView = datePickerCalendarView;
        this.datePickerCompletedImageView = datePickerCompletedImageView;
        this.datePickerDone = datePickerDone;
        this.datePickerHeaderConstraintLayout = datePickerHeaderConstraintLayout;
        this.datePickerWeekDayConstraintLayout = datePickerWeekDayConstraintLayout;
        this.llDatePickerDoneContainer = llDatePickerDoneContainer;
        this.llPriceHighlighter = llPriceHighlighter;
        this.sixthDividerView = sixthDividerView;
        this.thirdDividerView = thirdDividerView;
        this.tvDatePickerDone = tvDatePickerDone;
    }

    /**
     * Returns the outer LinearLayout as a View, which is distinct from the datePickerCalendarRoot
     * field.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
