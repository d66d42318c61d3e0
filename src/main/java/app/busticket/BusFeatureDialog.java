/*
 * Builds and fills one of two dialogs, chosen by the kind field that the constructor used fixes.
 * Kind 0 shows a bus feature popup with a title, a description and a close icon. Any other kind
 * shows a membership cancellation prompt with a message, yes and no buttons and a close icon.
 * createBinding inflates the layout for the kind and looks up each required child, throwing if one
 * is absent. onCreate then casts the binding to the matching type and fills it. For kind 0,
 * busFeature must hold a BusFeature before onCreate runs, since it is cast and read there.
 */
package app.busticket;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CampaignPopupBinding;
import app.binding.MembershipDialogBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.currency2.FlightTextUtils;
import app.dialog.BaseBindingDialog;
import app.hotel.filter.DispatchingClickListener;
import app.common.MembershipClickListener;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusFeature;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BusFeatureDialog extends BaseBindingDialog {
    // 0: bus feature popup, 1: membership cancellation confirmation
    public final int kind;
    /**
     * Declared as Object but cast to BusFeature in onCreate for kind 0, so leaving it null or
     * giving it another type fails there; the other kind never reads it.
     */
    public Object busFeature;

    /**
     * Uses the fixed bus feature theme and selects kind 0, the feature popup.
     */
    public BusFeatureDialog(Context context) {
        super(context, R.style.dialog_theme_bus_feature_dialog);
        this.kind = 0;
    }

    /**
     * Takes the theme from the caller and selects kind 1, which reaches the default branch of both
     * switches.
     */
    public BusFeatureDialog(Context context, int i) {
        super(context, i);
        this.kind = 1;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        View v;
        int id;
        View free;
        int id2;
        // Each branch assigns id just before every lookup and breaks at the first null, so only
        // the throw after the switch is reached; finding every view returns the binding from
        // inside the branch instead.
        switch (this.kind) {
            case 0: {
                // Inflated without a parent and left unattached; the root is cast to FrameLayout
                // when the binding is built, so the layout's root must be that type.
                v = inflater.inflate(R.layout.campaign_popup, null, false);
                id = R.id.campaing_container;
                free = ViewBindings.findChildViewById(v, id);
                if (free == null) {
                    break;
                }
                id = R.id.close_popup_dialog;
                CytavexImageView close = (CytavexImageView)ViewBindings.findChildViewById(v, R.id.close_popup_dialog);
                if (close == null) {
                    break;
                }
                id = R.id.content_campaign;
                CytavexTextView title = (CytavexTextView)ViewBindings.findChildViewById(v, R.id.content_campaign);
                if (title == null) {
                    break;
                }
                id = R.id.title_campaign;
                CytavexTextView content = (CytavexTextView)ViewBindings.findChildViewById(v, R.id.title_campaign);
                if (content == null) {
                    break;
                }
                // The arguments keep the lookup order, so the view found under content_campaign
                // goes fourth and the one under title_campaign goes fifth.
                CampaignPopupBinding binding = new CampaignPopupBinding(
                        (FrameLayout)v, (LinearLayout)free, close, title, content);
                return binding;
            }
            default: {
                // Every kind other than 0 lands here; all seven child views of the membership
                // layout are required.
                v = inflater.inflate(R.layout.membership_dialog, null, false);
                id = R.id.alert_dialog_alert_type_background;
                free = ViewBindings.findChildViewById(v, id);
                if (free == null) {
                    break;
                }
                id = R.id.alert_dialog_close_image_view;
                CytavexImageView img3 = (CytavexImageView)ViewBindings.findChildViewById(v, R.id.alert_dialog_close_image_view);
                if (img3 == null) {
                    break;
                }
                id = R.id.cancel_membership_alert_image_view;
                CytavexImageView img4 = (CytavexImageView)ViewBindings.findChildViewById(v, R.id.cancel_membership_alert_image_view);
                if (img4 == null) {
                    break;
                }
                id = R.id.cancel_membership_alert_message_text_view;
                CytavexTextView msg = (CytavexTextView)ViewBindings.findChildViewById(v, R.id.cancel_membership_alert_message_text_view);
                if (msg == null) {
                    break;
                }
                id = R.id.membership_confirm_button;
                CytavexButton btn5 = (CytavexButton)ViewBindings.findChildViewById(v, R.id.membership_confirm_button);
                if (btn5 == null) {
                    break;
                }
                id = R.id.membership_decline_button;
                CytavexButton btn6 = (CytavexButton)ViewBindings.findChildViewById(v, R.id.membership_decline_button);
                if (btn6 == null) {
                    break;
                }
                id = R.id.membership_dialog_root_constraint_layout;
                ConstraintLayout cl = (ConstraintLayout)ViewBindings.findChildViewById(v, R.id.membership_dialog_root_constraint_layout);
                if (cl == null) {
                    break;
                }
                MembershipDialogBinding binding = new MembershipDialogBinding(
                        (FrameLayout)v, free, img3, img4, msg, btn5, btn6, cl);
                return binding;
            }
        }
        // id holds the first view that could not be found
        id2 = id;
        // The message ends with the full resource name that getResourceName gives for the missing
        // id, so a layout that drops or renames one of these views fails as soon as the binding is
        // created.
        throw new NullPointerException("Missing required view with ID: "
                .concat(v.getResources().getResourceName(id2)));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The kind must agree with the layout createBinding built, since each branch casts binding
        // to that layout's binding type.
        switch (this.kind) {
            case 0: {
                super.onCreate(bundle);
                CampaignPopupBinding b = (CampaignPopupBinding)binding;
                // The feature's name goes to titleCampaign and its description to contentCampaign.
                b.titleCampaign.setText(((BusFeature)this.busFeature).name);
                ((CampaignPopupBinding)binding).contentCampaign
                        .setText(((BusFeature)this.busFeature).description);
                ((CampaignPopupBinding)binding).closePopupDialog.setOnClickListener(
                        new DispatchingClickListener(16, this));
                break;
            }
            default: {
                super.onCreate(bundle);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width
                // and is as tall as its content; the message, no and yes texts are then localized
                // from their keys, and the confirm, decline and close views get
                // MembershipClickListener modes 0, 1 and 2 in that order.
                getWindow().setLayout(-1, -2);
                ((MembershipDialogBinding)binding).cancelMembershipAlertMessageTextView
                        .setText(FlightTextUtils.getLocalizedHtml("cancel_membership_text"));
                ((MembershipDialogBinding)binding).membershipDeclineButton
                        .setText(FlightTextUtils.getLocalizedHtml("no"));
                ((MembershipDialogBinding)binding).membershipConfirmButton
                        .setText(FlightTextUtils.getLocalizedHtml("yes"));
                ((MembershipDialogBinding)binding).membershipConfirmButton
                        .setOnClickListener(new MembershipClickListener(this, 0));
                ((MembershipDialogBinding)binding).membershipDeclineButton
                        .setOnClickListener(new MembershipClickListener(this, 1));
                ((MembershipDialogBinding)binding).alertDialogCloseImageView
                        .setOnClickListener(new MembershipClickListener(this, 2));
                break;
            }
        }
    }
}
