/*
 * Applies a day chosen in a date dialog to a picker layout. The year, month and day are written
 * into the shared Calendar, read back as a Date, shown as dd/MM/yyyy and stored as the layout's
 * tag.
 */
package app.carui;

import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;

import app.currency2.DateUtils2;
import app.dialog.OnDateSelectedListener;
import kotlin.jvm.internal.Intrinsics;
import java.util.Calendar;
import java.util.Date;

/**
 * Writes the picked date into the layout; mode 0 tags it with the {@link Date}, other modes with its epoch millis.
 */
public final class DatePickerCallback implements OnDateSelectedListener {

    public final int mode;
    public final Calendar calendar;
    public final CytavexPickerLayout layout;

    public DatePickerCallback(Calendar calendar, CytavexPickerLayout cytavexPickerLayout, int i) {
        this.mode = i;
        this.calendar = calendar;
        this.layout = cytavexPickerLayout;
    }

    @Override
    public final void onDateSelected(int i10, int i11, int i12) {
        switch (this.mode) {
            case 0:
                CytavexPickerLayout cytavexPickerLayout = this.layout;
                Intrinsics.checkNotNullParameter(cytavexPickerLayout, "$layout");
                Calendar calendar = this.calendar;
                // Calendar.set keeps the hour, minute and second it already holds, and its month
                // is zero-based, so a month of 0 is shown as 01.
                calendar.set(i10, i11, i12);
                Date time = calendar.getTime();
                String formatDate = DateUtils2.formatDate("dd/MM/yyyy", time);
                cytavexPickerLayout.setText(formatDate);
                cytavexPickerLayout.setStatus(8);
                // Readers of this tag get a Date here but a Long in the other mode, so they must
                // cast to match the mode.
                cytavexPickerLayout.setTag(time);
                calendar.setTime(time);
                return;
            default:
                CytavexPickerLayout cytavexPickerLayout2 = this.layout;
                Intrinsics.checkNotNullParameter(cytavexPickerLayout2, "$layout");
                Calendar calendar2 = this.calendar;
                calendar2.set(i10, i11, i12);
                Date time2 = calendar2.getTime();
                String formatDate2 = DateUtils2.formatDate("dd/MM/yyyy", time2);
                cytavexPickerLayout2.setText(formatDate2);
                cytavexPickerLayout2.setStatus(8);
                // Unlike mode 0, the calendar is not reset from the Date afterwards; it already
                // holds the same time.
                cytavexPickerLayout2.setTag(Long.valueOf(time2.getTime()));
                return;
        }
    }
}
