package com.cytavex.core.presentation.screen.journey.detail.fare.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.DradeLor;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;

import app.flight.dradelor.DradeLorHelper;
import app.pnr.model.StatusValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The older rows' branded fare helper: the tint of a fare by its index and the fare's feature
 * lines (built by DradeLorHelper), one line each.
 */
public final class BaggageUnitMapper {
    private BaggageUnitMapper() {
    }

    /** Index 0 gets the business tint, 1 economy and any other the available-seat tint (as the built segment rows). */
    public static int getBrandColor(int index) {
        return index == 0 ? R.color.seat_business_color : (index == 1 ? R.color.seat_economy_color : R.color.seat_available_color);
    }

    /** The passenger fare's feature lines; none when the fare carries no passenger fare. */
    public static SpannableString buildDetailText(Context context, DradeLor dradeLor, boolean withStatusIcons) {
        List features = dradeLor.passengerDradeLor == null ? new ArrayList() : DradeLorHelper.getDradeLorFeatures(dradeLor.passengerDradeLor);
        return buildLines(context, features, withStatusIcons);
    }

    /** The journey fare's feature lines. */
    public static SpannableString buildDetailText(Context context, FlightJourneyDetailsResponse dradeLor, boolean withStatusIcons) {
        return buildLines(context, DradeLorHelper.getJourneyDradeLorFeatures(dradeLor), withStatusIcons);
    }

    /**
     * One line per feature; with icons, status 1 starts its line with the green check and status 2
     * with the red cross (as the built payment segment row resolves them).
     */
    private static SpannableString buildLines(Context context, List features, boolean withStatusIcons) {
        StringBuilder text = new StringBuilder();
        List<int[]> icons = new ArrayList<>();
        for (Object feature : features) {
            StatusValue row = (StatusValue) feature;
            if (row.value == null || row.value.isEmpty()) continue;
            if (text.length() > 0) text.append('\n');
            int icon = row.status == 1 ? R.drawable.ic_green_check : (row.status == 2 ? R.drawable.ic_red_x : 0);
            if (withStatusIcons && icon != 0) {
                icons.add(new int[]{text.length(), icon});
                text.append("  ");
            }
            text.append(row.value);
        }
        SpannableString span = new SpannableString(text);
        for (int[] icon : icons) {
            Drawable drawable = ContextCompat.getDrawable(context, icon[1]);
            if (drawable == null) continue;
            int size = Math.round(14 * context.getResources().getDisplayMetrics().scaledDensity);
            drawable.setBounds(0, 0, size, size);
            span.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), icon[0], icon[0] + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
