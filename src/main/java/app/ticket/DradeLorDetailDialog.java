/*
 * Detail dialog that lists the entries in tickets through a DateAdapter inside a recycler view,
 * under a title. A close icon and a close button both dismiss through DradeLorDetailClickListener.
 * title and tickets must be assigned before the dialog is shown, since onCreate reads both. The
 * title view first gets a localized label and then title, so title is what the user sees.
 */
package app.ticket;

import app.currency2.FlightTextUtils;
import app.binding.DradeLorDetailBinding2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.dialog.BaseBindingDialog;
import app.ticket.list.DateAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;

public final class DradeLorDetailDialog extends BaseBindingDialog {

    /**
     * Final text of the title view; a null value leaves the title empty instead of falling back to
     * the localized label.
     */
    public String title;
    /**
     * Raw list handed to DateAdapter unchanged; its element type is not checked here.
     */
    public ArrayList tickets;
    /**
     * Built anew in onCreate whenever the dialog is created.
     */
    public DateAdapter adapter;

    public DradeLorDetailDialog(final Context context) {
        super(context, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
    }

    /**
     * Resolves twelve required views in a fixed order, nested so that the first null stops the
     * chain. id is updated before each lookup, so if change_date_layout is absent, id still names
     * it when the exception is built.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the root's own layout params are not applied; the root must
        // be a ConstraintLayout for the cast in the return.
        View rootView = layoutInflater.inflate(R.layout.drade_lor_detail_dialog, null, false);
        int id = R.id.drade_lor_detail_recycler_view;
        CytavexRecyclerView dradeLorDetailRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(rootView, R.id.drade_lor_detail_recycler_view);
        if (dradeLorDetailRecyclerView != null) {
            id = R.id.drade_lor_detail_title_text_view;
            CytavexTextView dradeLorDetailTitleTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.drade_lor_detail_title_text_view);
            if (dradeLorDetailTitleTextView != null) {
                id = R.id.cancel_date_layout;
                LinearLayout firstInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.cancel_date_layout);
                if (firstInfoLayout != null) {
                    id = R.id.cancel_label_txt_view_id;
                    CytavexTextView firstInfoTitleTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.cancel_label_txt_view_id);
                    if (firstInfoTitleTextView != null) {
                        id = R.id.cancel_value_txt_view_id;
                        CytavexTextView firstInfoValueTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.cancel_value_txt_view_id);
                        if (firstInfoValueTextView != null) {
                            id = R.id.change_date_layout;
                            LinearLayout secondInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.change_date_layout);
                            if (secondInfoLayout != null) {
                                id = R.id.change_label_txt_view_id;
                                CytavexTextView secondInfoTitleTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.change_label_txt_view_id);
                                if (secondInfoTitleTextView != null) {
                                    id = R.id.change_value_txt_view_id;
                                    CytavexTextView secondInfoValueTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.change_value_txt_view_id);
                                    if (secondInfoValueTextView != null) {
                                        id = R.id.close_button;
                                        CytavexButton closeButton = (CytavexButton) ViewBindings.findChildViewById(rootView, R.id.close_button);
                                        if (closeButton != null) {
                                            id = R.id.close_image_view;
                                            CytavexImageView closeImageView = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.close_image_view);
                                            if (closeImageView != null) {
                                                id = R.id.dates_layout_id;
                                                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.dates_layout_id);
                                                if (contentLayout != null) {
                                                    id = R.id.divider_view;
                                                    View dividerView = ViewBindings.findChildViewById(rootView, R.id.divider_view);
                                                    if (dividerView != null) {
                                                        return new DradeLorDetailBinding2((ConstraintLayout) rootView,
                                                                dradeLorDetailRecyclerView, dradeLorDetailTitleTextView,
                                                                firstInfoLayout, firstInfoTitleTextView, firstInfoValueTextView,
                                                                secondInfoLayout, secondInfoTitleTextView, secondInfoValueTextView,
                                                                closeButton, closeImageView, contentLayout, dividerView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message carries the resource name of the last id
        // tried.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The adapter is created and filled before it is attached, so the recycler view receives it
     * with its data already set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full-width window whose height wraps the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // getContext() is the dialog's themed context, which the adapter is built with.
        adapter = new DateAdapter(getContext());
        adapter.setDataList(tickets);

        ((DradeLorDetailBinding2) binding).dradeLorDetailRecyclerView.setAdapter(adapter);

        ((DradeLorDetailBinding2) binding).dradeLorDetailTitleTextView.setText(FlightTextUtils.getLocalizedHtml("flight_payment_result_branded_fare_detail_label"));
        ((DradeLorDetailBinding2) binding).closeButton.setText(FlightTextUtils.getLocalizedHtml("close"));

        ((DradeLorDetailBinding2) binding).closeImageView.setOnClickListener(new DradeLorDetailClickListener(this, 0));
        ((DradeLorDetailBinding2) binding).closeButton.setOnClickListener(new DradeLorDetailClickListener(this, 1));

        ((DradeLorDetailBinding2) binding).dradeLorDetailTitleTextView.setText(title);
    }

}
