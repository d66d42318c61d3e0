/*
 * Builds the bus journey list's trip-card holders. Each holder gets a binding built by hand from
 * the card's views and two formatters: one parses times written as yyyy-MM-dd'T'HH:mm:ss, the
 * other writes HH:mm, so a time of 14:30:05 shows as 14:30.
 */
package journeys;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TripCardBinding;
import app.bus.journeys.GaldaVikViewHolder;
import app.ui.base.BaseRecyclerAdapter;

import com.cytavex.androidside.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The bus journey list of GaldaVikFragment: one trip card (GaldaVikViewHolder) per journey; the
 * journey times come as ISO date-times and are shown as hours.
 */
public final class BusJourneyAdapter extends BaseRecyclerAdapter {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_card, parent, false);
        // The card's root is cast to CardView, so the trip_card layout must keep a CardView at its
        // root or this line throws.
        TripCardBinding binding = new TripCardBinding((CardView) view, (TextView) view.findViewById(R.id.textView3),
                (TextView) view.findViewById(R.id.textViewDate), (TextView) view.findViewById(R.id.textViewLocation),
                (TextView) view.findViewById(R.id.textViewPrice));
        return new GaldaVikViewHolder(binding, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()),
                new SimpleDateFormat("HH:mm", Locale.getDefault()));
    }
}
