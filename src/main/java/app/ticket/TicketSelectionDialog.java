/*
 * Non-full-screen dialog that lists the passengers of a set of bus tickets, one row per ticket.
 * createBinding inflates the layout and binds its seven required child views, failing on the first
 * one missing. onCreate turns tickets into PassengerSelection rows, preselects the first, and
 * wires the close and download controls to BusTicketDialogClickListener. On download, that
 * listener reports selectedTicket's id to ticketIdListener. tickets must be assigned before the
 * dialog is created.
 */
package app.ticket;

import app.binding.DownloadEbiletDialogBinding;
import app.currency2.FlightTextUtils;
import app.dialog.BaseBindingDialog;
import app.model.tickets.PassengerSelection;
import app.ticket.list.PassengerAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.MultiCallbackDispatcher;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;
import java.util.List;

public final class TicketSelectionDialog extends BaseBindingDialog<DownloadEbiletDialogBinding> {
    /**
     * Must be set and non-empty before onCreate: a null list throws in the loop, and an empty one
     * fails at get(0).
     */
    public List<BusTicket> tickets;
    /**
     * Optional; when it is null, the download click only dismisses the dialog.
     */
    public OnTicketIdSelectedListener ticketIdListener;
    /**
     * Starts as the first row; its id is what the download click reports.
     */
    public PassengerSelection selectedTicket;
    public int selectedPosition;
    public PassengerAdapter adapter;

    public TicketSelectionDialog(Context context) {
        super(context, R.style.cytavex_dialog_nonFullScreen);
    }

    @Override
    public DownloadEbiletDialogBinding createBinding(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached; the root is cast to RelativeLayout when the
        // binding is built.
        View view = layoutInflater.inflate(R.layout.download_ebilet_dialog, null, false);
        // Tracks the view id that is looked up, for the error message if it is missing
        int missingId = R.id.dialog_close_image_view;
        CytavexImageView closeImageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.dialog_close_image_view);
        if (closeImageView != null) {
            // missingId is advanced before each lookup, so on failure it names the first view not
            // found; e.g. if the close image and the button exist but the recycler view does not,
            // the message names dialog_download_ebilet_recycler_view.
            missingId = R.id.dialog_download_button;
            CytavexButton downloadButton = (CytavexButton) ViewBindings.findChildViewById(view, R.id.dialog_download_button);
            if (downloadButton != null) {
                missingId = R.id.dialog_download_ebilet_recycler_view;
                CytavexRecyclerView recyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(view, R.id.dialog_download_ebilet_recycler_view);
                if (recyclerView != null) {
                    missingId = R.id.dialog_download_ebilet_title;
                    CytavexTextView titleTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.dialog_download_ebilet_title);
                    if (titleTextView != null) {
                        missingId = R.id.dialog_info_text_view;
                        CytavexTextView infoTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.dialog_info_text_view);
                        if (infoTextView != null) {
                            missingId = R.id.divider_view;
                            View dividerView = ViewBindings.findChildViewById(view, R.id.divider_view);
                            if (dividerView != null) {
                                missingId = R.id.title_layout_id;
                                RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.title_layout_id);
                                if (contentLayout != null) {
                                    // Reached only when all seven lookups succeed; the root view
                                    // itself is passed first.
                                    return new DownloadEbiletDialogBinding((RelativeLayout) view, closeImageView,
                                            downloadButton, recyclerView, titleTextView, infoTextView, dividerView,
                                            contentLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window takes the full width and wraps its height to the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        List<PassengerSelection> selections = new ArrayList<>();
        // One PassengerSelection per ticket, in list order, carrying only fullName and id;
        // isSelected keeps its default until it is set below.
        for (BusTicket ticket : tickets) {
            PassengerSelection selection = new PassengerSelection();
            selection.fullName = ticket.fullName;
            selection.id = ticket.id;
            selections.add(selection);
        }

        binding.dialogDownloadEbiletTitle.setText(FlightTextUtils.getLocalizedHtml("dialog_ebilet_title"));
        binding.dialogInfoTextView.setText(FlightTextUtils.getLocalizedHtml("dialog_ebilet_info"));
        binding.dialogDownloadButton.setText(FlightTextUtils.getLocalizedHtml("dialog_ebilet_button_text"));

        // The first row is preselected both in the field and through its own isSelected flag.
        selectedTicket = selections.get(0);
        selectedTicket.isSelected = true;
        adapter = new PassengerAdapter(getContext());
        adapter.setDataList(selections);
        // The item-select callback is built with tag 29 and this dialog.
        adapter.setItemSelectListener(new MultiCallbackDispatcher(29, this));
        binding.dialogDownloadEbiletRecyclerView.setAdapter(adapter);
        // Action 0 only dismisses. Action 1 reports the selected ticket id and then dismisses,
        // because BusTicketDialogClickListener treats every nonzero action alike.
        binding.dialogCloseImageView.setOnClickListener(new BusTicketDialogClickListener(this, 0));
        binding.dialogDownloadButton.setOnClickListener(new BusTicketDialogClickListener(this, 1));
    }

}
