package app.seat.ui;

import android.view.View;

/**
 * Call back when a view is clicked
 */
public interface OnViewClickListener {
    void onClick(View view);
}
