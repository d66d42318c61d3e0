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

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;

/**
 * Dialog that lists branded fare details. Callers set title and tickets before it is shown.
 */
public final class DradeLorDetailDialog extends BaseBindingDialog {

    public String title;
    public ArrayList tickets;
    public DateAdapter adapter;

    public DradeLorDetailDialog(final Context context) {
        super(context, 2132083057);
    }

    /**
     * Resolves each required view in order. On a miss, id names the view that was not found.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        View rootView = layoutInflater.inflate(2131558897, null, false);
        int id = 2131362129;
        CytavexRecyclerView dradeLorDetailRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(rootView, 2131362129);
        if (dradeLorDetailRecyclerView != null) {
            id = 2131362131;
            CytavexTextView dradeLorDetailTitleTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, 2131362131);
            if (dradeLorDetailTitleTextView != null) {
                id = 2131362341;
                LinearLayout firstInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362341);
                if (firstInfoLayout != null) {
                    id = 2131362342;
                    CytavexTextView firstInfoTitleTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, 2131362342);
                    if (firstInfoTitleTextView != null) {
                        id = 2131362344;
                        CytavexTextView firstInfoValueTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, 2131362344);
                        if (firstInfoValueTextView != null) {
                            id = 2131362429;
                            LinearLayout secondInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362429);
                            if (secondInfoLayout != null) {
                                id = 2131362430;
                                CytavexTextView secondInfoTitleTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, 2131362430);
                                if (secondInfoTitleTextView != null) {
                                    id = 2131362431;
                                    CytavexTextView secondInfoValueTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, 2131362431);
                                    if (secondInfoValueTextView != null) {
                                        id = 2131362509;
                                        CytavexButton closeButton = (CytavexButton) ViewBindings.findChildViewById(rootView, 2131362509);
                                        if (closeButton != null) {
                                            id = 2131362516;
                                            CytavexImageView closeImageView = (CytavexImageView) ViewBindings.findChildViewById(rootView, 2131362516);
                                            if (closeImageView != null) {
                                                id = 2131362685;
                                                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362685);
                                                if (contentLayout != null) {
                                                    id = 2131362829;
                                                    View dividerView = ViewBindings.findChildViewById(rootView, 2131362829);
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
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window content is set up in the superclass first, and the layout size is changed
        // after that.
        super.onCreate(savedInstanceState);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // The adapter takes tickets exactly as the caller set them.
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
