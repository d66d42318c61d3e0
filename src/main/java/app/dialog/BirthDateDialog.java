/*
 * Shows a date picker dialog from a fixed layout and keeps the chosen year, month and day in
 * fields that the OK button passes to listener. Date, limits and title can be set before or after
 * the dialog is shown. The setters store each value and apply it to the picker only once the
 * picker exists, and onCreate applies whatever was stored. Picker changes update the fields
 * through onDateChanged, and DatePickerButtonClickListener reads them on click.
 */
package app.dialog;

import android.view.ViewGroup;
import app.currency2.LocalizationHelper;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BirthDateDialog extends Dialog implements DatePicker.OnDateChangedListener {

    public OnDateSelectedListener listener;

    /**
     * Null until onCreate; the setters check it to decide whether to apply a value now or leave it
     * for onCreate.
     */
    public DatePicker datePicker;

    public int day;

    public long maxDate;

    public long minDate;

    /**
     * Uses the DatePicker numbering, which starts at 0 for January.
     */
    public int month;

    public CytavexButton okButton;

    public CytavexImageView closeButton;

    /**
     * Optional; if non-empty it replaces the localized default title in onCreate, so set it before
     * showing the dialog.
     */
    public String title;

    public CytavexTextView titleView;

    public int year;

    public final void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        if (this.datePicker != null) {
            // init also registers this dialog again as the change listener.
            this.datePicker.init(year, month, day, this);
        }
    }

    public final void setMaxDate(long millis) {
        this.maxDate = millis;
        if (this.datePicker != null) {
            this.datePicker.setMaxDate(this.maxDate);
        }
    }


    public final void setMinDate(long millis) {
        this.minDate = millis;
        if (this.datePicker != null) {
            this.datePicker.setMinDate(this.minDate);
        }

    }

    public BirthDateDialog(Context context) {
        super(context, R.style.dialog_theme_birth_date_dialog);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.birth_date_dialog);
        DatePicker datePicker = findViewById(R.id.date_picker);
        this.datePicker = datePicker;
        // Blocking descendant focus keeps the picker's inner fields from taking focus.
        datePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        this.okButton = (CytavexButton) findViewById(R.id.ok_button);

        this.closeButton = (CytavexImageView) findViewById(R.id.close_button);
        this.titleView = findViewById(R.id.title);
        this.titleView.setText(LocalizationHelper.getLocalizedHtml("birth_date_label"));

        this.okButton.setText(LocalizationHelper.getLocalizedHtml("ok"));
        // Mode 0 confirms and closes; mode 1 only closes.
        this.okButton.setOnClickListener(new DatePickerButtonClickListener(this, 0));
        this.closeButton.setOnClickListener(new DatePickerButtonClickListener(this, 1));
        if (!TextUtils.isEmpty(this.title)) {
            this.titleView.setText(this.title);
        }
        this.datePicker.init(this.year, this.month, this.day, this);
        if (this.maxDate != 0) {
            datePicker.setMaxDate(this.maxDate);
        }
        // Limits are applied after init; an unset limit (0 milliseconds) leaves the picker's own.
        if (this.minDate != 0) {
            datePicker.setMinDate(this.minDate);
        }
    }

    @Override
    public final void onDateChanged(DatePicker view, int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }
}
