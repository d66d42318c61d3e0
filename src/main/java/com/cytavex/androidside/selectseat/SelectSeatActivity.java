/*
 * Runs the bus seat-picking screen for one journey. It loads the seat layout, draws the seat cells
 * as tappable views on a shared RelativeLayout, and lets the user pick up to four seats under
 * gender and adjacency rules. The picked seats go to the payment screen as Passenger objects.
 * Journey details and sun direction come from RxJava calls subscribed on an io thread and handled
 * on the main thread, while a countdown timer and a three-second handler delay keep a loading
 * animation up until both have finished. The lists cells and cellTypes are shared state: cells
 * carry live type strings that switch to PreparedM or PreparedF on selection, and cellTypes keeps
 * the original codes used to restore them. Each tap, gender switch and release updates
 * selectedSeats, gender, firstGender and differentGender before updateSelectionUi redraws the seat
 * numbers and total.
 */
package com.cytavex.androidside.selectseat;

import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.util.Pair;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.answers.AddToCartEvent;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cytavex.androidside.MainActivity;
import com.cytavex.androidside.R;
import com.cytavex.androidside.SplashScreen;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.BaseActivity;
import com.cytavex.androidside.bundle.ImageLoader;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.extras.GifMovieView;
import com.cytavex.androidside.extras.Logger;
import com.cytavex.androidside.extras.RequestFactory;
import com.cytavex.androidside.extras.ScreenUtils;
import com.cytavex.androidside.models.ResponseBusLocations;
import com.cytavex.androidside.models.ResponseSunDirection;
import com.cytavex.androidside.models.journeys.Data;
import com.cytavex.androidside.models.journeys.ResponseJourneyDetails;
import com.cytavex.androidside.models.journeys.ResponseParameters;
import com.cytavex.androidside.payment.Passenger;
import com.cytavex.androidside.payment.PaymentActivity;
import com.cytavex.androidside.searchresult.InfoFragment;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import java.util.Locale;

/**
 * Selection state lives in fields, and views are looked up again by tag whenever a seat changes
 * state. Selectable seat images are tagged with their index in cells and their number labels with
 * that index plus 1000. Both drawing and click handling therefore depend on cells keeping the
 * order it had when drawCells ran.
 */
public class SelectSeatActivity extends BaseActivity {

    /**
     * Journey summary taken from the intent extra, or from the first saved journey on a
     * notification launch. Its id drives both network requests and most analytics parameters.
     */
    Data journey;
    /**
     * Last successful layout response. Every price shown on screen or sent with the passengers and
     * analytics events is read from its pricings.
     */
    ResponseJourneyDetails journeyDetails;
    /**
     * Last parsed sun response. It stays null until the request succeeds, and showSunInfo does
     * nothing while it is null.
     */
    ResponseSunDirection sunDirection;

    /**
     * Number of selectable seats drawn by drawSeat, meaning types AvailableM, AvailableF and
     * Available. It is the base of getRemainingSeats, and when it is still zero after loading the
     * sold-out dialog appears.
     */
    private int totalSeats = 0;
    /**
     * Indices into cells, not seat numbers. The click handler caps the list at four entries, and
     * updateSelectionUi sorts it ascending. Example: picking the cells at index 12 and then 7
     * leaves [7, 12] after the next refresh.
     */
    private final ArrayList<Integer> selectedSeats = new ArrayList<>();
    /**
     * Empty until the user chooses, then "bay" or "bayan". While it is empty, a seat tap opens the
     * gender dialog instead of selecting the seat.
     */
    private String gender = "";
    /**
     * Largest column and row seen in the layout. maxCol is compared with 4 and 5 to decide which
     * column pairs with which. drawCells grows these values while it iterates, so code run inside
     * that loop sees only the maximum of the cells drawn so far.
     */
    private int maxCol = 0;
    private int maxRow = 0;
    private int maxRowFloor1 = 0;
    /**
     * Per-journey limits on passengers sitting next to an empty seat, where 100 marks no limit.
     * readPolicyLimits turns a policy value of 0 into 100, resetLimits sets all three to 100, and
     * both limit checks return true at once for 100.
     */
    private int maxSingleFemales, maxSingleMales, maxSingle;
    /**
     * Holds one entry per selected seat: "tek" for column 1 and "cift" for any other column.
     * addSeatPairTag adds entries and unselectSeat removes them. The list size is sent as
     * num_items in the add-to-cart event.
     */
    private final ArrayList<String> seatPairTags = new ArrayList<>();

    Menu optionsMenu;
    MenuItem zopimMenuItem;
    /**
     * Set from the Zopim parameter by checkZopimOption and read by onPrepareOptionsMenu to show or
     * hide the live support item.
     */
    boolean zopimEnabled = false;

    boolean fullScheme = false;
    boolean infoOpened = false;
    boolean genderDialogShown = false;
    boolean multipleGenderPopup = false;
    /**
     * Both flags must be true before the loading layer is swapped for the seat map.
     * showContentIfReady resets them after the swap.
     */
    private boolean dataLoaded = false;
    private boolean minDelayPassed = false;

    /**
     * Rotates the loading messages while the layout request runs. It is cancelled on completion,
     * on error and in onDestroy.
     */
    private CountDownTimer seatTimer;
    private final Handler handler = new Handler();

    CompositeDisposable disposables;
    /**
     * True between onStart and onStop. Dialogs and fragments that check this flag are skipped
     * while the activity is not started, so callbacks that arrive after the screen has stopped do
     * not try to show them.
     */
    boolean started5 = false;

    @BindView(R.id.imageViewWheel)
    ImageView imageViewWheel;
    @BindView(R.id.otobusbackgroundrl)
    RelativeLayout otobusBackgroundRL;
    @BindView(R.id.textViewFrom)
    TextView tvFrom;
    @BindView(R.id.textViewTo)
    TextView tvTo;
    @BindView(R.id.imageViewFirmLogo)
    ImageView firmLogo;
    @BindView(R.id.textViewFirmName)
    TextView firmName;
    @BindView(R.id.textViewDate)
    TextView tvDate;
    @BindView(R.id.textViewSeats)
    TextView tvSeatNumbers;
    @BindView(R.id.textViewTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.textViewLoading)
    TextView tvInfoGif;
    @BindView(R.id.textViewInfo)
    TextView tvInfo;
    @BindView(R.id.imageViewBayCbx)
    ImageView bayCheckBox;
    @BindView(R.id.imageViewBayanCbx)
    ImageView bayanCheckBox;
    @BindView(R.id.select_seat_wrapper)
    ScrollView scrollView;
    @BindView(R.id.linearLayoutInfo)
    LinearLayout linearLayoutInfo;
    @BindView(R.id.gifLayout)
    View loadingGif;
    @BindView(R.id.extraLayout)
    View extraLayout;
    @BindView(R.id.gif_1)
    GifMovieView gif1;
    @BindView(R.id.gif_2)
    GifMovieView gif2;
    @BindView(R.id.gif_3)
    GifMovieView gif3;
    @BindView(R.id.gif_4)
    GifMovieView gif4;

    @BindView(R.id.ic_sun)
    ImageView iconSunRight;
    @BindView(R.id.ic_sun1)
    ImageView iconSunLeft;

    @BindView(R.id.slide_left_text)
    TextView slideLeftText;

    /**
     * Row, column, cell index and gender of the first seat in the current selection, recorded by
     * canSelectSeat when selectedSeats is empty. differentGender is true while a second seat has
     * been taken with the gender opposite to firstGender.
     */
    int firstRow;
    int firstCol;
    int firstIndex;
    Animation blinkAnimation;
    String firstGender = "";
    boolean differentGender = false;
    /**
     * Replaced by the layout cells of a successful response. While a seat is picked, its type
     * string is changed in place to PreparedM or PreparedF; afterwards it is restored from
     * cellTypes. This lets the neighbour checks and toPassenger read the user's own picks as
     * occupied.
     */
    List<ResponseJourneyDetails.Cell> cells = new ArrayList<>();
    /**
     * Original type code of each cell, as returned by typeCode, stored at the same index as in
     * cells. cellTypeName turns a code back into the string used to undo a selection. Example: an
     * AvailableF cell is stored as 2, reads PreparedF while picked, and becomes AvailableF again
     * on release.
     */
    List<Integer> cellTypes = new ArrayList<>();
    /**
     * Set when the screen was opened from the last-seen list. fromNotification is set on a
     * notification launch. In both cases setRouteNames takes the names from the journey itself
     * instead of the session's saved locations.
     */
    boolean fromLastSeen = false;
    boolean fromNotification = false;

    SessionManager session;

