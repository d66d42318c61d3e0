package client.mobile.app.presentation.screen.journeylist.flight.brandedfare.listener;

import com.cytavex.androidside.domain.entity.DradeLor;

/** A branded fare chosen in a flight row's package list: the row's position and the fare. */
public interface BrandedFareSelectionListener {
    void onSelect(int journeyPosition, DradeLor dradeLor);
}
