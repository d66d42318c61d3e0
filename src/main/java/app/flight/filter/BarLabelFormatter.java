package app.flight.filter;

import app.currency2.CurrencyFormatter;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Labels bars with a positive value as a rounded price; other bars get no label.
 */
public final class BarLabelFormatter extends ValueFormatter {
    @Override // com.github.mikephil.charting.formatter.ValueFormatter
    public final String getBarLabel(BarEntry barEntry) {
        String str;
        // Zero and negative values, such as dates without a fare, get an empty label.
        if (barEntry.getY() > 0.0f) {
            String strFormatRoundedPrice = CurrencyFormatter.formatRoundedPrice((double) barEntry.getY());
            Intrinsics.checkNotNull(strFormatRoundedPrice);
            return strFormatRoundedPrice;
        }
        str = "";
        return str;
    }
}
