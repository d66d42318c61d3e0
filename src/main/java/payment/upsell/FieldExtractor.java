/*
 * Reads one value from an input object, picking both the source type and the field by the kind
 * fixed at construction, so one class can serve as several different key or value selectors. Kinds
 * 0 to 3 read a passenger seat or a cell's column, floor or row, kind 4 turns a policy end date
 * into an OffsetDateTime, and kinds 5 and above read a map item's rank or price.
 */
package payment.upsell;

import com.cytavex.androidside.domain.entity.DradeLorPolicy;
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.StatusValueModel;
import com.cytavex.androidside.domain.entity.hotel.MapItem;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionLayout;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.Function;

// Extracts the value selected by kind from the given object.
public final class FieldExtractor implements Function {
    /**
     * Fixed for the life of the instance; the input passed to apply must be of the type this kind
     * casts to, or a ClassCastException is thrown.
     */
    public final int kind;

    public FieldExtractor(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Passenger) obj).seat;
            case 1:
                int i = CytavexSeatSelectionLayout.DEFAULT_INDEX;
                return ((GaldaVikDetailsCell) obj).col;
            case 2:
                return ((GaldaVikDetailsCell) obj).floor;
            case 3:
                return ((GaldaVikDetailsCell) obj).row;
            case 4:
                String str = ((DradeLorPolicy) ((StatusValueModel) obj).value).endDate;
                // OffsetDateTime.MIN is returned for a null, empty or unparseable end date, so
                // such policies sort before every real date instead of failing.
                OffsetDateTime offsetDateTime = OffsetDateTime.MIN;
                if (str == null || str.isEmpty()) {
                    return offsetDateTime;
                }
                try {
                    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
                    return OffsetDateTime.parse(str, dateTimeFormatter);
                } catch (Exception e) {
                    e.printStackTrace();
                    return offsetDateTime;
                }
            case 5:
                return ((MapItem) obj).getRank();
            // Any kind other than 0 to 5, including negative values, falls through to the price.
            default:
                return ((MapItem) obj).getPrice();
        }
    }
}
