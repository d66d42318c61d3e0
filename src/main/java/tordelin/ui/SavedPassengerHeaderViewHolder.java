/*
 * Binds the header row of the saved passenger list. It fills the add-passenger title and info text
 * from localized strings and makes the create-passenger area clickable through a ClickDispatcher
 * that holds this holder.
 */
package tordelin.ui;

import app.binding.AddPassengerBinding;

import app.bus.BaseViewHolder;

import app.currency2.FlightTextUtils;

import app.journeylist.holder.ClickDispatcher;

import app.cytavex.analytics.SavedPassengerActionListener;

import app.passenger.PassengerItem;

public final class SavedPassengerHeaderViewHolder extends BaseViewHolder {
    public SavedPassengerActionListener savedPassengerActionListener;
    private final AddPassengerBinding viewBinding;

    public SavedPassengerHeaderViewHolder(AddPassengerBinding addPassengerBinding) {
        super(addPassengerBinding.getRoot());
        this.viewBinding = addPassengerBinding;
    }

    @Override
    public final void bind(Object obj) {
        // The item must be a PassengerItem or the cast throws, though its content is not used
        // afterwards.
        PassengerItem passengerItem = (PassengerItem) obj;
        AddPassengerBinding addPassengerBinding = this.viewBinding;
        addPassengerBinding.addPassengerTitleTextview.setText(FlightTextUtils.getLocalizedHtml("saved_passengers_add_passenger_button_label"));
        addPassengerBinding.savedPassengerInfoTextView.setText(FlightTextUtils.getLocalizedHtml("saved_passengers_info_content_text"));
        // Each bind installs a new dispatcher, which replaces the one from any earlier bind of
        // this reused holder.
        addPassengerBinding.createPassengerLayout.setOnClickListener(new ClickDispatcher(11, this));
    }
}
