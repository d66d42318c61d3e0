// Stand-in for the calendar view of the cosmocalendar library (com.applikeysolutions:cosmocalendar, in the
// app's customised form; no package registry serves it). It lists the months from the visible minimum to
// the visible maximum as 7-column grids of days; days outside [enable min, enable max] are disabled; taps
// select a single day or a range (selection type 2) through the selection managers of the selection
// stand-ins, colour the selection, and tell the date-selected listener. Days that have an entry in the
// "determinators" (yyyy-MM-dd -> price info) get the range colour, connected days (holiday pins,
// yyyy-MM-dd keys) carry the connected-day icon, and each month lists its holiday labels under its grid.
package com.applikeysolutions.cosmocalendar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.applikeysolutions.cosmocalendar.model.Day;
import com.applikeysolutions.cosmocalendar.selection.BaseSelectionManager;
import com.applikeysolutions.cosmocalendar.selection.RangeSelectionManager;

/**
 * rebuild() redraws one titled 7-column grid per month, from the visible minimum (or today) to the
 * visible maximum (or twelve months later). It tags each day cell with a Day and wires enabled
 * cells to the current selection manager and then the date listener. refreshSelection() repaints
 * cell backgrounds, text colours and pin icons from the manager's selected list, the determinators
 * and the holiday pins. Setters that change layout or bounds call rebuild(), colour and pin
 * setters only repaint, and setSelectionType() swaps in a new manager, dropping any earlier
 * selection.
 */
public class CalendarView extends ScrollView {
    public interface OnDateSelectedListener {
        void onDateSelected(Calendar day);
    }

    public static final int SELECTION_SINGLE = 0, SELECTION_RANGE = 2;
    private static final SimpleDateFormat KEY = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private final LinearLayout months;
    private BaseSelectionManager selectionManager = new BaseSelectionManager();
    private OnDateSelectedListener dateSelectedListener;
    private Calendar enableMin, enableMax, visibleMin, visibleMax;
    private boolean canSelectSameDay, showDaysOfWeek = true, showDaysOfWeekTitle = true, otherDayVisible = true;
    private int dayTextAppearance, monthTextAppearance;
    private int selectedDayColor = 0xFF4CAF50, selectedStartColor = 0xFF4CAF50, selectedEndColor = 0xFF4CAF50,
            selectedRangeColor = 0x334CAF50;
    private Map<String, Integer> determinators = new HashMap<>();
    private Map<String, ? extends List<String>> holidays = new HashMap<>();
    private Map<String, String> holidayPins = new HashMap<>();
    private int connectedDayIconRes, connectedDayIconPosition;
    private final List<TextView> dayViews = new ArrayList<>();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        months = new LinearLayout(context);
        months.setOrientation(LinearLayout.VERTICAL);
        addView(months, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        selectionManager.setOnChange(this::refreshSelection);
        rebuild();
    }

    // ---- selection ----
    public void setSelectionType(int type) {
        selectionManager = type == SELECTION_RANGE ? new RangeSelectionManager() : new BaseSelectionManager();
        if (selectionManager instanceof RangeSelectionManager) ((RangeSelectionManager) selectionManager).setCanSelectSameDay(canSelectSameDay);
        selectionManager.setOnChange(this::refreshSelection);
        refreshSelection();
    }

    public BaseSelectionManager getSelectionManager() { return selectionManager; }

    public List<Day> getSelectedDays() { return selectionManager.getSelectedDays(); }

    public List<Calendar> getSelectedDates() {
        List<Calendar> out = new ArrayList<>();
        for (Day d : selectionManager.getSelectedDays()) out.add(d.toCalendar());
        return out;
    }

    public void setCanSelectSameDay(boolean canSelectSameDay) {
        this.canSelectSameDay = canSelectSameDay;
        if (selectionManager instanceof RangeSelectionManager) ((RangeSelectionManager) selectionManager).setCanSelectSameDay(canSelectSameDay);
    }

    public void setDateSelectedListener(OnDateSelectedListener listener) { dateSelectedListener = listener; }

    // ---- bounds ----
    public void setEnableMinDate(Calendar c) { enableMin = c == null ? null : (Calendar) c.clone(); rebuild(); }
    public void setEnableMaxDate(Calendar c) { enableMax = c == null ? null : (Calendar) c.clone(); rebuild(); }
    public void setVisibleMinDate(Calendar c) { visibleMin = c == null ? null : (Calendar) c.clone(); rebuild(); }
    public void setVisibleMaxDate(Calendar c) { visibleMax = c == null ? null : (Calendar) c.clone(); rebuild(); }

    // ---- look ----
    public void setShowDaysOfWeek(boolean show) { showDaysOfWeek = show; rebuild(); }
    public void setShowDaysOfWeekTitle(boolean show) { showDaysOfWeekTitle = show; rebuild(); }
    public void setOtherDayVisibility(boolean visible) { otherDayVisible = visible; }
    public void setDayTextAppearance(int style) { dayTextAppearance = style; rebuild(); }
    public void setMonthTextAppearance(int style) { monthTextAppearance = style; rebuild(); }
    public void setSelectedDayBackgroundColor(int color) { selectedDayColor = color; refreshSelection(); }
    public void setSelectedDayBackgroundStartColor(int color) { selectedStartColor = color; refreshSelection(); }
    public void setSelectedDayBackgroundEndColor(int color) { selectedEndColor = color; refreshSelection(); }
    public void setSelectedRangeBackgroundColor(int color) { selectedRangeColor = color; refreshSelection(); }
    public void setDeterminators(Map<String, Integer> map) { determinators = map == null ? new HashMap<>() : map; refreshSelection(); }
    public void setHolidays(Map<String, ? extends List<String>> map) { holidays = map == null ? new HashMap<>() : map; rebuild(); }
    public void setHolidaysPins(Map<String, String> map) { holidayPins = map == null ? new HashMap<>() : map; refreshSelection(); }
    public void setConnectedDayIconRes(int res) { connectedDayIconRes = res; refreshSelection(); }
    public void setConnectedDayIconPosition(int position) { connectedDayIconPosition = position; refreshSelection(); }

