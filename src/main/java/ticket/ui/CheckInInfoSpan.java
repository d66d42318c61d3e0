package ticket.ui;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.model.tickets.FlightJourneyItem;

import com.cytavex.androidside.domain.entity.Segment;

/**
 * Underlined blue link over the airline code in the check-in-not-ready text.
 */
public final class CheckInInfoSpan extends ClickableSpan {
    public final Segment segment;
    public final SegmentViewHolder segmentHolder;
    public final FlightJourneyItem ticket;

    public CheckInInfoSpan(final SegmentViewHolder segmentHolder, final FlightJourneyItem ticket, final Segment segment) {
        this.segmentHolder = segmentHolder;
        this.ticket = ticket;
        this.segment = segment;
    }

    @Override
    public void onClick(View view) {
        // Fires when the segment's operating airline appears in an airline entry's
        // key. The URL passed on is the first matching entry's.
        if (this.segmentHolder.checkInInfoListener != null) {
            for (int i = 0; i < this.ticket.airlines.size(); i++) {
                if (this.ticket.airlines.get(i).key.contains(this.segment.operatingAirline)) {
                    this.segmentHolder.checkInInfoListener.onValueSelected(this.ticket.airlines.get(i).value.code); // Airline has no info URL in the current model; the code is passed
                    break;
                }
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
        textPaint.setColor(Color.BLUE);
    }
}