    /**
     * Resolves the journey first: from the first saved journey on a notification launch, otherwise
     * from the journey extra. It then starts the layout request and fills the header. A
     * notification launch with no saved journeys opens the splash screen and returns before
     * anything else runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppThemeNoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_seat);
        ButterKnife.bind(this);
        disposables = new CompositeDisposable();
        session = SessionManager.getInstance();
        blinkAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.gif_text_anim);
        FlurryAgent.logEvent("Sefer detay sayfas\u0131na girildi.");
        AppController.trackScreen("Koltuk Secme Ekrani");

        Bundle data = getIntent().getExtras();
        if(data != null && data.containsKey("fromLastSeen") && data.getBoolean("fromLastSeen"))
            fromLastSeen = true;

        // Removes the notification posted under this id before the saved journey is used. The
        // app_open event is logged inside its own try, so an analytics failure cannot stop the
        // screen from opening.
        if (data != null && data.containsKey("fromNotification") && data.getBoolean("fromNotification")) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.cancel(6538);
            List<Data> journeys = session.getSavedJourneys();
            if(journeys == null || journeys.isEmpty()) {
                openSplash();
                return;
            }
            journey = journeys.get(0);
            fromNotification = true;
            try {
                Bundle params = new Bundle();
                params.putInt("login", ImageLoader.toFlag(session.getLoginStatus()));
                AppController.getInstance().getFirebaseAnalytics().logEvent("app_open", params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            journey = getIntent().getExtras().getParcelable("journey");

        // finish() only schedules the activity to close, so the setup below still runs on the same
        // journey value. The layout request starts only with a network connection and a journey
        // whose id is not 0.
        if (!RequestFactory.isNetworkAvailable(this) || journey == null || journey.getId() == 0) {
            finish();
        } else {
            loadJourneyDetails();
        }

        setupToolbar(this, (Toolbar)findViewById(R.id.my_awesome_toolbar), getString(R.string.koltuk_secimi));
        checkZopimOption();
        startLoadingAnimation();
        setRouteNames();
        loadSunDirection();
        setupHeader();
        updateSelectionUi();
        readPolicyLimits();

        if(journey != null)
            ImageLoader.loadImage(SelectSeatActivity.this, firmLogo, session.getPartnerLogoUrl(journey.getPartnerId()));
        else {
            firmName.setVisibility(View.VISIBLE);
            firmName.setText("");
        }
        ScreenUtils.scaleView(imageViewWheel, SelectSeatActivity.this,182,400, 0, 0, 720,1184);
        AppController.getInstance().getFirebaseAnalytics().setUserProperty("seat_scheme_last_date", String.valueOf(Calendar.getInstance().getTime()));
        logJourneyView();

        // The counter is raised before the check, so the slide hint stays visible on the first
        // five visits and is hidden from the sixth visit on.
        session.incrementSeatSchemeCount();
        if(session.getSeatSchemeCount() > 5)
            slideLeftText.setVisibility(View.GONE);
    }

    /**
     * started5 is set before super.onStart() and cleared at the top of onStop, so gated dialogs
     * follow the started state. The app-indexing view action begins here and ends in onStop with
     * an action built the same way.
     */
    @Override
    protected void onStart() {
        started5 = true;
        super.onStart();
        try {
            FirebaseUserActions.getInstance().start(buildViewAction());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        started5 = false;

        try {
            FirebaseUserActions.getInstance().end(buildViewAction());
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onStop();
    }

    /**
     * Builds the indexing URL as sefer_pre_url/fromId-toId/date/journeyId, using the session's
     * origin and destination ids. The date is today's date in yyyy-MM-dd form, not the departure
     * date. Example: origin 34, destination 6 and journey 1200 give .../34-6/ followed by today's
     * date and /1200.
     */
    private Action buildViewAction() {
        int fromId = session.getLocation(0).getId();
        int toId = session.getLocation(1).getId();
        String date = new SimpleDateFormat("yyyy-MM-dd", new Locale("tr")).format(Calendar.getInstance().getTime());
        String action = getString(R.string.sefer_pre_url) + "/" + fromId + "-" + toId + "/"+ date+"/"+journey.getId();
        Logger.log("getAction: ", action);
        return new Action.Builder("ViewAction")
                .setObject(tvFrom.getText().toString() + tvTo.getText().toString() + " otob\u00fcs bileti", action)
                .setMetadata(new Action.Metadata.Builder().setUpload(false)).build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_select_seat, menu);
        return true;
    }

    /**
     * checkZopimOption runs in onCreate before the menu exists, so zopimMenuItem is usually still
     * null at that point. This callback applies zopimEnabled once the menu has been inflated. A
     * failed lookup is printed and the menu is still shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        try {
            zopimMenuItem = menu.findItem(R.id.canli_destek);
            zopimMenuItem.setVisible(zopimEnabled);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Only the live support item is handled here. It sets MainActivity.liveSupportOpened, which
     * the go-to-payment event reports, raises the stored chat counter, tags the chat with route
     * and date text, and opens the chat screen. Every item, handled or not, then passes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.canli_destek) {
            MainActivity.liveSupportOpened = true;
            AppController.getInstance().getFirebaseAnalytics().logEvent("customer_support_seats", new Bundle());
            session.incrementSupportChatCount();
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("support_chat_count", String.valueOf(session.getSupportChatCount()));
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("suport_last_chat_date", String.valueOf(Calendar.getInstance().getTime()));
            ImageLoader.prepareLiveChat(SelectSeatActivity.this);
            AppController.trackScreen("Canli Destek Koltuk Secme");
            ZopimChat.trackEvent("Koltuk Se\u00e7me: " + tvFrom.getText().toString() + ", " + tvTo.getText().toString() + ", " + tvDate.getText().toString());
            startActivity(new Intent(SelectSeatActivity.this, ZopimChatActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    private void logJourneyView() {
        try {
            Answers.getInstance().logContentView(new ContentViewEvent().putContentName("Otobus Semasi").putContentId(tvFrom.getText().toString() + ", " + tvTo.getText().toString() + ", " + tvDate.getText().toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the departure in Turkish as day number, full month name, weekday name and HH:mm. It
     * also makes a tap on the route summary open showRouteInfo.
     */
    private void setupHeader() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(journey.getJourney().getDeparture());
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM EEEE HH:mm", new Locale("tr"));
        tvDate.setText(sdf.format(calendar.getTime()));

        String info = journey.getJourney().getDeparture().toString();
        if(info != null && !info.isEmpty()) {
                tvInfo.setText(ImageLoader.getRouteSummary(journey.getJourney()));
            tvInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRouteInfo();
                }
            });
        } else {
            linearLayoutInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Used when a notification launch finds no saved journey: it restarts from the splash screen
     * and closes this screen.
     */
    private void openSplash() {
        startActivity(new Intent(SelectSeatActivity.this, SplashScreen.class));
        finish();
    }

    /**
     * Requests the sun side for this journey and shows the left or right sun icon. The request is
     * retried up to three more times before onError, which only prints. The index from
     * getSunHourIndex picks one entry of the returned data. A missing entry throws inside the try
     * and leaves both icons as they were.
     */
    private void loadSunDirection() {
        Observable sunObservable = AppController.getInstance().getApiInterface().getSunDirection(buildSunDirectionJson());
        Logger.log("REQUEST: ", "location/getsundirections");
        disposables.add((Disposable) sunObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retry(3L).subscribeWith(new DisposableObserver<ResponseSunDirection>() {
            @Override
            public void onNext(ResponseSunDirection response) {
                try {
                    // The response is parsed again through its string form with Gson. The result
                    // is stored in sunDirection so that showSunInfo can read the same data later.
                    sunDirection = new Gson().fromJson(response.toString(), ResponseSunDirection.class);
                    if ("Success".equals(sunDirection.getStatus())) {
                        int index = getSunHourIndex();
                        if (sunDirection.getData().get(index).getDir().equals("None")) {
                            iconSunRight.setVisibility(View.INVISIBLE);
                            iconSunLeft.setVisibility(View.INVISIBLE);
                        } else {
                            if (sunDirection.getData().get(index).getDir().equals("Left")) {
                                iconSunLeft.setVisibility(View.VISIBLE);
                                journey.getJourney().setSunDirection("Left");
                            } else if (sunDirection.getData().get(index).getDir().equals("Right")) {
                                iconSunRight.setVisibility(View.VISIBLE);
                                journey.getJourney().setSunDirection("Right");
                            }

                            // The hint toast appears only while the session flag is unset. The
                            // flag is set before the toast is shown.
                            if (!session.isSunHintShown()) {
                                session.setSunHintShown();
                                Toast.makeText(SelectSeatActivity.this, R.string.gunes_ikonuna_tiklayarak, Toast.LENGTH_LONG).show();
                                Toast.makeText(SelectSeatActivity.this, R.string.gunes_ikonuna_tiklayarak, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        iconSunLeft.setVisibility(View.INVISIBLE);
                        iconSunRight.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    /**
     * Builds the base request from RequestFactory plus a data object holding the origin and
     * destination ids, the average duration, and the departure as yyyy-MM-dd'T'HH:mm. If any step
     * throws, the object built so far is returned. That can be the bare JsonObject created at the
     * top.
     */
    private JsonObject buildSunDirectionJson() {
        JsonObject request = new JsonObject();
        JsonObject data = new JsonObject();
        try {
            request = RequestFactory.getInstance().createBaseRequest();
            data.addProperty("origin", journey.getOriginLocationId());
            data.addProperty("destination", journey.getDestinationLocationId());
            data.addProperty("avgDuration", journey.getJourney().getDuration());
            data.addProperty("departure", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", new Locale("tr")).format(journey.getJourney().getDeparture()));
            request.add("data", data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.log("makeJson", "" + request);
        return request;
    }

    /**
     * Turns the departure into an index into the sun data. It takes the hour of day, adds 24 when
     * the journey is flagged after night, and adds one when the minutes exceed 30. Example: 22:45
     * gives 23, or 47 when isAfterNight is true; 22:30 stays 22 because only minutes above 30
     * round up.
     */
    private int getSunHourIndex() {
        Date date = journey.getJourney().getDeparture();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if(journey.isAfterNight())
            hour += 24;
        if(calendar.get(Calendar.MINUTE) > 30)
            hour++;
        return hour;
    }

    /**
     * Only Right and Left are turned into a word. Any other value, such as None, leaves the
     * direction blank in the message. Nothing is shown until a sun response has been stored.
     */
    private void showSunInfo() {
        FlurryAgent.logEvent("Güneş ikonuna tıklandı");
        AppController.getInstance().getFirebaseAnalytics().logEvent("click_sun_icon", new Bundle());
        int index = getSunHourIndex();
        if(sunDirection != null) {
            String direction = "";
            switch (sunDirection.getData().get(index).getDir()) {
                case "Right":
                    direction = "sağ";
                    break;
                case "Left":
                    direction = "sol";
                    break;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(SelectSeatActivity.this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(R.string.bilgilendirme);
            builder.setMessage("Bu seferde Güneş çoğunlukla " + direction + " taraftan vuracaktır.");
            builder.setPositiveButton(R.string.tamam_text, null);
            builder.show();
        }
    }

    /**
     * Reads the three single-seat limits from the journey policy. A policy value of 0 becomes the
     * 100 marker, so both limit checks treat it as no limit.
     */
    private void readPolicyLimits(){
        maxSingleFemales = journey.getJourney().getPolicy().getMaxSingleFemales();
        maxSingleMales = journey.getJourney().getPolicy().getMaxSingleMales();
        maxSingle = journey.getJourney().getPolicy().getMaxSingle();

        if(maxSingleFemales == 0) maxSingleFemales = 100;
        if(maxSingleMales == 0) maxSingleMales = 100;
        if(maxSingle == 0) maxSingle = 100;
    }

    /**
     * Called by canSelectSeat when the picked seat's partner holds a passenger of the same gender.
     * From then on every single-seat limit check passes, because readPolicyLimits runs only in
     * onCreate and nothing else restores the policy values.
     */
    private void resetLimits(){
        maxSingleFemales = 100;
        maxSingleMales = 100;
        maxSingle = 100;
    }

    /**
     * Shows a new loading message with a blink every four seconds for up to two minutes, and once
     * more when the timer ends. One of the four GIF views is made visible at random. Math.random()
     * times 4 falls in [0, 4), so each GIF has an equal chance; 2.7, for example, shows gif3.
     */
    private void startLoadingAnimation() {
        seatTimer = new CountDownTimer(120000, 4000) {
            public void onTick(long millisUntilFinished) {
                tvInfoGif.startAnimation(blinkAnimation);
                tvInfoGif.setText(ImageLoader.getLoadingMessage());
            }
            public void onFinish() {
                tvInfoGif.startAnimation(blinkAnimation);
                tvInfoGif.setText(ImageLoader.getLoadingMessage());
            }
        }.start();

        double gifNo = Math.random() * 4;
        if (gifNo < 1) {
            gif1.setVisibility(View.VISIBLE);
        } else if (gifNo < 2) {
            gif2.setVisibility(View.VISIBLE);
        } else if (gifNo < 3) {
            gif3.setVisibility(View.VISIBLE);
        } else {
            gif4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Route names come from session locations 0 and 1 unless the screen came from last-seen or a
     * notification. If either name is longer than 11 characters, both views shrink to text size
     * 20. The shorter name is then padded on both sides with white underscores so the two names
     * span similar widths.
     */
    private void setRouteNames() {
        String from = session.getLocation(0).getName();
        String to = session.getLocation(1).getName();

        if(fromLastSeen || fromNotification) {
            from = journey.getOriginLocation();
            to = journey.getDestinationLocation();
        }

        tvFrom.setText(from);
        if(from.length() > 11){
            tvFrom.setTextSize(20);
            tvTo.setTextSize(20);
        }
        tvTo.setText(to);
        if(to.length() > 11){
            tvFrom.setTextSize(20);
            tvTo.setTextSize(20);
        }
        // dots holds diff + 1 underscores, and each side gets the upper half through
        // substring(length / 2). Example: Istanbul (8) and Bursa (5) give diff 3, four
        // underscores, and two on each side of Bursa. Equal lengths put one underscore on each
        // side of the destination, because the else branch also covers a difference of zero.
        String dots = "_";
        int fromLength = tvFrom.getText().toString().length();
        int toLength = tvTo.getText().toString().length();
        int diff = Math.abs(fromLength - toLength);

        for (int i = 0; i < diff; i++) {
            dots = dots + "_";
        }

        if (fromLength < toLength) {
            // Html.fromHtml with a flags argument exists only from Android N on, so older versions
            // use the single-argument form with the same markup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvFrom.setText(Html.fromHtml("<font color=\"#FFFFFF\">" + dots.substring((dots.length() / 2)) + "</font>" + tvFrom.getText().toString() + "<font color=\"#FFFFFF\">" + dots.substring(dots.length() / 2) + "</font>", Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvFrom.setText(Html.fromHtml("<font color=\"#FFFFFF\">" + dots.substring((dots.length() / 2)) + "</font>" + tvFrom.getText().toString() + "<font color=\"#FFFFFF\">" + dots.substring(dots.length() / 2) + "</font>"));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvTo.setText(Html.fromHtml("<font color=\"#FFFFFF\">" + dots.substring((dots.length() / 2)) + "</font>" + tvTo.getText().toString() + "<font color=\"#FFFFFF\">" + dots.substring(dots.length() / 2) + "</font>", Html.FROM_HTML_MODE_LEGACY));
            } else {
                tvTo.setText(Html.fromHtml("<font color=\"#FFFFFF\">" + dots.substring((dots.length() / 2)) + "</font>" + tvTo.getText().toString() + "<font color=\"#FFFFFF\">" + dots.substring(dots.length() / 2) + "</font>"));
            }
        }
    }

    /**
     * Collects the go-to-payment event. It includes the chosen gender, whether the info sheet,
     * live support or mixed-gender popup was opened, the selected and remaining counts, route ids
     * and names from the session, the departure with its zone offset, and the first picked seat's
     * number. Any exception is printed and the event is dropped.
     */
    private void logGoToPayment() {
        try {
            ResponseBusLocations.Data fromLocation = session.getLocation(0);
            ResponseBusLocations.Data toLocation = session.getLocation(1);
            String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", new Locale("tr")).format(journey.getJourney().getDeparture());

            Bundle params = new Bundle();
            params.putString("gender", getGenderName());
            params.putString("journey_detail_action", String.valueOf(ImageLoader.toFlag(infoOpened)));
            params.putString("number_of_selected_seats", String.valueOf(getSelectedCount()));
            params.putString("remain_seat_number", String.valueOf(getRemainingSeats()));
            params.putString("customer_support", String.valueOf(ImageLoader.toFlag(MainActivity.liveSupportOpened)));
            params.putString("male_female_pop_up", String.valueOf(ImageLoader.toFlag(multipleGenderPopup)));
            params.putString("from_name", fromLocation.getName());
            params.putString("from_id", String.valueOf(fromLocation.getId()));
            params.putString("to_name", toLocation.getName());
            params.putString("to_id", String.valueOf(toLocation.getId()));
            params.putString("date", String.valueOf(date));
            params.putString("selected_seat_number", String.valueOf(getFirstSeatNumber()));
            AppController.getInstance().getFirebaseAnalytics().logEvent("go_to_payment_clicked", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Maps the first entry of selectedSeats to its seat number in cells. Once updateSelectionUi
     * has sorted the list, that entry is the lowest cell index.
     */
    public int getFirstSeatNumber() {
        int index = -1;
        if(!selectedSeats.isEmpty())
            index = selectedSeats.get(0);
        return cells != null ? cells.get(index).getSeat() : index;
    }
    /**
     * result is 0 when the tap opens the gender dialog and 1 when a gender was already chosen. The
     * seat number comes from the tapped cell.
     */
    private void logSeatSelect(int result, int index) {
        try {
            Bundle params = new Bundle();
            params.putString("select_gender", String.valueOf(result));
            params.putString("seat_number", Integer.toString(cells.get(index).getSeat()));
            AppController.getInstance().getFirebaseAnalytics().logEvent("seat_select_clicked", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logged once the layout request completes. The date pattern includes milliseconds and a
     * numeric zone offset.
     */
    private void logSeatScheme() {
        try {
            Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN"));
            ResponseBusLocations.Data fromLocation = session.getLocation(0);
            ResponseBusLocations.Data toLocation = session.getLocation(1);
            String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", new Locale("tr")).format(journey.getJourney().getDeparture().getTime());
            Bundle params = new Bundle();
            params.putString("full", String.valueOf(ImageLoader.toFlag(fullScheme)));
            params.putString("from_name", fromLocation.getName());
            params.putString("from_id", String.valueOf(fromLocation.getId()));
            params.putString("to_name", toLocation.getName());
            params.putString("to_id", String.valueOf(toLocation.getId()));
            params.putString("date", String.valueOf(date));
            AppController.getInstance().getFirebaseAnalytics().logEvent("seat_scheme", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks that the mixed-gender warning was shown, so the later go-to-payment event reports it.
     * It also logs which gender the user tried to switch to.
     */
    private void logMultipleGenderPopup(String desired) {
        multipleGenderPopup = true;
        try {
            Bundle params = new Bundle();
            params.putString("desired", desired);
            AppController.getInstance().getFirebaseAnalytics().logEvent("multiple_gender_pop_up", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selectable seats drawn minus seats already picked. Example: 30 open seats with two picked
     * gives 28.
     */
    private int getRemainingSeats() {
        return totalSeats - getSelectedCount();
    }

    private int getSelectedCount() {
        return selectedSeats.size();
    }

    /**
     * Maps a cell type string to a gender code: 1 for TakenM and PreparedM, 2 for TakenF and
     * PreparedF, 3 for Taken, and 0 for None and any other string, including the Available types.
     * These codes drive the limit checks and the Passenger gender id. A null type throws, because
     * a switch on a String calls hashCode.
     */
    private int getGenderCode(String string) {
        int code = 0;
        switch (string) {
            case "None":
                code = 0;
                break;
            case "TakenF":
                code = 2;
                break;
            case "PreparedF":
                code = 2;
                break;
            case "PreparedM":
                code = 1;
                break;
            case "TakenM":
                code = 1;
                break;
            case "Taken":
                code = 3;
                break;
        }

        return code;
    }

    /**
     * Turns the internal gender value into the English name used by analytics. An empty or unknown
     * gender gives an empty string.
     */
    private String getGenderName() {
        String result = "";
        switch (gender) {
            case "bay":
                result = "Male";
                break;
            case "bayan":
                result = "Female";
                break;
        }

        return result;
    }

    /**
     * Looks for the first parameter entry named Zopim and enables live support unless its chance
     * value is exactly "0"; a null value also enables it. Without parameters, or without a Zopim
     * entry, zopimEnabled stays false.
     */
    private void checkZopimOption() {
        if(session.getParameters() != null) {
            for (ResponseParameters.Data item : session.getParameters().getData())
                if ("Zopim".equals(item.getName())) {
                    zopimEnabled = !"0".equals(item.getParameters().getChanceToShowZopimOnJourneyDetails());
                    if(zopimMenuItem != null)
                        zopimMenuItem.setVisible(zopimEnabled);
                    return;
                }
        }
    }

    @OnClick({ R.id.ic_sun1, R.id.ic_sun })
    public void sunClick() {
        showSunInfo();
    }

    /**
     * With no seat or one seat chosen, the switch to male happens at once, and selectMale keeps a
     * single seat. With two or more seats, a warning says mixed genders cannot be booked together.
     * Its Bay button switches anyway, and because more than one seat is picked, selectMale then
     * clears the whole selection.
     */
    @OnClick({ R.id.imageViewBayCbx, R.id.imageViewBayIcon, R.id.textViewBay })
    public void clickManListener2() {
        if(!"bay".equals(gender)) {
            if(selectedSeats.isEmpty() || selectedSeats.size() == 1) {
                selectMale();
            }
            else {
                logMultipleGenderPopup("Male");
                AppController.getInstance().getFirebaseAnalytics().setUserProperty("seat_select_error", String.valueOf("1"));
                AlertDialog.Builder builder = new AlertDialog.Builder(SelectSeatActivity.this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Koltuk se\u00e7imi");
                builder.setMessage("Otob\u00fcs firmas\u0131n\u0131n kurallar\u0131 gere\u011fi ayn\u0131 anda farkl\u0131 cinsiyet i\u00e7in bilet al\u0131namaz.\n\u00c7\u00f6z\u00fcm: Yan yana oturacak yolcular i\u00e7in ayn\u0131 cinsiyet se\u00e7ebilirsiniz.");
                builder.setPositiveButton(R.string.tamam_text, null);
                // The negative button, labelled Bay, confirms the switch. The positive button only
                // closes the dialog.
                builder.setNegativeButton("Bay", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FlurryAgent.logEvent("Bayan cinsiyetinden bay cinsiyetine geçildi.");
                        selectMale();
                    }
                });
                if(started5)
                    builder.show();
            }
        }
    }

    /**
     * Opens InfoFragment for this journey with slide animations. infoOpened is reported later in
     * the go-to-payment event.
     */
    @OnClick(R.id.imageView_selectSeat_info)
    public void infoClicked() {
        infoOpened = true;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        InfoFragment dialogFragment = InfoFragment.newInstance(journey);
        ft.setCustomAnimations(R.anim.slide_in_delay, R.anim.steady, R.anim.steady, R.anim.slide_out);
        if(started5)
            dialogFragment.show(ft, "dialog");
    }

    /**
     * Shown from the route summary tap set up in setupHeader, with the full route details of the
     * journey.
     */
    private void showRouteInfo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SelectSeatActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.guzergah_bilgisi);
        builder.setMessage(ImageLoader.getRouteDetails(journey.getJourney()));
        builder.setPositiveButton(R.string.tamam_text, null);
        if(started5)
            builder.show();
    }

    /**
     * Switches the active gender to female and updates the two check icons. With exactly one seat
     * picked, that seat stays, and differentGender becomes true when the first seat was picked as
     * male, so a neighbouring female seat may follow. With zero or two or more seats, each picked
     * seat is restored and both selection lists are cleared before the totals refresh.
     */
    public void selectFemale() {
        if("bay".equals(firstGender) && selectedSeats.size() == 1) {
            differentGender = true;
            AppController.getInstance().getFirebaseAnalytics().logEvent("select_different_gender", new Bundle());
        }
        else
            differentGender = false;
        gender = "bayan";
        bayanCheckBox.setImageResource(R.drawable.check_dolu);
        bayCheckBox.setImageResource(R.drawable.check_bos);

        // The loops read the indices from selectedSeats, so the views and cell types must be
        // restored before the list is cleared. Clearing first would leave the old seats drawn as
        // selected and their cells still typed as Prepared.
        if(selectedSeats.size() != 1) {
            for(int i : selectedSeats) {
                otobusBackgroundRL.findViewWithTag(i).setBackgroundResource(R.drawable.koltuk_bos);
                otobusBackgroundRL.findViewWithTag(i + 1000).setVisibility(View.VISIBLE);
            }
            for(int i : selectedSeats) {
                cells.get(i).setType(cellTypeName(cellTypes.get(i)));
            }
            seatPairTags.clear();
            selectedSeats.clear();
            updateSelectionUi();
        }
    }

    /**
     * Mirror of selectFemale for male. differentGender becomes true only when the first seat was
     * picked as female and exactly one seat is picked.
     */
    public void selectMale() {
        if("bayan".equals(firstGender) && selectedSeats.size() == 1) {
            differentGender = true;
            AppController.getInstance().getFirebaseAnalytics().logEvent("select_different_gender", new Bundle());
        }
        else
            differentGender = false;
        gender = "bay";
        bayanCheckBox.setImageResource(R.drawable.check_bos);
        bayCheckBox.setImageResource(R.drawable.check_dolu);
        if(selectedSeats.size() != 1) {
            for (int i : selectedSeats) {
                otobusBackgroundRL.findViewWithTag(i).setBackgroundResource(R.drawable.koltuk_bos);
                otobusBackgroundRL.findViewWithTag(i + 1000).setVisibility(View.VISIBLE);
            }
            for(int i : selectedSeats) {
                cells.get(i).setType(cellTypeName(cellTypes.get(i)));
            }
            seatPairTags.clear();
            selectedSeats.clear();
            updateSelectionUi();
        }
    }

    /**
     * Same flow as the male handler with the genders swapped. The warning's Bayan button calls
     * selectFemale, which clears a selection of two or more seats.
     */
    @OnClick({ R.id.imageViewBayanCbx, R.id.imageViewBayanIcon, R.id.textViewBayan })
    public void clickListenerWoman2() {
        if(!"bayan".equals(gender)) {
            if(selectedSeats.isEmpty() || selectedSeats.size() == 1) {
                selectFemale();
            }

            else {
                AppController.getInstance().getFirebaseAnalytics().setUserProperty("seat_select_error", String.valueOf(1));
                logMultipleGenderPopup("Female");
                AlertDialog.Builder builder = new AlertDialog.Builder(SelectSeatActivity.this, R.style.AppCompatAlertDialogStyle);
                builder.setTitle("Koltuk se\u00e7imi");
                builder.setMessage("Otob\u00fcs firmas\u0131n\u0131n kurallar\u0131 gere\u011fi ayn\u0131 anda farkl\u0131 cinsiyet i\u00e7in bilet al\u0131namaz.\n\u00c7\u00f6z\u00fcm: Yan yana oturacak yolcular i\u00e7in ayn\u0131 cinsiyet se\u00e7ebilirsiniz.");
                builder.setPositiveButton(R.string.tamam_text, null);
                builder.setNegativeButton("Bayan", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FlurryAgent.logEvent("Bay cinsiyetinden bayan cinsiyetine geçildi.");
                        selectFemale();
                    }
                });
                if(started5)
                    builder.show();
            }
        }
    }

    /**
     * Checks the selection before payment, in this order. No seat shows a snackbar. A female
     * selection must pass the female single-seat limit (gender code 2) and the overall single-seat
     * limit; a male selection must pass the male limit (code 1) and the overall limit. The warning
     * names the gender limit when that one fails, otherwise the overall limit. Only a passing
     * selection opens PaymentActivity.
     */
    @OnClick(R.id.go_control)
    void nextForBuy() {
       if (selectedSeats.size() == 0) {
            showSnackbar(getResources().getString(R.string.koltuk_secmeyene_uyari));
        } else if("bayan".equals(gender) && (!withinGenderLimit(2, maxSingleFemales) || !withinAdjacencyLimit(maxSingle))) {
           FlurryAgent.logEvent("Tek başına bayan oturma kuralı");
           AlertDialog.Builder builder = new AlertDialog.Builder(SelectSeatActivity.this, R.style.AppCompatAlertDialogStyle);
           builder.setTitle(R.string.uyari_text);

           // withinGenderLimit is evaluated again here only to choose which message to show.
           if(!withinGenderLimit(2, maxSingleFemales))
               builder.setMessage("Otob\u00fcs firmas\u0131n\u0131n kurallar\u0131 gere\u011fi, yan\u0131 bo\u015f seyahat eden bayan say\u0131s\u0131 "
                       + maxSingleFemales + " say\u0131s\u0131n\u0131 ge\u00e7emez. L\u00fctfen bayan yan\u0131 bo\u015f olan bir koltuk se\u00e7in."
               );
           else if(!withinAdjacencyLimit(maxSingle))
               builder.setMessage("Otob\u00fcs firmas\u0131n\u0131n kurallar\u0131 gere\u011fi, yan\u0131 bo\u015f seyahat eden yolcu say\u0131s\u0131 "
                       + maxSingle + " say\u0131s\u0131n\u0131 ge\u00e7emez. L\u00fctfen yan\u0131 bo\u015f olan bir koltuk se\u00e7in."
               );

           builder.setPositiveButton(R.string.tamam_text, null);
           if(started5)
               builder.show();
       } else if("bay".equals(gender) && (!withinGenderLimit(1, maxSingleMales) || !withinAdjacencyLimit(maxSingle))) {
           FlurryAgent.logEvent("Tek başına bay oturma kuralı");
           AlertDialog.Builder builder = new AlertDialog.Builder(SelectSeatActivity.this, R.style.AppCompatAlertDialogStyle);
           builder.setTitle(R.string.uyari_text);

           if(!withinGenderLimit(1, maxSingleMales))
               builder.setMessage("Otob\u00fcs firmas\u0131n\u0131n kurallar\u0131 gere\u011fi, yan\u0131 bo\u015f seyahat eden erkek say\u0131s\u0131 "
                       + maxSingleMales + " say\u0131s\u0131n\u0131 ge\u00e7emez. L\u00fctfen erkek yan\u0131 bo\u015f olan bir koltuk se\u00e7in."
               );
           else if(!withinAdjacencyLimit(maxSingle))
               builder.setMessage("Otob\u00fcs firmas\u0131n\u0131n kurallar\u0131 gere\u011fi, yan\u0131 bo\u015f seyahat eden yolcu say\u0131s\u0131 "
                       + maxSingle + " say\u0131s\u0131n\u0131 ge\u00e7emez. L\u00fctfen yan\u0131 bo\u015f olan bir koltuk se\u00e7in."
               );

           builder.setPositiveButton(R.string.tamam_text, null);
           if(started5)
               builder.show();
       } else {
           // The payment screen receives the passenger list, the journey, the mixed-gender flag
           // and whether the flow began at a notification. From Lollipop on, the firm logo is
           // shared as a scene transition element under the transition_firm_logo name.
           logGoToPayment();
           Intent intent = new Intent(SelectSeatActivity.this, PaymentActivity.class);
           intent.putParcelableArrayListExtra("Passengers", buildPassengers());
           intent.putExtra("journey", journey);
           intent.putExtra("DifferentGender", differentGender);
           intent.putExtra("fromNotification", fromNotification);
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
               Pair<View, String> p1 = Pair.<View, String>create(firmLogo, getString(R.string.transition_firm_logo));
               ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, p1);
               startActivity(intent, options.toBundle());
           } else {
               startActivity(intent);
           }
        }
    }

    /**
     * The snackbar is anchored on the seat map's scroll view. Its text may use up to three lines
     * and is drawn in white.
     */
    private void showSnackbar(String message) {
        Snackbar snackbar = Snackbar.make(scrollView, message, Snackbar.LENGTH_LONG);
        ((TextView)(snackbar.getView().findViewById(R.id.snackbar_text))).setMaxLines(3);
        ((TextView)(snackbar.getView().findViewById(R.id.snackbar_text))).setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Builds one Passenger per picked seat, in selectedSeats order. After updateSelectionUi has
     * sorted the list, that is ascending cell index.
     */
    ArrayList<Passenger> buildPassengers() {
        ArrayList<Passenger> passengers = new ArrayList<>();
        for(int i = 0; i < selectedSeats.size(); i++) {
            passengers.add(toPassenger(cells.get(selectedSeats.get(i))));
        }
        return passengers;
    }

    /**
     * Builds a Passenger from the cell's current type, so the cell must still read PreparedM or
     * PreparedF, which give gender id 1 or 2. When differentGender is true, every passenger is
     * sent with gender id 1. The price is the adult price of the pricing entry named by the cell,
     * and those numbers start at 1: pricing 2 reads entry 1, while pricing 0 would read index -1
     * and throw.
     */
    private Passenger toPassenger(ResponseJourneyDetails.Cell cell) {
        int genderId = getGenderCode(cell.getType());
        int seatNumber = cell.getSeat();
        int genderIdInt = genderId;

        if (differentGender)
            genderIdInt = 1;

        int pricingIndex = cell.getPricing() - 1;
        ResponseJourneyDetails.Pricing pricing = journeyDetails.getData().getLayout().getPricings().get(pricingIndex);

        float baseAmount = pricing.getPrices().getAdult();

        Passenger passenger = new Passenger();
        passenger.setGenderId(genderIdInt);
        passenger.setSeatNumber(seatNumber);
        passenger.setBaseAmount(baseAmount);

        return passenger;
    }

    /**
     * Counts occupied or picked cells (gender codes 1, 2 and 3, so the user's own picks count)
     * whose partner seat in the same row is still selectable (type codes 1 to 3). The check passes
     * when the count is at most maxSize. Column 1 pairs with 2, 3 with 4, and 5 with 4. Column 2
     * pairs with 1 only with five columns, and column 4 pairs with 3 with four columns or with 5
     * with five. Example: maxSize 2 and three such lone passengers give 3 and fail.
     */
    boolean withinAdjacencyLimit(int maxSize){
        int size = 0;

        // 100 is the no-limit marker set by readPolicyLimits and resetLimits.
        if(maxSize == 100)
            return true;

        // Partners are found by matching row and column, not by list position, so this count does
        // not depend on the order of cells. A column outside 1 to 5 is only logged.
        for(int i = 0; i < cells.size(); i++) {
            ResponseJourneyDetails.Cell cell = cells.get(i);
            int genderId = getGenderCode(cell.getType());
            int col = cell.getCol();
            int row = cell.getRow();

            if(genderId == 2 || genderId == 1 || genderId == 3) {
                if (col == 1) {
                    for (ResponseJourneyDetails.Cell c : cells) {
                        if (c.getCol() == col + 1 && c.getRow() == row) {
                            if (typeCode(c.getType()) == 1 || typeCode(c.getType()) == 2 || typeCode(c.getType()) == 3)
                                size++;
                        }
                    }
                } else if (col == 2) {
                    if (maxCol == 5) {
                        for (ResponseJourneyDetails.Cell c : cells) {
                            if (c.getCol() == col - 1 && c.getRow() == row) {
                                if (typeCode(c.getType()) == 1 || typeCode(c.getType()) == 2 || typeCode(c.getType()) == 3)
                                    size++;
                            }
                        }
                    }
                } else if (col == 3) {
                    for (ResponseJourneyDetails.Cell c : cells) {
                        if (c.getCol() == col + 1 && c.getRow() == row) {
                            if (typeCode(c.getType()) == 1 || typeCode(c.getType()) == 2 || typeCode(c.getType()) == 3)
                                size++;
                        }
                    }
                } else if (col == 4) {
                    if (maxCol == 4) {
                        for (ResponseJourneyDetails.Cell c : cells) {
                            if (c.getCol() == col - 1 && c.getRow() == row) {
                                if (typeCode(c.getType()) == 1 || typeCode(c.getType()) == 2 || typeCode(c.getType()) == 3)
                                    size++;
                            }
                        }
                    } else if (maxCol == 5) {
                        for (ResponseJourneyDetails.Cell c : cells) {
                            if (c.getCol() == col + 1 && c.getRow() == row) {
                                if (typeCode(c.getType()) == 1 || typeCode(c.getType()) == 2 || typeCode(c.getType()) == 3)
                                    size++;
                            }
                        }
                    }
                } else if (col == 5) {
                    for (ResponseJourneyDetails.Cell c : cells) {
                        if (c.getCol() == col - 1 && c.getRow() == row) {
                            if (typeCode(c.getType()) == 1 || typeCode(c.getType()) == 2 || typeCode(c.getType()) == 3)
                                size++;
                        }
                    }
                } else {
                    Logger.log("controlRules", "Yanl\u0131\u015f bir column de\u011feri");
                }
            }
        }
        return size <= maxSize;
    }

    /**
     * Same counting as withinAdjacencyLimit, restricted to cells whose gender code equals gender:
     * 2 counts female passengers, including the user's PreparedF picks, and 1 counts male ones.
     * Example: maxSize 1, one TakenF beside an open seat, and the user's PreparedF beside another
     * open seat give 2, so the female warning appears.
     */
    boolean withinGenderLimit(int gender, int maxSize) {
        int size = 0;

        if(maxSize == 100)
            return true;

        for(int i = 0; i < cells.size(); i++) {
            ResponseJourneyDetails.Cell cell = cells.get(i);
            int genderId = getGenderCode(cell.getType());
            int col = cell.getCol();
            int row = cell.getRow();

            if(genderId == gender) {
                if (col == 1) {
                    for (ResponseJourneyDetails.Cell c : cells) {
                        if (c.getCol() == col + 1 && c.getRow() == row) {
                            if (typeCode(c.getType()) == 1 || typeCode(c.getType()) == 2 || typeCode(c.getType()) == 3)
                                size++;
                        }
                    }
                } else if (col == 2) {
                    if (maxCol == 5) {
                        for (ResponseJourneyDetails.Cell c : cells) {
                            if (c.getCol() == col - 1 && c.getRow() == row) {
                                if (typeCode(c.getType()) == 1 || typeCode(c.getType()) == 2 || typeCode(c.getType()) == 3)
                                    size++;
                            }
                        }
                    }
                } else if (col == 3) {
                    for (ResponseJourneyDetails.Cell c : cells) {
                        if (c.getCol() == col + 1 && c.getRow() == row) {
                            if (typeCode(c.getType()) == 1 || typeCode(c.getType()) == 2 || typeCode(c.getType()) == 3)
                                size++;
                        }
                    }
                } else if (col == 4) {
                    if (maxCol == 4) {
                        for (ResponseJourneyDetails.Cell c : cells) {
                            if (c.getCol() == col - 1 && c.getRow() == row) {
                                if (typeCode(c.getType()) == 1 || typeCode(c.getType()) == 2 || typeCode(c.getType()) == 3)
                                    size++;
                            }
                        }
                    } else if (maxCol == 5) {
                        for (ResponseJourneyDetails.Cell c : cells) {
                            if (c.getCol() == col + 1 && c.getRow() == row) {
                                if (typeCode(c.getType()) == 1 || typeCode(c.getType()) == 2 || typeCode(c.getType()) == 3)
                                    size++;
                            }
                        }
                    }
                } else if (col == 5) {
                    for (ResponseJourneyDetails.Cell c : cells) {
                        if (c.getCol() == col - 1 && c.getRow() == row) {
                            if (typeCode(c.getType()) == 1 || typeCode(c.getType()) == 2 || typeCode(c.getType()) == 3)
                                size++;
                        }
                    }
                } else {
                    Logger.log("yalnizOturanCinsiyetKontrol", "Yanl\u0131\u015f bir column de\u011feri");
                }
            }
        }
        return size <= maxSize;
    }

    /**
     * Starts the three-second minimum delay together with the layout request, which is retried up
     * to three more times on error. A Success response replaces cells and draws the map; any other
     * status opens showJourneyError. onComplete, which RxJava does not call after onError, marks
     * the data as loaded, logs the view events, stops the message timer, and opens the sold-out
     * dialog when no selectable seat was drawn.
     */
    private void loadJourneyDetails() {
        scheduleMinDelay();
        Observable journeyDetailsObservable = AppController.getInstance().getApiInterface().getJourneyDetails(buildJourneyDetailsJson(journey.getId()));
        Logger.log("REQUEST: ", "journey/getbusjourneydetails");
        disposables.add((Disposable) journeyDetailsObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retry(3L).subscribeWith(new DisposableObserver<ResponseJourneyDetails>() {
            @Override
            public void onNext(ResponseJourneyDetails response) {
                applyJourneyDetails(response);
            }

            private void applyJourneyDetails(ResponseJourneyDetails response) {
                if ("Success".equals(response.getStatus())) {
                    journeyDetails = response;
                    cells = response.getData().getLayout().getCells();
                    drawCells(cells);
                } else {
                    showJourneyError(response);
                }
            }

            // An error that remains after the retries shows a snackbar and the error text.
            // onComplete does not follow, so the loading layer stays up and the sold-out check
            // does not run.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showSnackbar(getResources().getString(R.string.sefer_detayi_alinamadi));
                showLoadError();
            }

            @Override
            public void onComplete() {
                if(cells == null)
                    showSnackbar(getResources().getString(R.string.sefer_detayi_alinamadi));
                // The content appears here only if the three-second delay has already run.
                // Otherwise the handler's runnable shows it when the delay ends.
                dataLoaded = true;
                showContentIfReady();
                logSeatScheme();
                logFacebookContentView();
                seatTimer.cancel();
                // totalSeats is raised only by drawSeat for selectable cells, so a layout with
                // every seat taken leads here and offers the alarm option.
                if(totalSeats == 0)
                    showSoldOutDialog(getResources().getString(R.string.dolu_sefer));
            }
        }));
    }

    // Keeps the loading animation on screen for at least three seconds.
    private void scheduleMinDelay() {
        // Each call posts a new runnable, so a retry from the error dialog starts another
        // three-second wait before the map can appear.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                minDelayPassed = true;
                showContentIfReady();
            }
        }, 3000);
    }

    /**
     * Hides all four GIFs and replaces the rotating message with an error text. The loading layer
     * itself stays, because dataLoaded is not set on this path.
     */
    private void showLoadError() {
        gif1.setVisibility(View.GONE);
        gif2.setVisibility(View.GONE);
        gif3.setVisibility(View.GONE);
        gif4.setVisibility(View.GONE);
        seatTimer.cancel();
        tvInfoGif.setText(getResources().getString(R.string.hata_olustu));
    }

    /**
     * Reports the content view to Facebook app events. The id is built as
     * partner-origin-destination-yyyyMMdd, the value is the adult price of pricing entry 0, and
     * the time is written as HH,mm. Example: a departure at 09:05 gives departure_time 09,05.
     */
    private void logFacebookContentView() {
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(this);
            String origin = session.getLocation(0).getName();
            String destination = session.getLocation(1).getName();
            String date = new SimpleDateFormat("yyyy-MM-dd", new Locale("tr")).format(journey.getJourney().getDeparture().getTime()).replace("-", "");

            Bundle params = new Bundle();
            params.putString("content_ids", journey.getPartnerName() + "-" + origin + "-" + destination + "-" + date);
            params.putString("content_type", "product");
            params.putString("content_name", journey.getPartnerName() + "-" + origin + "-" + destination);
            params.putString("category", origin + "-" + destination);
            params.putDouble("value", journeyDetails.getData().getLayout().getPricings().get(0).getPrices().getAdult());
            params.putString("currency", "TRY");
            params.putString("origin", origin);
            params.putString("destination", destination);
            params.putString("firm_name", journey.getPartnerName());
            params.putString("departure_date", date);
            params.putString("departure_time", new SimpleDateFormat("HH,mm", new Locale("tr")).format(journey.getJourney().getDeparture().getTime()));

            Logger.log("fbTrackEvents", "" + params);
            logger.logEvent("fb_mobile_content_view", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the server's user message, or a default Turkish text when there is none. A
     * LoginExpired status clears the stored login first. A retry button that reruns
     * loadJourneyDetails is added only when the message contains "tekrar" or "Tekrar". OK leaves
     * through onBackPressed, which also runs scheduleLocalPush.
     */
    private void showJourneyError(ResponseJourneyDetails response) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SelectSeatActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Sefer \u00c7ekilemedi");

        if(response.getStatus().equals("LoginExpired"))
            session.clearLogin();

        String message;

        if(response.getUserMessage() != null) {
            message = response.getUserMessage();
        } else {
            message = "Otob\u00fcs bilgileri y\u00fcklenirken bir hata olu\u015ftu. L\u00fctfen tekrar deneyiniz.";
        }

        builder.setMessage(message);

        if(message.contains("Tekrar") || message.contains("tekrar")) {
            builder.setNegativeButton(R.string.tekrar_dene_text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    loadJourneyDetails();
                }
            });
        }

        builder.setPositiveButton(R.string.tamam_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onBackPressed();
            }
        });

        if(started5)
            builder.show();
    }

    /**
     * Appends one code per cell. drawCells then sets the same codes by index, so indices 0 to n-1
     * of cellTypes match cells even when entries from an earlier load are still in the list.
     */
    private void fillCellTypes(List<ResponseJourneyDetails.Cell> types) {
        for(ResponseJourneyDetails.Cell cell : types) {
            cellTypes.add(typeCode(cell.getType()));
        }
    }

    /**
     * Adds a view for each cell in list order while tracking maxRow, maxCol and the last row of
     * floor 1. Floor 2 cells are placed to the right of floor 1, and row 1 of floor 2 also gets a
     * vertical divider line. The maxima grow during the loop, so floor-1 cells must come before
     * floor-2 cells for the divider and floor-2 positions to use the final maxRowFloor1.
     */
    private void drawCells(List<ResponseJourneyDetails.Cell> cellList) {
        fillCellTypes(cellList);

        for (int i = 0; i < cellList.size(); i++) {
            ResponseJourneyDetails.Cell cell = cellList.get(i);
            cellTypes.set(i, typeCode(cell.getType()));

            if(cell.getRow() > maxRow)
                maxRow = cell.getRow();
            if(cell.getCol() > maxCol)
                maxCol = cell.getCol();
            if(cell.getFloor() == 1)
                if(cell.getRow() > maxRowFloor1)
                    maxRowFloor1 = cell.getRow();

            int col = cell.getCol();
            int colorCode = typeCode(cell.getType());
            int genderCode = getGenderCode(cell.getType());
            int floor = cell.getFloor();
            int row = cell.getRow();
            int seat = cell.getSeat();

            if(floor == 2) {
                if (row == 1) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    int margin = 88;
                    // The divider sits 88 units from the left for each floor-1 row. With 10 rows
                    // on floor 1, its left margin is 880.
                    params.setMargins(margin * maxRowFloor1, 0, 0, 0);
                    ImageView imageCizgi = new ImageView(SelectSeatActivity.this);
                    imageCizgi.setLayoutParams(params);
                    imageCizgi.setBackgroundResource(R.drawable.cizgi_dikey);
                    ScreenUtils.scaleView(imageCizgi, SelectSeatActivity.this, 88, 500, margin * maxRowFloor1, 0, 720,1184);
                    otobusBackgroundRL.addView(imageCizgi);
                }
                drawSeat(i, row, col, colorCode, genderCode, seat, true);
            } else {
                drawSeat(i, row, col, colorCode, genderCode, seat, false);
            }
        }
    }

    /**
     * Inverse of typeCode for codes 0 to 12. Any other code, including -1 for an unknown type,
     * gives an empty string.
     */
    private String cellTypeName(int code) {
        String type = "";
        switch (code) {
            case 0:
                type = "None";
                break;
            case 1:
                type = "AvailableM";
                break;
            case 2:
                type = "AvailableF";
                break;
            case 3:
                type = "Available";
                break;
            case 4:
                type = "TakenM";
                break;
            case 5:
                type = "TakenF";
                break;
            case 6:
                type = "Taken";
                break;
            case 7:
                type = "Driver";
                break;
            case 8:
                type = "Door";
                break;
            case 9:
                type = "Table";
                break;
            case 10:
                type = "WC";
                break;
            case 11:
                type = "PreparedM";
                break;
            case 12:
                type = "PreparedF";
                break;
        }

        return type;
    }

    /**
     * Maps each layout type string to the integer used for drawing and for the selection rules.
     * Codes 1 to 3 are selectable: 1 only for bay, 2 only for bayan, 3 for both. Codes 4 to 6 are
     * taken, 7 to 10 are non-seat cells, and 11 and 12 are the user's own picks.
     */
    private int typeCode(String string) {
        int code = 0;

        switch (string) {
            case "None":
                code = 0;
                break;
            case "AvailableM":
                code = 1;
                break;
            case "AvailableF":
                code = 2;
                break;
            case "Available":
                code = 3;
                break;
            case "TakenM":
                code = 4;
                break;
            case "TakenF":
                code = 5;
                break;
            case "Taken":
                code = 6;
                break;
            case "Driver":
                code = 7;
                break;
            case "Door":
                code = 8;
                break;
            case "Table":
                code = 9;
                break;
            case "WC":
                code = 10;
                break;
            case "PreparedM":
                code = 11;
                break;
            case "PreparedF":
                code = 12;
                break;
            // Strings outside the list map to -1, which no drawing branch or selection rule treats
            // as selectable.
            default:
                code = -1;
                break;
        }

        return code;
    }

    /**
     * The request's data field holds only the journey id. If creating the base request fails, the
     * returned object lacks the base fields.
     */
    private JsonObject buildJourneyDetailsJson(int id) {
        JsonObject  request = new JsonObject();

        try {
            request = RequestFactory.getInstance().createBaseRequest();
            request.addProperty("data", id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.log("Json: ", request.toString());
        return request;
    }

    /**
     * Called from both the delay runnable and onComplete; whichever of the two comes second swaps
     * the loading layer for the seat map. Example: data that arrives at 1.2 s waits for the 3 s
     * runnable, while data that arrives at 5 s is shown by onComplete, because the runnable had
     * already set its flag.
     */
    private void showContentIfReady() {
        if(minDelayPassed)
            if(dataLoaded) {
                loadingGif.setVisibility(View.GONE);
                // Both flags are reset, so a later reload goes through the same two-part wait.
                dataLoaded = false;
                minDelayPassed = false;
                extraLayout.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Disposing the subscriptions stops pending response callbacks from touching views of a
     * destroyed activity. The timer is cancelled for the same reason.
     */
    @Override
    protected void onDestroy() {
        disposables.dispose();
        if(seatTimer != null)
            seatTimer.cancel();
        super.onDestroy();
    }

    /**
     * Places one cell at pixel margins on otobusBackgroundRL and attaches its click behaviour;
     * cells with seat number 0 get no view. The column sets the vertical position: top = (5 - c) *
     * 72 + 5. In a four-column layout, columns 3 and 4 take the positions of columns 4 and 5.
     * Example: column 1 gives 293, column 5 gives 5, and column 3 with maxCol 4 gives 77.
     */
    void drawSeat(final int cellId, int satirNumarasi, int column, int colorCode, int genderCode, int seatNumber, boolean isBusiness) {

        if (seatNumber != 0) {
            int top = (5 - ((maxCol == 4 && column > 2) ? column + 1 : column))* 72 + 5;
            int left, width = 72, height = 64;

            // The row sets the horizontal position in steps of 80. On the lower floor, row 2
            // starts at 15, so row 5 sits at 255. Floor 2 starts after all floor-1 rows plus 160,
            // so with maxRowFloor1 at 10, its row 1 sits at 880.
            if (isBusiness){
                left = 80 * maxRowFloor1 + 80 * (satirNumarasi - 2) + 160;
            } else {
                left = 15 + 80 * (satirNumarasi - 2);
            }

            ScreenUtils.scaleView(imageViewWheel, SelectSeatActivity.this,182,360, 0, 0, 720,1184);

            // The image and its number label share these layout params, so the label sits on top
            // of the seat image at the same margins.
            final RelativeLayout.LayoutParams square_params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            square_params.setMargins(left, top, 0, 0);
            ImageView imageSquare = new ImageView(SelectSeatActivity.this);
            imageSquare.setLayoutParams(square_params);
            imageSquare.setTag(cellId);
            TextView textView = new TextView(this);

            // Selectable cells are counted into totalSeats, and both the image and the label get
            // seatClickListener, so a tap on either reaches the same handler.
            if (colorCode == 1 || colorCode == 2 || colorCode== 3) { //secilebilir koltuk
                totalSeats++;
                imageSquare.setBackgroundResource(R.drawable.koltuk_bos);
                ScreenUtils.scaleView(imageSquare, SelectSeatActivity.this, width, height, left, top, 720, 1184);
                otobusBackgroundRL.addView(imageSquare);

                // the seat number label is tagged with the cell index plus 1000
                textView.setTag(cellId + 1000);
                textView.setText(" " + seatNumber);
                textView.setTextSize(18);
                textView.setTextColor(Color.WHITE);
                textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                textView.setLayoutParams(square_params);
                otobusBackgroundRL.addView(textView);
                imageSquare.setOnClickListener(seatClickListener);
                textView.setOnClickListener(seatClickListener);
            } else if (colorCode == 4 && genderCode == 1) { // erkek koltugu
                imageSquare.setBackgroundResource(R.drawable.dolu_erkek);
                ScreenUtils.scaleView(imageSquare, SelectSeatActivity.this, width, height, left, top, 720, 1184);
                otobusBackgroundRL.addView(imageSquare);

                imageSquare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FlurryAgent.logEvent("Seçilemeyecek koltuk seçme denemesi");
                        showSnackbar(getResources().getString(R.string.dolu_koltuk));
                    }
                });
            } else if (colorCode == 5 && genderCode == 2) { // kadin koltugu
                imageSquare.setBackgroundResource(R.drawable.dolu_kadin);
                ScreenUtils.scaleView(imageSquare, SelectSeatActivity.this, width, height, left, top, 720, 1184);
                otobusBackgroundRL.addView(imageSquare);

                imageSquare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FlurryAgent.logEvent("Seçilemeyecek koltuk seçme denemesi");
                        showSnackbar(getResources().getString(R.string.dolu_koltuk));
                    }
                });
            } else if (colorCode == 6 && genderCode == 3) { // dolu koltug
                imageSquare.setBackgroundResource(R.drawable.dolu_erkek);
                ScreenUtils.scaleView(imageSquare, SelectSeatActivity.this, width, height, left, top, 720, 1184);
                otobusBackgroundRL.addView(imageSquare);

                imageSquare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FlurryAgent.logEvent("Seçilemeyecek koltuk seçme denemesi");
                        showSnackbar(getResources().getString(R.string.dolu_koltuk));
                    }
                });
            } else {
                // Any other combination with a seat number, such as PreparedM or PreparedF
                // arriving from the layout, is drawn as an empty seat with a black number. It
                // still answers taps with the taken-seat snackbar.
                imageSquare.setBackgroundResource(R.drawable.koltuk_bos);
                ScreenUtils.scaleView(imageSquare, SelectSeatActivity.this, width, height, left, top, 720, 1184);
                otobusBackgroundRL.addView(imageSquare);

                textView.setTag(seatNumber + 1000);
                textView.setText(String.valueOf(seatNumber));
                textView.setTextSize(24);
                textView.setTextColor(Color.BLACK);
                textView.setLayoutParams(square_params);
                otobusBackgroundRL.addView(textView);

                imageSquare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FlurryAgent.logEvent("Seçilemeyecek koltuk seçme denemesi");
                        showSnackbar(getResources().getString(R.string.dolu_koltuk));
                    }
                });

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FlurryAgent.logEvent("Seçilemeyecek koltuk seçme denemesi");
                        showSnackbar(getResources().getString(R.string.dolu_koltuk));
                    }
                });
            }
        }
    }

    /**
     * Handles taps on selectable seat images and labels. Without a chosen gender, it opens the
     * gender dialog, which replays the tap after the choice. Otherwise a free seat of a matching
     * kind is picked if fewer than four are picked and canSelectSeat allows it. A seat the user
     * already picked is released, and any other tap shows the side-by-side warning.
     */
    private final View.OnClickListener seatClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            AppController.getInstance().getFirebaseAnalytics().setUserProperty("last_select_seat_date", String.valueOf(Calendar.getInstance().getTime()));
            // Labels carry the cell index plus 1000 and images carry the plain index, so
            // subtracting 1000 maps both to the same cell. Example: tags 1012 and 12 both give
            // cell 12. A layout with 1000 or more cells would make the two ranges overlap.
            int tagIndex = (int) v.getTag();
            if(tagIndex >= 1000)
                tagIndex -= 1000;
            final int cellIndex = tagIndex;
            if(gender.isEmpty()) {
                logSeatSelect(0, cellIndex);
                showGenderDialog(v);
            }
            else {
                logSeatSelect(1, cellIndex);
                int typeCode = typeCode(cells.get(cellIndex).getType());

                // AvailableM is open only to bay, AvailableF only to bayan, and Available to both.
                if ((typeCode == 1 && "bay".equals(gender)) || (typeCode == 2 && "bayan".equals(gender)) || typeCode == 3) {
                    if (selectedSeats.size() >= 4) {
                        FlurryAgent.logEvent("4'ten fazla koltuk seçme denemesi");
                        showSnackbar(getResources().getString(R.string.dortten_fazla_koltuk_uyarisi));
                    } else {
                        // Each refusal inside canSelectSeat already shows its own warning, so this
                        // branch only logs.
                        if(!canSelectSeat(cellIndex, gender))
                            Logger.log("onClick", "controlRules");
                        else {
                            if("bay".equals(gender)) {
                                // Selecting paints the image, hides the number label, records the
                                // index and retypes the cell. Later neighbour checks and
                                // toPassenger then read the cell as a picked seat of this gender.
                                otobusBackgroundRL.findViewWithTag(cellIndex).setBackgroundResource(R.drawable.secili_erkek);
                                otobusBackgroundRL.findViewWithTag(cellIndex + 1000).setVisibility(View.INVISIBLE);
                                selectedSeats.add(cellIndex);
                                cells.get(cellIndex).setType("PreparedM");
                                addSeatPairTag(cellIndex);
                                logAddToCart(new String[]{"M"});
                                logPurchase(cellIndex);
                                FlurryAgent.logEvent("Koltuk Secildi");
                            } else if ("bayan".equals(gender)) {
                                // A bayan pick in the last row of floor 1 (row equal to
                                // maxRowFloor1) is refused with the yalnizca_bay snackbar.
                                if (cells.get(cellIndex).getRow() != maxRowFloor1) {
                                    otobusBackgroundRL.findViewWithTag(cellIndex).setBackgroundResource(R.drawable.secili_kadin);
                                    otobusBackgroundRL.findViewWithTag(cellIndex + 1000).setVisibility(View.INVISIBLE);
                                    selectedSeats.add(cellIndex);
                                    cells.get(cellIndex).setType("PreparedF");
                                    addSeatPairTag(cellIndex);
                                    logAddToCart(new String[]{"F"});
                                    logPurchase(cellIndex);
                                    FlurryAgent.logEvent("Koltuk Secildi");
                                } else {
                                    showSnackbar(getResources().getString(R.string.yalnizca_bay));
                                }
                            } else showSnackbar(getResources().getString(R.string.cinsiyet_Secin));
                        }
                    }
                } else if (typeCode == 11 || typeCode == 12) { //her iki cinsiyette secilmis, simdi tekrar bosa cekilecek
                    // Releasing restores the empty image, the label and the cell's original type.
                    // unselectSeat then adjusts the pair tags and the mixed-gender state.
                    otobusBackgroundRL.findViewWithTag(cellIndex).setBackgroundResource(R.drawable.koltuk_bos);
                    otobusBackgroundRL.findViewWithTag(cellIndex + 1000).setVisibility(View.VISIBLE);
                    cells.get(cellIndex).setType(cellTypeName(cellTypes.get(cellIndex)));
                    for (int j = 0; j < selectedSeats.size(); j++)
                        if (selectedSeats.get(j).equals(v.getTag()))
                            selectedSeats.remove(j);
                    unselectSeat(cellIndex);
                } else {
                    showSnackbar(getResources().getString(R.string.yan_yana_uyari));
                }
                updateSelectionUi();
            }
        }
    };

    /**
     * Removes one pair tag for the released seat. Floor 1 removes a "cift" entry; floor 2 removes
     * "tek" for column 1 and "cift" for other columns. When the one remaining seat was part of a
     * mixed-gender pair, the mixed state ends and the active gender becomes that seat's gender.
     */
    void unselectSeat(int cellIndex) {
        if(cells.get(cellIndex).getFloor() == 1)
            seatPairTags.remove("cift");
        else {
            if (cells.get(cellIndex).getCol() == 1 && cells.get(cellIndex).getFloor() == 2)
                seatPairTags.remove("tek");
            else if(cells.get(cellIndex).getCol() != 1 && cells.get(cellIndex).getFloor() == 2)
                seatPairTags.remove("cift");
            else if(cells.get(cellIndex).getCol() == 1)
                seatPairTags.remove("tek");
            else
                seatPairTags.remove("cift");
        }
        cells.get(cellIndex).setType(cellTypeName(cellTypes.get(cellIndex)));
        if(selectedSeats.isEmpty())
            seatPairTags.clear();

        if(selectedSeats.size() == 1 && differentGender) {
            // If the released seat was the first one, firstGender flips so that it names the
            // gender of the seat that stays. Example: the first seat is male at index 10 and the
            // second female at 11. Releasing 10 makes firstGender bayan, which already matches
            // gender, so nothing switches. Releasing 11 keeps firstGender bay and switches back to
            // male.
            if(cellIndex == firstIndex) {
                if ("bayan".equals(firstGender))
                    firstGender = "bay";
                else if("bay".equals(firstGender))
                    firstGender = "bayan";
            }

            differentGender = false;

            // With exactly one seat left, selectMale and selectFemale keep that seat and only swap
            // the active gender and check icons.
            if("bay".equals(firstGender) && "bayan".equals(gender)) {
                selectMale();
                gender = "bay";
            }

            else if("bayan".equals(firstGender) && "bay".equals(gender)) {
                selectFemale();
                gender = "bayan";
            }
        }
    }

    /**
     * Adds "tek" for column 1 and "cift" for any other column, on either floor.
     */
    void addSeatPairTag(int cellIndex) {
        if(cells.get(cellIndex).getCol() == 1)
            seatPairTags.add("tek");
        else if(cells.get(cellIndex).getCol() == 1 && cells.get(cellIndex).getFloor() == 1)
            return;
        else if(cells.get(cellIndex).getCol() == 1 && cells.get(cellIndex).getFloor() == 2)
            seatPairTags.add("tek");
        else if(cells.get(cellIndex).getCol() != 1 && cells.get(cellIndex).getFloor() == 2)
            seatPairTags.add("cift");
        else
            seatPairTags.add("cift");
    }

    /**
     * Decides whether the tapped free seat may join the selection, and shows a warning when it may
     * not. A third seat is refused while the selection mixes genders, and the first pick records
     * firstGender, row, column and index. Otherwise the partner must be free, of the same gender,
     * or an Available or Taken cell; a same-gender partner also calls resetLimits. Partners are
     * found at index plus or minus 1, so partner seats must sit next to each other in the list.
     */
    boolean canSelectSeat(int cellIndex, String gender){
        if(differentGender && selectedSeats.size() == 2) {
            showWarningDialog(getString(R.string.farkli_cinsiyette_ucuncu_koltuk_uyarisi));
            return false;
        }

        int currentCol = cells.get(cellIndex).getCol();
        int currentRow = cells.get(cellIndex).getRow();

        if(selectedSeats.isEmpty()) {
            firstGender = gender;
            firstCol = currentCol;
            firstRow = currentRow;
            firstIndex = cellIndex;
        }

        try {
            // By the time a second seat is checked, selectMale or selectFemale has set
            // differentGender, so this branch runs only when the tapped seat's gender differs from
            // the first one. Column 1 must be in the first seat's row, one column away, with its
            // right-hand list neighbour picked. Columns 2 and 5 need their left-hand neighbour
            // picked. Column 3 in five-column layouts allows only bay.
            if (selectedSeats.size() == 1 && differentGender && !firstGender.equals(gender)) {
                if (currentCol == 1) {
                    if (currentRow == firstRow && Math.abs(currentCol - firstCol) == 1) {
                        if ("PreparedM".equals(cells.get(cellIndex + 1).getType())
                                || "PreparedF".equals(cells.get(cellIndex + 1).getType())) {
                            Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                            return true;
                        }
                        Logger.log("controlRules", "Ba\u015far\u0131s\u0131z1");
                        showWarningDialog(getString(R.string.yanyana_olmayan_farkli_cinsiyet));
                        return false;
                    }
                    showWarningDialog(getString(R.string.yanyana_olmayan_farkli_cinsiyet));
                    return false;
                } else if (currentCol == 2 || currentCol == 5) {
                    if ("PreparedM".equals(cells.get(cellIndex - 1).getType())
                            || "PreparedF".equals(cells.get(cellIndex - 1).getType())) {
                        Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                        return true;
                    }
                    Logger.log("controlRules", "Ba\u015far\u0131s\u0131z2");
                    showWarningDialog(getString(R.string.yanyana_olmayan_farkli_cinsiyet));
                    return false;
                } else if (currentCol == 3) {
                    if (maxCol == 5) {
                        if("bay".equals(gender))
                            return true;
                        showWarningDialog(getString(R.string.yanyana_olmayan_farkli_cinsiyet));
                        return false;
                    } else if (maxCol == 4) {
                        if ("PreparedM".equals(cells.get(cellIndex + 1).getType())
                                || "PreparedF".equals(cells.get(cellIndex + 1).getType())) {
                            Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                            return true;
                        }
                        Logger.log("controlRules", "Ba\u015far\u0131s\u0131z3");
                        showWarningDialog(getString(R.string.yanyana_olmayan_farkli_cinsiyet));
                        return false;
                    }
                } else if (currentCol == 4) {
                    if (maxCol == 5) {
                        if ("PreparedM".equals(cells.get(cellIndex + 1).getType())
                                || "PreparedF".equals(cells.get(cellIndex + 1).getType())) {
                            Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                            return true;
                        }
                        Logger.log("controlRules", "Ba\u015far\u0131s\u0131z3");
                        showWarningDialog(getString(R.string.yanyana_olmayan_farkli_cinsiyet));
                        return false;
                    } else if (maxCol == 4) {
                        if ("PreparedM".equals(cells.get(cellIndex - 1).getType())
                                || "PreparedF".equals(cells.get(cellIndex - 1).getType())) {
                            Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                            return true;
                        }
                        Logger.log("controlRules", "Ba\u015far\u0131s\u0131z3");
                        showWarningDialog(getString(R.string.yanyana_olmayan_farkli_cinsiyet));
                        return false;
                    }
                } else {
                    showWarningDialog(getString(R.string.bilinmeyen_hata_uyari));
                    return false;
                }
            }

            // Rules for same-gender seats and for the first seat. Example for column 1: if the
            // next cell in the same row is TakenM, a bay pick passes and resetLimits lifts the
            // limits. If it is TakenF (type code 5), no branch matches and the side-by-side
            // snackbar appears. If the next cell is in another row, column 1 has no partner and
            // passes.
            if (currentCol == 1) {
                int nextCol = cells.get(cellIndex + 1).getCol();
                int nextRow = cells.get(cellIndex + 1).getRow();
                if (currentRow == nextRow && Math.abs(currentCol - nextCol) == 1) {
                    if (getGenderCode(cells.get(cellIndex + 1).getType()) == 1 && "bay".equals(gender)) {
                        if(getGenderCode(cells.get(cellIndex + 1).getType()) == 1)
                            resetLimits();
                        Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                        return true;
                    } else if (getGenderCode(cells.get(cellIndex + 1).getType()) == 2 && "bayan".equals(gender)) {
                        if(getGenderCode(cells.get(cellIndex + 1).getType()) == 2)
                            resetLimits();
                        Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                        return true;
                    } else if (typeCode(cells.get(cellIndex + 1).getType()) == 3 || typeCode(cells.get(cellIndex + 1).getType()) == 6 || typeCode(cells.get(cellIndex + 1).getType()) == 0) {
                        Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                        return true;
                    } else {
                        Logger.log("controlRules", "Ba\u015far\u0131s\u0131z4");
                        showSnackbar(getResources().getString(R.string.yan_yana_uyari));
                        return false;
                    }
                } else {
                    return true;
                }
            } else if (currentCol == 2 || currentCol == 5) {
                if ((getGenderCode(cells.get(cellIndex - 1).getType()) == 0 || getGenderCode(cells.get(cellIndex - 1).getType()) == 1) && "bay".equals(gender)) {
                    if(getGenderCode(cells.get(cellIndex - 1).getType()) == 1)
                        resetLimits();
                    Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                    return true;
                } else if ((getGenderCode(cells.get(cellIndex - 1).getType()) == 0 || getGenderCode(cells.get(cellIndex - 1).getType()) == 2) && "bayan".equals(gender)) {
                    if(getGenderCode(cells.get(cellIndex - 1).getType()) == 2)
                        resetLimits();
                    return true;
                } else if (typeCode(cells.get(cellIndex - 1).getType()) == 3 || typeCode(cells.get(cellIndex - 1).getType()) == 6) {
                    Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                    return true;
                } else {
                    showSnackbar(getResources().getString(R.string.yan_yana_uyari));
                    Logger.log("controlRules", "Ba\u015far\u0131s\u0131z5");
                    return false;
                }
            } else if (currentCol == 3) {
                // In five-column layouts, column 3 has no partner check. Only bay may take it, and
                // bayan gets the yalnizca_bay snackbar.
                if(maxCol == 5) {
                    if("bayan".equals(gender))
                        showSnackbar(getResources().getString(R.string.yalnizca_bay));
                    return "bay".equals(gender);
                }
                else if (maxCol == 4) {
                    if ((getGenderCode(cells.get(cellIndex + 1).getType()) == 0 || getGenderCode(cells.get(cellIndex + 1).getType()) == 1) && "bay".equals(gender)) {
                        if(getGenderCode(cells.get(cellIndex + 1).getType()) == 1)
                            resetLimits();
                        Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                        return true;
                    } else if ((getGenderCode(cells.get(cellIndex + 1).getType()) == 0 || getGenderCode(cells.get(cellIndex + 1).getType()) == 2) && "bayan".equals(gender)) {
                        if(getGenderCode(cells.get(cellIndex + 1).getType()) == 2)
                            resetLimits();
                        Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                        return true;
                    } else if (typeCode(cells.get(cellIndex + 1).getType()) == 3 || typeCode(cells.get(cellIndex + 1).getType()) == 6) {
                        Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                        return true;
                    } else {
                        showSnackbar(getResources().getString(R.string.yan_yana_uyari));
                        Logger.log("controlRules", "Ba\u015far\u0131s\u0131z6");
                        return false;
                    }
                }
            } else if (currentCol == 4) {
                if(maxCol == 5) {
                    if ((getGenderCode(cells.get(cellIndex + 1).getType()) == 0 || getGenderCode(cells.get(cellIndex + 1).getType()) == 1) && "bay".equals(gender)) {
                        if(getGenderCode(cells.get(cellIndex + 1).getType()) == 1)
                            resetLimits();
                        Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                        return true;
                    } else if ((getGenderCode(cells.get(cellIndex + 1).getType()) == 0 || getGenderCode(cells.get(cellIndex + 1).getType()) == 2) && "bayan".equals(gender)) {
                        if(getGenderCode(cells.get(cellIndex + 1).getType()) == 2)
                            resetLimits();
                        Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                        return true;
                    } else if (typeCode(cells.get(cellIndex + 1).getType()) == 3 || typeCode(cells.get(cellIndex + 1).getType()) == 6) {
                        Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                        return true;
                    } else {
                        showSnackbar(getResources().getString(R.string.yan_yana_uyari));
                        Logger.log("controlRules", "Ba\u015far\u0131s\u0131z6");
                        return false;
                    }
                }
                else if (maxCol == 4) {
                    if ((getGenderCode(cells.get(cellIndex - 1).getType()) == 0 || getGenderCode(cells.get(cellIndex - 1).getType()) == 1) && "bay".equals(gender)) {
                        if(getGenderCode(cells.get(cellIndex - 1).getType()) == 1)
                            resetLimits();
                        Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                        return true;
                    } else if ((getGenderCode(cells.get(cellIndex - 1).getType()) == 0 || getGenderCode(cells.get(cellIndex - 1).getType()) == 2) && "bayan".equals(gender)) {
                        if(getGenderCode(cells.get(cellIndex - 1).getType()) == 2)
                            resetLimits();
                        return true;
                    } else if (typeCode(cells.get(cellIndex - 1).getType()) == 3 || typeCode(cells.get(cellIndex - 1).getType()) == 6) {
                        Logger.log("controlRules", "Ba\u015far\u0131l\u0131");
                        return true;
                    } else {
                        showSnackbar(getResources().getString(R.string.yan_yana_uyari));
                        Logger.log("controlRules", "Ba\u015far\u0131s\u0131z5");
                        return false;
                    }
                }
            } else {
                showSnackbar(getResources().getString(R.string.bilinmeyen_hata_uyari));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when an exception was caught, for example an index past either end of cells for
        // a seat at the edge of the list. Also reached when a column 3 or 4 cell sits in a layout
        // whose maxCol is neither 4 nor 5. In both cases the seat is allowed.
        return true;
    }

    /**
     * Both answers first set the gender and then call seatClickListener again with the same view,
     * so the original tap continues as a normal selection. genderDialogShown only records that the
     * dialog appeared.
     */
    public void showGenderDialog(final View v) {
        genderDialogShown = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(SelectSeatActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Koltuk se\u00e7imi");
        builder.setMessage("L\u00fctfen bay/bayan se\u00e7imi yap\u0131n\u0131z.");
        builder.setPositiveButton("Bay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectMale();
                seatClickListener.onClick(v);
            }
        });

        builder.setNegativeButton("Bayan", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                selectFemale();
                seatClickListener.onClick(v);
            }
        });
        if(started5)
            builder.show();
    }

    /**
     * Sorts the picked indices, lists their seat numbers joined by dashes, and adds the adult
     * price of pricing entry 0 once per picked seat. A zero total clears the price text and
     * returns. That lets onCreate call this method before journeyDetails exists, because the loop
     * body never runs on an empty list.
     */
    private void updateSelectionUi() {
        Collections.sort(selectedSeats);
        float price = 0;
        String text = "";
        for (int i : selectedSeats) {
            text += cells.get(i).getSeat() + " ";
            price = price + journeyDetails.getData().getLayout().getPricings().get(0).getPrices().getAdult();
        }

        tvSeatNumbers.setText(text.trim().replace(" ", "-"));

        if (price == 0) {
            tvTotalPrice.setText("");
            return;
        }

        // A total whose float string ends in .0 is shown without decimals; any other total is
        // shown with two decimals in Turkish format. Example: two seats at 45.5 give 91.0, shown
        // as 91; two at 45.25 give 90.5, shown as 90,50. An unknown or missing currency uses the
        // TL string.
        if (journey != null && journey.getJourney() != null && journey.getJourney().getCurrency() != null) {
            switch (journey.getJourney().getCurrency()) {
                case "TRY":
                    if (String.valueOf(price).endsWith(".0"))
                        tvTotalPrice.setText(getResources().getString(R.string.miktar_tl, String.valueOf(price).replace(".0", "")));
                    else
                        tvTotalPrice.setText(getResources().getString(R.string.miktar_tl, String.format(new Locale("tr"), "%.02f", price)));
                    break;
                case "EUR":
                    if (String.valueOf(price).endsWith(".0"))
                        tvTotalPrice.setText(getResources().getString(R.string.miktar_euro, String.valueOf(price).replace(".0", "")));
                    else
                        tvTotalPrice.setText(getResources().getString(R.string.miktar_euro, String.format(new Locale("tr"), "%.02f", price)));
                    break;
                case "USD":
                    if (String.valueOf(price).endsWith(".0"))
                        tvTotalPrice.setText(getResources().getString(R.string.miktar_usd, String.valueOf(price).replace(".0", "")));
                    else
                        tvTotalPrice.setText(getResources().getString(R.string.miktar_usd, String.format(new Locale("tr"), "%.02f", price)));
                    break;
                default:
                    if (String.valueOf(price).endsWith(".0"))
                        tvTotalPrice.setText(getResources().getString(R.string.miktar_tl, String.valueOf(price).replace(".0", "")));
                    else
                        tvTotalPrice.setText(getResources().getString(R.string.miktar_tl, String.format(new Locale("tr"), "%.02f", price)));
                    break;
            }
        } else if (String.valueOf(price).endsWith(".0"))
            tvTotalPrice.setText(getResources().getString(R.string.miktar_tl, String.valueOf(price).replace(".0", "")));
        else
            tvTotalPrice.setText(getResources().getString(R.string.miktar_tl, String.format(new Locale("tr"), "%.02f", price)));
    }

    /**
     * Unlike the other dialogs built here, this one is shown without checking started5.
     */
    private void showWarningDialog(String message) {
        new AlertDialog.Builder(SelectSeatActivity.this, R.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.uyari_text)
                .setMessage(message)
                .setPositiveButton(R.string.tamam_text, null)
                .show();
    }

    /**
     * Offered when no selectable seat was drawn. OK leaves through onBackPressed, and the alarm
     * button opens the alarm sheet for this journey.
     */
    private void showSoldOutDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SelectSeatActivity.this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.uyari_text)
                .setMessage(message)
                .setNegativeButton(R.string.tamam_text, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        onBackPressed();
                    }
                });
        builder.setPositiveButton(R.string.alarm_kur, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAlarm();
            }
        });
        if(started5)
            builder.show();
    }

    /**
     * The fragment is shown after a 100 ms delay on a new main-thread Handler, and only if
     * started5 is true when that delay ends.
     */
    private void openAlarm() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                DialogFragment dialogFragment = AlarmFragment.newInstance(journey.getId());
                ft.setCustomAnimations(R.anim.slide_in_delay, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out);
                if(started5)
                    dialogFragment.show(ft, "Alarm");
            }
        }, 100);
    }

    /**
     * Sends an add-to-cart event with the adult price of pricing entry 0 in TRY and the seat
     * number as the item id.
     */
    private void logPurchase(int cellIndex) {
        try {
            Answers.getInstance().logAddToCart(new AddToCartEvent().putItemPrice(BigDecimal.valueOf(journeyDetails.getData().getLayout().getPricings().get(0).getPrices().getAdult())).putCurrency(Currency.getInstance("TRY")).putItemName("Acme Otobus Bileti").putItemType("Bilet").putItemId(String.valueOf(cells.get(cellIndex).getSeat())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called right after a seat is added, so the value is the adult price of pricing entry 0 times
     * the number of picked seats, including the new one. The gender list repeats the given letter
     * once per picked seat. Example: a third male pick at 50 sends value 150 and [M, M, M]. The
     * currency here comes from the journey.
     */
    private void logAddToCart(String[] fem1male0) {
        try {
            float value = 0;
            ArrayList<String> gender = new ArrayList<>();
            for (int i : selectedSeats) {
                value = value + journeyDetails.getData().getLayout().getPricings().get(0).getPrices().getAdult();
                gender.add(fem1male0[0]);
            }

            AppEventsLogger logger = AppEventsLogger.newLogger(this);
            String origin = session.getLocation(0).getName();
            String destination = session.getLocation(1).getName();
            String date = new SimpleDateFormat("yyyy-MM-dd", new Locale("tr")).format(journey.getJourney().getDeparture().getTime()).replace("-", "");

            Bundle params = new Bundle();
            params.putString("content_ids", journey.getPartnerName() + "-" + origin + "-" + destination + "-" + date);
            params.putString("content_type", "product");
            params.putString("content_name", journey.getPartnerName() + "-" + origin + "-" + destination);
            params.putString("category", origin + "-" + destination);
            params.putDouble("value", value);
            params.putString("currency", journey.getJourney().getCurrency());
            params.putString("origin", origin);
            params.putString("destination", destination);
            params.putString("firm_name", journey.getPartnerName());
            params.putString("departure_date", date);
            params.putString("departure_time", new SimpleDateFormat("HH,mm", new Locale("tr")).format(journey.getJourney().getDeparture().getTime()));
            params.putString("gender", gender.toString());
            params.putInt("num_items", seatPairTags.size());

            Logger.log("fbTrackEvents", "" + params);
            logger.logEvent("fb_mobile_add_to_cart", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Schedules a reminder notification when the user leaves. This happens only when the session
     * value randomPushNotificaiton is 1, PaymentActivity.purchaseClicked is false, and the screen
     * did not come from a notification. The last LocalPush parameter entry supplies a non-zero
     * switch, the text and the delay in minutes, default 25. A parse error stops reading, so
     * fields already read keep their new values; a bad duration keeps 25. Example: duration 40
     * schedules the reminder 40 minutes from now.
     */
    private void scheduleLocalPush() {
        if(session.getInt("randomPushNotificaiton") == 1 && !PaymentActivity.purchaseClicked && !fromNotification) {
            String message = getString(R.string.push_default_message);
            int delay = 25;
            int remainingTime = 0;

            try {
                if (session.getParameters() != null && session.getParameters().getData() != null)
                    for (ResponseParameters.Data item : session.getParameters().getData())
                        if ("LocalPush".equals(item.getName())) {
                            remainingTime = Integer.parseInt(item.getParameters().getShowLocalPush());
                            message = item.getParameters().getLocalPushText();
                            delay = Integer.parseInt(item.getParameters().getLocalPushDuration());
                        }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (remainingTime != 0) {
                Calendar now = Calendar.getInstance();
                now.add(Calendar.MINUTE, delay);
                RequestFactory.scheduleNotification(SelectSeatActivity.this, now, message, false);
            }
        }
    }

    /**
     * The reminder check runs on every back press, including the OK buttons of the error and
     * sold-out dialogs, which leave through this method.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        scheduleLocalPush();
    }
}
