package app.seat.ui;

import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public interface CellBinder {
    void updateCell(GaldaVikDetailsCell cell, CytavexTextView textView, boolean showIcon);

    /** The seat layout's name for updateCell, when a seat is tapped. */
    default void onSeatClick(GaldaVikDetailsCell cell, CytavexTextView textView, boolean isSelected) {
        updateCell(cell, textView, isSelected);
    }
}
