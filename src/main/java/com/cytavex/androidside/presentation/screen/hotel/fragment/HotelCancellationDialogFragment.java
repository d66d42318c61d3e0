/*
 * Shows a cancellation dialog whose two text views are filled from localized HTML format strings
 * using a reservation date and a cancellation amount. The caller stores both values with
 * setExampleValues, and the base class later calls setupViews to render them. Either of the two
 * buttons closes the dialog.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.text.Html;
import android.text.Spanned;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.client.core.ui.base.BaseDialogFragment;
import util.StringResources;

public class HotelCancellationDialogFragment extends BaseDialogFragment {

    public String reservationDate;
    public String cancellationAmount;

    @BindView(R.id.content_cancellation_dialog)
    public CytavexTextView contentText;

    @BindView(R.id.subcontent_cancellation_dialog)
    public CytavexTextView subContentText;

    /**
     * Must be called before setupViews runs, since that method reads both fields when it formats
     * the text.
     */
    public void setExampleValues(String reservationDate, String cancellationAmount) {
        this.reservationDate = reservationDate;
        this.cancellationAmount = cancellationAmount;
    }

    /**
     * The done and close buttons share this handler, so both simply dismiss.
     */
    @OnClick({R.id.done_button_cancellation_dialog, R.id.close_button_cancellation_dialog})
    public void doneButton() {
        dismissDialog();
    }

    @Override
    public void setupViews() {
        // The format string is looked up by key, filled with the date, and parsed as HTML so
        // markup in the resource becomes styled text.
        Spanned subContentString = Html.fromHtml(String.format(StringResources.getString("cancellation_first_example_title"), this.reservationDate));
        subContentText.setText(subContentString);

        // String.valueOf on a String returns it unchanged, or the text "null" when the amount was
        // never set.
        Spanned contentString = Html.fromHtml(String.format(StringResources.getString("cancellation_second_example_title"), this.reservationDate, String.valueOf(this.cancellationAmount)));
        contentText.setText(contentString);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cancellation_dialog;
    }
}
