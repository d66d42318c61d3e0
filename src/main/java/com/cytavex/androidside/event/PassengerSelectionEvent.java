package com.cytavex.androidside.event;

import com.cytavex.androidside.models.flightmodel.SelectedCriterions;

/**
 * EventBus event of the older flight search: the passenger counts chosen in the passenger dialog.
 * Written from its caller.
 */
public class PassengerSelectionEvent {
    private final SelectedCriterions criterions;

    public PassengerSelectionEvent(SelectedCriterions criterions) {
        this.criterions = criterions;
    }

    public SelectedCriterions getCriterions() {
        return criterions;
    }
}
