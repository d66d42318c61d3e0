/*
 * Runs the trip search screen: the user picks a departure stop, an arrival stop and a date, then
 * opens the result screen. The chosen stops live in SessionManager slots 0 (from) and 1 (to). The
 * date lives in the shared calendar field and in departureDateTime, which is written back to the
 * session. onCreate registers with EventBus, and onViewCreated starts the slogan loop, attaches
 * the click handlers, loads the date and measures the row height used by the swap animation.
 * onResume refreshes the labels from the session. Date picks arrive in onDateSet. search validates
 * the input and starts SearchResultActivity. The slogan loop stops in onDestroyView, and the
 * EventBus registration ends in onDestroy.
 */
package com.cytavex.androidside;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseFragment;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.event.DatePickEvent;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.launcher.AppLauncher;
import com.cytavex.androidside.models.ResponseBusLocations;
import com.cytavex.androidside.searchresult.SearchResultActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindGaldaVikFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
    @BindView(R.id.one)
    RelativeLayout one;
    @BindView(R.id.two)
    RelativeLayout two;
    @BindView(R.id.from)
    LinearLayout from;
    @BindView(R.id.to)
    LinearLayout to;
    @BindView(R.id.date)
    LinearLayout date;
    @BindView(R.id.buttonSearch)
    ImageButton search;

    /**
     * from1 and to1 are hidden while a swap animation runs. tvFrom and tvTo show the stop names or
     * the seciniz placeholder, and search compares their text.
     */
    @BindView(R.id.nereden) TextView from1;
    @BindView(R.id.nereye) TextView to1;
    @BindView(R.id.tv_nereden)TextView tvFrom;
    @BindView(R.id.tv_nereye) TextView tvTo;
    @BindView(R.id.textViewSlogan) TextView tvSlogan;
    @BindView(R.id.tv_tarih)TextView tvDate;


    /**
     * updateSlogan picks one of the three slogans at random. seciniz is the placeholder shown when
     * a stop slot is empty.
     */
    @BindString(R.string.slogan1) String slogan1;
    @BindString(R.string.slogan2) String slogan2;
    @BindString(R.string.slogan3) String slogan3;
    @BindString(R.string.seciniz) String seciniz;

    @BindView(R.id.imageButtonSwitch) ImageView switchImage;

    // Takvimin durumunu tutan nesne
    private Calendar calendar = Calendar.getInstance();
    // Verilen zaman aralığında sloganın güncellenmesi için kullanılan nesne
    private final Handler handler = new Handler();
    // Yön değiştirildi mi; arama analitiğinde kullanılıyor
    private boolean switched = false;
    /**
     * Height of row one, refreshed on every layout pass and used as the slide distance in
     * switchView; it stays 0 until the first layout, so an early swap moves nothing.
     */
    private int switchOffset;

    // Counts selections; a date pick at three or more starts the search
    int clickCount = 0;
    // To display in api date format
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'", new Locale("tr"));
    // Date text shown on screen
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMMM, EEEE", new Locale("tr"));
    // Departure date time string for search request
    String departureDateTime;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus
        EventBus.getDefault().register(this);
        // Flurry analitikleri
        FlurryAgent.logEvent("Anasayfaya girildi.");
        // Ekranı kaydet
        AppController.trackScreen("Nereden Nereye Ekrani");
        // Starts the date one day ahead, but updateDate, called from onViewCreated, then sets
        // calendar from the session or resets it to the current time on every path.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, R.layout.fragment_find_bus, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Slogan döngüsünü başlat
        handler.post(sloganRunnable);
        // The labels start empty; onResume fills them with stop names or the placeholder.
        tvFrom.setText("");
        tvTo.setText("");

        //region İller arası Geçiş
        //İl seçim ekranına geçilir ve ekrandan geri dönüldüğünde TextViewler güncellenir
        from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until data has loaded, tapping shows a toast and restarts loading through
                // AppLauncher instead of opening the picker, and the tap is not counted.
                if (!ImageLoader.isDataLoaded()) {
                    Toast.makeText(getActivity(), getString(R.string.veri_iletisiminin_bitmesini_bekleyin), Toast.LENGTH_SHORT).show();
                    new AppLauncher(getActivity()).launch(true);
                } else {
                    //flurry etkinlikleri
                    FlurryAgent.logEvent("Durak seçme ekranına girdi.");
                    // Slot 0 is the one onResume shows in tvFrom.
                    getHostActivity().showStationDialog(0);
                    // Two stop picks plus one date pick reach 3, and onDateSet then starts the
                    // search by itself.
                    clickCount++;
                }
            }

        });

        //İl seçim ekranına geçilir ve ekrandan geri dönüldüğünde TextViewler güncellenir
        to.setOnClickListener(new View.OnClickListener() { // to is selected
            @Override
            public void onClick(View view) {
                if (!ImageLoader.isDataLoaded()) {
                    Toast.makeText(getActivity(), getString(R.string.veri_iletisiminin_bitmesini_bekleyin), Toast.LENGTH_SHORT).show();
                    new AppLauncher(getActivity()).launch(true);
                } else {
                    //flurry etkinlikleri
                    FlurryAgent.logEvent("Durak seçme ekranına girildi.");
                    // Slot 1 is the one onResume shows in tvTo.
                    getHostActivity().showStationDialog(1);
                    clickCount++;
                }
            }

        });
        //endregion

        //Arama isteği gönderilir sonuç ekranına geçilir.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });

        //Tarih seçme ekranı açılır
        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Seçili tarihi kullanarak datepicker diyaloğu aç
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(FindGaldaVikFragment.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // The picker opens on the current calendar date, and the minimum is now, so
                // earlier days cannot be picked.
                Calendar c = Calendar.getInstance();
                datePickerDialog.setMinDate(c);

                // When the host is missing or MainActivity reports it is not visible, the dialog
                // is dropped rather than shown later.
                if(getHostActivity()!=null && MainActivity.activityVisible) {
                    datePickerDialog.show(getHostActivity().getSupportFragmentManager(), "Datepickerdialog");
                }
            }
        });

        // Sets calendar, tvDate and departureDateTime before any search can read them.
        updateDate();
        //region Ekran dönme animasyonu için pozisyon belirlenir
        ViewTreeObserver viewTreeObserver = one.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            // The listener is never removed, so switchOffset follows any later change in the
            // height of row one.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    switchOffset = one.getHeight();
                }
                });
            }
        //endregion
    }

    //<editor-fmt off>
    //Nereden ve nereye yer değiştirir
    @OnClick(R.id.imageButtonSwitch)
    public void switchView() {
        // Set on every tap, including taps ignored during an animation; it is reported as
        // route_change in the search analytics.
        switched = true;

        // from1 is hidden while an animation runs and shown again when the up slide ends, so taps
        // during those 400 ms do nothing.
        if (from1.getVisibility()==View.VISIBLE) {
            from1.setVisibility(View.INVISIBLE);
            to1.setVisibility(View.INVISIBLE);
            //Animasyon için fromu ve toyu değiştir
            //Sessionda da degistir
            ResponseBusLocations.Data fromSession = SessionManager.getInstance().getLocation(0);
            ResponseBusLocations.Data toSession = SessionManager.getInstance().getLocation(1);
            // If either slot is empty, the rows still animate but the texts and session stay as
            // they were.
            if(fromSession!=null && toSession !=null){
                // Texts and session slots are exchanged right away; the animations only make the
                // rows appear to trade places.
                tvFrom.setText(toSession.getName());
                tvTo.setText(fromSession.getName());
                SessionManager.getInstance().setLocation(fromSession,1);
                SessionManager.getInstance().setLocation(toSession,0);
            }

            // Animasyonları oluştur ve rotate_around_center_point animasyonunu başlat
            TranslateAnimation upTranslateAnimation = new TranslateAnimation(0, 0, switchOffset, 0);
            upTranslateAnimation.setDuration(400);
            upTranslateAnimation.setFillAfter(true);
            upTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    from1.setVisibility(View.VISIBLE);
                    to1.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            one.startAnimation(upTranslateAnimation);
            one.bringToFront();

            TranslateAnimation downTranslateAnimation = new TranslateAnimation(0, 0, -switchOffset, 0);
            downTranslateAnimation.setDuration(400);
            downTranslateAnimation.setFillAfter(true);
            two.startAnimation(downTranslateAnimation);
            two.bringToFront();

            // Buton rotate animasyonu
            switchImage.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_around_center_point));
        }

    }
    //</editor-fmt>

    private void updateSlogan() {
        // Skips the update once the views are unbound and tvSlogan is null.
        if(tvSlogan!=null) {
            // Math.random gives [0,1), so the product lies in [0,3) and each third picks one
            // slogan; for example 1.7 picks slogan2.
            double sloganIndex = Math.random() * 3;
            if (sloganIndex < 1) {
                tvSlogan.setText(slogan1);
            } else if (sloganIndex < 2) {
                tvSlogan.setText(slogan2);
            } else {
                tvSlogan.setText(slogan3);
            }
        }
    }

    private final Runnable sloganRunnable = new Runnable() {
        @Override
        public void run() {
            updateSlogan();
            // Reposting itself changes the slogan every 5000 ms until onDestroyView removes the
            // callback.
            handler.postDelayed(this, 5000);
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // Both slots are read again on every resume, so the labels match the session after the
        // user returns from another screen.
        ResponseBusLocations.Data from = SessionManager.getInstance().getLocation(0);
        ResponseBusLocations.Data to = SessionManager.getInstance().getLocation(1);
        //Eğer nereye nereden il seçimleri yapıldıysa TextView setleniyor yapılmadıysa dump text basılıyor.
        if(from!=null && from.getName()!=null) {
            tvFrom.setText(SessionManager.getInstance().getLocation(0).getName());
        }else{
            tvFrom.setText(seciniz);
        }
        if(to !=null && to.getName()!=null ) {
            tvTo.setText(SessionManager.getInstance().getLocation(1).getName());
        }else{
            tvTo.setText(seciniz);
        }
        updateDate();
    }

    // Tarihi güncellemek için kullanılır
    private void updateDate() {
        // A stored date is kept only if it is non-empty and after now. Because the parsed value is
        // midnight, a stored date of today counts as past and is replaced by the current time.
        if(!SessionManager.getInstance().getDepartureDate().isEmpty() && isDateInFuture()) {//daha once sectigimiz tarih
            try {
                // isDateInFuture has already set calendar to this value; the parse is repeated
                // here to set it explicitly.
                calendar.setTime(apiDateFormat.parse(SessionManager.getInstance().getDepartureDate()));
                tvDate.setText(displayDateFormat.format(calendar.getTime()).toUpperCase(new Locale("tr")));
                // The date part plus "00:00:00" gives the stored form, a date, a T and midnight.
                departureDateTime = apiDateFormat.format(calendar.getTime()) + "00:00:00";
            } catch (Exception e) {
                // If the parse fails, the code falls back to the current time, the same as the
                // else branch.
                calendar = Calendar.getInstance();
                tvDate.setText(displayDateFormat.format(calendar.getTime()).toUpperCase(new Locale("tr")));
                departureDateTime = apiDateFormat.format(calendar.getTime()) + "00:00:00";

                e.printStackTrace();
            }
        } else {
            // Bugünün tarihini varsay
            calendar = Calendar.getInstance();
            tvDate.setText(displayDateFormat.format(calendar.getTime()).toUpperCase(new Locale("tr")));
            departureDateTime = apiDateFormat.format(calendar.getTime()) + "00:00:00";
        }

        // Every branch writes its normalised string back, replacing any longer timestamp saved by
        // onDateSet.
        SessionManager.getInstance().setDepartureDate(departureDateTime);
    }

    // Sessionda tutulan tarih şuandan büyük mü diye kontrol eder
    private boolean isDateInFuture()
    {
        boolean result = false;

        try {
            // This parses into the shared calendar field, not a copy, so calendar holds the stored
            // date even when the method returns false.
            calendar.setTime(apiDateFormat.parse(SessionManager.getInstance().getDepartureDate()));// eski tarih calender a setlendi

            Calendar calendar1 = Calendar.getInstance();
            // A parse error skips this check and returns false, so an unreadable stored date
            // counts as past.
            if(calendar.after(calendar1)){
                result= true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * search calls this before validating, so analytics are sent even for searches that are then
     * rejected.
     */
    private void sendSearchAnalytics() {
        try {
            FirebaseAnalytics cytavexFirebaseAnalytics = AppController.getInstance().getFirebaseAnalytics();

            // Set user properties for search
            ResponseBusLocations.Data fromSession = SessionManager.getInstance().getLocation(0);
            ResponseBusLocations.Data toSession = SessionManager.getInstance().getLocation(1);
            // The city properties take the label text, which may be the placeholder; the event
            // parameters below use the session objects.
            String fromCity = tvFrom.getText().toString();
            String toCity = tvTo.getText().toString();

            // Set user properties
            cytavexFirebaseAnalytics.setUserProperty("last_departure_point", fromCity);
            cytavexFirebaseAnalytics.setUserProperty("last_arrival_point", toCity);
            cytavexFirebaseAnalytics.setUserProperty("last_search_date", String.valueOf(Calendar.getInstance().getTime()));

            // formatJourneyDate also sets calendar to 14:00 and overwrites departureDateTime, so
            // the date parameter below and the later date checks in search see that value.
            cytavexFirebaseAnalytics.setUserProperty("last_journey_date", String.valueOf(formatJourneyDate()));


            // Add search click event which includes more event specific parameters
            if(fromSession!=null && toSession!=null) {
                Bundle eventParams = new Bundle();

                eventParams.putString("from_name", fromSession.getName());
                eventParams.putString("from_id", String.valueOf(fromSession.getId()));
                eventParams.putString("to_name", toSession.getName());
                eventParams.putString("to_id", String.valueOf(toSession.getId()));
                eventParams.putString("date", String.valueOf(departureDateTime));
                eventParams.putString("route_change", String.valueOf(ImageLoader.toFlag(switched)));
                eventParams.putString("customer_support", String.valueOf(ImageLoader.toFlag(MainActivity.liveSupportOpened)));
                // Counted from calendar, which is now at 14:00 on the journey day.
                eventParams.putString("day_n_before_journey", String.valueOf(daysUntilJourney()));

                AppController.getInstance().getFirebaseAnalytics().logEvent("search_clicked", eventParams);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private String formatJourneyDate(){
        // Only hour and minute change; seconds and milliseconds keep their earlier values, which
        // are 0 after a midnight parse.
        calendar.set(Calendar.HOUR_OF_DAY, 14);
        calendar.set(Calendar.MINUTE, 0);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", new Locale("tr"));
        departureDateTime = sdf.format(calendar.getTime());

        return departureDateTime;
    }

    private int daysUntilJourney(){
        int nDaysBetween = 0;

        try {
            Calendar currentCalendar = Calendar.getInstance();

            // Gün sayıları ayrı ayrı hesaplanıp farkı alınır
            nDaysBetween = (int) (calendar.getTime().getTime() / (24* 60 * 60 * 1000L)
                    - (int) (currentCalendar.getTime().getTime() / (24* 60 * 60 * 1000L)));
        }catch (Exception e){
            e.printStackTrace();
        }


        return nDaysBetween;
    }

    @Override
    public void onDestroyView() {
        // Stops the slogan chain before the views are released.
        handler.removeCallbacks(sloganRunnable);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // A date pick counts toward clickCount; when the total reaches 3 the search starts and the
        // counter resets.
        clickCount++;
        // Only the date fields change, so calendar keeps its earlier time of day.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        tvDate.setText(displayDateFormat.format(calendar.getTime()).toUpperCase(new Locale("tr")));

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", new Locale("tr"));
        // Stores a full timestamp with time and zone; updateDate later cuts it back to the date
        // plus midnight.
        departureDateTime = sdf.format(calendar.getTime());
        SessionManager.getInstance().setDepartureDate(departureDateTime);

        if(clickCount>=3)
        {
            // Runs after departureDateTime is updated, because search writes that value to the
            // session.
            search();
            clickCount = 0;
        }
    }
    @Subscribe
    public void onEvent(DatePickEvent event) {
        // Opens the date picker 50 ms after the event by simulating a tap on the date row.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                date.performClick();
            }
        }, 50);

    }
    private void search(){
        // Without a connection, nothing happens and no message is shown.
        if(RequestFactory.checkConnection(getActivity())){
            // The session date and search count are updated before any validation, so rejected
            // searches are counted too.
            SessionManager.getInstance().setDepartureDate(departureDateTime);

            SessionManager.getInstance().incrementSearchCount();
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("search_count", String.valueOf(SessionManager.getInstance().getSearchCount()));
            FlurryAgent.logEvent("Arama butonuna tıklandı.");
            sendSearchAnalytics();
            if(!ImageLoader.isDataLoaded()){
                Toast.makeText(getActivity(),R.string.veri_iletisiminin_bitmesini_bekleyin, Toast.LENGTH_SHORT).show();
                new AppLauncher(getActivity()).launch(true);
            }else if ((tvFrom.getText().toString()).equals(tvTo.getText().toString())) {
                RequestFactory.shake(from).start();
                RequestFactory.shake(to).start();
            } else if (tvFrom.getText().toString().equalsIgnoreCase(getString(R.string.seciniz))) {
                RequestFactory.shake(from).start();
            } else if (tvTo.getText().toString().equalsIgnoreCase(getString(R.string.seciniz))) {
                RequestFactory.shake(to).start();
            } else {
                Date currentDate = calendar.getTime();
                // Seçilen tarih ile şimdiki zaman karşılaştırılır
                // Seçilen tarihin üzerinden bir günden fazla geçmişse hata verilir
                if (new Date().getTime()>currentDate.getTime() + DateUtils.DAY_IN_MILLIS){
                    RequestFactory.shake(date).start();
                    Toast.makeText(getActivity(), R.string.lutfen_ileri_tarih, Toast.LENGTH_SHORT).show();
                }else{
                    // An id of 0 in either slot is treated as no real stop chosen.
                    if (SessionManager.getInstance().getLocation(0).getId()==0 || SessionManager.getInstance().getLocation(1).getId()==0){
                        RequestFactory.shake(from).start();
                        RequestFactory.shake(to).start();
                    }else{
                        SessionManager.getInstance().saveLastSearch(SessionManager.getInstance().getLocation(0),SessionManager.getInstance().getLocation(1));
                        Intent intent=new Intent(getActivity(),SearchResultActivity.class);
                        // The result screen gets the date as three extras, and the month is
                        // 0-based as in Calendar.
                        intent.putExtra("Year",calendar.get(Calendar.YEAR));
                        intent.putExtra("Month",calendar.get(Calendar.MONTH));
                        intent.putExtra("Day",calendar.get(Calendar.DAY_OF_MONTH));
                        getActivity().startActivity(intent);
                    }
                }
            }
        }
    }
}
