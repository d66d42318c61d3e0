/*
 * Turns a chart axis value into a short day-and-month label by treating it as an index into a list
 * of timestamp strings. The entry is parsed with the input pattern and reformatted with the output
 * pattern. An index outside the list, or an entry that fails to parse, gives an empty label.
 */
package app.flight.filter;

import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Formats an axis index as the day and month of the date at that index.
 */
public final class DateAxisFormatter extends ValueFormatter {
    private final List<String> dates;
    private final SimpleDateFormat inputDateFormat;
    private final SimpleDateFormat outputDateFormat;
    /**
     * The list is stored as given, not copied, so entries added to it later are visible to the
     * formatter.
     */
    public DateAxisFormatter(ArrayList dates) {
        this.dates = dates;
        this.inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        this.outputDateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());
    }

    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public final String getFormattedValue(float f) {
        // The cast truncates toward zero, so 2.9 selects index 2 and -0.5 selects index 0.
        int iRoundToInt = (int) f;
        if (iRoundToInt >= 0 && iRoundToInt < this.dates.size()) {
            String str = this.dates.get(iRoundToInt);
            try {
                Date dateParse = this.inputDateFormat.parse(str);
                if (dateParse == null) {
                    dateParse = new Date();
                }
                String str2 = this.outputDateFormat.format(dateParse);
                Intrinsics.checkNotNull(str2);
                return str2;
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }
}
