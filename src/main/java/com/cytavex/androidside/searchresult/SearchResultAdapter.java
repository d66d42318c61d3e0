/*
 * Fills a ListView with one row per Data item, choosing among four row kinds by the item's id:
 * ordinary journeys, a night separator, a banner and a firm recommendation row. Journey rows reuse
 * recycled views through a ViewHolder and restyle every field on each call, with a night
 * background, full-or-priced state, price text, stops, seat type, departure time and partner logo.
 * The separator's text comes from buildNightNotice, which compares the weekdays of the first and
 * last journeys. Tapping a row's info icon opens an InfoFragment dialog for that item and posts a
 * FilterEvent on the EventBus.
 */
package com.cytavex.androidside.searchresult;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.event.FilterEvent;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.models.journeys.Data;
import com.cytavex.androidside.models.journeys.Journey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter class to show search result to user
 */
public class SearchResultAdapter extends ArrayAdapter<Data> {

    /**
     * getCount, getView, showInfo and buildNightNotice all read this list rather than the one
     * given to the superclass, so setItems changes what they see.
     */
    private List<Data> items = null;
    private Context context;
    private final LayoutInflater inflater;
    private final SessionManager partnerLogos;
    private final SearchResultActivity.BottomBannerInfo bannerSource;
    /**
     * Formats departures as 24-hour hours and minutes, for example 07:05.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale("tr"));

    /**
     * The context is cast to Activity here and to AppCompatActivity in showInfo, so it must be an
     * AppCompatActivity or these casts fail.
     */
    public SearchResultAdapter(Context context, List<Data> items, SearchResultActivity.BottomBannerInfo bannerSource) {
        super(context, R.layout.row_search_result, items);

        this.context = context;
        this.items = items;
        this.bannerSource = bannerSource;
        this.partnerLogos = SessionManager.getInstance();
        this.inflater = ((Activity) context).getLayoutInflater();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    // Id -1000 is a banner, -2000 a firm recommendation and -1 the night separator
    @Override
    public int getItemViewType(int position) {
        // The ids are checked in this order, and any id not matched falls through to type 0, the
        // journey row.
        if (items.get(position).getId() == -1000)
            return 2;
        if (items.get(position).getId() == -2000)
            return 3;
        return items.get(position).getId() == -1 ? 1 : 0;
    }

    @Override
    public int getViewTypeCount() {
        // The four types 0 to 3 above must stay below this count, so that ListView keeps a
        // separate recycle pool for each row kind.
        return 4;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View rowView = convertView;
        // Separator, banner and recommendation rows are inflated anew on every call and ignore
        // convertView; only journey rows reuse it.
        switch (getItemViewType(position)) {
            case 1:
                // SEPERATOR
                rowView = createSeparatorRow(parent);
                break;

            case 2:
                // BANNER
                rowView = createBannerRow(parent);
                break;

            case 3:
                // FIRMA ONER
                rowView = createRecommendationRow(parent);
                break;

            default:
                final Data data = items.get(position);
                final Journey journey = data.getJourney();
                final ViewHolder holder;

                // A recycled view here comes from the type-0 pool, so its tag is the ViewHolder
                // set when it was first inflated.
                if (rowView == null) {
                    rowView = this.inflater.inflate(R.layout.row_search_result, parent, false);
                    holder = new ViewHolder(rowView);
                    rowView.setTag(holder);
                } else {
                    holder = (ViewHolder) rowView.getTag();
                }

                // The position is stored on the button on every call, because a recycled row may
                // have shown another item; showInfo reads it back.
                holder.info.setTag(position);
                holder.info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showInfo(v);
                    }
                });

                // Both branches set the background, all three visibilities and the text colours,
                // because a recycled row still has the previous item's styling.
                if (data.isAfterNight()) {
                    holder.mainRowLayout.setBackgroundResource(R.drawable.base_sefer_gece);
                    if (data.getAvailableSeats() == 0) {
                        holder.priceBackground.setImageResource(R.drawable.base_fiyat_dolu);
                        holder.full.setVisibility(View.VISIBLE);
                        holder.price.setVisibility(View.GONE);
                        holder.alarm.setVisibility(View.VISIBLE);
                    } else {
                        holder.priceBackground.setImageResource(R.drawable.base_fiyat_gece);
                        holder.full.setVisibility(View.GONE);
                        holder.price.setVisibility(View.VISIBLE);
                        holder.alarm.setVisibility(View.GONE);
                    }
                    holder.when.setTextColor(Color.WHITE);
                    holder.seatCount.setTextColor(Color.WHITE);
                    holder.whichStations.setTextColor(Color.WHITE);
                } else {
                    // Resource id 0 removes any night background left by an earlier item.
                    holder.mainRowLayout.setBackgroundResource(0);
                    if (data.getAvailableSeats() == 0) {
                        holder.priceBackground.setImageResource(R.drawable.base_fiyat_dolu);
                        holder.full.setVisibility(View.VISIBLE);
                        holder.price.setVisibility(View.GONE);
                        holder.alarm.setVisibility(View.VISIBLE);
                    } else {
                        holder.priceBackground.setImageResource(R.drawable.base_fiyat);
                        holder.full.setVisibility(View.GONE);
                        holder.price.setVisibility(View.VISIBLE);
                        holder.alarm.setVisibility(View.GONE);
                    }

                    holder.when.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
                    holder.seatCount.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
                    holder.whichStations.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
                }

