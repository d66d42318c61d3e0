package app.currency2;

import com.cytavex.androidside.domain.model.GetSpecialDaysResponseModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the day of month of a special day ("2024-05-19T00:00:00" gives "19"), to list the days of
 * one holiday as "18,19,20"; a day without a readable date gives an empty text.
 */
public final class DayExtractor extends Lambda implements Function1 {
    public static final DayExtractor INSTANCE = new DayExtractor();

    private DayExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String date = ((GetSpecialDaysResponseModel) obj).getDate();
        if (date == null) {
            return "";
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(date));
            return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            return "";
        }
    }
}
