/*
 * Fills a trip card from one journey entry. It parses departure and arrival with one date format
 * and shows them as times with the other, then writes the route and a price with a comma decimal
 * and a TL suffix. A failed parse is rethrown unchecked out of bind.
 */
package app.bus.journeys;

import app.binding.TripCardBinding;
import app.ui.base.BaseViewHolder;

import com.cytavex.androidside.domain.entity.GaldaVik;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;


public final class GaldaVikViewHolder extends BaseViewHolder {

    private final TripCardBinding viewBinding;

    private final SimpleDateFormat simpleDateFormat;
    private final SimpleDateFormat hourDateFormat;

    public GaldaVikViewHolder(TripCardBinding viewBinding, SimpleDateFormat simpleDateFormat, SimpleDateFormat hourDateFormat) {
        super(viewBinding);
        Intrinsics.checkNotNullParameter(simpleDateFormat, "simpleDateFormat");
        Intrinsics.checkNotNullParameter(hourDateFormat, "hourDateFormat");

        this.viewBinding = viewBinding;
        this.simpleDateFormat = simpleDateFormat;
        this.hourDateFormat = hourDateFormat;
    }

    @Override
    public final void bind(Object data) {
        try {
            GaldaVik galdaVik = (GaldaVik) data;
            Intrinsics.checkNotNullParameter(galdaVik, "data");

            // Both timestamps must match simpleDateFormat's pattern. A mismatch throws
            // ParseException before any text is set, and the catch below rethrows it unchanged.
            Date pickUpTime = simpleDateFormat.parse(galdaVik.journey.departure);
            Date dropOffTime = simpleDateFormat.parse(galdaVik.journey.arrival);

            if (pickUpTime != null && dropOffTime != null) {
                // With an hourDateFormat pattern such as HH:mm, a departure at 08:30 and an
                // arrival at 14:15 show as "08:30 -> 14:15".
                viewBinding.textViewDate.setText(hourDateFormat.format(pickUpTime) + " -> " + hourDateFormat.format(dropOffTime));
            }

            viewBinding.textViewLocation.setText(galdaVik.journey.origin + " - " + galdaVik.journey.destination);

            Object price = galdaVik.journey.internetPrice;
            // %.2f rounds to two decimals in the default locale and needs a floating-point or
            // BigDecimal value, or it throws IllegalFormatConversionException. For example, 149.5
            // becomes "149.50", the replace turns it into "149,50", and the suffix gives "149,50
            // TL".
            String stringPrice = String.format("%.2f", price);
            stringPrice = stringPrice.replace(".", ",");
            stringPrice += " TL";
            viewBinding.textViewPrice.setText(stringPrice);
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so the original exception object
        // propagates as is. The RuntimeException return type only lets callers write throw in
        // front of the call.
        throw (T) thrown;
    }
}