    // ---- drawing ----
    private boolean enabled(Calendar day) {
        Calendar d = new Day(day).toCalendar();
        return (enableMin == null || !d.before(new Day(enableMin).toCalendar()))
                && (enableMax == null || !d.after(new Day(enableMax).toCalendar()));
    }

    private void rebuild() {
        if (months == null) return;
        months.removeAllViews();
        dayViews.clear();
        Calendar from = new Day(visibleMin != null ? visibleMin : Calendar.getInstance()).toCalendar();
        Calendar to;
        if (visibleMax != null) to = new Day(visibleMax).toCalendar();
        else { to = (Calendar) from.clone(); to.add(Calendar.MONTH, 12); }
        Calendar month = (Calendar) from.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat title = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        while (!month.after(to)) {
            TextView monthTitle = new TextView(getContext());
            if (monthTextAppearance != 0) monthTitle.setTextAppearance(monthTextAppearance);
            monthTitle.setText(title.format(month.getTime()));
            monthTitle.setGravity(Gravity.CENTER);
            months.addView(monthTitle);
            GridLayout grid = new GridLayout(getContext());
            grid.setColumnCount(7);
            if (showDaysOfWeek && showDaysOfWeekTitle) {
                SimpleDateFormat dow = new SimpleDateFormat("EE", Locale.getDefault());
                Calendar w = (Calendar) month.clone();
                w.set(Calendar.DAY_OF_WEEK, w.getFirstDayOfWeek());
                for (int i = 0; i < 7; i++, w.add(Calendar.DAY_OF_MONTH, 1)) grid.addView(cell(dow.format(w.getTime())));
            }
            int lead = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
            for (int i = 0; i < lead; i++) grid.addView(cell(""));
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                Calendar day = (Calendar) month.clone();
                day.set(Calendar.DAY_OF_MONTH, d);
                TextView v = cell(String.valueOf(d));
                if (dayTextAppearance != 0) v.setTextAppearance(dayTextAppearance);
                v.setTag(new Day(day));
                boolean on = enabled(day) && !day.before(from) && !day.after(to);
                v.setEnabled(on);
                v.setAlpha(on ? 1f : 0.35f);
                if (on) v.setOnClickListener(x -> {
                    Day item = (Day) x.getTag();
                    selectionManager.toggleDay(item);
                    if (dateSelectedListener != null) dateSelectedListener.onDateSelected(item.toCalendar());
                });
                dayViews.add(v);
                grid.addView(v);
            }
            months.addView(grid);
            for (String label : holidayLabels(month)) {
                TextView h = new TextView(getContext());
                h.setText(label);
                h.setTextColor(Color.RED);
                months.addView(h);
            }
            month.add(Calendar.MONTH, 1);
        }
        refreshSelection();
    }

    private List<String> holidayLabels(Calendar month) {
        for (String pattern : new String[]{"yyyy-MM", "MM.yyyy", "MM-yyyy", "yyyy-MM-dd", "MMMM yyyy"}) {
            List<String> labels = holidays.get(new SimpleDateFormat(pattern, Locale.getDefault()).format(month.getTime()));
            if (labels != null) return labels;
        }
        return new ArrayList<>();
    }

    private TextView cell(String text) {
        TextView v = new TextView(getContext());
        v.setText(text);
        v.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        lp.width = 0;
        v.setLayoutParams(lp);
        v.setMinHeight((int) (40 * getResources().getDisplayMetrics().density));
        return v;
    }

    private void refreshSelection() {
        List<Day> sel = selectionManager.getSelectedDays();
        for (TextView v : dayViews) {
            Day item = (Day) v.getTag();
            String key = KEY.format(item.toCalendar().getTime());
            int index = sel.indexOf(item);
            Integer bg = null;
            if (index >= 0) {
                if (sel.size() == 1) bg = selectedDayColor;
                else if (index == 0) bg = selectedStartColor;
                else if (item.equals(sel.get(sel.size() - 1))) bg = selectedEndColor;
                else bg = selectedRangeColor;
            } else if (determinators.containsKey(key)) {
                bg = selectedRangeColor;
            }
            if (bg != null) {
                GradientDrawable d = new GradientDrawable();
                d.setColor(bg);
                d.setCornerRadius(8 * getResources().getDisplayMetrics().density);
                v.setBackground(d);
            } else {
                v.setBackground(null);
            }
            v.setTextColor(index >= 0 ? Color.WHITE : Color.BLACK);
            int icon = holidayPins.containsKey(key) ? connectedDayIconRes : 0;
            v.setCompoundDrawablesWithIntrinsicBounds(0, connectedDayIconPosition == 0 ? icon : 0, 0,
                    connectedDayIconPosition != 0 ? icon : 0);
        }
    }
}
