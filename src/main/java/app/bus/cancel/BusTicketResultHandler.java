/*
 * Turns the results of the bus PNR-search screen's requests into updates on BusPnrSearchFragment.
 * One Function1 class covers thirteen branches, and the caseId given at construction decides which
 * branch every invoke call runs. The branches handle cancellation conditions, refund figures,
 * whole-order and partial cancellation, bus location, saving a passenger, e-ticket download,
 * saved-passenger matching, web pages, the bus info sheet, reopening a ticket, and cancellation
 * errors. Shared state lives on the fragment: the action order response, the cancellation
 * condition data, the partial-refund click flag and response, and the order list. Case 0 stores
 * condition data that case 2 later reads, and case 10 clears the partial-refund response after
 * use.
 */
package app.bus.cancel;

import com.cytavex.androidside.R;
import core.CloseableUtils;
import kotlin.Unit;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.seat.BusSeatConstants;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.hotel.remote.BusFlightTicketViewModel;
import app.insurance.BusInfoPagerFragment;
import app.insurance.CancelTicketDialog;
import app.ticket.BusTicketCancelConditionDialog;
import app.ticket.TicketConstants;
import app.ui.adapter.BaseListAdapter;

import com.cytavex.androidside.domain.entity.BusFeature;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundResponse;
import com.cytavex.androidside.domain.entity.GetETicketResponse;
import com.cytavex.androidside.domain.entity.JourneyStop;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.BusLocationResponse;
import com.cytavex.androidside.domain.model.BusTicketCancellationConditionsResponse;
import com.cytavex.androidside.domain.model.CancelBusTicketResponseData;
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderResponse;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionRequest;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionResponse;
import app.currency2.DateUtils2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import extensions.ViewExtensions;

import text.PlaceholderReplacer;
import text.StringExtensions;

import kotlin.collections.EmptyList;

/**
 * Acts as a Kotlin one-argument function object, so the fragment can pass an instance wherever a
 * result callback is expected; each instance is bound to one fragment and one branch.
 */
public final class BusTicketResultHandler extends Lambda implements Function1
{
    /**
     * Branch selector fixed at construction. Values 0 through 11 pick their own case, and any
     * other value falls to the default cancellation-error branch, which casts its argument to
     * Throwable.
     */
    public final int caseId;
    /**
     * Fragment that every branch reads and updates through its static accessors and instance
     * methods; it must still be attached wherever a branch calls requireContext.
     */
    public final BusPnrSearchFragment fragment;

    /**
     * Binds the callback to its fragment and branch; nothing else changes afterwards, so one
     * instance always runs the same branch.
     */
    public BusTicketResultHandler(BusPnrSearchFragment busPnrSearchFragment, int i)
    {
        // Declares arity one to the Kotlin Lambda base, matching the single argument that invoke
        // accepts.
        super(1);
        this.caseId = i;
        this.fragment = busPnrSearchFragment;
    }

