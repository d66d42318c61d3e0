/*
 * Gives typed, final references to the views of the date_picker layout, so a screen can reach them
 * without repeating id lookups. inflate builds the tree from R.layout.date_picker, adds it to a
 * parent only when asked, and passes the new root to bind. bind can also be called on a tree
 * inflated elsewhere. It resolves fifteen views by id, throws on the first absent one, casts the
 * root to LinearLayout and hands everything to the constructor. Nothing changes after
 * construction, so an instance stays tied to the one view tree it was built from.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.cytavex.androidside.presentation.widget.CytavexCalendarWeekDayView;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class DatePickerBinding implements ViewBinding {
    /**
     * Bound from R.id.circle_text1, and circleText2 from R.id.circle_text2. Both must be the text
     * view class, or bind fails with a cast error.
     */
    public final CytavexTextView circleText1;

    public final CytavexTextView circleText2;

    public final CytavexTextView datePickerCalendarDepartureDateTextView;

    public final CytavexImageView datePickerCalendarImageView;

    public final LinearLayout datePickerCalendarRoot;

    /**
     * Assigned from R.id.date_picker_calendarView and typed as the imported calendar library's
     * CalendarView, not android.widget.CalendarView. The layout must place that library widget, or
     * a subclass, under the id.
     */
    public final CalendarView datePickerCalendarView;

    public final CytavexImageView datePickerCompletedImageView;

    public final LinearLayout datePickerDone;

    public final ConstraintLayout datePickerHeaderConstraintLayout;

    /**
     * Typed as the custom week-day view class, although it is bound from
     * R.id.date_picker_week_day_constraintLayout. The id, not the field type, decides which view
     * is found.
     */
    public final CytavexCalendarWeekDayView datePickerWeekDayConstraintLayout;

    public final LinearLayout llDatePickerDoneContainer;

    public final LinearLayout llPriceHighlighter;

    /**
     * Plain View fields, so any view class placed under R.id.sixth_divider_view or
     * R.id.third_divider_view passes bind, since no narrower cast is made.
     */
    public final View sixthDividerView;

    public final View thirdDividerView;

    public final CytavexTextView tvDatePickerDone;

    /**
     * Kept private and handed out only as a View by getRoot. The cast in bind guarantees it is a
     * LinearLayout.
     */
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

    @Override
    public View getRoot() {
        return rootView;
    }

  /**
   * Passes no parent and no attaching. Without a parent the inflater has no container to build
   * layout params for the root, so the root's layout_width and layout_height are not applied until
   * the view is added somewhere.
   */
  public static DatePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent instead of the
    // new view, and bind needs the new view. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.date_picker, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. Passing attachToParent true with a null parent
      // throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static DatePickerBinding bind(View rootView) {
    // Lookups run in field order and the first absent id ends bind, so the message names only that
    // id even when several are missing. A view found under the right id but of another class fails
    // at its assignment with ClassCastException instead.
    CytavexTextView circleText1 = rootView.findViewById(R.id.circle_text1);
    if (circleText1 == null) {
      throw missingView(rootView, R.id.circle_text1);
    }
    CytavexTextView circleText2 = rootView.findViewById(R.id.circle_text2);
    if (circleText2 == null) {
      throw missingView(rootView, R.id.circle_text2);
    }
    CytavexTextView datePickerCalendarDepartureDateTextView = rootView.findViewById(R.id.date_picker_calendar_departure_date_textView);
    if (datePickerCalendarDepartureDateTextView == null) {
      throw missingView(rootView, R.id.date_picker_calendar_departure_date_textView);
    }
    CytavexImageView datePickerCalendarImageView = rootView.findViewById(R.id.date_picker_calendar_image_view);
    if (datePickerCalendarImageView == null) {
      throw missingView(rootView, R.id.date_picker_calendar_image_view);
    }
    LinearLayout datePickerCalendarRoot = rootView.findViewById(R.id.date_picker_calendar_root);
    if (datePickerCalendarRoot == null) {
      throw missingView(rootView, R.id.date_picker_calendar_root);
    }
    CalendarView datePickerCalendarView = rootView.findViewById(R.id.date_picker_calendarView);
    if (datePickerCalendarView == null) {
      throw missingView(rootView, R.id.date_picker_calendarView);
    }
    CytavexImageView datePickerCompletedImageView = rootView.findViewById(R.id.date_picker_completed_image_view);
    if (datePickerCompletedImageView == null) {
      throw missingView(rootView, R.id.date_picker_completed_image_view);
    }
    LinearLayout datePickerDone = rootView.findViewById(R.id.date_picker_done);
    if (datePickerDone == null) {
      throw missingView(rootView, R.id.date_picker_done);
    }
    ConstraintLayout datePickerHeaderConstraintLayout = rootView.findViewById(R.id.date_picker_header_constraint_layout);
    if (datePickerHeaderConstraintLayout == null) {
      throw missingView(rootView, R.id.date_picker_header_constraint_layout);
    }
    CytavexCalendarWeekDayView datePickerWeekDayConstraintLayout = rootView.findViewById(R.id.date_picker_week_day_constraintLayout);
    if (datePickerWeekDayConstraintLayout == null) {
      throw missingView(rootView, R.id.date_picker_week_day_constraintLayout);
    }
    LinearLayout llDatePickerDoneContainer = rootView.findViewById(R.id.ll_date_picker_done_container);
    if (llDatePickerDoneContainer == null) {
      throw missingView(rootView, R.id.ll_date_picker_done_container);
    }
    LinearLayout llPriceHighlighter = rootView.findViewById(R.id.ll_price_highlighter);
    if (llPriceHighlighter == null) {
      throw missingView(rootView, R.id.ll_price_highlighter);
    }
    View sixthDividerView = rootView.findViewById(R.id.sixth_divider_view);
    if (sixthDividerView == null) {
      throw missingView(rootView, R.id.sixth_divider_view);
    }
    View thirdDividerView = rootView.findViewById(R.id.third_divider_view);
    if (thirdDividerView == null) {
      throw missingView(rootView, R.id.third_divider_view);
    }
    CytavexTextView tvDatePickerDone = rootView.findViewById(R.id.tv_date_picker_done);
    if (tvDatePickerDone == null) {
      throw missingView(rootView, R.id.tv_date_picker_done);
    }
    // The root is cast only after all fifteen lookups pass, so a tree whose root is not a
    // LinearLayout fails here with ClassCastException, not with the missing-view message.
    return new DatePickerBinding((LinearLayout) rootView, circleText1, circleText2, datePickerCalendarDepartureDateTextView, datePickerCalendarImageView, datePickerCalendarRoot, datePickerCalendarView, datePickerCompletedImageView, datePickerDone, datePickerHeaderConstraintLayout, datePickerWeekDayConstraintLayout, llDatePickerDoneContainer, llPriceHighlighter, sixthDividerView, thirdDividerView, tvDatePickerDone);
  }

  /**
   * Returns the exception instead of throwing it, so each check reads throw missingView(...) and
   * the compiler treats the branch as ended. getResourceName gives the full entry name, of the
   * form package:id/circle_text1, so the message shows a readable id rather than an integer.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
