/*
 * Click handler for BusSearchFragment's search form, with the action chosen by type. Types 0 and 1
 * open the to-where and from-where pickers, 2 swaps the locations, and 3 opens the date picker.
 * Types 4 and 5 select today and tomorrow, and any other type starts the bus journey search. The
 * date shortcuts give the fragment both the Calendar and its label in dd MMMM EEEE form.
 */
package app.home2;

import android.view.View;

import app.currency2.DateUtils2;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
public final class HomeClickListener implements View.OnClickListener {
    public final int type;
    public final BusSearchFragment fragment;

    public HomeClickListener(BusSearchFragment busSearchFragment, int i) {
        this.type = i;
        this.fragment = busSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BusSearchFragment.openToWhereLocationPicker(this.fragment);
                return;
            case 1:
                BusSearchFragment.openFromWhereLocationPicker(this.fragment);
                return;
            case 2:
                BusSearchFragment.swapLocations(this.fragment);
                return;
            case 3:
                BusSearchFragment.openDatePicker(this.fragment);
                return;
            case 4:
                BusSearchFragment busSearchFragment = this.fragment;
                Intrinsics.checkNotNullParameter(busSearchFragment, "this$0");
                Calendar calendarDD2 = Calendar.getInstance();
                String clockDD2 = DateUtils2.formatDate("dd MMMM EEEE", calendarDD2.getTime());
                // A null label from formatDate throws here, before onDateSelected runs.
                Intrinsics.checkNotNull(clockDD2);
                busSearchFragment.onDateSelected(calendarDD2, clockDD2);
                return;
            case 5:
                BusSearchFragment busSearchFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(busSearchFragment2, "this$0");
                Calendar calendarDD3 = Calendar.getInstance();
                // Field 5 is Calendar.DATE, so this adds one day and rolls over into the next
                // month or year: 31 January becomes 1 February.
                calendarDD3.add(5, 1);
                String clockDD3 = DateUtils2.formatDate("dd MMMM EEEE", calendarDD3.getTime());
                Intrinsics.checkNotNull(clockDD3);
                busSearchFragment2.onDateSelected(calendarDD3, clockDD3);
                return;
            default:
                BusSearchFragment busSearchFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(busSearchFragment3, "this$0");
                busSearchFragment3.searchBusJourneys();
                return;
        }
    }
}