    /**
     * Casts the argument to the type the selected branch expects, acts on the fragment and returns
     * Unit.INSTANCE. Passing the wrong result type for a caseId throws ClassCastException, and
     * several branches throw on null through Kotlin's Intrinsics checks.
     */
    @Override
    public final Object invoke(Object obj)
    {
        String string;
        String string2;
        Intent intent;
        String string3;
        MessageStyle messageStyle;
        MessageStyle messageStyle2;
        // Each case ends in its own return or throw, so no case falls through into the next one.
        switch (this.caseId)
        {
            case 0:
                String string5;
                // Case 0 receives the cancellation conditions for the order the user acted on and
                // opens the condition dialog for it.
                CancellationConditionResponse cancellationConditionResponse = (CancellationConditionResponse) obj;
                BusPnrSearchFragment busPnrSearchFragment = this.fragment;
                // Stored before the dialog opens, because case 2 later reads this data back to
                // format the refund amount in its success message.
                BusPnrSearchFragment.setCancellationConditionResponseData(busPnrSearchFragment, cancellationConditionResponse);
                // No null check here: the field reads below throw NullPointerException if no
                // action order is set, and the ticket lookup below needs at least one ticket.
                BusTicketOrderResponse actionOrderResponse = BusPnrSearchFragment.getActionOrderResponse(busPnrSearchFragment);
                BusTicketCancelConditionDialog busTicketCancelConditionDialog = new BusTicketCancelConditionDialog(busPnrSearchFragment.requireContext());
                busTicketCancelConditionDialog.orderResponse = actionOrderResponse;
                busTicketCancelConditionDialog.conditionResponse = cancellationConditionResponse;
                // The dialog shows the order's route, departure and first passenger from its request.
                busTicketCancelConditionDialog.request = new CancellationConditionRequest();
                busTicketCancelConditionDialog.request.journeyRoute = actionOrderResponse.origin + " - " + actionOrderResponse.destination;
                // Converts the departure from the ISO-like pattern yyyy-MM-dd'T'HH:mm:ss into a
                // long display form with day name and time, using the helper's parsing and default
                // formatting.
                busTicketCancelConditionDialog.request.journeyDate = DateUtils2.reformatDateString(actionOrderResponse.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm");
                // Only the first ticket's passenger name is shown, even when the order holds
                // several tickets.
                busTicketCancelConditionDialog.request.fullName = actionOrderResponse.tickets.get(0).fullName;
                // Selector 3 picks which reaction of BusTicketCallbacks runs when the user acts in
                // the dialog.
                BusTicketCallbacks busTicketCallbacks = new BusTicketCallbacks(busPnrSearchFragment, 3);
                busTicketCancelConditionDialog.listener = busTicketCallbacks;
                busTicketCancelConditionDialog.show();
                return Unit.INSTANCE;
            case 1:
                // Case 1 copies refreshed refund figures from the response onto every ticket of
                // each order whose order code matches.
                BusTicketCancellationConditionsResponse busTicketCancellationConditionsResponse = (BusTicketCancellationConditionsResponse) obj;
                List<BusTicketOrderResponse> busTicketOrderList = BusPnrSearchFragment.getBusTicketOrderList(this.fragment);
                if (busTicketOrderList != null)
                {
                    Iterable<BusTicketOrderResponse> iterable = busTicketOrderList;
                    // Collects the matching orders first; a null order in the list is skipped
                    // because its code compares as null, which matches only a response whose own
                    // order code is null.
                    ArrayList destination = new ArrayList();
                    for (Object element : iterable)
                    {
                        BusTicketOrderResponse busTicketOrderResponse = (BusTicketOrderResponse) element;
                        if (Intrinsics.areEqual(busTicketOrderResponse != null ? busTicketOrderResponse.orderCode : null, busTicketCancellationConditionsResponse.orderCode))
                        {
                            destination.add(element);
                        }
                    }
                    // More than one order can share the code, and every match is updated; an order
                    // whose ticket list is null is left as it is.
                    for (BusTicketOrderResponse busTicketOrderResponse2 : (ArrayList<BusTicketOrderResponse>) destination)
                    {
                        if (busTicketOrderResponse2 != null)
                        {
                            List<BusTicket> list = busTicketOrderResponse2.tickets;
                            if (list != null)
                            {
                                for (BusTicket busTicket : list) {
                                    // Every ticket in a matching order gets the same order-level
                                    // totals; no per-ticket split is done here.
                                    busTicket.penaltyTotal = busTicketCancellationConditionsResponse.penaltyTotal;
                                    double d = busTicketCancellationConditionsResponse.refundTotal;
                                    busTicket.refundTotal = d;
                                    busTicket.priceTotal = busTicketCancellationConditionsResponse.priceTotal;
                                    busTicket.originalPenaltyTotal = busTicketCancellationConditionsResponse.originalPenaltyTotal;
                                    // The refundable amount is set to the same refundTotal value,
                                    // so both fields hold one number after this loop.
                                    busTicket.refundableAmount = d;
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Reached only when the fragment's order list was never set; it throws
                // UninitializedPropertyAccessException for busTicketOrderList, and the throw null
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("busTicketOrderList");
                throw null;
            case 2:
                // Case 2 handles the response to cancelling a whole order: it builds the result
                // text, shows it, then refreshes or resets the screen.
                CancelBusOrderResponse cancelBusOrderResponse = (CancelBusOrderResponse) obj;
                BusPnrSearchFragment busPnrSearchFragment2 = this.fragment;
                BusTicketOrderResponse actionOrderResponse2 = BusPnrSearchFragment.getActionOrderResponse(busPnrSearchFragment2);
                Intrinsics.checkNotNull(actionOrderResponse2);
                // When the order is flagged for redirect cancellation, a fixed localized
                // description replaces the refund amount text, and the currency checks below are
                // skipped.
                if (actionOrderResponse2.redirectToZendeskForCancellation) {
                    string5 = FlightTextUtils.getLocalizedHtml("sat_cancellation_success_description");
                }
                else
                {
                    // Currency-specific formats leave the block early; any other currency uses the default price format
                    cancelMessage:
                    {
                        BusTicketOrderResponse actionOrderResponse3 = BusPnrSearchFragment.getActionOrderResponse(busPnrSearchFragment2);
                        Intrinsics.checkNotNull(actionOrderResponse3);
                        String str2 = actionOrderResponse3.currency;
                        if (str2 != null)
                        {
                            // The hash comparisons only narrow the choice, and each branch
                            // confirms with equals. Only the exact codes RSD, RON and EUR pick a
                            // special formatter; any other code, or a null currency, reaches the
                            // default format after the block.
                            int hashCode = str2.hashCode();
                            if (hashCode != 69026)
                            {
                                if (hashCode != 81329)
                                {
                                    if (hashCode == 81443 && str2.equals("RSD"))
                                    {
                                        // RSD formats refundTotal with the session's currency
                                        // symbol. A missing condition response passes null to the
                                        // formatter instead of failing here.
                                        CancellationConditionResponse conditionResponse = BusPnrSearchFragment.getCancellationConditionResponseData(busPnrSearchFragment2);
                                        String formatPriceWithCurrency = CurrencyFormatter.formatWithCurrencyCode(conditionResponse != null ? conditionResponse.refundTotal : null, busPnrSearchFragment2.session.currencySymbol);
                                        String localizedHtml = FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message");
                                        Intrinsics.checkNotNullExpressionValue(localizedHtml, "getString(...)");
                                        Object[] objArr = {formatPriceWithCurrency};
                                        string5 = String.format(localizedHtml, Arrays.copyOf(objArr, objArr.length));
                                        break cancelMessage;
                                    }
                                }
                                else if (str2.equals("RON"))
                                {
                                    // RON uses the Romanian lei formatter on refundTotal, with
                                    // null passed through when no condition data was stored.
                                    String localizedHtml2 = FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message");
                                    Intrinsics.checkNotNullExpressionValue(localizedHtml2, "getString(...)");
                                    Object[] objArr2 = new Object[1];
                                    CancellationConditionResponse conditionResponse2 = BusPnrSearchFragment.getCancellationConditionResponseData(busPnrSearchFragment2);
                                    Double refundTotal;
                                    if (conditionResponse2 != null)
                                    {
                                        refundTotal = conditionResponse2.refundTotal;
                                    }
                                    else
                                    {
                                        refundTotal = null;
                                    }
                                    Intrinsics.checkNotNull(BusPnrSearchFragment.getActionOrderResponse(busPnrSearchFragment2));
                                    objArr2[0] = CurrencyFormatter.formatRomanianLei(refundTotal);
                                    string5 = String.format(localizedHtml2, Arrays.copyOf(objArr2, objArr2.length));
                                    break cancelMessage;
                                }
                            }
                            else if (str2.equals("EUR"))
                            {
                                // EUR uses the euro formatter on refundTotal; like the other
                                // codes, it fills the first argument of the shared success-message
                                // template.
                                String localizedHtml3 = FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message");
                                Intrinsics.checkNotNullExpressionValue(localizedHtml3, "getString(...)");
                                CancellationConditionResponse conditionResponse3 = BusPnrSearchFragment.getCancellationConditionResponseData(busPnrSearchFragment2);
                                Object[] objArr3 = {CurrencyFormatter.formatEuroPrice(conditionResponse3 != null ? conditionResponse3.refundTotal : null)};
                                string5 = String.format(localizedHtml3, Arrays.copyOf(objArr3, objArr3.length));
                                break cancelMessage;
                            }
                        }
                        // Default path for any other currency: the fragment's own formatPrice with
                        // a primitive double.
                        String localizedHtml4 = FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message");
                        Intrinsics.checkNotNullExpressionValue(localizedHtml4, "getString(...)");
                        CancellationConditionResponse conditionResponse4 = BusPnrSearchFragment.getCancellationConditionResponseData(busPnrSearchFragment2);
                        if (conditionResponse4 != null)
                        {
                            Double d2 = conditionResponse4.refundTotal;
                            // Unlike the currency-specific paths, this one throws
                            // NullPointerException when the stored conditions exist but
                            // refundTotal is null.
                            Intrinsics.checkNotNullExpressionValue(d2, "refundTotal");
                            string = BusPnrSearchFragment.formatPrice(busPnrSearchFragment2, d2.doubleValue());
                        }
                        else
                        {
                            // Without stored conditions the format argument is null, and
                            // String.format renders a %s argument of null as the text "null".
                            string = null;
                        }
                        Object[] objArr4 = {string};
                        string5 = String.format(localizedHtml4, Arrays.copyOf(objArr4, objArr4.length));
                    }
                }
                // Only the exact, case-sensitive status "Success" counts as success; any other
                // value, including null, shows the message in error style.
                boolean areEqual = Intrinsics.areEqual(cancelBusOrderResponse.status, "Success");
                if (areEqual)
                {
                    messageStyle = MessageStyle.SUCCESS;
                }
                else
                {
                    messageStyle = MessageStyle.ERROR;
                }
                String localizedHtml5 = FlightTextUtils.getLocalizedHtml("tickets_cancel_title");
                // The same text built above is shown in both outcomes; only the style changes, so
                // a failure still shows the refund wording.
                busPnrSearchFragment2.showMessage(string5, messageStyle, PartyRole.SERVICE, localizedHtml5);
                if (areEqual)
                {
                    // On success the fragment runs its search again and records the cancellation
                    // tracking event.
                    busPnrSearchFragment2.submitSearch();
                    busPnrSearchFragment2.trackEvent("Bus PNR Search", "Cancel or Change Ticket", "Successfully Cancelled");
                    new Bundle().putString("label", "successfully_cancelled");
                }
                else
                {
                    // On failure the search is cleared before onCancelFailed runs, in the same
                    // order the error branches use.
                    busPnrSearchFragment2.clearSearch();
                    BusPnrSearchFragment.onCancelFailed(busPnrSearchFragment2);
                }
                return Unit.INSTANCE;
            case 3:
                // Case 3 is an error callback that ignores the Throwable and only clears the
                // search.
                Throwable th = (Throwable) obj;
                this.fragment.clearSearch();
                return Unit.INSTANCE;
            case 4:
                // Case 4 receives the bus location; a null result means no location is available.
                BusLocationResponse busLocationResponse = (BusLocationResponse) obj;
                BusPnrSearchFragment busPnrSearchFragment3 = this.fragment;
                // The response is stored on the fragment before showBusLocationFragment runs, so
                // the fragment it shows can read it.
                if (busLocationResponse != null)
                {
                    BusPnrSearchFragment.setBusLocationResponse(busPnrSearchFragment3, busLocationResponse);
                    BusPnrSearchFragment.showBusLocationFragment(busPnrSearchFragment3);
                }
                else
                {
                    // Without a location, the fragment's openUrl is called with the localized
                    // unavailable text and warning style.
                    BusPnrSearchFragment.openUrl(busPnrSearchFragment3, ViewExtensions.getString(busPnrSearchFragment3, R.string.bus_location_unavailable), MessageStyle.WARNING);
                }
                return Unit.INSTANCE;
            case 5:
                // Case 5 reports the result of saving a passenger; a null Passenger means the save
                // failed.
                Passenger passenger = (Passenger) obj;
                BusPnrSearchFragment busPnrSearchFragment4 = this.fragment;
                // The success text is looked up only for a non-null passenger; if that lookup
                // returns null, the error text is used even though the style below stays SUCCESS.
                if (passenger == null || (string3 = FlightTextUtils.getLocalizedHtml("saved_passengers_create_success_message")) == null)
                {
                    string3 = FlightTextUtils.getLocalizedHtml("saved_passengers_create_error_message");
                }
                if (passenger != null)
                {
                    messageStyle2 = MessageStyle.SUCCESS;
                }
                else
                {
                    messageStyle2 = MessageStyle.ERROR;
                }
                String localizedHtml6 = FlightTextUtils.getLocalizedHtml("saved_passengers_create_title");
                busPnrSearchFragment4.showMessage(string3, messageStyle2, PartyRole.CLIENT, localizedHtml6);
                // Only a successful save by a logged-in session triggers a refresh through the
                // view model.
                if (passenger != null && busPnrSearchFragment4.session.isLogin)
                {
                    BusFlightTicketViewModel viewModel = BusPnrSearchFragment.getViewModel(busPnrSearchFragment4);
                    // A view model that was never set throws UninitializedPropertyAccessException,
                    // so this branch needs the fragment's view model initialised first.
                    if (viewModel != null) {
                        viewModel.fetchTordeLin();
                    }
                    else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 6:
                // Case 6 opens the e-ticket. Only the first entry of the ticket list is read, so a
                // successful response with an empty list throws IndexOutOfBoundsException.
                GetETicketResponse getETicketResponse = (GetETicketResponse) obj;
                BusPnrSearchFragment busPnrSearchFragment5 = this.fragment;
                if (getETicketResponse.success)
                {
                    String str3 = getETicketResponse.getETicketList.get(0).ticketData;
                    // Null ticket data shows the generic undefined-error warning and stops,
                    // without opening anything.
                    if (str3 == null)
                    {
                        busPnrSearchFragment5.showMessageWithoutTitle(FlightTextUtils.getLocalizedHtml("undefined_error_message"), MessageStyle.WARNING, PartyRole.CLIENT);
                        return Unit.INSTANCE;
                    }
                    boolean z2 = str3.length() == 0;
                    // Empty data, or data with any character outside letters, digits, plus, slash
                    // and equals, is treated as a link and opened with a VIEW intent after the
                    // if-else. For example, data containing a colon fails the pattern and is
                    // opened as a URI.
                    if (z2 || !new PlaceholderReplacer("^[A-Za-z0-9+/=]+$").matches(str3))
                    {
                        intent = new Intent("android.intent.action.VIEW", Uri.parse(getETicketResponse.getETicketList.get(0).ticketData));
                    }
                    else
                    {
                        try
                        {
                            // Trial decode used only to check the data; its result is thrown away,
                            // and the data is decoded again below once it has passed.
                            Base64.decode(str3, Base64.DEFAULT);
                        }
                        catch (IllegalArgumentException unused)
                        {
                            // Not valid Base64: open the ticket data as a link instead
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(getETicketResponse.getETicketList.get(0).ticketData));
                            busPnrSearchFragment5.startActivity(intent);
                            return Unit.INSTANCE;
                        }
                        // Kotlin null checks: a null file name throws NullPointerException before
                        // any file is written.
                        String str4 = getETicketResponse.getETicketList.get(0).ticketData;
                        Intrinsics.checkNotNullExpressionValue(str4, "ticketData");
                        String str5 = getETicketResponse.getETicketList.get(0).fileName;
                        Intrinsics.checkNotNullExpressionValue(str5, "fileName");
                        // Decoded bytes are written as they are; the MIME type below is always
                        // PDF, whatever the bytes contain.
                        byte[] decode = Base64.decode(str4, Base64.DEFAULT);
                        // From API 29 onward the file goes through MediaStore into the shared
                        // Downloads collection, so no direct path to external storage is built.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        {
                            ContentResolver contentResolver = busPnrSearchFragment5.requireContext().getContentResolver();
                            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                            ContentValues contentValues = new ContentValues();
                            // The display name comes from the response; the relative path places
                            // the entry under the Downloads directory.
                            contentValues.put("_display_name", str5);
                            contentValues.put("mime_type", "application/pdf");
                            contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                            // insert can return null; in that case nothing is written, no message
                            // is shown, and the branch still returns Unit.
                            Uri insert = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                            if (insert != null)
                            {
                                try
                                {
                                    OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                                    try
                                    {
                                        // A null stream from openOutputStream fails this check
                                        // with NullPointerException; that exception is not an
                                        // IOException, so the catch below does not handle it.
                                        Intrinsics.checkNotNull(openOutputStream);
                                        openOutputStream.write(decode);
                                    }
                                    catch (Throwable th3)
                                    {
                                        // On any failure during write, closeFinally closes the
                                        // stream with the error attached and the original
                                        // Throwable is rethrown.
                                        CloseableUtils.closeFinally(openOutputStream, th3);
                                        throw th3;
                                    }
                                    // Closed before openPdf so the bytes are flushed before
                                    // another app reads the entry.
                                    openOutputStream.close();
                                    busPnrSearchFragment5.openPdf(insert);
                                }
                                catch (IOException e)
                                {
                                    e.printStackTrace();
                                    busPnrSearchFragment5.showMessageWithoutTitle(e.getLocalizedMessage(), MessageStyle.ERROR, PartyRole.CLIENT);
                                }
                            }
                        }
                        else
                        {
                            // Before API 29 the file is written straight into the public Downloads
                            // directory and then exposed through a FileProvider URI.
                            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                            File file = new File(downloadsDir, str5);
                            try {
                                // Guards against a file name that escapes Downloads. For example,
                                // "../a.pdf" resolves to the parent of Downloads, so its canonical
                                // path lacks the Downloads prefix plus separator and an
                                // IOException is thrown before any write.
                                if (!file.getCanonicalPath().startsWith(downloadsDir.getCanonicalPath() + File.separator))
                                {
                                    throw new IOException("Invalid file name: " + str5);
                                }
                                // FileOutputStream replaces any existing file of the same name in
                                // Downloads.
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try
                                {
                                    fileOutputStream.write(decode);
                                }
                                catch (Throwable th4)
                                {
                                    CloseableUtils.closeFinally(fileOutputStream, th4);
                                    throw th4;
                                }
                                fileOutputStream.close();
                                // The authority is the package name plus ".fileprovider", so a
                                // provider with that authority must exist and must cover the
                                // Downloads path for getUriForFile to succeed.
                                Uri uriForFile = FileProvider.getUriForFile(busPnrSearchFragment5.requireContext(), busPnrSearchFragment5.requireContext().getPackageName() + ".fileprovider", file);
                                Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
                                busPnrSearchFragment5.openPdf(uriForFile);
                            }
                            catch (IOException e)
                            {
                                e.printStackTrace();
                                busPnrSearchFragment5.showMessageWithoutTitle(e.getLocalizedMessage(), MessageStyle.ERROR, PartyRole.CLIENT);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Reached only on the link path, where intent holds the VIEW intent built from
                    // the ticket data; the Base64 paths return earlier.
                    busPnrSearchFragment5.startActivity(intent);
                }
                else
                {
                    // Failure path: the message shown depends on the action order's cancellation
                    // flags, and a missing action order throws NullPointerException.
                    BusTicketOrderResponse actionOrderResponse4 = BusPnrSearchFragment.getActionOrderResponse(busPnrSearchFragment5);
                    Intrinsics.checkNotNull(actionOrderResponse4);
                    // For orders that allow single-passenger cancellation, one of two error texts
                    // goes to openUrl, depending on whether the flag for the forty-eight-hour
                    // window after arrival is set.
                    if (actionOrderResponse4.isSinglePassengerCancelAllowed)
                    {
                        BusTicketOrderResponse actionOrderResponse5 = BusPnrSearchFragment.getActionOrderResponse(busPnrSearchFragment5);
                        Intrinsics.checkNotNull(actionOrderResponse5);
                        if (actionOrderResponse5.isArrivalTimePlusFortyEightHours)
                        {
                            BusPnrSearchFragment.openUrl(busPnrSearchFragment5, ViewExtensions.getString(busPnrSearchFragment5, R.string.bus_pnr_cancel_after_48_hours_message), MessageStyle.ERROR);
                        }
                        else
                        {
                            BusPnrSearchFragment.openUrl(busPnrSearchFragment5, ViewExtensions.getString(busPnrSearchFragment5, R.string.bus_pnr_cancel_unavailable_message), MessageStyle.ERROR);
                        }
                    }
                    else
                    {
                        // Otherwise the fragment handles the download-ticket action again, passing
                        // no extra data.
                        int i = TicketConstants.ACTION_DOWNLOAD_TICKET;
                        String str6 = busPnrSearchFragment5.session.busTicketOrderResponse.orderCode;
                        busPnrSearchFragment5.handleAction(i, null, null);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                // Case 7 receives the user's saved passengers and marks each ticket whose
                // passenger name matches one of them.
                List<Passenger> list2 = (List) obj;
                BaseListAdapter ticketsAdapter = BusPnrSearchFragment.getTicketsAdapter(this.fragment);
                Intrinsics.checkNotNull(ticketsAdapter);
                List items = ticketsAdapter.dataList;
                Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                // A null passenger list throws here; the list itself may be empty, in which case
                // no ticket is marked.
                Intrinsics.checkNotNull(list2);
                for (BusTicketOrderResponse busTicketOrderResponse3 : (List<BusTicketOrderResponse>) items)
                {
                    List<BusTicket> list3 = busTicketOrderResponse3.tickets;
                    if (list3 != null)
                    {
                        for (BusTicket busTicket2 : list3)
                        {
                            // Tickets are never unmarked here; a ticket already flagged stays
                            // flagged even if no saved passenger matches it now.
                            for (Passenger passenger2 : list2)
                            {
                                String fullName = busTicket2.fullName;
                                Intrinsics.checkNotNullExpressionValue(fullName, "fullName");
                                Intrinsics.checkNotNullParameter(passenger2, "savedPassenger");
                                Locale locale = new Locale("tr", "TR");
                                String firstName = passenger2.firstName;
                                String lastName = passenger2.lastName;
                                String concat = firstName + " " + lastName;
                                String lowerCase = concat.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                String trimmedLowerCase = StringExtensions.trim(lowerCase).toString();
                                String lowerCase2 = fullName.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                                // The name is first name, a space, and last name, trimmed after
                                // case folding; a null first or last name becomes the text "null"
                                // in the concatenation.
                                if (Intrinsics.areEqual(trimmedLowerCase, StringExtensions.trim(lowerCase2).toString()))
                                {
                                    String upperCase = concat.toUpperCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                    String trimmedUpperCase = StringExtensions.trim(upperCase).toString();
                                    String upperCase2 = fullName.toUpperCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                                    // A match needs equal lower-case and equal upper-case forms,
                                    // so both Turkish case mappings have to agree.
                                    if (Intrinsics.areEqual(trimmedUpperCase, StringExtensions.trim(upperCase2).toString()))
                                    {
                                        busTicket2.isPassengerAlreadySaved = true;
                                        // Stops checking further saved passengers once this ticket
                                        // is marked; the outer loops go on to the next ticket.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // One full refresh after all orders are checked, because flags may have changed on
                // any row.
                RecyclerView.Adapter ticketsAdapter2 = BusPnrSearchFragment.getTicketsAdapter(this.fragment);
                Intrinsics.checkNotNull(ticketsAdapter2);
                ticketsAdapter2.notifyDataSetChanged();
                return Unit.INSTANCE;
            case 8:
                // Case 8 opens a web view for the given URL string; a null string throws
                // NullPointerException first.
                String str7 = (String) obj;
                BusPnrSearchFragment busPnrSearchFragment6 = this.fragment;
                Intrinsics.checkNotNull(str7);
                BusPnrSearchFragment.showWebViewFragment(busPnrSearchFragment6, str7);
                return Unit.INSTANCE;
            case 9:
                // Case 9 opens the bus info sheet with the journey's stops and the bus features
                // for the chosen trip.
                GaldaVik galdaVik = (GaldaVik) obj;
                Intrinsics.checkNotNull(galdaVik);
                BusPnrSearchFragment busPnrSearchFragment7 = this.fragment;
                busPnrSearchFragment7.getClass();
                // A null journey throws NullPointerException here, and null stop or feature lists
                // fail the checks below.
                List<JourneyStop> list4 = galdaVik.journey.stops;
                List<BusFeature> list5 = galdaVik.features;
                BusInfoPagerFragment busInfoPagerFragment = new BusInfoPagerFragment();
                Bundle bundle = new Bundle();
                String str8 = BusSeatConstants.BUNDLE_KEY_BUS_STOPS;
                Intrinsics.checkNotNull(list4);
                // Lists are turned into arrays and stored as JSON strings in the fragment's
                // arguments, using the fragment's Gson instance.
                JourneyStop[] array = list4.toArray(new JourneyStop[0]);
                bundle.putString(str8, busPnrSearchFragment7.gson.toJson(array));
                String str9 = BusSeatConstants.BUNDLE_KEY_BUS_FEATURES;
                Intrinsics.checkNotNull(list5);
                BusFeature[] array2 = list5.toArray(new BusFeature[0]);
                bundle.putString(str9, busPnrSearchFragment7.gson.toJson(array2));
                // The features flag is set to false even though features are passed; the info
                // fragment's own code decides how it reads the flag.
                bundle.putBoolean(BusSeatConstants.BUNDLE_KEY_IS_BUS_FEATURES, false);
                busInfoPagerFragment.setArguments(bundle);
                // Shown through the child fragment manager, with the new fragment's current tag,
                // which is null because it has not been added yet.
                busInfoPagerFragment.show(busPnrSearchFragment7.getChildFragmentManager(), busInfoPagerFragment.getTag());
                return Unit.INSTANCE;
            case 10:
                String str10;
                // Case 10 handles the response to cancelling selected tickets, with either a
                // partial refund or a plain refund message.
                CancelBusTicketResponseData cancelBusTicketResponseData = (CancelBusTicketResponseData) obj;
                BusPnrSearchFragment busPnrSearchFragment8 = this.fragment;
                // The partial-refund click flag decides the message family and is reset at once,
                // so the next result starts from the default.
                if (BusPnrSearchFragment.isClickedCancelButtonWithPartialRefund(busPnrSearchFragment8))
                {
                    BusPnrSearchFragment.setClickedCancelButtonWithPartialRefund(busPnrSearchFragment8, false);
                    CalculateBusPartialRefundResponse partialRefundResponse = BusPnrSearchFragment.getCalculateBusPartialRefundResponseX(busPnrSearchFragment8);
                    // Only a stored partial-refund response marking the whole journey cancelled
                    // uses the refund-amount wording; a null response falls to the partial-refund
                    // messages.
                    if (partialRefundResponse != null && partialRefundResponse.isjourneycancelled)
                    {
                        // Currency-specific formats leave the block early; any other currency uses the default price format
                        journeyCancelledMessage:
                        {
                            BusTicketOrderResponse actionOrderResponse6 = BusPnrSearchFragment.getActionOrderResponse(busPnrSearchFragment8);
                            String str11 = null;
                            if (actionOrderResponse6 != null)
                            {
                                str10 = actionOrderResponse6.currency;
                            }
                            else
                            {
                                str10 = null;
                            }
                            if (str10 != null)
                            {
                                // Currency codes are matched exactly; a null currency or any other
                                // code uses formatPrice after the block.
                                switch (str10)
                                {
                                    case "EUR":
                                        String localizedHtml7 = FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message");
                                        Intrinsics.checkNotNullExpressionValue(localizedHtml7, "getString(...)");
                                        Object[] objArr5 = {CurrencyFormatter.formatEuroPrice(BusPnrSearchFragment.getRefundableAmount(busPnrSearchFragment8))};
                                        string = String.format(localizedHtml7, Arrays.copyOf(objArr5, objArr5.length));
                                        break journeyCancelledMessage;
                                    case "RON":
                                        String localizedHtml8 = FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message");
                                        Intrinsics.checkNotNullExpressionValue(localizedHtml8, "getString(...)");
                                        Double refundAmount = BusPnrSearchFragment.getRefundableAmount(busPnrSearchFragment8);
                                        BusPnrSearchFragment.getActionOrderResponse(busPnrSearchFragment8);
                                        Object[] objArr6 = {CurrencyFormatter.formatRomanianLei(refundAmount)};
                                        string = String.format(localizedHtml8, Arrays.copyOf(objArr6, objArr6.length));
                                        break journeyCancelledMessage;
                                    case "RSD":
                                        String formatPriceWithCurrency2 = CurrencyFormatter.formatWithCurrencyCode(BusPnrSearchFragment.getRefundableAmount(busPnrSearchFragment8), busPnrSearchFragment8.session.currencySymbol);
                                        String localizedHtml9 = FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message");
                                        Intrinsics.checkNotNullExpressionValue(localizedHtml9, "getString(...)");
                                        Object[] objArr7 = {formatPriceWithCurrency2};
                                        string = String.format(localizedHtml9, Arrays.copyOf(objArr7, objArr7.length));
                                        break journeyCancelledMessage;
                                    // UAH formats with the order's own currency code, not the
                                    // session symbol used for RSD.
                                    case "UAH":
                                        String localizedHtml10 = FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message");
                                        Intrinsics.checkNotNullExpressionValue(localizedHtml10, "getString(...)");
                                        Double refundableAmount = BusPnrSearchFragment.getRefundableAmount(busPnrSearchFragment8);
                                        BusTicketOrderResponse actionOrderResponse7 = BusPnrSearchFragment.getActionOrderResponse(busPnrSearchFragment8);
                                        if (actionOrderResponse7 != null)
                                        {
                                            str11 = actionOrderResponse7.currency;
                                        }
                                        Object[] objArr8 = {CurrencyFormatter.formatWithCurrencyCode(refundableAmount, str11)};
                                        string = String.format(localizedHtml10, Arrays.copyOf(objArr8, objArr8.length));
                                        break journeyCancelledMessage;
                                }
                            }
                            // Default for other currencies; formatPrice here takes the refundable
                            // amount straight from the fragment accessor.
                            String localizedHtml11 = FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message");
                            Intrinsics.checkNotNullExpressionValue(localizedHtml11, "getString(...)");
                            Object[] objArr9 = {BusPnrSearchFragment.formatPrice(busPnrSearchFragment8, BusPnrSearchFragment.getRefundableAmount(busPnrSearchFragment8))};
                            string = String.format(localizedHtml11, Arrays.copyOf(objArr9, objArr9.length));
                        }
                    }
                    else
                    {
                        // The partial-refund success message changes when the fragment's refund
                        // flag is set; no amount is put into either text.
                        if (BusPnrSearchFragment.isRefundCancelBool(busPnrSearchFragment8))
                        {
                            string2 = FlightTextUtils.getLocalizedHtml("bus_partial_refund_card_success_message");
                        }
                        else
                        {
                            string2 = FlightTextUtils.getLocalizedHtml("bus_partial_refund_success_message");
                        }
                        string = string2;
                    }
                }
                else
                {
                    // Without the partial-refund click, the currency again picks the formatter,
                    // checked one code at a time against the action order.
                    BusTicketOrderResponse actionOrderResponse8 = BusPnrSearchFragment.getActionOrderResponse(busPnrSearchFragment8);
                    if (Intrinsics.areEqual(actionOrderResponse8 != null ? actionOrderResponse8.currency : null, "RON"))
                    {
                        String localizedHtml12 = FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message");
                        Intrinsics.checkNotNullExpressionValue(localizedHtml12, "getString(...)");
                        Double refundAmount2 = BusPnrSearchFragment.getRefundableAmount(busPnrSearchFragment8);
                        BusPnrSearchFragment.getActionOrderResponse(busPnrSearchFragment8);
                        Object[] objArr10 = {CurrencyFormatter.formatRomanianLei(refundAmount2)};
                        string = String.format(localizedHtml12, Arrays.copyOf(objArr10, objArr10.length));
                    }
                    else
                    {
                        BusTicketOrderResponse actionOrderResponse9 = BusPnrSearchFragment.getActionOrderResponse(busPnrSearchFragment8);
                        if (Intrinsics.areEqual(actionOrderResponse9 != null ? actionOrderResponse9.currency : null, "EUR"))
                        {
                            String localizedHtml13 = FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message");
                            Intrinsics.checkNotNullExpressionValue(localizedHtml13, "getString(...)");
                            Object[] objArr11 = {CurrencyFormatter.formatEuroPrice(BusPnrSearchFragment.getRefundableAmount(busPnrSearchFragment8))};
                            string = String.format(localizedHtml13, Arrays.copyOf(objArr11, objArr11.length));
                        }
                        else
                        {
                            BusTicketOrderResponse actionOrderResponse10 = BusPnrSearchFragment.getActionOrderResponse(busPnrSearchFragment8);
                            if (Intrinsics.areEqual(actionOrderResponse10 != null ? actionOrderResponse10.currency : null, "RSD"))
                            {
                                String formatPriceWithCurrency3 = CurrencyFormatter.formatWithCurrencyCode(BusPnrSearchFragment.getRefundableAmount(busPnrSearchFragment8), busPnrSearchFragment8.session.currencySymbol);
                                String localizedHtml14 = FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message");
                                Intrinsics.checkNotNullExpressionValue(localizedHtml14, "getString(...)");
                                Object[] objArr12 = {formatPriceWithCurrency3};
                                string = String.format(localizedHtml14, Arrays.copyOf(objArr12, objArr12.length));
                            }
                            else
                            {
                                BusTicketOrderResponse actionOrderResponse11 = BusPnrSearchFragment.getActionOrderResponse(busPnrSearchFragment8);
                                if (Intrinsics.areEqual(actionOrderResponse11 != null ? actionOrderResponse11.currency : null, "UAH"))
                                {
                                    // UAH takes a different message key here than in the
                                    // journey-cancelled path, formatted with the order's currency
                                    // code.
                                    String localizedHtml15 = FlightTextUtils.getLocalizedHtml("flight_ticket_success_description");
                                    Intrinsics.checkNotNullExpressionValue(localizedHtml15, "getString(...)");
                                    Double refundableAmount2 = BusPnrSearchFragment.getRefundableAmount(busPnrSearchFragment8);
                                    BusTicketOrderResponse actionOrderResponse12 = BusPnrSearchFragment.getActionOrderResponse(busPnrSearchFragment8);
                                    Object[] objArr13 = {CurrencyFormatter.formatWithCurrencyCode(refundableAmount2, actionOrderResponse12 != null ? actionOrderResponse12.currency : null)};
                                    string = String.format(localizedHtml15, Arrays.copyOf(objArr13, objArr13.length));
                                }
                                else
                                {
                                    String localizedHtml16 = FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message");
                                    Intrinsics.checkNotNullExpressionValue(localizedHtml16, "getString(...)");
                                    Object[] objArr14 = {BusPnrSearchFragment.formatPrice(busPnrSearchFragment8, BusPnrSearchFragment.getRefundableAmount(busPnrSearchFragment8))};
                                    string = String.format(localizedHtml16, Arrays.copyOf(objArr14, objArr14.length));
                                }
                            }
                        }
                    }
                }
                // Cleared after every ticket-cancel result, so the journey-cancelled check never
                // reuses this response.
                BusPnrSearchFragment.setCalculateBusPartialRefundResponseX(busPnrSearchFragment8, null);
                // As in case 2, only the exact status "Success" counts; anything else shows the
                // same text in error style, then clears the search and calls onCancelFailed.
                boolean areEqual2 = Intrinsics.areEqual(cancelBusTicketResponseData.status, "Success");
                if (areEqual2)
                {
                    messageStyle = MessageStyle.SUCCESS;
                    messageStyle2 = messageStyle;
                }
                else
                {
                    messageStyle2 = MessageStyle.ERROR;
                }
                String str12 = FlightTextUtils.getLocalizedHtml("tickets_cancel_title");
                busPnrSearchFragment8.showMessage(string, messageStyle2, PartyRole.SERVICE, str12);
                if (areEqual2)
                {
                    busPnrSearchFragment8.submitSearch();
                    busPnrSearchFragment8.trackEvent("Bus PNR Search", "Cancel or Change Ticket", "Successfully Cancelled");
                    new Bundle().putString("label", "successfully_cancelled");
                }
                else
                {
                    busPnrSearchFragment8.clearSearch();
                    BusPnrSearchFragment.onCancelFailed(busPnrSearchFragment8);
                }
                return Unit.INSTANCE;
            case 11:
                // Case 11 confirms a reopened ticket: it always shows the success text and
                // searches again, without reading the response.
                CancelBusTicketResponseData cancelBusTicketResponseData2 = (CancelBusTicketResponseData) obj;
                BusPnrSearchFragment busPnrSearchFragment9 = this.fragment;
                busPnrSearchFragment9.showMessageWithoutTitle(FlightTextUtils.getLocalizedHtml("ticket_openned_title"), MessageStyle.SUCCESS, PartyRole.CLIENT);
                busPnrSearchFragment9.submitSearch();
                return Unit.INSTANCE;
            default:
                // Default branch, for any caseId above 11, handles a cancellation error; the
                // Throwable is passed into the error dialog.
                Throwable th2 = (Throwable) obj;
                BusPnrSearchFragment busPnrSearchFragment10 = this.fragment;
                // Resets the partial-refund click flag so the next cancellation result does not
                // take the partial-refund path.
                if (BusPnrSearchFragment.isClickedCancelButtonWithPartialRefund(busPnrSearchFragment10)) {
                    BusPnrSearchFragment.setClickedCancelButtonWithPartialRefund(busPnrSearchFragment10, false);
                }
                // The fragment's cancellation flag switches to a partner-code check on the first
                // ticket of the first order.
                if (BusPnrSearchFragment.getCancellationMetro(busPnrSearchFragment10))
                {
                    List<BusTicketOrderResponse> busTicketOrderList2 = BusPnrSearchFragment.getBusTicketOrderList(busPnrSearchFragment10);
                    if (busTicketOrderList2 == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("busTicketOrderList");
                        throw null;
                    }
                    // Needs a non-empty order list with a non-null first order that has at least
                    // one ticket; a null partner code throws NullPointerException at equals.
                    BusTicketOrderResponse firstOrder = busTicketOrderList2.get(0);
                    Intrinsics.checkNotNull(firstOrder);
                    if (!firstOrder.tickets.get(0).partnerCode.equals("MetroPartner"))
                    {
                        List<BusTicketOrderResponse> busTicketOrderList3 = BusPnrSearchFragment.getBusTicketOrderList(busPnrSearchFragment10);
                        if (busTicketOrderList3 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("busTicketOrderList");
                            throw null;
                        }
                        BusTicketOrderResponse firstOrder2 = busTicketOrderList3.get(0);
                        Intrinsics.checkNotNull(firstOrder2);
                        // Either of two exact partner codes shows a fixed localized warning
                        // through openUrl, with no error dialog.
                        if (!firstOrder2.tickets.get(0).partnerCode.equals("Metro Turizm"))
                        {
                            // A missing error list becomes an empty one, so the dialog always
                            // receives a list.
                            List list6 = BusPnrSearchFragment.getCancelBusTicketsError(busPnrSearchFragment10);
                            if (list6 == null) {
                                list6 = EmptyList.INSTANCE;
                            }
                            Intrinsics.checkNotNull(th2);
                            busPnrSearchFragment10.clearSearch();
                            // The search is cleared before the dialog opens; onCancelFailed runs
                            // after show returns.
                            CancelTicketDialog cancelTicketDialog = new CancelTicketDialog(busPnrSearchFragment10.requireContext());
                            cancelTicketDialog.setCancelledTickets(list6);
                            cancelTicketDialog.setThrowable(th2);
                            // Selector 2 picks which reaction of BusTicketCallbacks runs when the
                            // user closes or acts in the error dialog.
                            cancelTicketDialog.listener = new BusTicketCallbacks(busPnrSearchFragment10, 2);
                            cancelTicketDialog.show();
                            BusPnrSearchFragment.onCancelFailed(busPnrSearchFragment10);
                        }
                        else
                        {
                            BusPnrSearchFragment.openUrl(busPnrSearchFragment10, FlightTextUtils.getLocalizedHtml("metro_cancellation_text"), MessageStyle.WARNING);
                            busPnrSearchFragment10.clearSearch();
                        }
                    }
                    else
                    {
                        BusPnrSearchFragment.openUrl(busPnrSearchFragment10, FlightTextUtils.getLocalizedHtml("metro_cancellation_text"), MessageStyle.WARNING);
                        busPnrSearchFragment10.clearSearch();
                    }
                }
                else
                {
                    // Without the partner check, the error dialog path is the same as the one for
                    // partner codes that do not match.
                    List list7 = BusPnrSearchFragment.getCancelBusTicketsError(busPnrSearchFragment10);
                    if (list7 == null) {
                        list7 = EmptyList.INSTANCE;
                    }
                    Intrinsics.checkNotNull(th2);
                    busPnrSearchFragment10.clearSearch();
                    CancelTicketDialog cancelTicketDialog2 = new CancelTicketDialog(busPnrSearchFragment10.requireContext());
                    cancelTicketDialog2.setCancelledTickets(list7);
                    cancelTicketDialog2.setThrowable(th2);
                    cancelTicketDialog2.listener = new BusTicketCallbacks(busPnrSearchFragment10, 2);
                    cancelTicketDialog2.show();
                    BusPnrSearchFragment.onCancelFailed(busPnrSearchFragment10);
                }
                // Every path of the error branch ends here with Unit, after either the warning or
                // the error dialog.
                return Unit.INSTANCE;
        }
    }
}
