/*
 * Lists a flight row's branded fares and reports taps by position. setBrandedFares replaces the
 * adapter's own copy and redraws all rows, and onBindViewHolder fills each holder from that copy.
 * Each holder's click hands its current position to the optional listener, and getItem maps that
 * position back to the fare.
 */
package client.mobile.app.presentation.screen.journeylist.flight.brandedfare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.DradeLor;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.viewholder.FlightJourneyPackageSelectionListViewHolder;

import java.util.ArrayList;
import java.util.List;

/** The branded fares (packages) of a flight row; a tapped package reports its position. */
public class BrandedFareAdapter extends RecyclerView.Adapter<FlightJourneyPackageSelectionListViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final LayoutInflater inflater;
    private final List<DradeLor> brandedFares = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public BrandedFareAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /** Replaces the packages; a null list shows none. */
    public void setBrandedFares(List<DradeLor> fares) {
        brandedFares.clear();
        if (fares != null) {
            brandedFares.addAll(fares);
        }
        // Redraws every row, since the new list may differ from the old one in length and order.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Throws IndexOutOfBoundsException outside 0..getItemCount()-1, as ArrayList.get does.
     */
    public DradeLor getItem(int position) {
        return brandedFares.get(position);
    }

    @Override
    public FlightJourneyPackageSelectionListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FlightJourneyPackageSelectionListViewHolder holder = new FlightJourneyPackageSelectionListViewHolder(inflater.inflate(R.layout.item_flight_journey_package_selection, parent, false));
        // Set once per holder, with the position read at tap time, so a recycled holder reports
        // the row it shows now. NO_POSITION (-1), while the row is being removed or not yet laid
        // out, is dropped.
        holder.itemView.setOnClickListener(view -> {
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(FlightJourneyPackageSelectionListViewHolder holder, int position) {
        holder.bind(brandedFares.get(position));
    }

    @Override
    public int getItemCount() {
        return brandedFares.size();
    }
}
