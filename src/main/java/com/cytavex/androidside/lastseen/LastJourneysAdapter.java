/*
 * Fills one list row per recently viewed journey, then asks the server for that journey's seat
 * layout to show how many seats are left. getView reuses rows through a tagged ViewHolder. It
 * resets each row to its default look, fills in price, date, route and partner, and starts
 * loadJourneyDetails with the holder and the data. Each response arrives on the main thread. Zero
 * free seats marks the Data as full and switches the row to the full look. A non-success status
 * removes the journey from SessionManager and from the list, then refreshes the adapter. The
 * fragment passes its own list object in, so removals here also shift the positions its click
 * handler reads.
 */
package com.cytavex.androidside.lastseen;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.models.journeys.Data;
import com.cytavex.androidside.models.journeys.Journey;
import com.cytavex.androidside.models.journeys.ResponseJourneyDetails;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

class LastJourneysAdapter extends ArrayAdapter<Data> {

    private Context context;
    private List<Data> journeys = null;
    private final SessionManager cacheManager;
    private final LayoutInflater inflater;

    /**
     * One formatter is reused for every row's departure time, for example 14:05. getView only runs
     * on the UI thread.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale("tr"));

    static class ViewHolder {

        @BindView(R.id.imageViewFirmLogo)
        ImageView firmLogo;

        @BindView(R.id.textViewWhen)
        TextView when;

        @BindView(R.id.textViewFirmName)
        TextView firmName;

        @BindView(R.id.textViewRemaindedSeats)
        TextView remaindSeat;

        @BindView(R.id.textViewPriceBg)
        ImageView imageBg;

        @BindView(R.id.textViewPrice)
        TextView price;

        @BindView(R.id.textViewFull)
        TextView full;

        @BindView(R.id.textViewAlarm)
        TextView alarm;

        @BindView(R.id.fromto)
        TextView textViewfromTo;

        /**
         * This is the background drawable read right after binding. getView restores it so that a
         * recycled row shown as full loses that look.
         */
        Drawable defaultBg;

        /**
         * getView sets this to the row's current Data. A detail response changes the row only
         * while this field still holds the same object, because the view may have been recycled
         * for another journey by then.
         */
        Data boundData;

