/*
 * Shows one child's age picker in a list of children, where the bound Integer is the child's
 * zero-based index. Each bind resets the row to its layout defaults and reloads the spinner. It
 * then restores any age already stored in the activity session for this adapter position and shows
 * a derived age info line. The session's stored child ages and exit date values are shared state
 * that both bind and showAgeInfo read, and AgeSpinnerListener receives this holder to handle the
 * user's choices.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.viewholder;

import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.shared.core.presentation.screen.home.valrafen.adapter.PassengerAgeCallbacks;
import app.shared.core.presentation.screen.home.valrafen.listener.AgeSpinnerListener;
import util.StringResources;

public class PassengerAgeViewHolder extends BaseViewHolder<Integer> {
    public PassengerAgeCallbacks.AgeListener ageListener;

    @BindView(R.id.passenger_child_age_error_textview)
    public CytavexTextView error;

    @BindView(R.id.child_order_textview)
    public CytavexTextView childOrderTv;

    @BindView(R.id.age_textview)
    public CytavexTextView ageTv;

    @BindView(R.id.age_spinner_container)
    public LinearLayout ageContainer;

    @BindView(R.id.top_container)
    public ConstraintLayout topContainer;

    @BindView(R.id.age_spinner)
    public Spinner spinner;

    @BindView(R.id.age_info_text)
    public CytavexTextView ageInfoText;

    public CytavexActivity activity;

    /**
     * Captured from the freshly inflated layout in the constructor, so that bind can restore them
     * on recycled rows.
     */
    private final CharSequence defaultAgeText;
    private final int defaultAgeInfoVisibility;

    public PassengerAgeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        activity = (CytavexActivity) itemView.getContext();
        defaultAgeText = ageTv.getText();
        defaultAgeInfoVisibility = ageInfoText.getVisibility();
    }

    @Override
    public void bind(Integer integer) {
        populateSpinner(spinner);
        spinner.setSelection(-1);
        // Restores the layout defaults so that text from a previously bound child does not linger.
        ageTv.setText(defaultAgeText);
        ageInfoText.setVisibility(defaultAgeInfoVisibility);
        // The label shows the index plus one, so index 0 is shown as child 1.
        childOrderTv.setText(String.format(StringResources.getString("passenger_age_viewholder_child_label"), integer + 1));

        // The selection listener is attached only once the user taps the container, and each tap
        // installs a new one.
        ageContainer.setOnClickListener(v -> {
            spinner.performClick();
            spinner.setOnItemSelectedListener(new AgeSpinnerListener(this));
        });

        if (!activity.session.hotelChildAges.isEmpty()) {
            try {
                // throws when no age is stored for this position
                activity.session.hotelChildAges.get(getAdapterPosition());
                // Ages are looked up by adapter position, and the spinner entry is offset by one:
                // a stored 3 selects and displays entry 4. Any exception leaves the defaults set
                // above in place.
                spinner.setSelection(activity.session.hotelChildAges.get(getAdapterPosition()) + 1);
                ageTv.setText(spinner.getItemAtPosition(activity.session.hotelChildAges.get(getAdapterPosition()) + 1).toString());
                showAgeInfo();
            } catch (Exception exception) {
                Log.d("bindData: ", "Ages Error");
            }
        }

        // Registers a callback on each bind that refreshes the age info whenever it receives true
        // and ages are stored.
        activity.session.listenChildDateForHotel().b(aBoolean -> {
            if (aBoolean) {
                if (!activity.session.hotelChildAges.isEmpty()) {
                    showAgeInfo();
                }
            }
        });
    }

    /**
     * Builds a new adapter from the child age array on each call, which replaces whatever the
     * spinner held before.
     */
    public void populateSpinner(Spinner spinner) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, R.array.child_age_list, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    public void showAgeInfo() {
        try {
            // Takes the value at index 1 minus the stored age minus one: 20 with age 5 gives "14".
            // Any missing entry throws, the exception is only logged, and the text and visibility
            // stay as they were.
            String maxOccupantsAge = String.valueOf(activity.session.hotelExitDateForChildAges.get(1) - activity.session.hotelChildAges.get(getAdapterPosition()) - 1);
            if(activity.session.hotelChildAges.get(getAdapterPosition()) == 1)
                maxOccupantsAge = String.valueOf(activity.session.hotelExitDateForChildAges.get(1) - 2);
            else if(activity.session.hotelChildAges.get(getAdapterPosition()) == 2){
                maxOccupantsAge = String.valueOf(activity.session.hotelExitDateForChildAges.get(1) - 3);
            }
            // The month shown is the value at index 2 plus one, and the day is the value at index
            // 5.
            String pelvoVelDateMonth =  String.valueOf(activity.session.hotelExitDateForChildAges.get(2) + 1);
            String pelvoVelDateDayOfMonth = String.valueOf(activity.session.hotelExitDateForChildAges.get(5));
            ageInfoText.setText(Html.fromHtml(String.format(StringResources.getString("child_passenger_age_info_text"), pelvoVelDateDayOfMonth, pelvoVelDateMonth, maxOccupantsAge)));
            ageInfoText.setVisibility(View.VISIBLE);
        } catch (Exception exception) {
            Log.d("Child Age: ", "Ages Error");
        }
    }
}
