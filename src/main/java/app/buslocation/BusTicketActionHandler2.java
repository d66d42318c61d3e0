/*
 * Handles the results delivered to a bus tickets screen, one callback class per case, with
 * caseIndex choosing which result type the single argument is cast to. The handled results are
 * cancellation results and errors, bus location, cancellation conditions, e-ticket downloads, the
 * order list, saved passengers, web links and bus details. Every branch reads or writes state on
 * the owning BusTicketsFragment, such as the order being acted on, the partial-refund flags, the
 * stored order list and the session currency settings. It then reports back through showMessage, a
 * dialog, an opened document or a fresh fetch from the view model. Case 5 stores the order list
 * that case 3 later searches, so conditions can only be applied after the list has arrived. Every
 * branch returns Unit.INSTANCE, so the caller never gets a value back.
 */
package app.buslocation;

import kotlin.Unit;
import kotlin.io.CloseableKt;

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

import app.bus.seat.BusSeatConstants;
import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.dialog.WebViewDialogFragment;
import app.insurance.BusInfoPagerFragment;
import app.insurance.CancelTicketDialog;
import app.ticket.TicketConstants;
import app.ui.adapter.BaseListAdapter;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusFeature;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundResponse;
import com.cytavex.androidside.domain.entity.GetETicketResponse;
import com.cytavex.androidside.domain.entity.JourneyStop;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;
import com.cytavex.androidside.domain.model.BusLocationResponse;
import com.cytavex.androidside.domain.model.BusTicketCancellationConditionsResponse;
import com.cytavex.androidside.domain.model.CancelBusTicketResponseData;
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderResponse;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;



import extensions.ViewExtensions;
/**
 * One class serves several callbacks by switching on caseIndex, so one instance behaves as exactly
 * one of the branches for its whole life.
 */
public final class BusTicketActionHandler2 extends Lambda implements Function1 {
    /**
     * Cases 0 to 11 are handled explicitly, and any other value falls to the default branch, which
     * treats the argument as a cancellation error.
     */
    public final int caseIndex;
    /**
     * The fragment whose fields, flags, view model and session every branch reads or changes.
     */
    public final BusTicketsFragment owner;

