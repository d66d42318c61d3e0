package com.cytavex.androidside.event;

/**
 * EventBus event of the older screens: a contract form of the ticket draft was asked for (its type,
 * "PreInformationForm" or "DistanceSalesContract", and the draft's id). Written from its posters.
 */
public class FormEvent {

    private final String formType;
    private final String ticketDraftId;

    public FormEvent(String formType, String ticketDraftId) {
        this.formType = formType;
        this.ticketDraftId = ticketDraftId;
    }
    /** As the older flight payment's conditions event: the page asked for ("UseConditions", "FlightRules"). */
    public FormEvent(String formType) {
        this(formType, null);
    }

    public String getType() {
        return formType;
    }
}
