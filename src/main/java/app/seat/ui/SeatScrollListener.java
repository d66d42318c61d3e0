package app.seat.ui;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionLayout;

/**
 * Scroll listener that shifts the seat warning text and the seat layout container with the scroll
 * and hides the container once the last item is visible.
 */
public final class SeatScrollListener extends RecyclerView.OnScrollListener {
    public final CytavexSeatSelectionLayout seatLayout;

    public SeatScrollListener(CytavexSeatSelectionLayout seatLayout) {
        this.seatLayout = seatLayout;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Work only happens while a clicked-seat drag listener is set.
        CytavexSeatSelectionLayout layout = seatLayout;
        ScrollOffsetListener dragListener = layout.clickedSeatDraggingListener;
        if (dragListener != null) {
            dragListener.onScrollChanged(dx);
            // Both views move opposite to the scroll so they stay over the same seats, e.g. dx 20
            // shifts each 20 pixels left.
            layout.seatWarningText.setX(layout.seatWarningText.getX() - dx);
            layout.seatLayoutContainer.setX(layout.seatLayoutContainer.getX() - dx);

            LinearLayoutManager layoutManager = (LinearLayoutManager) layout.seatRecyclerView.getLayoutManager();
            int itemCount = layoutManager.getItemCount();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            // Once the last item is visible the container is hidden; itemCount above 0 keeps an
            // empty list from hiding it.
            if (itemCount > 0 && lastVisibleItem + 1 >= itemCount) {
                // INVISIBLE, so the container keeps its space.
                layout.seatLayoutContainer.setVisibility(View.INVISIBLE);
            }
        }
    }
}