    public BusTicketActionHandler2(BusTicketsFragment busTicketsFragment, int caseIndex) {
        // An arity of 1 matches Function1, so invoke is called with exactly one argument.
        super(1);
        this.caseIndex = caseIndex;
        this.owner = busTicketsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to its own expected type, so pairing an index with the wrong kind of
        // result throws ClassCastException before any work is done.
        switch (this.caseIndex) {
            case 0: {
                // The error is not inspected. Any failure delivered to this case only resets the
                // fragment through clearSearch.
                Throwable throwable = (Throwable) obj;
                BusTicketsFragment fragment = this.owner;
                fragment.clearSearch();
                return Unit.INSTANCE;
            }
            case 1: {
                CancelBusOrderResponse cancelBusOrderResponse = (CancelBusOrderResponse) obj;
                Intrinsics.checkNotNullParameter(cancelBusOrderResponse, "cancelBusOrderResponse");
                BusTicketsFragment fragment = this.owner;
                // The fragment must already hold the order being cancelled. checkNotNull throws if
                // it is missing, before any message is built.
                BusTicketOrderResponse busTicketOrderResponse = BusTicketsFragment.getActionOrderResponse(fragment);
                Intrinsics.checkNotNull(busTicketOrderResponse);
                String message;
                // For orders flagged this way, a fixed localized description is shown and no
                // refund amount is formatted.
                if (busTicketOrderResponse.redirectToZendeskForCancellation) {
                    message = FlightTextUtils.getLocalizedHtml("sat_cancellation_success_description");
                } else {
                    // The cancellation conditions must have been loaded beforehand. A null value
                    // throws here.
                    CancellationConditionResponse cancellationCondition = fragment.getCancellationConditionResponseData();
                    Intrinsics.checkNotNull(cancellationCondition);
                    Double refundTotal = cancellationCondition.refundTotal;
                    Intrinsics.checkNotNullExpressionValue(refundTotal, "refundTotal");
                    // Only a positive refund gets a currency-specific format. A refund of 0.0, or
                    // a negative one, skips the currency checks and is formatted by the euro
                    // formatter at the final else.
                    if (refundTotal.doubleValue() > 0.0d) {
                        // The currency is taken from the first ticket of the fragment's list, so
                        // that list must not be empty. TRY and TL share one branch.
                        if (Intrinsics.areEqual(((BusTicket) fragment.getBusTicketsList().get(0)).currency, "TRY") || Intrinsics.areEqual(((BusTicket) fragment.getBusTicketsList().get(0)).currency, "TL")) {
                            // The symbol follows the amount only when the active currency puts it
                            // on the right and the app language is not en-US. In every other case
                            // the session symbol comes first, with one space between them either
                            // way.
                            if (((ActiveCurrencyResponse) fragment.session.activeCurrencyOptional.get()).symbolOnRight && !Intrinsics.areEqual(fragment.session.selectedAppLanguage, "en-US")) {
                                // The inner format joins the formatted refund and the symbol, and
                                // the outer format puts that pair into the localized template.
                                message = String.format(FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message"), Arrays.copyOf(new Object[]{String.format("%s %s", Arrays.copyOf(new Object[]{CurrencyFormatter.formatOptionalSymbol(fragment.getCancellationConditionResponseData().refundTotal.doubleValue(), true), fragment.session.currencySymbol}, 2))}, 1));
                            } else {
                                message = String.format(FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message"), Arrays.copyOf(new Object[]{String.format("%s %s", Arrays.copyOf(new Object[]{fragment.session.currencySymbol, CurrencyFormatter.formatOptionalSymbol(fragment.getCancellationConditionResponseData().refundTotal.doubleValue(), true)}, 2))}, 1));
                            }
                        } else if (Intrinsics.areEqual(((BusTicket) fragment.getBusTicketsList().get(0)).currency, "BGN")) {
                            // The BGN branch formats fragment.getRefundableAmount() with the
                            // currency of getBusTicketData(). The other branches format
                            // refundTotal from the cancellation conditions.
                            message = String.format(FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message"), Arrays.copyOf(new Object[]{CurrencyFormatter.formatWithCurrencyCode(fragment.getRefundableAmount(), fragment.getBusTicketData().currency)}, 1));
                        } else if (Intrinsics.areEqual(((BusTicket) fragment.getBusTicketsList().get(0)).currency, "EUR")) {
                            // EUR passes the boxed refundTotal straight to the euro formatter.
                            message = String.format(FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message"), Arrays.copyOf(new Object[]{CurrencyFormatter.formatEuroPrice(fragment.getCancellationConditionResponseData().refundTotal)}, 1));
                        } else {
                            // Lei is shown with the lei formatter, and any other currency not
                            // named above is shown with its currency code.
                            Double conditionRefundTotal = fragment.getCancellationConditionResponseData().refundTotal;
                            String currency = ((BusTicket) fragment.getBusTicketsList().get(0)).currency;
                            message = String.format(FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message"), Arrays.copyOf(new Object[]{Intrinsics.areEqual(currency, "RON") ? CurrencyFormatter.formatRomanianLei(conditionRefundTotal) : CurrencyFormatter.formatWithCurrencyCode(conditionRefundTotal.doubleValue(), currency)}, 1));
                        }
                    } else {
                        // A non-positive refund is always shown with the euro formatter, whatever
                        // the ticket's currency.
                        message = String.format(FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message"), Arrays.copyOf(new Object[]{CurrencyFormatter.formatEuroPrice(fragment.getCancellationConditionResponseData().refundTotal)}, 1));
                    }
                }
                String status = cancelBusOrderResponse.status;
                // The comparison is exact and case-sensitive. A null status or any other text,
                // such as "success", counts as a failure.
                boolean success = status != null && status.equals("Success");
                MessageStyle messageStyle = success ? MessageStyle.SUCCESS : MessageStyle.ERROR;
                PartyRole partyRole = PartyRole.SERVICE;
                String title = FlightTextUtils.getLocalizedHtml("tickets_cancel_title");
                // The same message text is shown whatever the status. Only the style changes,
                // SUCCESS or ERROR.
                fragment.showMessage(message, messageStyle, partyRole, title);
                if (success) {
                    // On success the loading state is not cleared here, while the failure path
                    // clears it directly.
                    // Reloads the orders so the list shows the new state.
                    fragment.getViewModel().fetchBusOrders();
                    // Records the successful cancellation for analytics under fixed category,
                    // action and label strings.
                    fragment.trackEvent("My Tickets", "Bus Tickets", "Successfully Cancelled");
                    Bundle bundle = new Bundle();
                    bundle.putString("label", "successfully_cancelled");
                } else {
                    // Failure resets the search state and records the failed cancellation instead
                    // of reloading the orders.
                    fragment.clearSearch();
                    fragment.trackFailedCancel();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BusLocationResponse busLocationResponse = (BusLocationResponse) obj;
                BusTicketsFragment fragment = this.owner;
                // A null response means no location is available, and a warning is shown instead
                // of the location screen.
                if (busLocationResponse != null) {
                    // The response is stored on the fragment before the location screen is opened
                    // from it.
                    BusTicketsFragment.setBusLocationResponse(fragment, busLocationResponse);
                    BusTicketsFragment.showBusLocationFragment(fragment);
                } else {
                    fragment.showMessage(FlightTextUtils.getLocalizedHtml("undefined_error_message"), MessageStyle.WARNING, PartyRole.CLIENT);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BusTicketCancellationConditionsResponse busTicketCancellationConditionsResponse = (BusTicketCancellationConditionsResponse) obj;
                BusTicketsFragment fragment = this.owner;
                List orderList = fragment.busTicketOrderList;
                // busTicketOrderList is a late-initialized property filled by case 5. If it has
                // not been set yet, this throws UninitializedPropertyAccessException, and the
                // explicit throw null is never reached.
                if (orderList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("busTicketOrderList");
                    throw null;
                }
                // Collects every order whose code equals the response's code. Duplicates are all
                // kept, and a null entry in the list compares as a null code.
                ArrayList<BusTicketOrderResponse> matchingOrders = new ArrayList<>();
                Iterator iterator = orderList.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    BusTicketOrderResponse orderResponse = (BusTicketOrderResponse) next;
                    // areEqual handles null on both sides, so a null order code matches only a
                    // null code in the response.
                    if (Intrinsics.areEqual(orderResponse != null ? orderResponse.orderCode : null, busTicketCancellationConditionsResponse.orderCode)) {
                        matchingOrders.add(orderResponse);
                    }
                }
                // The matching order objects are updated in place. Nothing is refreshed on screen
                // here, so views show the new totals only when they next bind the data.
                for (BusTicketOrderResponse matchingOrder : matchingOrders) {
                    // Orders with a null ticket list are skipped without an error.
                    if (matchingOrder != null && matchingOrder.tickets != null) {
                        Iterator<BusTicket> ticketIterator = matchingOrder.tickets.iterator();
                        while (ticketIterator.hasNext()) {
                            BusTicket ticket = ticketIterator.next();
                            // Every ticket of a matching order gets the same totals, copied from
                            // the order-level response, not per ticket.
                            ticket.penaltyTotal = busTicketCancellationConditionsResponse.penaltyTotal;
                            double refundTotal = busTicketCancellationConditionsResponse.refundTotal;
                            ticket.refundTotal = refundTotal;
                            ticket.priceTotal = busTicketCancellationConditionsResponse.priceTotal;
                            ticket.originalPenaltyTotal = busTicketCancellationConditionsResponse.originalPenaltyTotal;
                            // refundableAmount mirrors refundTotal. For example, a refundTotal of
                            // 80.0 sets both fields to 80.0.
                            ticket.refundableAmount = refundTotal;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                GetETicketResponse getETicketResponse = (GetETicketResponse) obj;
                BusTicketsFragment fragment = this.owner;
                // Only the first entry of the e-ticket list is used, so a successful response must
                // carry at least one entry.
                if (getETicketResponse.success) {
                    String ticketData = getETicketResponse.getETicketList.get(0).ticketData;
                    // Missing ticket data is reported as a generic warning, and nothing is opened.
                    if (ticketData == null) {
                        fragment.showMessage(FlightTextUtils.getLocalizedHtml("undefined_error_message"), MessageStyle.WARNING, PartyRole.CLIENT);
                    } else if (ticketData.length() == 0 || !ticketData.matches("^[A-Za-z0-9+/=]+$")) {
                        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getETicketResponse.getETicketList.get(0).ticketData)));
                    } else {
                        // Data that is not valid Base64 is treated as a link and opened in a viewer
                        try {
                            // This decode is only a validity check and its result is discarded. An
                            // IllegalArgumentException sends the data to the viewer as a URI
                            // instead.
                            Base64.decode(ticketData, Base64.DEFAULT);
                        } catch (IllegalArgumentException e) {
                            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getETicketResponse.getETicketList.get(0).ticketData)));
                            return Unit.INSTANCE;
                        }
                        // The data is decoded again below for writing. A null file name throws at
                        // the check that follows.
                        String encodedData = getETicketResponse.getETicketList.get(0).ticketData;
                        Intrinsics.checkNotNullExpressionValue(encodedData, "ticketData");
                        String fileName = getETicketResponse.getETicketList.get(0).fileName;
                        Intrinsics.checkNotNullExpressionValue(fileName, "fileName");
                        byte[] pdfBytes = Base64.decode(encodedData, Base64.DEFAULT);
                        // From Android 10 on, the PDF is written through MediaStore into the
                        // shared Downloads collection. Older versions write a file directly and
                        // share it through FileProvider.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            try {
                                ContentResolver contentResolver = fragment.requireContext().getContentResolver();
                                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                                ContentValues contentValues = new ContentValues();
                                // The display name, MIME type and relative path tell MediaStore
                                // which file to create and where it appears in Downloads.
                                contentValues.put("_display_name", fileName);
                                contentValues.put("mime_type", "application/pdf");
                                contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                                // insert returns null when no entry could be created. In that case
                                // nothing is written or opened, and no message is shown.
                                Uri uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                                if (uri != null) {
                                    OutputStream outputStream = contentResolver.openOutputStream(uri);
                                    try {
                                        Intrinsics.checkNotNull(outputStream);
                                        outputStream.write(pdfBytes);
                                    } catch (Throwable cause) {
                                        CloseableKt.closeFinally(outputStream, cause);
                                        throw cause;
                                    }
                                    outputStream.close();
                                    // Opens the PDF only after its bytes are written and the
                                    // stream is closed, so the viewer sees the complete file.
                                    fragment.openPdf(uri);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                fragment.showMessage(FlightTextUtils.getLocalizedHtml("undefined_error_message"), MessageStyle.ERROR, PartyRole.CLIENT);
                            }
                        } else {
                            // Uses a fixed name in the public Downloads directory. An existing
                            // file with the same name is overwritten by FileOutputStream.
                            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    fileOutputStream.write(pdfBytes);
                                } catch (Throwable cause) {
                                    CloseableKt.closeFinally(fileOutputStream, cause);
                                    throw cause;
                                }
                                fileOutputStream.close();
                                // The authority is the package name plus ".fileprovider". It has
                                // to match a FileProvider declared for the app, or getUriForFile
                                // throws IllegalArgumentException, which this catch does not
                                // handle.
                                Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", file);
                                Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                                fragment.openPdf(uri);
                            } catch (IOException e) {
                                e.printStackTrace();
                                fragment.showMessage(FlightTextUtils.getLocalizedHtml("undefined_error_message"), MessageStyle.ERROR, PartyRole.CLIENT);
                            }
                        }
                    }
                } else {
                    BusTicketOrderResponse busTicketOrderResponse = BusTicketsFragment.getActionOrderResponse(fragment);
                    Intrinsics.checkNotNull(busTicketOrderResponse);
                    // When the e-ticket request fails, an order that allows single-passenger
                    // cancellation gets an explanatory error instead of another download attempt.
                    if (busTicketOrderResponse.isSinglePassengerCancelAllowed) {
                        BusTicketOrderResponse currentOrderResponse = BusTicketsFragment.getActionOrderResponse(fragment);
                        Intrinsics.checkNotNull(currentOrderResponse);
                        // Picks which message explains the failure, using the order's
                        // isArrivalTimePlusFortyEightHours flag.
                        if (currentOrderResponse.isArrivalTimePlusFortyEightHours) {
                            fragment.showMessage(FlightTextUtils.getLocalizedHtml("tickets_is_arrival_time_plus_forty_eight_hours"), MessageStyle.ERROR, PartyRole.CLIENT);
                        } else {
                            fragment.showMessage(FlightTextUtils.getLocalizedHtml("bus_ticket_cancel_titile"), MessageStyle.ERROR, PartyRole.CLIENT);
                        }
                    } else {
                        int action = TicketConstants.ACTION_DOWNLOAD_TICKET;
                        // Reading orderCode requires session.busTicketOrderResponse to be set, or
                        // a NullPointerException is thrown before the action runs.
                        String orderCode = fragment.session.busTicketOrderResponse.orderCode;
                        // Hands the failure on to the fragment's generic ticket action with the
                        // download action code and no further arguments.
                        fragment.onTicketAction(action, null, null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                List busTicketViewModels = (List) obj;
                Intrinsics.checkNotNullParameter(busTicketViewModels, "busTicketViewModels");
                BusTicketsFragment fragment = this.owner;
                // The list is shown first and then kept as busTicketOrderList, the list that case
                // 3 searches when cancellation conditions arrive.
                fragment.showTickets(busTicketViewModels);
                fragment.busTicketOrderList = busTicketViewModels;
                return Unit.INSTANCE;
            }
            case 6: {
                List passengers = (List) obj;
                Intrinsics.checkNotNullParameter(passengers, "passengers");
                BusTicketsFragment fragment = this.owner;
                // Walks the adapter's current rows, not busTicketOrderList, and assumes every row
                // is a BusTicketOrderResponse.
                BaseListAdapter ticketsAdapter = fragment.getTicketsAdapter();
                Intrinsics.checkNotNull(ticketsAdapter);
                List items = ticketsAdapter.dataList;
                for (BusTicketOrderResponse orderResponse : (List<BusTicketOrderResponse>) items) {
                    List<BusTicket> tickets = orderResponse.tickets;
                    if (tickets != null) {
                        // For each ticket, the passengers are tried in order until one matches.
                        // The break below then stops the search for that ticket.
                        for (BusTicket busTicket : tickets) {
                            for (Passenger passenger : (List<Passenger>) passengers) {
                                String fullName = busTicket.fullName;
                                // A ticket without a fullName throws here, which stops the whole
                                // pass.
                                Intrinsics.checkNotNullExpressionValue(fullName, "fullName");
                                Intrinsics.checkNotNullParameter(passenger, "savedPassenger");
                                // Names are compared trimmed and case-folded in the Turkish locale
                                Locale locale = new Locale("tr", "TR");
                                // String concatenation turns a null first or last name into the
                                // text "null", so such a passenger never matches a real name.
                                String passengerName = (String.valueOf(passenger.firstName) + " " + passenger.lastName);
                                // The Turkish locale folds 'I' to dotless 'ı' and 'İ' to 'i'. For
                                // example, "YILMAZ" becomes "yılmaz" on both sides, so Turkish
                                // names compare consistently.
                                String lowerCase = passengerName.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                // Trims characters with code 32 or below from both ends. First
                                // start moves right past leading ones, then end moves left past
                                // trailing ones. For example, "  ab " gives start 2 and end 3, so
                                // the result is "ab". An all-blank string ends with start past
                                // end, and the result is empty.
                                int end = lowerCase.length() - 1;
                                boolean startFound = false;
                                int start = 0;
                                while (start <= end) {
                                    boolean isWhitespace = Intrinsics.compare(lowerCase.charAt(!startFound ? start : end), 32) <= 0;
                                    if (startFound) {
                                        if (!isWhitespace) {
                                            break;
                                        } else {
                                            end--;
                                        }
                                    } else if (!isWhitespace) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                }
                                String trimmedLower = lowerCase.subSequence(start, end + 1).toString();
                                // Only the passenger side is trimmed in this lower-case check. A
                                // full name with leading or trailing blanks fails here even if the
                                // words match.
                                String fullNameLower = fullName.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(fullNameLower, "toLowerCase(...)");
                                // Both a lower-case and an upper-case comparison must pass. For
                                // example, passenger "ayşe" "yılmaz" against "AYŞE YILMAZ" passes
                                // both checks and marks the ticket.
                                if (Intrinsics.areEqual(trimmedLower, fullNameLower)) {
                                    String upperCase = passengerName.toUpperCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                                    // Same trimming as above, applied to the upper-cased passenger
                                    // name.
                                    int upperEnd = upperCase.length() - 1;
                                    boolean upperStartFound = false;
                                    int upperStart = 0;
                                    while (upperStart <= upperEnd) {
                                        boolean isUpperWhitespace = Intrinsics.compare(upperCase.charAt(!upperStartFound ? upperStart : upperEnd), 32) <= 0;
                                        if (upperStartFound) {
                                            if (!isUpperWhitespace) {
                                                break;
                                            } else {
                                                upperEnd--;
                                            }
                                        } else if (!isUpperWhitespace) {
                                            upperStartFound = true;
                                        } else {
                                            upperStart++;
                                        }
                                    }
                                    String trimmedUpper = upperCase.subSequence(upperStart, upperEnd + 1).toString();
                                    String fullNameUpper = fullName.toUpperCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(fullNameUpper, "toUpperCase(...)");
                                    // This time the ticket's full name is trimmed too, so only
                                    // blanks on the passenger side or on both sides are tolerated
                                    // here.
                                    int fullNameEnd = fullNameUpper.length() - 1;
                                    boolean fullNameStartFound = false;
                                    int fullNameStart = 0;
                                    while (fullNameStart <= fullNameEnd) {
                                        boolean isFullNameWhitespace = Intrinsics.compare(fullNameUpper.charAt(!fullNameStartFound ? fullNameStart : fullNameEnd), 32) <= 0;
                                        if (fullNameStartFound) {
                                            if (!isFullNameWhitespace) {
                                                break;
                                            } else {
                                                fullNameEnd--;
                                            }
                                        } else if (!isFullNameWhitespace) {
                                            fullNameStartFound = true;
                                        } else {
                                            fullNameStart++;
                                        }
                                    }
                                    if (Intrinsics.areEqual(trimmedUpper, fullNameUpper.subSequence(fullNameStart, fullNameEnd + 1).toString())) {
                                        // The flag is only ever set to true, never cleared, so a
                                        // ticket stays marked after a passenger list is reloaded.
                                        busTicket.isPassengerAlreadySaved = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // One full refresh after all rows are updated, so every changed flag is redrawn.
                fragment.getTicketsAdapter().notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 7: {
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(url, "url");
                BusTicketsFragment fragment = this.owner;
                WebViewDialogFragment webViewDialogFragment = new WebViewDialogFragment();
                Bundle bundle = new Bundle();
                // The URL reaches the dialog only through its arguments bundle under
                // IntentKeys.WEB_VIEW_URL.
                bundle.putString(IntentKeys.WEB_VIEW_URL, url);
                webViewDialogFragment.setFullScreen(true);
                webViewDialogFragment.setSession(fragment.session);
                webViewDialogFragment.setArguments(bundle);
                // The dialog is shown on the activity's fragment manager, not the fragment's child
                // manager.
                webViewDialogFragment.show(fragment.requireActivity().getSupportFragmentManager(), webViewDialogFragment.getTag());
                return Unit.INSTANCE;
            }
            case 8: {
                GaldaVik galdaVik = (GaldaVik) obj;
                Intrinsics.checkNotNullParameter(galdaVik, "galdaVik");
                BusTicketsFragment fragment = this.owner;
                fragment.getClass();
                List<JourneyStop> stops = galdaVik.journey.stops;
                List<BusFeature> features = galdaVik.features;
                BusInfoPagerFragment busInfoPagerFragment = new BusInfoPagerFragment();
                Bundle bundle = new Bundle();
                String stopsKey = BusSeatConstants.BUNDLE_KEY_BUS_STOPS;
                // Both the stop list and the feature list must be present. A null list throws
                // before anything is shown.
                Intrinsics.checkNotNull(stops);
                Object[] stopsArray = ((Collection) stops).toArray(new JourneyStop[0]);
                // The stops are passed as a JSON array built with the fragment's Gson instance.
                // The receiver has to parse them back from this string.
                bundle.putString(stopsKey, fragment.gson.toJson((JourneyStop[]) Arrays.copyOf(stopsArray, stopsArray.length)));
                String featuresKey = BusSeatConstants.BUNDLE_KEY_BUS_FEATURES;
                Intrinsics.checkNotNull(features);
                Object[] featuresArray = ((Collection) features).toArray(new BusFeature[0]);
                bundle.putString(featuresKey, fragment.gson.toJson((BusFeature[]) Arrays.copyOf(featuresArray, featuresArray.length)));
                // The flag is set to false here, while the same bundle still carries the features.
                bundle.putBoolean(BusSeatConstants.BUNDLE_KEY_IS_BUS_FEATURES, false);
                busInfoPagerFragment.setArguments(bundle);
                // Unlike the web dialog, this sheet is shown on the fragment's child fragment
                // manager.
                busInfoPagerFragment.show(fragment.getChildFragmentManager(), busInfoPagerFragment.getTag());
                return Unit.INSTANCE;
            }
            case 9: {
                Passenger passenger = (Passenger) obj;
                BusTicketsFragment fragment = this.owner;
                // A null passenger means saving failed. Message text and style are chosen from
                // that one null check.
                String message = passenger == null ? FlightTextUtils.getLocalizedHtml("saved_passengers_create_error_message") : FlightTextUtils.getLocalizedHtml("saved_passengers_create_success_message");
                MessageStyle messageStyle = passenger == null ? MessageStyle.ERROR : MessageStyle.SUCCESS;
                PartyRole partyRole = PartyRole.CLIENT;
                String title = FlightTextUtils.getLocalizedHtml("saved_passengers_create_title");
                fragment.showMessage(message, messageStyle, partyRole, title);
                if (passenger != null) {
                    // Only a successful save triggers a reload through fetchTordeLin.
                    fragment.getViewModel().fetchTordeLin();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                CancelBusTicketResponseData cancelBusTicketResponseData = (CancelBusTicketResponseData) obj;
                Intrinsics.checkNotNullParameter(cancelBusTicketResponseData, "cancelBusTicketResponseData");
                BusTicketsFragment fragment = this.owner;
                String message = null;
                // A partial-refund cancellation takes its own message path. The flag is cleared at
                // once, so the next response is handled as a normal cancellation unless the flag
                // is set again.
                if (BusTicketsFragment.isClickedCancelButtonWithPartialRefund(fragment)) {
                    BusTicketsFragment.setClickedCancelButtonWithPartialRefund(fragment, false);
                    CalculateBusPartialRefundResponse calculateBusPartialRefundResponse = BusTicketsFragment.getCalculateBusPartialRefundResponseX(fragment);
                    // A fully cancelled journey shows the refundable amount. Otherwise a card or
                    // non-card partial-refund message is chosen by isRefundCancelBool, and no
                    // amount is shown.
                    if (calculateBusPartialRefundResponse != null && calculateBusPartialRefundResponse.isjourneycancelled) {
                        // RON uses the lei formatter. BGN, UAH, RSD and BAM use the currency code,
                        // EUR uses the euro formatter, and TRY and TL use the session symbol. Any
                        // other currency leaves message null.
                        if (Intrinsics.areEqual(fragment.getBusTicketData().currency, "RON")) {
                            message = String.format(FlightTextUtils.getLocalizedHtml("flight_ticket_success_description"), Arrays.copyOf(new Object[]{CurrencyFormatter.formatRomanianLei(fragment.getRefundableAmount())}, 1));
                        } else if (Intrinsics.areEqual(fragment.getBusTicketData().currency, "BGN")) {
                            message = String.format(FlightTextUtils.getLocalizedHtml("flight_ticket_success_description"), Arrays.copyOf(new Object[]{CurrencyFormatter.formatWithCurrencyCode(fragment.getRefundableAmount(), fragment.getBusTicketData().currency)}, 1));
                        } else if (Intrinsics.areEqual(fragment.getBusTicketData().currency, "EUR")) {
                            message = String.format(FlightTextUtils.getLocalizedHtml("flight_ticket_success_description"), Arrays.copyOf(new Object[]{CurrencyFormatter.formatEuroPrice(Double.valueOf(fragment.getRefundableAmount()))}, 1));
                        } else if (Intrinsics.areEqual(fragment.getBusTicketData().currency, "UAH") || Intrinsics.areEqual(fragment.getBusTicketData().currency, "RSD") || Intrinsics.areEqual(fragment.getBusTicketData().currency, "BAM")) {
                            message = String.format(FlightTextUtils.getLocalizedHtml("flight_ticket_success_description"), Arrays.copyOf(new Object[]{CurrencyFormatter.formatWithCurrencyCode(fragment.getRefundableAmount(), fragment.getBusTicketData().currency)}, 1));
                        } else if (Intrinsics.areEqual(fragment.getBusTicketData().currency, "TRY") || Intrinsics.areEqual(fragment.getBusTicketData().currency, "TL")) {
                            // Same symbol placement rule as in case 1, but applied to
                            // fragment.getRefundableAmount() instead of the condition's
                            // refundTotal.
                            if (((ActiveCurrencyResponse) fragment.session.activeCurrencyOptional.get()).symbolOnRight && !Intrinsics.areEqual(fragment.session.selectedAppLanguage, "en-US")) {
                                message = String.format(FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message"), Arrays.copyOf(new Object[]{String.format("%s %s", Arrays.copyOf(new Object[]{CurrencyFormatter.formatOptionalSymbol(fragment.getRefundableAmount(), true), fragment.session.currencySymbol}, 2))}, 1));
                            } else {
                                message = String.format(FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message"), Arrays.copyOf(new Object[]{String.format("%s %s", Arrays.copyOf(new Object[]{fragment.session.currencySymbol, CurrencyFormatter.formatOptionalSymbol(fragment.getRefundableAmount(), true)}, 2))}, 1));
                            }
                        }
                    } else if (BusTicketsFragment.isRefundCancelBool(fragment)) {
                        message = FlightTextUtils.getLocalizedHtml("bus_partial_refund_card_success_message");
                    } else {
                        message = FlightTextUtils.getLocalizedHtml("bus_partial_refund_success_message");
                    }
                } else if (Intrinsics.areEqual(fragment.getBusTicketData().currency, "RON")) {
                    message = String.format(FlightTextUtils.getLocalizedHtml("flight_ticket_success_description"), Arrays.copyOf(new Object[]{CurrencyFormatter.formatRomanianLei(fragment.getRefundableAmount())}, 1));
                } else if (Intrinsics.areEqual(fragment.getBusTicketData().currency, "BGN")) {
                    message = String.format(FlightTextUtils.getLocalizedHtml("flight_ticket_success_description"), Arrays.copyOf(new Object[]{CurrencyFormatter.formatWithCurrencyCode(fragment.getRefundableAmount(), fragment.getBusTicketData().currency)}, 1));
                } else if (Intrinsics.areEqual(fragment.getBusTicketData().currency, "EUR")) {
                    message = String.format(FlightTextUtils.getLocalizedHtml("flight_ticket_success_description"), Arrays.copyOf(new Object[]{CurrencyFormatter.formatEuroPrice(Double.valueOf(fragment.getRefundableAmount()))}, 1));
                } else if (Intrinsics.areEqual(fragment.getBusTicketData().currency, "UAH") || Intrinsics.areEqual(fragment.getBusTicketData().currency, "RSD") || Intrinsics.areEqual(fragment.getBusTicketData().currency, "BAM")) {
                    message = String.format(FlightTextUtils.getLocalizedHtml("flight_ticket_success_description"), Arrays.copyOf(new Object[]{CurrencyFormatter.formatWithCurrencyCode(fragment.getRefundableAmount(), fragment.getBusTicketData().currency)}, 1));
                } else if (Intrinsics.areEqual(fragment.getBusTicketData().currency, "TRY") || Intrinsics.areEqual(fragment.getBusTicketData().currency, "TL")) {
                    if (((ActiveCurrencyResponse) fragment.session.activeCurrencyOptional.get()).symbolOnRight && !Intrinsics.areEqual(fragment.session.selectedAppLanguage, "en-US")) {
                        message = String.format(FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message"), Arrays.copyOf(new Object[]{String.format("%s %s", Arrays.copyOf(new Object[]{CurrencyFormatter.formatOptionalSymbol(fragment.getRefundableAmount(), true), fragment.session.currencySymbol}, 2))}, 1));
                    } else {
                        message = String.format(FlightTextUtils.getLocalizedHtml("tickets_cancel_success_message"), Arrays.copyOf(new Object[]{String.format("%s %s", Arrays.copyOf(new Object[]{fragment.session.currencySymbol, CurrencyFormatter.formatOptionalSymbol(fragment.getRefundableAmount(), true)}, 2))}, 1));
                    }
                }
                // The stored partial-refund calculation is cleared on every response, so it cannot
                // affect a later cancellation.
                BusTicketsFragment.setCalculateBusPartialRefundResponseX(fragment, null);
                // areEqual treats a null status as a failure. Only the exact text "Success"
                // counts.
                boolean success = Intrinsics.areEqual(cancelBusTicketResponseData.status, "Success");
                MessageStyle messageStyle = success ? MessageStyle.SUCCESS : MessageStyle.ERROR;
                PartyRole partyRole = PartyRole.SERVICE;
                String title = FlightTextUtils.getLocalizedHtml("tickets_cancel_title");
                fragment.showMessage(message, messageStyle, partyRole, title);
                if (success) {
                    // Reloads the orders so the list shows the new state.
                    fragment.getViewModel().fetchBusOrders();
                    // Records the successful cancellation for analytics, as in case 1.
                    fragment.trackEvent("My Tickets", "Bus Tickets", "Successfully Cancelled");
                    Bundle bundle = new Bundle();
                    bundle.putString("label", "successfully_cancelled");
                } else {
                    fragment.clearSearch();
                    fragment.trackFailedCancel();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                CancelBusTicketResponseData cancelBusTicketResponseData = (CancelBusTicketResponseData) obj;
                BusTicketsFragment fragment = this.owner;
                // The response content is not read. Every call shows the same success message and
                // reloads the orders.
                fragment.showMessage(FlightTextUtils.getLocalizedHtml("ticket_openned_title"), MessageStyle.SUCCESS, PartyRole.CLIENT);
                // Reloads the orders so the list shows the new state.
                    fragment.getViewModel().fetchBusOrders();
                return Unit.INSTANCE;
            }
            default: {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                BusTicketsFragment fragment = this.owner;
                // The partial-refund flag is reset on failure too, so the next cancellation starts
                // from the normal path.
                if (BusTicketsFragment.isClickedCancelButtonWithPartialRefund(fragment)) {
                    BusTicketsFragment.setClickedCancelButtonWithPartialRefund(fragment, false);
                }
                // When getCancellationMetro is set, the partner code of the current ticket decides
                // the outcome. That ticket must be present, and a null partnerCode throws on
                // equals.
                if (BusTicketsFragment.getCancellationMetro(fragment)) {
                    BusTicket busTicketData = fragment.getBusTicketData();
                    Intrinsics.checkNotNull(busTicketData);
                    // Two specific partner codes get a fixed warning and a reset, and no error
                    // dialog or failure tracking.
                    if (busTicketData.partnerCode.equals("MetroPartner")) {
                        fragment.showMessage(FlightTextUtils.getLocalizedHtml("metro_cancellation_text"), MessageStyle.WARNING, PartyRole.CLIENT);
                        fragment.clearSearch();
                    } else {
                        BusTicket partnerTicket = fragment.getBusTicketData();
                        Intrinsics.checkNotNull(partnerTicket);
                        if (partnerTicket.partnerCode.equals("Metro Turizm")) {
                            fragment.showMessage(FlightTextUtils.getLocalizedHtml("metro_cancellation_text"), MessageStyle.WARNING, PartyRole.CLIENT);
                            fragment.clearSearch();
                        } else {
                            // The list of tickets that failed to cancel is read before clearSearch
                            // runs. It is then passed to the dialog along with the error.
                            List cancelledTickets = fragment.getCancellBusTicketsError();
                            fragment.clearSearch();
                            CancelTicketDialog cancelTicketDialog = new CancelTicketDialog(fragment.requireContext());
                            cancelTicketDialog.setCancelledTickets(cancelledTickets);
                            cancelTicketDialog.setThrowable(throwable);
                            // The dialog's actions are handled by CancelBusActions with case 0 for
                            // this fragment.
                            cancelTicketDialog.listener = new CancelBusActions(fragment, 0);
                            cancelTicketDialog.show();
                            fragment.trackFailedCancel();
                        }
                    }
                } else {
                    // Without that flag, every error shows the same dialog and failure tracking as
                    // the fallback branch above.
                    List cancelledTickets = fragment.getCancellBusTicketsError();
                    fragment.clearSearch();
                    CancelTicketDialog cancelTicketDialog = new CancelTicketDialog(fragment.requireContext());
                    cancelTicketDialog.setCancelledTickets(cancelledTickets);
                    cancelTicketDialog.setThrowable(throwable);
                    cancelTicketDialog.listener = new CancelBusActions(fragment, 0);
                    cancelTicketDialog.show();
                    fragment.trackFailedCancel();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
