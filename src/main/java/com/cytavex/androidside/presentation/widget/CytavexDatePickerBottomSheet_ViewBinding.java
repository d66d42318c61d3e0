/*
 * Binds the five views of the date picker layout into CytavexDatePickerBottomSheet's fields in the
 * constructor, and clears them again in unbind. There are no click listeners here, so unbind only
 * clears fields. A second unbind throws IllegalStateException because target is then null.
 */
package com.cytavex.androidside.presentation.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.cytavex.androidside.R;

public class CytavexDatePickerBottomSheet_ViewBinding implements Unbinder {
    public CytavexDatePickerBottomSheet target;

    public CytavexDatePickerBottomSheet_ViewBinding(CytavexDatePickerBottomSheet target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view has another type. A
        // layout lacking any of these views therefore fails when the binding is constructed.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.date_picker_calendar_root, "field 'rootLayout'", LinearLayout.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.date_picker_calendarView, "field 'calendarView'", CalendarView.class);
        target.weekDayView = Utils.findRequiredViewAsType(source, R.id.date_picker_week_day_constraintLayout, "field 'weekDayView'", CytavexCalendarWeekDayView.class);
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.date_picker_close_imageView, "field 'closeImageView'", CytavexImageView.class);
        target.departureDateTextView = Utils.findRequiredViewAsType(source, R.id.date_picker_calendar_departure_date_textView, "field 'departureDateTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        CytavexDatePickerBottomSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.calendarView = null;
        target.weekDayView = null;
        target.closeImageView = null;
        target.departureDateTextView = null;
    }
}
