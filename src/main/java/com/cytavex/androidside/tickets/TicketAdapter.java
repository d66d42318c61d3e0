/*
 * Shows a list of bus tickets, one row per Ticket, and lets the user cancel a ticket from its row.
 * getView fills a recycled or new row through the ViewHolder, replacing missing data, journey and
 * passenger with empty objects, and picks one of three cancel states from the ticket state and the
 * departure. Confirming a cancel runs cancelTicket, which sends a request built by
 * buildCancelRequest. On success it removes the row and, once the list is empty, posts a
 * list-empty event. Failures go to showCancelResult, which judges the 12-hour rule by the server
 * time fetched at construction. All network work sits in one CompositeDisposable that dispose
 * clears.
 */
package com.cytavex.androidside.tickets;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.google.gson.JsonObject;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.event.ListEmptyEvent;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.Passenger;
import com.cytavex.androidside.models.ResponseCancelTicket;
import com.cytavex.androidside.models.ResponseSystemTime;
import com.cytavex.androidside.models.Ticket;
import com.cytavex.androidside.models.journeys.Data;
import com.cytavex.androidside.models.journeys.Journey;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class TicketAdapter extends ArrayAdapter<Ticket> {
    /**
     * Same list object handed to the ArrayAdapter superclass, so removing an item from it changes
     * what the adapter shows.
     */
    private List<Ticket> tickets = null;
    /**
     * Server clock from fetchSystemTime. It stays null until that reply parses, and only
     * showCancelResult reads it, in place of the device clock.
     */
    private Date serverTime;
    private Context context;
    private final LayoutInflater inflater;
    /**
     * Holds the system-time and cancel subscriptions so dispose can stop them together.
     */
    private CompositeDisposable disposables;
    /**
     * At most one cancel progress dialog; non-null while a cancel request is in flight, set back
     * to null on error or completion.
     */
    private ProgressDialog progressDialog;

    public TicketAdapter(Context context, List<Ticket> tickets) {
        super(context, R.layout.row_ticket_list, tickets);
        // context must be an Activity; any other Context fails this cast with a
        // ClassCastException.
        inflater = ((Activity) context).getLayoutInflater();
        this.context = context;
        this.tickets = tickets;
        disposables = new CompositeDisposable();

        // serverTime is always null on a new adapter, so each construction starts exactly one
        // system-time request.
        if (serverTime == null) {
            fetchSystemTime();
        }
    }


    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // New format objects on each call; the cancel listener below captures these same instances
        // and uses them when tapped.
        SimpleDateFormat outFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("tr"));
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale("tr"));
        final ViewHolder holder;

        // Recycled rows reuse the holder kept in their tag; new rows inflate the layout and bind a
        // holder once.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.row_ticket_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        final Ticket ticket = tickets.get(position);


        // Missing data, journey or passenger become empty objects so the setters below do not
        // dereference null; their getters then return whatever those types hold by default.
        Data data = ticket.getData();

        if(data == null)
            data = new Data();

        Journey journey;
        if (data.getJourney() != null)
            journey = data.getJourney();
        else
            journey = new Journey();

        Passenger passenger;
        if(ticket.getPassenger() != null)
            passenger = ticket.getPassenger();
        else
            passenger = new Passenger();

        // A passenger without a name shows an empty name.
        holder.fullName.setText(passenger.getName() != null ? passenger.getName().toUpperCase() : null);
        holder.from.setText(data.getOriginLocation());
        holder.to.setText(data.getDestinationLocation());

        // Date and time are only written when a departure exists; otherwise they are cleared so a
        // recycled row does not show another ticket's date.
        if (journey != null && journey.getDeparture() != null) {
            holder.date.setText(outFormat.format(journey.getDeparture()));
            holder.time.setText(timeFormat.format(journey.getDeparture()));
        } else {
            holder.date.setText(null);
            holder.time.setText(null);
        }
        holder.pnrCode.setText(ticket.getPnrCode());
        holder.seatNo.setText(context.getResources().getString(R.string.int_template, String.valueOf(passenger.getSeat())));
        holder.price.setText(context.getResources().getString(R.string.int_template, String.valueOf(passenger.getPrice())));


        if (journey != null) {
            // Hidden first so a recycled row never keeps an earlier night warning;
            // updateNightWarning may show it again when stops are present.
            holder.nightWarningText.setVisibility(View.GONE);
            if (journey.getStops() != null) {

                // The night warning is only updated when stops are present. On other rows the
                // warning stays hidden.
                updateNightWarning(holder, journey);

                // An empty stop list shows a dash and drops any click listener left from a
                // recycled row. A non-empty one shows a summary and opens a route dialog on tap.
                if (journey.getStops().isEmpty()) {
                    holder.journeyInfo.setText("-");
                    holder.journeyInfo.setOnClickListener(null);
                } else {
                    holder.journeyInfo.setText(ImageLoader.formatJourneyInfo(journey));

                    final Journey finalJourney = journey;
                    holder.journeyInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
                            builder.setTitle(R.string.guzergah_bilgisi);
                            builder.setMessage(ImageLoader.formatRouteDetails(finalJourney));
                            builder.setPositiveButton(R.string.tamam_text, null);
                            builder.show();

                        }
                    });
                }
            }
        }


        // Logo and name are cleared before refilling. A non-zero partner id loads the stored logo;
        // otherwise a partner name shows as text; otherwise both stay empty.
        holder.firmLogo.setImageDrawable(null);
        holder.firmName.setText(null);
        if (data.getPartnerId() != 0) {
            ImageLoader.loadImage(getContext(), holder.firmLogo, SessionManager.getInstance().getPartnerLogo(data.getPartnerId()));
        } else if (data.getPartnerName() != null) {
            holder.firmName.setText(data.getPartnerName());
        }

        // Three cancel states. Refunded shows a label with no action. A missing or future
        // departure, judged by the device clock, gets the cancel action. A past departure shows a
        // label with no action. Each branch resets drawables and the listener so recycled rows do
        // not keep them.
        if ("PurchaseRefunded".equals(ticket.getState())) {
            holder.cancel.setText("İADE EDİLDİ ");
            holder.cancel.setCompoundDrawables(null, null, null, null);
            holder.cancel.setOnClickListener(null);
        } else if (journey.getDeparture() == null || journey.getDeparture().after(new Date())) {
            holder.cancel.setText("İPTAL ET  ");
            Drawable img = getContext().getResources().getDrawable(R.drawable.i_cancel);
            holder.cancel.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
            // Final copies for the anonymous listener, which reads them when tapped, not when the
            // row is drawn.
            final Passenger finalPassenger = passenger;
            final Journey finalJourney1 = journey;
            final Data finalData = data;
            holder.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FlurryAgent.logEvent("Bilet iptal butonuna basıldı.");
                    String message = "Bileti iptal etmek istediğinize emin misiniz?";
                    // With a null departure the format call throws, so the catch builds a shorter
                    // message. If the name or the PNR is also null, the default question is kept.
                    try {
                        message = "<b>Sayın " + finalPassenger.getName() + "</b>,\n" + outFormat.format(finalJourney1.getDeparture())
                                + " tarihinde, saat " + timeFormat.format(finalJourney1.getDeparture()) + " " + finalData.getPartnerName() + " seferine ait <b>" + ticket.getPnrCode() + "</b>" +
                                " pnr nolu " + finalPassenger.getSeat() + " numaralı koltuğunuzun bileti iptal edilecektir." +
                                " Ücretiniz kartınıza kesintisiz şekilde iade edilecektir. Emin misiniz?";
                    } catch (Exception e) {
                        e.printStackTrace();

                        if (finalPassenger.getName() != null && ticket.getPnrCode() != null) {
                            message = "Sayın " + finalPassenger.getName() + " " + ticket.getPnrCode() + " pnr nolu biletiniz iptal edilecektir.Ücretiniz kartınıza kesintisiz şekilde iade edilecektir. Emin misiniz?";
                        }

                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
                    builder.setTitle("Bilet İptali");

                    // The two-argument fromHtml exists from API 24 (N); older versions use the
                    // one-argument form. The bold tags render, while the newline collapses to a
                    // space as plain HTML whitespace.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        builder.setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        builder.setMessage(Html.fromHtml(message));
                    }

                    builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // position is the row index at the time getView ran; cancelTicket
                            // removes that index from the list on success.
                            cancelTicket(position, ticket);
                        }
                    });

                    builder.setNegativeButton("Hayır", null);
                    builder.show();
                }
            });
        } else {
            holder.cancel.setText("GEÇMİŞ SEFER ");
            holder.cancel.setCompoundDrawables(null, null, null, null);
            holder.cancel.setOnClickListener(null);
        }

        return convertView;
    }

    /**
     * Clears rather than disposes, so pending requests are cancelled but the same container can
     * still take new ones.
     */
    public void dispose() {
        disposables.clear();
    }

    // Departures before 05:00 get a warning naming the evening before and the day of departure.
    private void updateNightWarning(ViewHolder holder, Journey journey) {
        try {
            // getHours is the local hour, so a 04:30 departure counts as night and a 05:00 one
            // does not.
            if (journey.getDeparture().getHours() < 5) {
                Calendar c = Calendar.getInstance();
                SimpleDateFormat format = new SimpleDateFormat("EEEE", new Locale("tr"));
                // dateHolder is the departure object itself. It is moved back one day and later
                // forward one day, so the departure ends on its original day.
                Date dateHolder = journey.getDeparture();
                dateHolder.setHours(journey.getDeparture().getHours());
                dateHolder.setMinutes(journey.getDeparture().getMinutes());
                c.setTime(dateHolder);
                c.add(Calendar.DATE, -1);
                dateHolder.setTime(c.getTime().getTime());
                String dayBefore = format.format(dateHolder);

                // getDay counts 0 for Sunday up to 6 for Saturday. Days 1, 4 and 6 take one
                // suffix, 0 takes another and the rest a third. Example: a Wednesday 03:00
                // departure gives day 2 here, so the day before gets 'yı, and day 3 below gets
                // 'ya.
                switch (dateHolder.getDay()){
                    case 1:
                    case 4:
                    case 6:
                        dayBefore = dayBefore + "'yi ";
                        break;
                    case 0:
                        dayBefore = dayBefore + "'ı ";
                        break;
                    default:
                        dayBefore = dayBefore + "'yı ";
                        break;
                }


                c.add(Calendar.DATE, +1);
                dateHolder.setTime(c.getTime().getTime());
                String nextDay = format.format(dateHolder);

                switch (dateHolder.getDay()) {
                    case 1:
                    case 4:
                    case 6:
                        nextDay = nextDay + "'ye ";
                        break;
                    case 0:
                        nextDay = nextDay + "'a ";
                        break;
                    default:
                        nextDay = nextDay + "'ya ";
                        break;
                }

                if (journey.getDeparture().getHours() < 5) {
                    holder.nightWarningText.setVisibility(View.VISIBLE);
                    holder.nightWarningText.setText(context.getResources().getString(R.string.baglayan_gece, dayBefore, nextDay));
                }
            }else{
                holder.nightWarningText.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void cancelTicket(final int position, final Ticket selectedTicket) {
        // The partner id is sent as text and parsed back to an int in trackCancel.
        trackCancel("" + selectedTicket.getData().getPartnerId());

        // Only one dialog is shown even if a second cancel starts before the first finishes.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(context, "", "Biletiniz iptal ediliyor. Lütfen bekleyiniz.", true);
        }

        Observable<ResponseCancelTicket> apiResponse = AppController.getInstance().getApiInterface().getCancelTicket(buildCancelRequest(selectedTicket));
        Logger.log("REQUEST: ", "payment/cancelbusticket");

        // The request runs on the io scheduler and results arrive on the main thread, where the
        // list and the dialogs are touched.
        disposables.add(apiResponse.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<ResponseCancelTicket>() {
                    @Override
                    public void onNext(ResponseCancelTicket responseCancelTicket) {
                        handleCancelResponse(responseCancelTicket);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                    }

                    public void handleCancelResponse(ResponseCancelTicket response) {
                        // Success needs both the outer status and the data status. A null data
                        // is treated as a failed cancel.
                        if ("Success".equals(response.getStatus()) && response.getData() != null && "Success".equals(response.getData().getStatus())) {
                            showRefundSuccess(response);
                            // tickets is the adapter's backing list, so this removal plus
                            // notifyDataSetChanged drops the row. The list-empty event is posted
                            // only when nothing is left.
                            tickets.remove(position);
                            notifyDataSetChanged();
                            if (tickets.isEmpty()) {
                                EventBus.getDefault().post(new ListEmptyEvent());
                            }

                            // Keep the cancelled ticket in the session unless one is already stored.
                            if(SessionManager.getInstance().getSavedTicket() == null)
                                SessionManager.getInstance().saveTicket(selectedTicket);
                        } else {
                            // Any other outcome, including a Success status with null data, ends
                            // here and shows a failure dialog.
                            showCancelResult(selectedTicket, response);
                        }
                    }
                })
        );

    }

    /**
     * Fields go into data before the base body is fetched. An exception in any step is printed and
     * the method still returns body, which is the empty object above when the failure comes before
     * createBaseBody.
     */
    private JsonObject buildCancelRequest(Ticket ticket) {
        JsonObject body = new JsonObject();
        JsonObject data = new JsonObject();

        try {
            data.addProperty("passenger-id", ticket.getCode());
            data.addProperty("partner-id", ticket.getData().getPartnerId());
            data.addProperty("pnr", ticket.getPnrCode());
            data.addProperty("email", ticket.getPassenger().getEmail());
            data.addProperty("phone-number", ticket.getPassenger().getPhone());
            body = RequestFactory.getInstance().createBaseBody();
            body.add("data", data);

            Logger.log("getBody", body + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }


    /**
     * The reply is only stored. Errors and completion are ignored, so on failure serverTime stays
     * null and showCancelResult falls back to the device clock.
     */
    private void fetchSystemTime() {
        Observable<ResponseSystemTime> apiResponse = AppController.getInstance().getApiInterface().getSystemTime(RequestFactory.getInstance().createBaseBody());
        Logger.log("REQUEST: ", "utility/systemtime");

        disposables.add(apiResponse.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<ResponseSystemTime>() {
                    @Override
                    public void onNext(ResponseSystemTime responseSystemTime) {
                        handleSystemTime(responseSystemTime);

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleSystemTime(ResponseSystemTime response) {
                        try {
                            // The reply must be year-month-day, a literal T, then
                            // hour:minute:second with no zone. A parse failure leaves serverTime
                            // as it was.
                            SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("tr"));
                            serverTime = outFormat.parse(response.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
        );

    }

    private void showCancelResult(final Ticket selectedTicket, ResponseCancelTicket response) {
        // num stays empty unless the server message holds a phone number, and only a non-empty num
        // adds a dial button.
        String num = "";
        String text = "Biletiniz iptal edilememiştir. "
                + "Lütfen www.sefer-portali.example/iptal sayfasını ziyaret ediniz. "
                + "Biletiniz iptal edildikten sonra burada gözükmeye devam edebilir.";

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Bilet İptali");
        // The device clock is the fallback when the system-time reply never parsed.
        Date today = Calendar.getInstance().getTime();
        if (serverTime != null) {
            today = serverTime;
        }

        // Whole hours left until departure, truncated. Example: 12h59m gives 12, and 12 - 12 = 0
        // is not negative, so the server message is shown. A null departure skips the 12-hour
        // rule.
        Date departure = selectedTicket.getData().getJourney().getDeparture();
        long calDif = departure == null ? 0 : (departure.getTime() - today.getTime()) / (60 * 60 * 1000);

        // The server message replaces the default text only when the reply has no data. A number
        // in 4-3-2-2 digit groups, for example 1234 567 89 01, is then taken as num.
        if (response.getData() == null && response.getUserMessage() != null) {
            text = response.getUserMessage();
            Pattern pattern = Pattern.compile("\\d{4} \\d{3} \\d{2} \\d{2}");
            Matcher matcher = pattern.matcher(text);
            if (matcher.find()) {
                num = matcher.group(0);
            }
        }

        // Fewer than 12 whole hours left shows the fixed 12-hour rule message instead of text. A
        // departure already past gives a negative calDif and lands there too.
        if (departure == null || (calDif - 12) >= 0) {
            builder.setMessage(text);
        } else {
            builder.setMessage("Otobüs firmasının kuralları gereği, seferinizin hareket saatine 12 saatten az bir zaman kaldığı için biletinizin iptali gerçekleşmemiştir.");
        }

        if (!"".equals(num)) {
            final String phoneToCall = num;
            // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
            builder.setNegativeButton("Ara", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneToCall));
                    context.startActivity(intent);
                }
            });
        }
        builder.setPositiveButton(R.string.tamam_text, null);

        builder.show();
    }

    private void showRefundSuccess(ResponseCancelTicket response) {
        // A missing data block and a refundIn of 0 both become -1, which shows the range 5-15. For
        // example, refundIn 7 shows 7.
        int refundIn = (response.getData() != null) ? response.getData().getRefundIn() : -1;
        refundIn = (refundIn == 0) ? -1 : refundIn;
        String refundText = (refundIn != -1) ? String.valueOf(refundIn) : "5-15";
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Bilet İptali Başarılı");

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            builder.setMessage(Html.fromHtml("Bilet iptal talebiniz tarafımıza ulaşmıştır. " +
                    "Şubeden biletinizi bastırmadıysanız, biletiniz iptal edilip, paranız kredi kartlarına <b>" + refundText + "</b> iş günü, " +
                    "banka kartlarına <b>20</b> iş günü içerisinde iade edilecektir.", Html.FROM_HTML_MODE_LEGACY));
        } else {
            builder.setMessage(Html.fromHtml("Bilet iptal talebiniz tarafımıza ulaşmıştır. " +
                    "Şubeden biletinizi bastırmadıysanız, biletiniz iptal edilip, paranız kredi kartlarına <b>" + refundText + "</b> iş günü, " +
                    "banka kartlarına <b>20</b> iş günü içerisinde iade edilecektir."));
        }
        builder.setPositiveButton(R.string.tamam_text, null);
        builder.show();
    }

    private void trackCancel(String firmId) {
        try {

            // A non-numeric id throws here; the catch only logs it, and the analytics event is
            // skipped.
            int partnerId = Integer.parseInt(firmId);
            Bundle bundle = new Bundle();
            bundle.putInt("firm_id", partnerId);
            AppController.getInstance().getFirebaseAnalytics().logEvent("ticket_cancel", bundle);


        } catch (Exception e) {
            Log.e("MYAPP", "Unable to add properties to JSONObject", e);
        }
    }


    /**
     * The binder class in this package assigns these fields directly in the constructor call to
     * ButterKnife.bind, so they must stay visible to that package.
     */
    static class ViewHolder {
        @BindView(R.id.imageViewFirmLogo)
        ImageView firmLogo;
        @BindView(R.id.imageViewFirmName)
        TextView firmName;
        @BindView(R.id.textViewName)
        TextView fullName;
        @BindView(R.id.textViewFrom)
        TextView from;
        @BindView(R.id.textViewTo)
        TextView to;
        @BindView(R.id.journeyInfo)
        TextView journeyInfo;
        @BindView(R.id.textViewDate)
        TextView date;
        @BindView(R.id.textViewTime)
        TextView time;
        @BindView(R.id.textViewPnr)
        TextView pnrCode;
        @BindView(R.id.textViewSeatNo)
        TextView seatNo;
        @BindView(R.id.textViewPrice)
        TextView price;
        @BindView(R.id.imageButtonCancel)
        TextView cancel;
        @BindView(R.id.baglayan_gece_text)
        TextView nightWarningText;



        public ViewHolder(View view) {ButterKnife.bind(this, view);}
    }
}