        ViewHolder(View itemView){
            ButterKnife.bind(this, itemView);
            // This runs after ButterKnife.bind, because imageBg is null until then.
            defaultBg = imageBg.getDrawable();

        }
    }

    LastJourneysAdapter(Context context, List<Data> objects) {
        super(context, R.layout.row_last_journeys, objects);
        this.context = context;
        this.journeys = objects;
        cacheManager = SessionManager.getInstance();
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public int getCount() {
        // Counts the list held here, which is the same object given to the superclass. Removals
        // made in handleDetails therefore show after notifyDataSetChanged.
        return journeys.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final Data data = journeys.get(position);
        final Journey journey = data.getJourney();

        if(convertView == null) {
            convertView = inflater.inflate(R.layout.row_last_journeys, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Whole prices drop the fraction: 45.0 prints as 45. Any other price gets two decimals
        // with the Turkish comma, so 45.5 becomes 45,50.
        if(String.valueOf(journey.getInternetPrice()).endsWith(".0")) {
            viewHolder.price.setText(String.valueOf(journey.getInternetPrice()).replace(".0", ""));
        } else {
            viewHolder.price.setText(String.format(new Locale("tr"), "%.02f", journey.getInternetPrice()));
        }
        viewHolder.boundData = data;
        // Visibilities and the background are reset on every call, because a recycled row may
        // still carry the full look from an earlier response.
        viewHolder.price.setVisibility(View.VISIBLE);
        viewHolder.alarm.setVisibility(View.GONE);
        viewHolder.full.setVisibility(View.GONE);
        viewHolder.imageBg.setImageDrawable(viewHolder.defaultBg);
        // The date uses Turkish month and weekday names, followed by " : " and the route resource
        // formatted with origin and destination.
        viewHolder.textViewfromTo.setText(new SimpleDateFormat("dd MMMM, EEEE", new Locale("tr")).format(journey.getDeparture())+" : "+context.getResources().getString(R.string.kalkis_varis, journey.getOrigin(), journey.getDestination()));
        // FROM_HTML_MODE_LEGACY needs API 24, so older devices use the one-argument form. This
        // seat text stays until a detail response replaces it.
        Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                Html.fromHtml(context.getString(R.string.kalan_koltuk_html), Html.FROM_HTML_MODE_LEGACY) :
                Html.fromHtml(context.getString(R.string.kalan_koltuk_html));
        viewHolder.remaindSeat.setText(spanned);

        viewHolder.when.setText(timeFormat.format(journey.getDeparture()));
        // cacheManager is assigned once, from SessionManager.getInstance(). While it is set, the
        // partner logo is loaded and the name is hidden; otherwise the name is shown.
        if (cacheManager != null) {
            viewHolder.firmName.setVisibility(View.GONE);
            ImageLoader.load(getContext(), viewHolder.firmLogo, cacheManager.getPartnerLogo(data.getPartnerId()));
        } else {
            viewHolder.firmName.setVisibility(View.VISIBLE);
            viewHolder.firmName.setText(data.getPartnerName());
        }

        // The holder and data are captured now. The response updates the holder only while it
        // still shows this data.
        loadJourneyDetails(data, viewHolder, position);

        return convertView;
    }

    private void loadJourneyDetails(final Data data, final ViewHolder holder, final int position) {
        // Each getView call sends a new request, so scrolling a row back into view asks again.
        Observable<ResponseJourneyDetails> observable = AppController.getInstance().getApiInterface().getJourneyDetails(buildRequestBody(data.getId()));
        Logger.log("updateJourneys: ", "journey/getbusjourneydetails");

        // The request runs on the io scheduler and results are observed on the main thread, where
        // views may be changed. retry(3) resubscribes up to three times after an error before
        // onError is reached.
        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .retry(3L)
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object response) {
                        handleDetails((ResponseJourneyDetails) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed; the row keeps its placeholder seat text.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleDetails(ResponseJourneyDetails response) {
                        // Only the exact status text "Success" counts; any other status, including
                        // null, goes to the removal branch.
                        if("Success".equals(response.getStatus())) {
                            try {
                                // Any exception while reading the layout, such as a null part of
                                // the response, is caught below and leaves the row unchanged.
                                int availableSeats = countAvailableSeats(response);
                                if (availableSeats == 0) {
                                    if (!journeys.isEmpty()) {
                                        // The journey may have been dropped through earlier
                                        // removals, so it is checked before use.
                                        if(journeys.contains(data)) {
                                            // Setting zero on the Data makes the fragment's click
                                            // handler open the alarm dialog instead of the seat
                                            // screen.
                                            data.setAvailableSeats(0);
                                            if (holder.boundData == data) {
                                                holder.price.setVisibility(View.GONE);
                                                holder.alarm.setVisibility(View.VISIBLE);
                                                holder.full.setVisibility(View.VISIBLE);
                                                holder.imageBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.base_fiyat_dolu));
                                            }
                                        }
                                    }
                                }
                                // The count is appended to the resource text and followed by
                                // closing bold and font tags before parsing. For example, 12 free
                                // cells puts 12 inside those tags.
                                Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                                        Html.fromHtml(context.getString(R.string.kalan_koltuk_numarali) + availableSeats + "</font></b>", Html.FROM_HTML_MODE_LEGACY) :
                                        Html.fromHtml(context.getString(R.string.kalan_koltuk_numarali) + availableSeats + "</font></b>");
                                if (holder.boundData == data) {
                                    holder.remaindSeat.setText(spanned);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            // The journey is no longer valid: drop it from the stored list and the adapter
                            int index = journeys.indexOf(data);
                            // A negative index means the Data is no longer in the list, for
                            // example after an earlier response removed it, so nothing is removed
                            // twice.
                            if(index >= 0) {
                                SessionManager.getInstance().removeJourney(data);
                                // Removing by index from the list the fragment reads keeps its
                                // click positions matched to the rows after the refresh.
                                journeys.remove(index);
                                notifyDataSetChanged();
                            }
                        }
                    }
                });

    }

    /**
     * The body starts as an empty object, so if createBody throws, the request still goes out with
     * an empty body. Otherwise the RequestFactory body gets the journey id under "data".
     */
    private JsonObject buildRequestBody(int journeyId) {
        JsonObject bodyJson = new JsonObject();

        try {
            bodyJson = RequestFactory.getInstance().createBody();
            bodyJson.addProperty("data", journeyId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Logger.log("Json: ", bodyJson.toString());

        return bodyJson;
    }

    // Counts the cells of the seat layout that are still free
    private int countAvailableSeats(ResponseJourneyDetails response) {
        int remainedSeats = 0;
        List<ResponseJourneyDetails.Cell> cells = response.getData().getLayout().getCells();
        for(ResponseJourneyDetails.Cell cell : cells) {
            // Three cell types count as free. Cells typed Available, AvailableF and AvailableM
            // plus one of any other type give 3.
            if (cell.getType().equals("Available") || cell.getType().equals("AvailableF") || cell.getType().equals("AvailableM")) {
                remainedSeats++;
            }
        }

        return remainedSeats;
    }
}
