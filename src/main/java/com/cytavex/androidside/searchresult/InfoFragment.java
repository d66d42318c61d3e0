/*
 * Shows the details of one search result in a dialog, filling each row from a Data and its Journey
 * or hiding the row together with its label. newInstance stores the Data in the arguments, and
 * onCreate reads it back and takes its Journey. onCreateView then inflates the layout, binds the
 * views, sets up the toolbar and calls populateViews. Origin, destination and the feature
 * catalogue come from the SessionManager singleton, not from the arguments. Any exception while
 * filling the views dismisses the dialog and shows a short toast.
 */
package com.cytavex.androidside.searchresult;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.models.journeys.Data;
import com.cytavex.androidside.models.journeys.Feature;
import com.cytavex.androidside.models.journeys.Journey;
import com.cytavex.androidside.searchresult.comparator.FeatureComparator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class InfoFragment extends DialogFragment {

    /**
     * Read from the arguments in onCreate. populateViews uses it without a null check, so a
     * missing value ends in the catch block.
     */
    private Data data;
    /**
     * Stays null unless the arguments hold a Data whose journey is non-null.
     */
    private Journey journey;


    /**
     * The six feature slots are filled in order by populateViews. Slots beyond the number of
     * features shown get no image loaded.
     */
    @BindView(R.id.feature1)
    ImageView feature1;
    @BindView(R.id.feature2)
    ImageView feature2;
    @BindView(R.id.feature3)
    ImageView feature3;
    @BindView(R.id.feature4)
    ImageView feature4;
    @BindView(R.id.feature5)
    ImageView feature5;
    @BindView(R.id.feature6)
    ImageView feature6;

    @BindView(R.id.textViewFirmName)
    TextView tvFirmName;
    @BindView(R.id.textViewFirmNameTitle)
    TextView tvFirmNameTitle;

    @BindView(R.id.textViewTo)
    TextView tvTo;
    @BindView(R.id.textViewToTitle)
    TextView textViewToTitle;
    @BindView(R.id.textViewFrom)
    TextView tvFrom;
    @BindView(R.id.textViewFromTitle)
    TextView textViewFromTitle;

    @BindView(R.id.textViewDuration)
    TextView tvDuration;

    @BindView(R.id.textViewRouteInfo)
    TextView tvInfo;
    @BindView(R.id.textViewRouteInfoTitle)
    TextView tvRouteInfoTitle;

    @BindView(R.id.textViewSeatType)
    TextView tvSeatType;
    @BindView(R.id.textViewSeatTypeTitle)
    TextView textViewSeatTypeTitle;
    @BindView(R.id.textViewPrice)
    TextView tvPrice;
    @BindView(R.id.textViewPriceTitle)
    TextView tvPriceTitle;

    @BindView(R.id.textViewJourneyName)
    TextView tvRouteName;
    @BindView(R.id.textViewJourneyNameTitle)
    TextView tvJourneyNameTitle;
    @BindView(R.id.textViewTime)
    TextView tvTime;

    @BindView(R.id.textViewSunDirection)
    // only display if it is anything but null
            TextView tvSunDirection;
    @BindView(R.id.textViewSunDirectionTitle)
            TextView tvSunDirectionTitle;

     @BindView(R.id.textViewTimeTitle) TextView textViewTimeTitle;

    @BindView(R.id.textViewArrivalTime) TextView tvArrivalTime;
    @BindView(R.id.textViewBusType)
    TextView tvBusType;

    @BindView(R.id.textViewBusTypeTitle)
    TextView tvBusTypeTitle;
    @BindView(R.id.my_awesome_toolbar)
    Toolbar toolbar;

    @BindView(R.id.textViewDurationTitle) TextView durationTitle;

    @BindView(R.id.textViewArrivalTimeTitle) TextView arrivalTitle;

    @BindView(R.id.scrollView)
    ScrollView scrollView;



    /**
     * The key "obj" must match the one read in onCreate. Passing the Data through arguments lets
     * the framework restore it when it recreates the fragment.
     */
    public static InfoFragment newInstance(Data data) {
        InfoFragment infoFragment = new InfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("obj", data);
        infoFragment.setArguments(args);
        return infoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, both data and journey stay null.
        if (getArguments() != null) {
            data = getArguments().getParcelable("obj");
            if(data != null && data.getJourney() != null){
                journey = data.getJourney();
            }
        }
        // STYLE_NO_TITLE drops the dialog's own title bar, and the current theme is passed back
        // unchanged.
        setStyle(DialogFragment.STYLE_NO_TITLE,this.getTheme());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_info, container, false);
        // Binding must come before any use of the annotated fields, because the toolbar calls and
        // populateViews below rely on it.
        ButterKnife.bind(this, v);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_white_24dp);
        toolbar.setTitle(R.string.sefer_bilgileri);
        // The navigation arrow closes the dialog.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Runs on every view creation, so a recreated view is filled again from the same data and
        // journey.
        populateViews();
        return v;
    }

    /**
     * A null value hides both the label and the value. A non-null value is set without touching
     * visibility, so a view hidden earlier stays hidden. An empty string is shown as empty, not
     * hidden.
     */
    private void setTextOrHide(String value, TextView title, TextView view){
        if (value == null) {
            title.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else {
            view.setText(value);
        }
    }

    private void populateViews(){
        try {

            setTextOrHide(data.getPartnerName(), tvFirmNameTitle, tvFirmName);
            // Index 0 of the session's selected locations is used as the origin and index 1 as the
            // destination. If either lookup returns null, calling getName throws and the catch
            // block runs.
            setTextOrHide(SessionManager.getInstance().getSelectedLocation(0).getName(), textViewFromTitle, tvFrom);
            setTextOrHide(SessionManager.getInstance().getSelectedLocation(1).getName(), textViewToTitle, tvTo);


            if (journey.getDuration() == null) {
                tvDuration.setVisibility(View.GONE);
                durationTitle.setVisibility(View.GONE);
            } else if ("00:00:00".equals(journey.getDuration())) {
                tvDuration.setText("--:--");
            } else {
                // For "02:30:00" the parts are "02" and "30"; the leading zero is dropped and
                // info_saat_dk gets ("2", "30"). For "05:00:00" the minutes are "00", so info_saat
                // gets "5". Only one zero is stripped, so "00:45:00" gives hour "0". A value with
                // no colon throws on strings[1] and goes to the catch block.
                String[] strings = journey.getDuration().split(":");
                String hour = strings[0];
                String minute = strings[1];
                if (hour.charAt(0) == '0') {
                    hour = hour.substring(1);
                }
                if (!"00".equals(minute)) {
                    tvDuration.setText(getActivity().getResources().getString(R.string.info_saat_dk, hour, minute));
                } else {
                    tvDuration.setText(getActivity().getResources().getString(R.string.info_saat, hour));
                }
            }


            // Only the currency chooses the string resource; every branch formats the number the
            // same way. ImageLoader.isWholeNumber picks %.0f or %.2f, and the Turkish locale
            // writes a comma before decimals. So 45.5 becomes "45,50", and a price reported whole,
            // such as 120.0, prints as "120". Unknown currencies and a null currency fall back to
            // miktar_tl.
            if (journey.getCurrency() != null) {
                switch (journey.getCurrency()) {
                    case "TRY":
                        // Below API 19, TRY prices use miktar_tl instead of miktar_tl_simge.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                            if(ImageLoader.isWholeNumber(journey.getInternetPrice())) {
                                tvPrice.setText(getResources().getString(R.string.miktar_tl, String.format(new Locale("tr"), "%.0f", journey.getInternetPrice())));
                            }else{
                                tvPrice.setText(getResources().getString(R.string.miktar_tl, String.format(new Locale("tr"), "%.2f", journey.getInternetPrice())));

                            }
                        } else {
                            if(ImageLoader.isWholeNumber(journey.getInternetPrice())) {
                                tvPrice.setText(getResources().getString(R.string.miktar_tl_simge, String.format(new Locale("tr"), "%.0f", journey.getInternetPrice())));
                            }else{
                                tvPrice.setText(getResources().getString(R.string.miktar_tl_simge, String.format(new Locale("tr"), "%.2f", journey.getInternetPrice())));

                            }
                        }
                        break;
                    case "USD":
                        if(ImageLoader.isWholeNumber(journey.getInternetPrice())) {
                            tvPrice.setText(getResources().getString(R.string.miktar_usd, String.format(new Locale("tr"), "%.0f", journey.getInternetPrice())));
                        }else{
                            tvPrice.setText(getResources().getString(R.string.miktar_usd, String.format(new Locale("tr"), "%.2f", journey.getInternetPrice())));

                        }
                        break;
                    case "EUR":
                        if(ImageLoader.isWholeNumber(journey.getInternetPrice())) {
                            tvPrice.setText(getResources().getString(R.string.miktar_euro, String.format(new Locale("tr"), "%.0f", journey.getInternetPrice())));
                        }else{
                            tvPrice.setText(getResources().getString(R.string.miktar_euro, String.format(new Locale("tr"), "%.2f", journey.getInternetPrice())));

                        }
                        break;
                    default:
                        if(ImageLoader.isWholeNumber(journey.getInternetPrice())) {
                            tvPrice.setText(getResources().getString(R.string.miktar_tl, String.format(new Locale("tr"), "%.0f", journey.getInternetPrice())));
                        }else{
                            tvPrice.setText(getResources().getString(R.string.miktar_tl, String.format(new Locale("tr"), "%.2f", journey.getInternetPrice())));

                        }
                        break;
                }
            } else {
                if(ImageLoader.isWholeNumber(journey.getInternetPrice())) {
                    tvPrice.setText(getResources().getString(R.string.miktar_tl, String.format(new Locale("tr"), "%.0f", journey.getInternetPrice())));
                }else{
                    tvPrice.setText(getResources().getString(R.string.miktar_tl, String.format(new Locale("tr"), "%.2f", journey.getInternetPrice())));

                }
            }

            setTextOrHide(journey.getDescription(), tvJourneyNameTitle, tvRouteName);


            // The two known values are replaced with Turkish text. Any other non-null value is
            // shown as received, and null hides the row.
            String sunDirection = journey.getSunDirection();
            if (sunDirection != null && sunDirection.equals("Left")) {
                sunDirection = "Çoğunlukla sol tarafta";
            } else if (sunDirection != null && sunDirection.equals("Right")) {
                sunDirection = "Çoğunlukla sağ tarafta";
            }
            setTextOrHide(sunDirection, tvSunDirectionTitle, tvSunDirection);

            // A null departure hides the time row and its label. Otherwise a new formatter is
            // built for this single value.
            if (journey.getDeparture() == null) {
                textViewTimeTitle.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
            } else {
                // Turkish month and day names, upper-cased with the Turkish locale.
                tvTime.setText( new SimpleDateFormat("dd MMMM EEEE yyyy, HH:mm", new Locale("tr")).format(journey.getDeparture()).toUpperCase(new Locale("tr")));

            }

            // Uses the same pattern and locale as the departure time, so both rows read alike. A
            // null arrival hides the row and its label.
            if (journey.getArrival() == null) {
                tvArrivalTime.setVisibility(View.GONE);
                arrivalTitle.setVisibility(View.GONE);
            } else {
                tvArrivalTime.setText(new SimpleDateFormat("dd MMMM EEEE yyyy, HH:mm", new Locale("tr")).format(journey.getArrival()).toUpperCase(new Locale("tr")));

            }

            setTextOrHide(journey.getBusName(), tvBusTypeTitle, tvBusType);
            // The route info row is never hidden; it always gets whatever ImageLoader.getRouteInfo
            // returns.
            tvInfo.setText(ImageLoader.getRouteInfo(journey));
            setTextOrHide(data.getBusType(), textViewSeatTypeTitle, tvSeatType);


            // Feature icons are loaded only when the session holds a feature catalogue. Otherwise
            // the six image views are left as inflated.
            if (SessionManager.getInstance().getFeatureResponse() != null && SessionManager.getInstance().getFeatureResponse().getDataList() != null) {

                List<Feature> sortedFeatures = new ArrayList<>();
                List<Feature> features = SessionManager.getInstance().getFeatureResponse().getDataList();
                // Counted before padding, so the first entries of sortedFeatures, up to this
                // count, are the journey's own features and the rest are catalogue fillers.
                // data.getFeatures() must be non-null here.
                int positive = data.getFeatures().size();

                for (Feature feat : data.getFeatures()) {
                    sortedFeatures.add(feat);
                }
                // Sorting comes before padding so the journey's own features stay at the front,
                // which the h<positive test below relies on.
                Collections.sort(sortedFeatures, new FeatureComparator());

                int i = 0;
                // Example: with 2 journey features and a catalogue of 10, the loop adds catalogue
                // entries not already in the list until it holds 6, giving 4 fillers. The contains
                // check relies on Feature's equals.
                while (i < features.size() && sortedFeatures.size() < 6) { // cannot show more than 6 features.
                    if (!sortedFeatures.contains(features.get(i))) {
                        sortedFeatures.add(features.get(i));
                    }
                    i++;
                }

                ImageView[] imageViews = new ImageView[]{feature1, feature2, feature3, feature4, feature5, feature6};

                // Needed when the journey alone has more than 6 features, because the padding loop
                // then adds nothing and does not trim.
                if(sortedFeatures.size() > 6){
                    sortedFeatures= sortedFeatures.subList(0, 6);
                }
                for (int h = 0; h < sortedFeatures.size(); h++) {
                    ImageView imageView = imageViews[h];
                    // The flag is true for the journey's own features and false for fillers, and
                    // the session picks the icon by it. With 2 own features, slots 0 and 1 get
                    // true and slots 2 to 5 get false.
                    ImageLoader.loadImage(getActivity(), imageView, SessionManager.getInstance().getFeatureIcon(Integer.toString(sortedFeatures.get(h).getId()), h<positive));
                }
            }

        }catch (Exception ex){
            // Any failure above, such as a null journey or a malformed duration, closes the dialog
            // even if some rows were already filled. The toast uses the activity as its context.
            dismiss();
            Toast.makeText(getActivity(), "Veri çekilirken bir hata oluştu.", Toast.LENGTH_SHORT).show();
        }
    }
}
