/*
 * Compound view with male and female options, each made of a container, an icon and a label
 * inflated from one layout. Each container gets a GenderClickListener that forwards taps to
 * genderSelectionListener. setGenderSelectionListener must be called before the first tap, because
 * the click listeners call that field without a null check. setClickedCell enables only the icon
 * that matches a gender-restricted available seat, or both icons for any other seat type.
 */
package app.seat.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.bus.seat.BusSeatConstants;
import app.currency2.FlightTextUtils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * View that lets the user pick male or female, with a container, icon and label for each option.
 */
public final class GenderSelectorView extends LinearLayout {

    public GenderSelectionListener genderSelectionListener;
    public final LinearLayout maleContainer;
    public final CytavexImageView maleIcon;
    public final LinearLayout femaleContainer;
    public final CytavexImageView femaleIcon;
    public final CytavexTextView maleLabel;
    public final CytavexTextView femaleLabel;

    public GenderSelectorView(Context context) {
        super(context, null, 0);

        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById lookups below find them.
        View root = View.inflate(getContext(), R.layout.view_gender_selector, this);

        maleContainer = root.findViewById(R.id.maleContainer);
        maleIcon = root.findViewById(R.id.maleIcon);
        femaleContainer = root.findViewById(R.id.femaleContainer);
        femaleIcon = root.findViewById(R.id.femaleIcon);
        maleLabel = root.findViewById(R.id.maleLabel);
        femaleLabel = root.findViewById(R.id.femaleLabel);

        // Labels take localized text from FlightTextUtils rather than from the layout.
        maleLabel.setText(FlightTextUtils.getLocalizedHtml("gender_male"));
        femaleLabel.setText(FlightTextUtils.getLocalizedHtml("gender_female"));

        // Mode 0 reports male and mode 1 reports female through GenderClickListener.
        maleContainer.setOnClickListener(new GenderClickListener(this, 0));
        femaleContainer.setOnClickListener(new GenderClickListener(this, 1));
    }

    /**
     * Updates icon enabled/disabled state based on which gender the assigned cell represents.
     */
    public void setClickedCell(GaldaVikDetailsCell cell) {
        // cell.type must not be null, since equals is called on it. Example: a cell of type
        // SEAT_TYPE_AVAILABLE_M leaves only the male icon enabled.
        if (cell.type.equals(BusSeatConstants.SEAT_TYPE_AVAILABLE_M)) {
            maleIcon.setEnabled(true);
            femaleIcon.setEnabled(false);
        } else if (cell.type.equals(BusSeatConstants.SEAT_TYPE_AVAILABLE_F)) {
            maleIcon.setEnabled(false);
            femaleIcon.setEnabled(true);
        } else {
            maleIcon.setEnabled(true);
            femaleIcon.setEnabled(true);
        }
    }

    public void setGenderSelectionListener(GenderSelectionListener listener) {
        this.genderSelectionListener = listener;
    }
}
