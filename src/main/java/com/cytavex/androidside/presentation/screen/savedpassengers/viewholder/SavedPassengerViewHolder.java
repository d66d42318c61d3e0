/*
 * Fills one saved-passenger row from a PassengerItem and routes the row's update and delete taps
 * to an externally assigned listener. bind formats the display name, a bracketed gender label, a
 * passport or government id number chosen by nationality, and a reformatted birth date. It then
 * attaches click handlers that capture the bound passenger. Because holders are recycled, each
 * branch sets every view it touches in both cases, so no text, visibility or passenger from an
 * earlier row survives a rebind.
 */
package com.cytavex.androidside.presentation.screen.savedpassengers.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.search.constants.LocationIds;
import shared.app.core.presentation.screen.savedpassengers.listener.SavedPassengerActionListener;
import app.cytavex.analytics.ActionTypes;
import app.passenger.PassengerItem;
import app.currency2.DateUtils2;
import app.currency2.LocaleUtils;
import util.StringResources;

public class SavedPassengerViewHolder extends BaseViewHolder<PassengerItem> {

    @BindView(R.id.item_saved_passenger_name_textView)
    public CytavexTextView nameTextView;

    @BindView(R.id.item_saved_passenger_gender_textView)
    public CytavexTextView genderTextView;

    @BindView(R.id.item_saved_passenger_tc_no_label_textView)
    public CytavexTextView tcNoLabelTextView;

    @BindView(R.id.item_saved_passenger_tc_no_textView)
    public CytavexTextView tcNoTextView;

    @BindView(R.id.item_saved_passenger_birth_date_label_textView)
    public CytavexTextView birthDateLabelTextView;

    @BindView(R.id.item_saved_passenger_birth_date_textView)
    public CytavexTextView birthDateTextView;

    @BindView(R.id.item_saved_passenger_update_textView)
    public CytavexTextView updateTextView;

    @BindView(R.id.item_saved_passenger_delete_textView)
    public CytavexTextView deleteTextView;

    @BindView(R.id.vertical_divider)
    public View verticalDivider;

    public SavedPassengerActionListener savedPassengerActionListener;

    public SavedPassengerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(PassengerItem item) {
        Passenger passenger = item.passenger;

        // The name field wins when present; otherwise first and last name are joined with a space
        // and uppercased in the app locale, so "ada" and "lee" become "ADA LEE".
        if(StringResources.isNullOrEmpty(passenger.name)) {
            nameTextView.setText(String.format("%s %s", passenger.firstName, passenger.lastName).toUpperCase(LocaleUtils.getLocale()));
        } else {
            nameTextView.setText(passenger.name.toUpperCase(LocaleUtils.getLocale()));
        }

        String genderLabelText = "";
        // gender is a nullable Boolean: true shows the male label, false the female label, and
        // null leaves the field empty; for example, true gives the male text wrapped in
        // parentheses.
        if(passenger.gender == null) {
            genderLabelText = "";
        } else if (passenger.gender) {
            genderLabelText = String.format("(%s)", StringResources.getString("gender_male"));
        } else {
            genderLabelText = String.format("(%s)", StringResources.getString("gender_female"));
        }

        genderTextView.setText(genderLabelText);

        // Any nationality that does not match LOCATION_COUNTRY_TR ignoring case, including null,
        // shows the passport label and number; only a match shows the government id.
        if(!LocationIds.LOCATION_COUNTRY_TR.equalsIgnoreCase(passenger.nationality)) {
            tcNoLabelTextView.setText(StringResources.getString("passport_no_label").toUpperCase());
            tcNoTextView.setText(passenger.passportNo);
        } else {
            tcNoLabelTextView.setText(StringResources.getString("tc_no_label"));
            tcNoTextView.setText(passenger.govId);
        }

        String birthDateText = "";
        // A birthday such as 2001-02-03T00:00:00 is shown as 03.02.2001; a null or empty value
        // leaves the text blank.
        if(!StringResources.isNullOrEmpty(passenger.birthday)){
            birthDateText = DateUtils2.convert(passenger.birthday, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy");
        }

        birthDateLabelTextView.setText(StringResources.getString("birth_date_label").toUpperCase(LocaleUtils.getLocale()));
        birthDateTextView.setText(birthDateText);

        // Handlers are replaced on every bind and capture this call's passenger, so a recycled row
        // reports the passenger it currently shows.
        updateTextView.setOnClickListener(v -> {
            if(savedPassengerActionListener != null){
                savedPassengerActionListener.onPassengerAction(ActionTypes.ACTION_TYPE_UPDATE, passenger);
            }
        });

        deleteTextView.setOnClickListener(v -> {
            if(savedPassengerActionListener != null){
                savedPassengerActionListener.onPassengerAction(ActionTypes.ACTION_TYPE_DELETE, passenger);
            }
        });

        // A passenger with id 0 cannot be deleted
        if(passenger.id == 0){
            deleteTextView.setVisibility(View.GONE);
            // The divider's visibility always follows the delete button's.
            verticalDivider.setVisibility(View.GONE);
        } else {
            deleteTextView.setVisibility(View.VISIBLE);
            verticalDivider.setVisibility(View.VISIBLE);
        }

    }

}
