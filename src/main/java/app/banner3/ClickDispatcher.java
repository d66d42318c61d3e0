/*
 * One OnClickListener class serves many unrelated screens. clickType picks the action, and target
 * is cast to whatever that action needs, so a mismatched pair throws ClassCastException at click
 * time. Each case is a single step: it forwards to a static helper, pops or dismisses a screen,
 * toggles or clicks a widget, shows a confirmation alert, or opens a web dialog. Any clickType
 * without its own case, such as 10, 11, 12 or any value above 17, falls to the default branch.
 * That branch dismisses an InstallmentOptionsFragment.
 */
package app.banner3;

import android.os.Bundle;
import android.view.View;

import app.action.ActionType;
import app.action.BillingInfoActionListener;
import app.binding.FindRentCarBinding2;
import app.binding.RentCarListBinding;
import app.zalmefen.ActionDispatcher;
import app.zalmefen.card.ThreeDSecureFragment;
import app.campaign.CallbackConsumer;
import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.FlightTextUtils;
import app.dialog.BaseDialogFragment;
import app.dialog.WebViewDialogFragment;
import app.obdevik.InstallmentOptionsFragment;
import app.obdevik.PassengerInfoFragment;
import app.obdevik.ThreeDSecureDialog;
import app.hotel.HotelImagesFragment;
import app.hotel.list.HotelDetailSectionAdapter;
import app.hotel.list.ImageViewHolder;
import app.settings.RemoteConfigKeys;

import billinginfo.BillingInfoAddViewHolder;

import app.rentcar.location.CarLocationsDialogFragment;

import com.cytavex.androidside.car.ui.custom.RentCarInstallmentLayout;
import com.cytavex.androidside.car.ui.detail.comments.RentCarCommentsDialogFragment;
import com.cytavex.androidside.car.ui.list.filter.FiltersBottomSheetFragment;
import com.cytavex.androidside.presentation.screen.billinginfo.activity.BillingInfoDetailActivity;

import obdevik.PaymentEventHandler;

import kotlin.jvm.internal.Intrinsics;

import ui.dialog.FavoriteListDialog;
import ui.dialog.HotelRefundDialog;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick, and it must agree with the runtime type of target. For
     * example, 0 needs a BannerVehicleViewHolder and 7 needs a CarLocationsDialogFragment.
     */
    public final int clickType;
    public final Object target;

    public ClickDispatcher(int clickType, Object target) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                BannerVehicleViewHolder.dispatchButtonClick((BannerVehicleViewHolder) target);
                return;
            case 1:
                {
                    // Shows a warning alert asking whether to give up the purchase. The alert is
                    // subscribed on the io scheduler and observed on the main thread, and its
                    // result goes to an ActionDispatcher with code 18. Registering the
                    // subscription with addDisposable ties it to the dialog.
                    BaseDialogFragment dialog = (ThreeDSecureFragment) target;
                    dialog.addDisposable(dialog.showAlert(FlightTextUtils.getLocalizedHtml("payment_3d_cancel_message"), MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("payment_purchase_cancelled_title"), FlightTextUtils.getLocalizedHtml("give_up"), FlightTextUtils.getLocalizedHtml("cancel"))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ActionDispatcher(18, dialog)));
                    return;
                }
            case 2:
                RentCarInstallmentLayout.onPaymentOptionsClicked((RentCarInstallmentLayout) target);
                return;
            case 3:
                {
                    FindRentCarBinding2 binding = (FindRentCarBinding2) target;
                    // Fails fast if target is null before the field is read.
                    Intrinsics.checkNotNullParameter(binding, "$this_with");
                    com.google.android.material.checkbox.MaterialCheckBox dropForPickUpCheckbox = binding.dropForPickUpCheckbox;
                    // Flips the checkbox, so a click on the bound view acts like a click on the
                    // box itself.
                    dropForPickUpCheckbox.setChecked(!dropForPickUpCheckbox.isChecked());
                    return;
                }
            case 4:
                {
                    RentCarCommentsDialogFragment fragment = (RentCarCommentsDialogFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Pops the navigation back stack, which leaves the comments screen.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                    return;
                }
            case 5:
                BillingInfoDetailActivity.validateAndSave((BillingInfoDetailActivity) target);
                return;
            case 6:
                {
                    ImageViewHolder holder = (ImageViewHolder) target;
                    // The adapter's listener is expected to be a CallbackConsumer whose target is
                    // the HotelImagesFragment. The position is read at click time so it matches
                    // the image currently shown in that row.
                    Object listener = HotelDetailSectionAdapter.getListener(holder.adapter);
                    int adapterPosition = holder.getAdapterPosition();
                    HotelImagesFragment.onImageClicked((HotelImagesFragment) ((CallbackConsumer) listener).target, adapterPosition);
                    return;
                }
            case 7:
                ((CarLocationsDialogFragment) target).dismiss();
                return;
            case 8:
                {
                    RentCarListBinding binding = (RentCarListBinding) target;
                    Intrinsics.checkNotNullParameter(binding, "$this_onBindView");
                    // Forwards the click to the spinner, which opens its dropdown as if it had
                    // been tapped directly.
                    binding.spinner.performClick();
                    return;
                }
            case 9:
                {
                    BillingInfoActionListener billingInfoActionListener = ((BillingInfoAddViewHolder) target).billingInfoActionListener;
                    // A null listener makes this click do nothing. Otherwise the create action is
                    // opened with a null payload.
                    if (billingInfoActionListener != null) {
                        int actionType = ActionType.ACTION_TYPE_CREATE;
                        ((ActionDispatcher) billingInfoActionListener).openBillingInfoAction(actionType, null);
                    }
                    return;
                }
            case 13:
                {
                    FiltersBottomSheetFragment fragment = (FiltersBottomSheetFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Same back-stack pop as case 4, for the filters sheet.
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                    return;
                }
            case 14:
                FavoriteListDialog.notifyChange((FavoriteListDialog) target);
                return;
            case 15:
                ((HotelRefundDialog) target).dismiss();
                return;
            case 16:
                {
                    BaseDialogFragment dialog = (ThreeDSecureDialog) target;
                    // Same alert as case 1, but the result goes to a PaymentEventHandler with code
                    // 16 instead of an ActionDispatcher.
                    dialog.addDisposable(dialog.showAlert(FlightTextUtils.getLocalizedHtml("payment_3d_cancel_message"), MessageStyle.WARNING, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("payment_purchase_cancelled_title"), FlightTextUtils.getLocalizedHtml("give_up"), FlightTextUtils.getLocalizedHtml("cancel"))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PaymentEventHandler(16, dialog)));
                    return;
                }
            case 17:
                {
                    PassengerInfoFragment fragment = (PassengerInfoFragment) target;
                    // The URL comes from the session's remote-config parameters. Map.get yields
                    // null when the key is absent, and that null is then put into the bundle.
                    String url = fragment.session.getParameters(RemoteConfigKeys.GOVERNMENT_POLICY).parameters
                            .get(RemoteConfigKeys.GOVERNMENT_HES_CODE_FLIGHT_URL);
                    WebViewDialogFragment dialog = new WebViewDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(IntentKeys.WEB_VIEW_URL, url);
                    dialog.setFullScreen(true);
                    dialog.setSession(fragment.session);
                    dialog.setArguments(bundle);
                    // Needs the fragment to be attached, because getActivity() returns null
                    // otherwise.
                    dialog.show(fragment.getActivity().getSupportFragmentManager(), dialog.getTag());
                    return;
                }
            default:
                ((InstallmentOptionsFragment) target).dismiss();
                return;
        }
    }
}
