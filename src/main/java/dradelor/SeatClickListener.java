package dradelor;

import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * The seat grid's click callback: the seat adapter hands it to each seat view holder, which reports
 * a tapped seat (its cell, its text view, whether it is now selected, and its position).
 */
public interface SeatClickListener {
    void deselectSeat(GaldaVikDetailsCell cell, boolean isSelected, CytavexTextView seatView, int position);
}
