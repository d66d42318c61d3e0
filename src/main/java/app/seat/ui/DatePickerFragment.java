/*
 * Shows a bottom-sheet calendar for picking one travel date or a date range, set up by mode flags
 * that onCreate reads from the fragment arguments (hotel, bus, flight, rent car, ferry, return
 * date). Callers pass min, max, init, check-in and check-out calendars and price data through
 * setters, usually before the view exists, and attachBindingView replays them onto the calendar
 * view; later mode blocks there can override the title, selection type and preselected days set by
 * earlier ones. The listener installed in onResume records each tapped day in selectedDateCalendar
 * and, while instantSearch is on, calls completeSelection, which reports a single date through
 * DateSelectListener or a range through ResultListener. With instantSearch off, onDismiss runs
 * completeSelection once, guarded by isDoneClicked, before telling the close listener.
 */
package app.seat.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.DatePickerBinding;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.UiUtils;
import app.dialog.BaseBottomSheetDialog;
import com.applikeysolutions.cosmocalendar.model.Day;
import compat.ColorUtils.ContextColors;
import com.applikeysolutions.cosmocalendar.selection.RangeSelectionManager;

import com.cytavex.androidside.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DatePickerFragment extends BaseBottomSheetDialog<DatePickerBinding> {

    /**
     * Read from the "is_range_view" argument; in hotel mode it lets setMinDate also move the
     * visible minimum, and only for a return date.
     */
    private boolean canSetMinDate;
    private Calendar initDate;
    private Calendar maxDate;
    private Calendar minDate;
    private Calendar checkIn;
    private Calendar checkOut;
    private boolean isPickupDate;
    /**
     * Set only by markApplyReady and read only in the hotel branch of attachBindingView, so it
     * must be set before the view is attached.
     */
    private boolean isApplyReady;
    private boolean isBus = false;
    private boolean isFlight = false;
    private boolean isFerry = false;
    /**
     * Set before completeSelection runs from onDismiss and before the one-way flight or ferry path
     * dismisses, so a dismissal never completes the same selection twice.
     */
    public boolean isDoneClicked = false;

    private DateSelectListener onSelectedDate;
    private boolean isReturnDate;
    private boolean isHotel;
    private ResultListener onRangeSelected;
    /**
     * While true, every tapped day is completed at once; while false, completion waits for
     * onDismiss.
     */
    private boolean instantSearch = true;

    private boolean isRentCar;

    /** Told when the sheet closes, whether or not a date was chosen. */
    private analytics.DismissListener onCloseListener;

    private Handler handler = new Handler();
    /**
     * Last day delivered by the calendar's date listener; null until the first tap, except in
     * hotel mode with isApplyReady, where attachBindingView seeds it.
     */
    private Calendar selectedDateCalendar;
    /**
     * Keys and values go straight to the calendar's setDeterminators; a non-empty map also
     * switches the selection colours and shows the price highlighter.
     */
    private Map<String, Integer> calendarPriceInfoItems = new HashMap<>();

    @Override
    public final int getDialogTheme() {
        return UiUtils.getScreenHeight(getActivity());
    }

    @Override
    public final DatePickerBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DatePickerBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public final void attachBindingView(View view) {

        // Price colours are applied only when price data arrived before the view was attached;
        // onResume runs afterwards and sets the selected-day colours again, with a different end
        // colour.
        if (!calendarPriceInfoItems.isEmpty()) {
            binding.datePickerCalendarView.setSelectedDayBackgroundColor(ContextColors.getColor(requireContext(), R.color.color_set_selected_day_background_color));
            binding.datePickerCalendarView.setSelectedDayBackgroundStartColor(ContextColors.getColor(requireContext(), R.color.color_set_selected_day_background_color));
            binding.datePickerCalendarView.setSelectedDayBackgroundEndColor(ContextColors.getColor(requireContext(), R.color.color_set_selected_day_background_end_color));
            binding.datePickerCalendarView.setSelectedRangeBackgroundColor(ContextColors.getColor(requireContext(), R.color.color_set_selected_range_background_color));
            binding.datePickerCalendarView.setDeterminators(calendarPriceInfoItems);
        }

        binding.datePickerCalendarDepartureDateTextView.setText(FlightTextUtils.getLocalizedHtml("departure_date"));
        binding.tvDatePickerDone.setText(FlightTextUtils.getLocalizedHtml("apply_title"));

        // Holiday pins and holidays come from the base class session and are applied only when
        // each is present.
        if (session != null) {
            if (session.connectedDays != null) {
                binding.datePickerCalendarView.setHolidaysPins(session.connectedDays);
            }

            if (session.holidaysMap != null) {
                binding.datePickerCalendarView.setHolidays(session.holidaysMap);
            }
        }

        if (isReturnDate) {
            binding.datePickerCalendarDepartureDateTextView.setText(FlightTextUtils.getLocalizedHtml("return_date"));
        } else {
            binding.datePickerCalendarDepartureDateTextView.setText(FlightTextUtils.getLocalizedHtml("departure_date"));
        }

        // Hotel mode uses selection type 2, the same value the flight, rent-car and ferry blocks
        // switch to when a range is expected.
        if (isHotel) {
            binding.datePickerCalendarView.setSelectionType(2);
            binding.datePickerCalendarDepartureDateTextView.setText(FlightTextUtils.getLocalizedHtml("hotel_accomodations_date"));
        }
        // The weekday header is drawn from a string array in a separate layout, which is why the
        // calendar's own weekday row and title are hidden below.
        String[] daysArray = getContext().getResources().getStringArray(R.array.week_days_array);
        binding.datePickerWeekDayConstraintLayout.setItems(Arrays.asList(daysArray));
        binding.datePickerCalendarView.setShowDaysOfWeek(false);
        binding.datePickerCalendarView.setShowDaysOfWeekTitle(false);
        binding.datePickerCalendarView.setDayTextAppearance(R.style.DatePickerCalendarViewDayTextAppearance);
        binding.datePickerCalendarView.setMonthTextAppearance(R.style.DatePickerCalendarViewMonthTextAppearance);
        binding.datePickerCalendarView.setOtherDayVisibility(false);

        // Without a caller minimum, today becomes the earliest enabled day; setMinDate also stores
        // it in the minDate field.
        if (minDate != null) {
            setMinDate(minDate);
        } else {
            setMinDate(Calendar.getInstance());
        }

        if (maxDate != null) {
            setMaxDate(maxDate);
        }

        // setInitDate clears the selection and selects one day, so this preselects initDate or
        // today; the mode blocks below may replace it with their own precedence.
        if (!isHotel) {
            if (initDate != null) {
                setInitDate(initDate);
            } else {
                setInitDate(DateUtils2.toCalendar(new Date()));
            }
        } else {
            // In hotel mode the check-in day is preselected, then a check-out is added as the
            // second day; with neither given, today plus the day from DateUtils2.addDays(1) form a
            // default range.
            if (checkIn != null) {
                setInitDate(checkIn);
            } else {
                setInitDate(DateUtils2.toCalendar(new Date()));
            }

            if (checkOut != null) {
                setMinDate(Calendar.getInstance());
                binding.datePickerCalendarView.getSelectionManager().toggleDay(new Day(checkOut));
            } else if (checkIn == null) {
                binding.datePickerCalendarView.getSelectionManager().toggleDay(new Day(DateUtils2.addDays(1)));
            }

            // A complete stay hides the Done row; isApplyReady below shows it again.
            if (checkIn != null && checkOut != null) {
                binding.llDatePickerDoneContainer.setVisibility(View.GONE);
            }

            // Turns off instant search and seeds selectedDateCalendar from the first selected day,
            // so onDismiss, which needs both conditions, completes the range when the sheet
            // closes.
            if (isApplyReady) {
                binding.llDatePickerDoneContainer.setVisibility(View.VISIBLE);
                binding.datePickerCompletedImageView.setVisibility(View.GONE);
                instantSearch = false;
                selectedDateCalendar = binding.datePickerCalendarView.getSelectedDates().get(0);
            }
        }

        // Bus mode reuses the single ferry title and hides Done; completeSelection then reports
        // the tapped day and closes the sheet.
        if (isBus) {
            binding.datePickerCalendarDepartureDateTextView.setText(FlightTextUtils.getLocalizedHtml("ferry_date_picker_ferry_date_single"));
            binding.llDatePickerDoneContainer.setVisibility(View.GONE);
        }

        // Flight mode allows the same day twice, switches to range selection for a return trip or
        // a known stay, and preselects check-in, then initDate, then today.
        if (isFlight) {
            binding.datePickerCalendarView.setCanSelectSameDay(true);

            binding.datePickerCalendarDepartureDateTextView.setText(FlightTextUtils.getLocalizedHtml("flight_date_picker_flight_date_single"));
            binding.llDatePickerDoneContainer.setVisibility(View.GONE);
            if (isReturnDate || (checkIn != null && checkOut != null)) {
                binding.datePickerCalendarDepartureDateTextView.setText(FlightTextUtils.getLocalizedHtml("flight_date_picker_flight_date_plural"));
                binding.datePickerCalendarView.setSelectionType(2);
            }

            if (checkIn != null) {
                setInitDate(checkIn);
            } else if (initDate != null) {
                setInitDate(initDate);
            } else {
                setInitDate(DateUtils2.toCalendar(new Date()));
            }

            // A check-out given without a check-in is preselected as is. The same-day case is
            // skipped because the init date already marks that day.
            if (checkOut != null && (checkIn == null || !DateUtils2.isSameDay(checkIn.getTime(), checkOut.getTime()))) {
                binding.datePickerCalendarView.getSelectionManager().toggleDay(new Day(checkOut));
            }

            if (!calendarPriceInfoItems.isEmpty()) {
                binding.llPriceHighlighter.setVisibility(View.VISIBLE);
            }
        }

        // Same as the flight block except the title never changes for a range and preselecting a
        // check-out also resets the minimum to today.
        if (isRentCar) {
            binding.datePickerCalendarView.setCanSelectSameDay(true);

            binding.datePickerCalendarDepartureDateTextView.setText(FlightTextUtils.getLocalizedHtml("rent_car_rent_dates"));
            binding.llDatePickerDoneContainer.setVisibility(View.GONE);
            if (isReturnDate || (checkIn != null && checkOut != null)) {
                binding.datePickerCalendarView.setSelectionType(2);
            }

            if (checkIn != null) {
                setInitDate(checkIn);
            } else if (initDate != null) {
                setInitDate(initDate);
            } else {
                setInitDate(DateUtils2.toCalendar(new Date()));
            }

            if (checkOut != null && (checkIn == null || !DateUtils2.isSameDay(checkIn.getTime(), checkOut.getTime()))) {
                setMinDate(Calendar.getInstance());
                binding.datePickerCalendarView.getSelectionManager().toggleDay(new Day(checkOut));
            }

            if (!calendarPriceInfoItems.isEmpty()) {
                binding.llPriceHighlighter.setVisibility(View.VISIBLE);
            }
        }

        // Same logic as the flight block with the ferry titles.
        if (isFerry) {
            binding.datePickerCalendarView.setCanSelectSameDay(true);

            binding.datePickerCalendarDepartureDateTextView.setText(FlightTextUtils.getLocalizedHtml("ferry_date_picker_ferry_date_single"));
            binding.llDatePickerDoneContainer.setVisibility(View.GONE);
            if (isReturnDate || (checkIn != null && checkOut != null)) {
                binding.datePickerCalendarDepartureDateTextView.setText(FlightTextUtils.getLocalizedHtml("ferry_date_picker_ferry_date_plural"));
                binding.datePickerCalendarView.setSelectionType(2);
            }

            if (checkIn != null) {
                setInitDate(checkIn);
            } else if (initDate != null) {
                setInitDate(initDate);
            } else {
                setInitDate(DateUtils2.toCalendar(new Date()));
            }

            if (checkOut != null && (checkIn == null || !DateUtils2.isSameDay(checkIn.getTime(), checkOut.getTime()))) {
                binding.datePickerCalendarView.getSelectionManager().toggleDay(new Day(checkOut));
            }

            if (!calendarPriceInfoItems.isEmpty()) {
                binding.llPriceHighlighter.setVisibility(View.VISIBLE);
            }
        }

        // the selection itself is completed in onDismiss
        binding.datePickerDone.setOnClickListener(view1 -> {
            super.dismissDialog();
        });
    }

    /**
     * Does nothing without a listener; otherwise passes the calendar with its text formatted as
     * day, full month name and full weekday name ("dd MMMM EEEE").
     */
    public final void notifyDateSelected(Calendar calendar) {
        if (onSelectedDate != null) {
            String formattedDate = DateUtils2.formatDate("dd MMMM EEEE", calendar.getTime());
            onSelectedDate.onDateSelected(calendar, formattedDate);
        }
    }

    /**
     * Must be called before the view is attached; see isApplyReady.
     */
    public final void markApplyReady() {
        isApplyReady = true;
    }

    /**
     * Only stored; it takes effect at the next attachBindingView.
     */
    public final void setCheckIn(Calendar checkIn) {
        this.checkIn = checkIn;
    }

    public final void setCheckOut(Calendar checkOut) {
        this.checkOut = checkOut;
    }


    /**
     * The value is stored even before the view exists, so attachBindingView can apply it later.
     * Non-hotel modes also move the visible minimum; hotel mode does so only for a return date
     * with canSetMinDate, otherwise it changes just the enabled range.
     */
    public final void setMinDate(Calendar minDate) {
        this.minDate = minDate;
        if (binding == null) {
            return;
        }

        binding.datePickerCalendarView.setEnableMinDate(minDate);
        if(!isHotel){
            binding.datePickerCalendarView.setVisibleMinDate(minDate);
        }else if (isReturnDate && canSetMinDate){
            binding.datePickerCalendarView.setVisibleMinDate(minDate);
        }
    }

    /**
     * Stored for attachBindingView when unbound; once bound it limits both the enabled and the
     * visible range.
     */
    public final void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
        if (binding == null) {
            return;
        }

        binding.datePickerCalendarView.setEnableMaxDate(maxDate);

        binding.datePickerCalendarView.setVisibleMaxDate(maxDate);

    }

    /**
     * A null argument is ignored and keeps the previous date; when bound, the whole selection is
     * replaced by this single day.
     */
    public final void setInitDate(Calendar initDate) {
        if (initDate != null) {
            this.initDate = initDate;
            if (binding != null) {
                binding.datePickerCalendarView.getSelectionManager().clearSelections();
                binding.datePickerCalendarView.getSelectionManager().toggleDay(new Day(initDate));
            }
        }
    }

    /**
     * Chooses the reporting path by mode, checked in the order hotel, bus, flight, rent car,
     * ferry. In range paths, one selected day is treated as the start of a range and two or more
     * are sent to onRangeSelected, which has no null check.
     */
    public final void completeSelection() {
        if (isHotel) {
            // First tap of a stay: the tapped day becomes the minimum and the last enabled day is
            // 33 days later, e.g. a check-in on 1 May enables days up to 3 June.
            if (binding.datePickerCalendarView.getSelectedDays().size() == 1) {
                binding.datePickerCalendarDepartureDateTextView.setText(FlightTextUtils.getLocalizedHtml("hotel_accomodations_date"));
                binding.llDatePickerDoneContainer.setVisibility(View.GONE);
                binding.datePickerCompletedImageView.setVisibility(View.VISIBLE);

                setMinDate(selectedDateCalendar);

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectedDateCalendar.getTime());
                calendar.add(Calendar.DAY_OF_YEAR, 33);
                binding.datePickerCalendarView.setEnableMaxDate(calendar);
            }
            if (binding.datePickerCalendarView.getSelectedDays().size() > 1) {
                // After a range is reported, further taps are only recorded and completion moves
                // to onDismiss.
                instantSearch = false;
                onRangeSelected.onResult(((RangeSelectionManager) binding.datePickerCalendarView.getSelectionManager()).getDays());
                binding.llDatePickerDoneContainer.setVisibility(View.VISIBLE);
                binding.datePickerCompletedImageView.setVisibility(View.GONE);
            }
        } else if (isBus) {
            // With no tap recorded, bus mode closes without reporting a date.
            if (selectedDateCalendar != null) {
                notifyDateSelected(selectedDateCalendar);
            }
            super.dismissDialog();
        } else if (isFlight) {

            // A one-way trip without a preset check-out is finished by the first tap: the date is
            // reported and the sheet closes.
            if (!isReturnDate) {

                if (selectedDateCalendar != null && checkOut == null) { // check-out date is yet to be set

                    notifyDateSelected(selectedDateCalendar);
                    isDoneClicked = true;
                    super.dismissDialog();

                    return;
                }
            }

            // Otherwise one day stays open as the start of a range, while its date is still
            // reported to the single-date listener.
            if (binding.datePickerCalendarView.getSelectedDays().size() == 1) {
                binding.datePickerCalendarDepartureDateTextView.setText(FlightTextUtils.getLocalizedHtml("flight_date_picker_flight_date_single"));
                binding.llDatePickerDoneContainer.setVisibility(View.GONE);
                binding.datePickerCompletedImageView.setVisibility(View.VISIBLE);

                notifyDateSelected(selectedDateCalendar);
            }
            if (binding.datePickerCalendarView.getSelectedDays().size() > 1) {

                binding.datePickerCalendarDepartureDateTextView.setText(FlightTextUtils.getLocalizedHtml("flight_date_picker_flight_date_plural"));

                onRangeSelected.onResult(((RangeSelectionManager) binding.datePickerCalendarView.getSelectionManager()).getDays());
                binding.llDatePickerDoneContainer.setVisibility(View.VISIBLE);
                binding.datePickerCompletedImageView.setVisibility(View.GONE);
            }
        } else if (isRentCar) {
            // Rent car has no one-way shortcut; one day is reported and the sheet stays open for
            // the end date.
            if (binding.datePickerCalendarView.getSelectedDays().size() == 1) {
                binding.datePickerCalendarDepartureDateTextView.setText(FlightTextUtils.getLocalizedHtml("rent_car_rent_dates"));
                binding.llDatePickerDoneContainer.setVisibility(View.GONE);
                binding.datePickerCompletedImageView.setVisibility(View.VISIBLE);

                notifyDateSelected(selectedDateCalendar);
            }

            if (binding.datePickerCalendarView.getSelectedDays().size() > 1) {
                onRangeSelected.onResult(((RangeSelectionManager) binding.datePickerCalendarView.getSelectionManager()).getDays());
                binding.llDatePickerDoneContainer.setVisibility(View.VISIBLE);
                binding.datePickerCompletedImageView.setVisibility(View.GONE);
            }
        } else if (isFerry) {
            // Same one-way shortcut as the flight path.
            if (!isReturnDate) {

                if (selectedDateCalendar != null && checkOut == null) { // check-out date is yet to be set

                    notifyDateSelected(selectedDateCalendar);
                    isDoneClicked = true;
                    super.dismissDialog();

                    return;
                }
            }

            // Set first so a selection of neither one nor several days keeps the plural title.
            binding.datePickerCalendarDepartureDateTextView.setText(FlightTextUtils.getLocalizedHtml("ferry_date_picker_ferry_date_plural"));

            if (binding.datePickerCalendarView.getSelectedDays().size() == 1) {
                binding.datePickerCalendarDepartureDateTextView.setText(FlightTextUtils.getLocalizedHtml("ferry_date_picker_ferry_date_single"));
                binding.llDatePickerDoneContainer.setVisibility(View.GONE);
                binding.datePickerCompletedImageView.setVisibility(View.VISIBLE);

                notifyDateSelected(selectedDateCalendar);
            }
            if (binding.datePickerCalendarView.getSelectedDays().size() > 1) {

                binding.datePickerCalendarDepartureDateTextView.setText(FlightTextUtils.getLocalizedHtml("ferry_date_picker_ferry_date_plural"));

                onRangeSelected.onResult(((RangeSelectionManager) binding.datePickerCalendarView.getSelectionManager()).getDays());
                binding.llDatePickerDoneContainer.setVisibility(View.VISIBLE);
                binding.datePickerCompletedImageView.setVisibility(View.GONE);
            }
        } else {
            // Without any mode flag the tapped day is reported, falling back to initDate when no
            // day has been tapped yet.
            if (selectedDateCalendar != null) {
                notifyDateSelected(selectedDateCalendar);
            } else {
                notifyDateSelected(initDate);
            }
        }
    }

    /**
     * When the view already exists this only shows the highlighter; the colours and the calendar's
     * setDeterminators are applied only in attachBindingView.
     */
    public final void setCalendarPriceInfoItems(HashMap calendarPriceInfoItems) {
        this.calendarPriceInfoItems = calendarPriceInfoItems;
        if (binding != null) {
            if (!calendarPriceInfoItems.isEmpty()) {
                binding.llPriceHighlighter.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableCancelOnOutsideClick();
        // Each flag is false when its key is missing, and all keep their defaults when there are
        // no arguments.
        if (getArguments() != null) {

            isReturnDate = getArguments().getBoolean("is_return_date");
            isPickupDate = getArguments().getBoolean("is_pickup_date");
            isRentCar = getArguments().getBoolean("is_rent_car_location");
            isBus = getArguments().getBoolean("is_bus_location");
            isFlight = getArguments().getBoolean("is_flight_location");
            isHotel = getArguments().getBoolean("hotelPassengerType");
            isFerry = getArguments().getBoolean("is_ferry_location");
            canSetMinDate = getArguments().getBoolean("is_range_view");
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {

        // Runs the deferred completion only when instant search is off and a day has been tapped;
        // the close listener below is told on every dismissal.
        if (!isDoneClicked && selectedDateCalendar != null && instantSearch == false) {
            isDoneClicked = true;
            completeSelection();
        }
        super.onDismiss(dialog);
        if (onCloseListener != null) {
            onCloseListener.onDismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, after attachBindingView, so these colours win over the ones set
        // there.
        binding.datePickerCalendarView.setConnectedDayIconPosition(2);
        binding.datePickerCalendarView.setConnectedDayIconRes(R.drawable.orange_ellipse);
        binding.datePickerCalendarView.setSelectedDayBackgroundColor(ContextColors.getColor(requireContext(), R.color.color_set_selected_day_background_color));
        binding.datePickerCalendarView.setSelectedDayBackgroundStartColor(ContextColors.getColor(requireContext(), R.color.color_set_selected_day_background_color));
        binding.datePickerCalendarView.setSelectedDayBackgroundEndColor(ContextColors.getColor(requireContext(), R.color.color_dialog_web_view_close));
        binding.datePickerCalendarView.setSelectedRangeBackgroundColor(ContextColors.getColor(requireContext(), R.color.color_set_selected_range_background_color));


        // Replaced on each resume; every tap overwrites selectedDateCalendar even when completion
        // is deferred.
        binding.datePickerCalendarView.setDateSelectedListener(calendar -> {

            selectedDateCalendar = calendar;
            if (instantSearch) {
                completeSelection();
            }
        });
    }

    public final void setOnRangeSelected(ResultListener onRangeSelected) {
        this.onRangeSelected = onRangeSelected;
    }

    public final void setOnCloseListener(analytics.DismissListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public final void setOnSelectedDate(DateSelectListener onSelectedDate) {
        this.onSelectedDate = onSelectedDate;
    }

    /**
     * Hotel mode with isApplyReady forces this off during attachBindingView, and completeSelection
     * turns it off after a range.
     */
    public final void setInstantSearch(boolean instantSearch) {
        this.instantSearch = instantSearch;
    }
}