                // A whole price drops its ".0", so 45.0 shows as 45. Otherwise two decimals are
                // formatted in the Turkish locale, so 45.5 shows as 45,50.
                String price1 = String.valueOf(journey.getInternetPrice());
                if (price1.endsWith(".0"))
                    holder.price.setText(String.valueOf(journey.getInternetPrice()).replace(".0", ""));
                else
                    holder.price.setText(String.format(new Locale("tr"), "%.02f", journey.getInternetPrice()));

                holder.whichStations.setText(context.getResources().getString(R.string.nereden_nereye,
                        cleanStopName(journey.getOrigin()),
                        cleanStopName(journey.getDestination())));

                holder.seatCount.setText(context.getResources().getString(R.string.koltuk_tipi, data.getBusType()));

                holder.when.setText(timeFormat.format(journey.getDeparture()));

                // The logo URL is looked up by the item's partner id in the shared SessionManager.
                ImageLoader.load(getContext(), holder.firmLogo, partnerLogos.getPartnerLogoUrl(data.getPartnerId()));
                break;

        }
        return rowView;
    }


    private String cleanStopName(String rawName) {
        // Removes two spellings of the same fixed suffix from a stop name and leaves other names
        // unchanged.
        return rawName.replace("Otobüs Kalkış-Varış Noktası", "").replace("Otobus Kalkış-Varış Noktası", "");
    }


    private void showInfo(View v) {
        // The tag was set to the row position in getView, so it indexes the current items list.
        Integer position = (Integer) v.getTag();
        Data data = items.get(position);
        FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        InfoFragment newFragment = InfoFragment.newInstance(data);

        // The animations must be set before show commits the transaction.
        transaction.setCustomAnimations(R.anim.slide_in_delay, R.anim.steady, R.anim.steady, R.anim.slide_out);
        newFragment.show(transaction, "dialog");
        EventBus.getDefault().post(new FilterEvent(true));
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching binder class, which requires
     * every listed id to be present in row_search_result.
     */
    static class ViewHolder {
        @BindView(R.id.imageViewFirmLogo)
        ImageView firmLogo;
        @BindView(R.id.textViewWhen)
        TextView when;
        @BindView(R.id.textViewSeatCount)
        TextView seatCount;
        @BindView(R.id.textViewStops)
        TextView whichStations;
        @BindView(R.id.textViewPrice)
        TextView price;
        @BindView(R.id.textViewFull)
        TextView full;
        @BindView(R.id.textViewAlarm)
        TextView alarm;
        @BindView(R.id.textViewPriceBg)
        ImageView priceBackground;
        @BindView(R.id.sefersonucBg)
        LinearLayout mainRowLayout;
        @BindView(R.id.info_button)
        ImageView info;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // Banner row
    private View createBannerRow(ViewGroup parent) {
        // The banner image is reloaded from bannerSource each time this row is drawn.
        View rowView = this.inflater.inflate(R.layout.row_banner, parent, false);
        ImageView iv = (ImageView) rowView.findViewById(R.id.bannerImage);
        ImageLoader.load(getContext(), iv, bannerSource.getImageUrl());

        return rowView;
    }

    // SEPARATE GECE/GUNDUZ SEPERATOR
    private View createSeparatorRow(ViewGroup parent) {
        View rowView;
        rowView = this.inflater.inflate(R.layout.row_search_result_seperate, parent, false);
        TextView tv = (TextView) rowView.findViewById(R.id.textView);

        // The notice may be empty when the first and last journeys fall on the same weekday.
        tv.setText(buildNightNotice());
        return rowView;
    }


    // Firma onerileri
    private View createRecommendationRow(ViewGroup parent) {
        return this.inflater.inflate(R.layout.row_firma_oner, parent, false);
    }

    public void setItems(List<Data> items) {
        this.items = items;
    }

    /**
     * Compares the Turkish weekday names of the first item's departure and of the last journey's
     * departure. It returns an empty string when they match, and otherwise a sentence naming both
     * days. Any exception, for example from get(0) on an empty list, is printed and falls back to
     * the fixed midnight sentence at the end.
     */
    private String buildNightNotice(){
        String start;
        String end;

        SimpleDateFormat sdf = new SimpleDateFormat("EEEE", new Locale("tr"));
        Date dateStart = new Date();
        Date dateEnd = new Date();
        try {
            if (items != null){
                dateStart = items.get(0).getJourney().getDeparture();

                // Only one trailing banner (id -1000) is skipped; the last journey is then the
                // item before it.
                if (items.get(items.size()-1).getId() == -1000)
                    dateEnd = items.get(items.size() - 2).getJourney().getDeparture();
                else
                    dateEnd = items.get(items.size()-1).getJourney().getDeparture();
            }

            start = dateStart != null ? sdf.format(dateStart) : "";
            end = dateEnd != null ? sdf.format(dateEnd) : "";

            if (start.equals(end))
                return "";

            // Date.getDay numbers the days 0 for Sunday to 6 for Saturday. The suffix is chosen by
            // that number so that it agrees with the formatted Turkish day name: days 1, 4 and 6
            // get one ending, Sunday another and the rest a third.
            start += (dateStart != null && (dateStart.getDay() == 1 || dateStart.getDay() == 4 || dateStart.getDay() == 6)) ? "'yi " : (dateStart != null && dateStart.getDay() == 0) ? "'ı " : "'yı ";
            end += (dateEnd != null && (dateEnd.getDay() == 1 || dateEnd.getDay() == 4 || dateEnd.getDay() == 6)) ? "'ye " : (dateEnd != null && dateEnd.getDay() == 0) ? "'a " : "'ya ";
            return "Aşağıdaki seferler " + start + end + "bağlayan gecededir.";
        }catch (Exception e){
            e.printStackTrace();
        }
        return "Aşağıdaki seferler gece yarısından sonradır.";
    }
}
