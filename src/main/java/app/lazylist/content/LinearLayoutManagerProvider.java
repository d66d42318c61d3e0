package app.lazylist.content;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.hotel.roomselection.HotelCardHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds, on first use, the layout manager of a hotel card's recommended dates row: the dates run
 * side by side in one horizontal line.
 */
public final class LinearLayoutManagerProvider extends Lambda implements Function0 {
    private final HotelCardHolder holder;

    public LinearLayoutManagerProvider(HotelCardHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        return new LinearLayoutManager(this.holder.getContext(), LinearLayoutManager.HORIZONTAL, false);
    }
}
