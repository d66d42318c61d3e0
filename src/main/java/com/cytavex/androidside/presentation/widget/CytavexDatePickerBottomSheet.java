/*
 * Shows a calendar in a bottom sheet for picking one date, or a check-in/check-out range for
 * hotels, and reports the pick through DateSelectedListener or RangeSelectedListener. Callers pass
 * limits and starting dates through the setters and the argument bundle read in onCreate.
 * setupView applies these to the CalendarView, and onResume installs the selection listener that
 * onPause removes. Once a single date or a full range is chosen, the sheet dismisses itself after
 * 400 ms, and a dismiss cut short by a pause is posted again on the next resume. The dialog cannot
 * be cancelled by back press or an outside touch.
 */
package com.cytavex.androidside.presentation.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.cytavex.androidside.R;

import com.applikeysolutions.cosmocalendar.model.Day;
import com.applikeysolutions.cosmocalendar.selection.RangeSelectionManager;
import app.shared.core.presentation.base.BaseBottomSheetFragment;
import app.currency2.DateUtils2;
import app.currency2.UiUtils;
import util.StringResources;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class CytavexDatePickerBottomSheet extends BaseBottomSheetFragment {

    @BindView(R.id.date_picker_calendar_root) public LinearLayout rootLayout;
    @BindView(R.id.date_picker_calendarView) public CalendarView calendarView;
    @BindView(R.id.date_picker_week_day_constraintLayout) public CytavexCalendarWeekDayView weekDayView;
    @BindView(R.id.date_picker_close_imageView) public CytavexImageView closeImageView;
    @BindView(R.id.date_picker_calendar_departure_date_textView) public CytavexTextView departureDateTextView;

    /**
     * Read from the argument bundle in onCreate. isHotel switches the calendar to the
     * check-in/check-out flow.
     */
    public boolean isReturnDate;
    public boolean isPickupDate;
    public boolean isRentCar;
    public boolean isHotel;

    public DateSelectedListener onSelectedDate;

    /**
     * The setters store these even before the view exists, and setupView re-applies them once
     * calendarView is bound.
     */
    public Calendar initDate;
    public Calendar minDate;
    public Calendar maxDate;
    public Calendar checkIn;
    public Calendar checkOut;
    /**
     * Read from "is_range_view". In hotel mode, this flag and isReturnDate must both be true
     * before setMinDate also moves the first visible month.
     */
    public boolean canSetMinDate;
    /**
     * True from when a dismiss is scheduled until the runnable runs. onPause cancels the posted
     * runnable but leaves this flag set, so onResume can post it again.
     */
    private boolean dismissPending;
    public final Runnable dismissRunnable = () -> {
        dismissPending = false;
        dismissSheet();
    };

    public RangeSelectedListener onRangeSelected;

    /**
     * Handler() with no argument binds to the looper of the thread that creates the sheet, so
     * dismissRunnable runs on that thread.
     */
    public final Handler handler = new Handler();

    public void setCheckIn(Calendar checkIn) {
        this.checkIn = checkIn;
    }

    public void setCheckOut(Calendar checkOut) {
        this.checkOut = checkOut;
    }

    /**
     * A null argument is ignored, keeping the previous initDate. Before the view is bound only the
     * value is stored; afterwards the calendar selection is replaced by this single day.
     */
    public void setInitDate(Calendar initDate) {
        if ((initDate == null)) {
            return;
        }

        this.initDate = initDate;
        if ((calendarView == null)) {
            return;
        }
        calendarView.getSelectionManager().clearSelections();
        calendarView.getSelectionManager().toggleDay(new Day(initDate));
    }

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
        if ((calendarView == null)) {
            return;
        }
        calendarView.setEnableMaxDate(maxDate);
        calendarView.setVisibleMaxDate(maxDate);
    }

    /**
     * The earliest selectable day is always applied. In hotel mode this is also called on each
     * check-in pick, so days before the chosen check-in become unselectable.
     */
    public void setMinDate(Calendar minDate) {
        this.minDate = minDate;
        if ((calendarView == null)) {
            return;
        }
        calendarView.setEnableMinDate(minDate);
        if (!isHotel) {
            calendarView.setVisibleMinDate(minDate);
        } else {
            if (isReturnDate && canSetMinDate) {
                calendarView.setVisibleMinDate(minDate);
            }
        }

    }

    @Override
    public int getDialogHeight() {
        // Example: a screen height of 2000 gives a sheet height of 1100.
        return (int) (UiUtils.getScreenHeight(getActivity()) * 0.55f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key reads as false, and a missing bundle leaves every flag at its default
            // of false.
            isReturnDate = bundle.getBoolean("is_return_date");
            isPickupDate = bundle.getBoolean("is_pickup_date");
            isRentCar = bundle.getBoolean("is_rent_car_location");
            isHotel = bundle.getBoolean("hotelPassengerType");
            canSetMinDate = bundle.getBoolean("is_range_view");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // With the listener removed, selections made while paused neither fire callbacks nor
        // schedule a dismiss. onResume installs a fresh listener.
        calendarView.setDateSelectedListener(null);
        handler.removeCallbacks(dismissRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-posts a dismiss that onPause cancelled, giving it the full 400 ms again.
        if (dismissPending) {
            handler.postDelayed(dismissRunnable, 400);
        }

        if (isHotel) {
            departureDateTextView.setText(StringResources.getString("entry_date"));
            calendarView.setSelectedDayBackgroundStartColor(ContextCompat.getColor(requireContext(), R.color.text_color_green));
            calendarView.setSelectedDayBackgroundEndColor(ContextCompat.getColor(requireContext(), R.color.text_color_green));
            calendarView.setSelectedDayBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGreenWithTwentyPercent));
        }

        calendarView.setDateSelectedListener(calendar -> {
            if (isHotel) {
                // One selected day in hotel mode means check-in was just chosen. The label
                // switches to the exit date, earlier days are disabled and the last allowed
                // check-out is capped.
                if (calendarView.getSelectedDays().size() == 1) {
                    departureDateTextView.setText(StringResources.getString("exit_date"));
                    setMinDate(calendar);

                    // Check-out may be at most 33 days after the selected check-in
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTime(calendar.getTime());
                    // Example: a check-in on 10 March gives a cap of 12 April. If maxDate is 1
                    // April, the cap becomes 1 April instead.
                    calendar2.add(Calendar.DAY_OF_YEAR, 33);
                    if (maxDate != null && maxDate.before(calendar2)) {
                        // This assigns the maxDate object itself, so setEnableMaxDate receives
                        // that same instance.
                        calendar2 = maxDate;
                    }
                    calendarView.setEnableMaxDate(calendar2);
                }

                if (calendarView.getSelectedDays().size() > 1) {
                    // The cast expects the selection manager to be a RangeSelectionManager.
                    // getDays supplies the first and last selected days.
                    onRangeSelected.onRangeSelected(((RangeSelectionManager) calendarView.getSelectionManager()).getDays());
                    // Any earlier pending dismiss is removed first, so only one runnable is ever
                    // queued.
                    handler.removeCallbacks(dismissRunnable);
                    dismissPending = true;
                    handler.postDelayed(dismissRunnable, 400);
                }
            } else {
                if (onSelectedDate != null) {
                    // "dd MMMM EEEE" yields the day, full month name and full weekday, for example
                    // "05 March Tuesday" in an English locale.
                    String selectedDateText = DateUtils2.formatDate(calendar.getTime(), "dd MMMM EEEE");
                    onSelectedDate.onDateSelected(calendar, selectedDateText);
                }
                // The sheet closes after any single pick, whether or not a listener is set.
                handler.removeCallbacks(dismissRunnable);
                dismissPending = true;
                handler.postDelayed(dismissRunnable, 400);
            }
        });
    }

    @Override
    public void setupView(View view) {
        // The title is chosen in two steps: return or departure first, then overwritten by pick-up
        // or drop-off when isRentCar is set.
        if (isReturnDate) {
            departureDateTextView.setText(StringResources.getString("return_date"));
        } else {
            departureDateTextView.setText(StringResources.getString("departure_date"));
        }

        if (isRentCar) {
            if (isPickupDate) {
                departureDateTextView.setText(StringResources.getString("find_rent_car_pick_up_date_label"));
            } else {
                departureDateTextView.setText(StringResources.getString("find_rent_car_drop_date_label"));
            }
        }

        if (isHotel) {
            calendarView.setSelectionType(2);
        }

        // Day names come from a string array because the calendar's own weekday header is turned
        // off below.
        String[] weekDays = getContext().getResources().getStringArray(R.array.week_days_array);
        weekDayView.setItems(Arrays.asList(weekDays));

        calendarView.setShowDaysOfWeek(false);
        calendarView.setShowDaysOfWeekTitle(false);
        calendarView.setDayTextAppearance(R.style.CalendarViewTextAppearance);
        calendarView.setMonthTextAppearance(R.style.CalendarViewTextAppearance_MonthLabel);
        calendarView.setOtherDayVisibility(false);

        // Without a minDate, the earliest selectable day is the current moment, so past days
        // cannot be picked.
        if (minDate != null) {
            setMinDate(minDate);
        } else {
            setMinDate(Calendar.getInstance());
        }

        if (maxDate != null) {
            setMaxDate(maxDate);
        }

        // Check-in is selected first, defaulting to today. A given checkOut is then toggled as the
        // second day after the floor is reset to now. When neither date is given, tomorrow is
        // toggled after today.
        if (isHotel) {
            if (checkIn != null) {
                setInitDate(checkIn);
            } else {
                setInitDate(DateUtils2.toCalendar(new Date()));
            }

            if (checkOut != null) {
                setMinDate(Calendar.getInstance());
                calendarView.getSelectionManager().toggleDay(new Day(checkOut));
            } else if (checkIn == null) {
                calendarView.getSelectionManager().toggleDay(new Day(DateUtils2.daysFromToday(1)));
            }
        } else {
            if (initDate != null) {
                setInitDate(initDate);
            } else {
                setInitDate(DateUtils2.toCalendar(new Date()));
            }
        }

        // Closing by the icon dismisses at once and reports nothing to either listener.
        closeImageView.setOnClickListener(v -> dismissSheet());
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Together these block both the back press and outside touches, so the close icon or a
        // completed selection ends the sheet.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;

    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_date_picker_bottom_sheet;
    }

    @Override
    public void dismissSheet() {
        dismiss();
    }

    public void setOnDateSelectedListener(DateSelectedListener listener) {
        this.onSelectedDate = listener;
    }

    public void setOnRangeSelectedListener(RangeSelectedListener onRangeSelected) {
        this.onRangeSelected = onRangeSelected;
    }

    /**
     * Receives the picked day and its "dd MMMM EEEE" label.
     */
    public interface DateSelectedListener {
        void onDateSelected(Calendar date, String label);
    }

    /**
     * Receives the first and last selected days as a pair.
     */
    public interface RangeSelectedListener {
        void onRangeSelected(Pair<Day, Day> range);
    }

    /** The range callback as the older bus and rent-car forms set it: told that a range was picked, without the range. */
    public interface onRangeSelectedListener {
        void onRangeClick();
    }

    /**
     * Wraps the label-less callback as a RangeSelectedListener. Both overloads write
     * onRangeSelected, so the last one called wins.
     */
    public void setOnRangeSelectedListener(onRangeSelectedListener listener) {
        this.onRangeSelected = range -> listener.onRangeClick();
    }

}
