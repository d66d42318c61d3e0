/*
 * Implements a one-argument Kotlin function whose behavior is chosen by an index fixed at
 * construction, with every branch acting on the same MainActivity and mostly on its session. The
 * branches react to an attribution-change flag, start an attribution read for campaign deep links,
 * or build day and month holiday lookups from special-day records. Others apply a hotel deep link
 * to the session and navigation, or open the market page. Each branch returns Unit, and any thrown
 * exception, checked ones included, leaves invoke unwrapped through sneakyThrow.
 */
package app.home;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.currency2.DateUtils2;
import app.currency2.DayExtractor;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.hotel.HotelDeepLinkConvertModel;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;
import com.cytavex.androidside.domain.model.GetSpecialDaysResponseModel;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import app.tasks.ChatDialogTask;
import kotlin.text.StringsKt;
import text.StringUtils2;

public final class MainSessionHandler extends Lambda implements Function1 {
    /**
     * Values 0 to 3 select a branch; any other value runs the default branch.
     */
    public final int index;
    public final MainActivity activity;

    public MainSessionHandler(MainActivity activity, int index) {
        // The argument to Lambda is the arity, 1, matching Function1.
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int selfId = this.index;
            MainActivity mainActivity = this.activity;
            switch (selfId) {
                case 0: {
                    // Only an exact TRUE reloads; null or FALSE does nothing. Writing FALSE back
                    // afterwards resets the flag so a later TRUE triggers another reload.
                    if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                        mainActivity.viewModel.loadCampaignDeepLinkParams();
                        mainActivity.session.isAdjustAttributionChanged.accept(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    List deeplinkParams = (List) obj;
                    // The list is handed to AttributionDeepLinkListener, which acts on it once the
                    // attribution is read.
                    Adjust.getAttribution(new AttributionDeepLinkListener(deeplinkParams, mainActivity));
                    return Unit.INSTANCE;
                }
                case 2: {
                    List holidays = (List) obj;
                    CytavexSession holidaySession = mainActivity.session;
                    Intrinsics.checkNotNull(holidays);
                    // If the start of a record's date cannot be parsed with this pattern, parse
                    // throws ParseException. This loop does not catch it, so the branch aborts
                    // before either session field is set.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    HashMap<String, String> map = new HashMap<>();
                    for (GetSpecialDaysResponseModel getSpecialDaysResponseModel : (List<GetSpecialDaysResponseModel>) holidays) {
                        String date = getSpecialDaysResponseModel.getDate();
                        if (date != null) {
                            Date startDate = dateFormat.parse(date);
                            if (startDate != null) {
                                String formattedDay = dayFormat.format(startDate);
                                Intrinsics.checkNotNull(formattedDay);
                                // The key is the day part and the value the original timestamp, so
                                // a record of form yyyy-MM-ddT10:00:00 is stored under yyyy-MM-dd.
                                // A later record on the same day replaces an earlier one.
                                map.put(formattedDay, date);
                            }
                        }
                    }
                    // The field gets a fresh map only after the loop has finished building it.
                    holidaySession.connectedDays = map;
                    CytavexSession holidaySessionValues = mainActivity.session;
                    DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    HashMap holidayMap = new HashMap();
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // Group the special days by month ("yyyy-MM")
                    for (Object holiday : holidays) {
                        String holidayDate = ((GetSpecialDaysResponseModel) holiday).getDate();
                        String month;
                        if (holidayDate != null) {
                            // The first seven characters form the month key yyyy-MM. A non-null
                            // date shorter than seven characters throws here, outside the inner
                            // try.
                            month = holidayDate.substring(0, 7);
                            Intrinsics.checkNotNullExpressionValue(month, "substring(...)");
                        } else {
                            // Records with a null date share a null key, and that group is skipped
                            // below.
                            month = null;
                        }
                        Object monthGroup = linkedHashMap.get(month);
                        if (monthGroup == null) {
                            monthGroup = new ArrayList();
                            linkedHashMap.put(month, monthGroup);
                        }
                        ((List) monthGroup).add(holiday);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        String monthKey = (String) entry.getKey();
                        if (monthKey != null && !((Collection) entry.getValue()).isEmpty()) {
                            // The first record's date fixes the month name for the whole group. If
                            // it fails to parse, the catch below drops only that month.
                            String firstDate = ((GetSpecialDaysResponseModel) CollectionsKt.first((List) entry.getValue())).getDate();
                            if (firstDate != null) {
                                try {
                                    Date parseDate = dateFormatter.parse(firstDate);
                                    ArrayList holidayList = new ArrayList();
                                    Iterable iterable = (Iterable) entry.getValue();
                                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                                    // Group the month's days by holiday name
                                    for (Object next : iterable) {
                                        String name = ((GetSpecialDaysResponseModel) next).getName();
                                        Object nameGroup = linkedHashMap2.get(name);
                                        if (nameGroup == null) {
                                            nameGroup = new ArrayList();
                                            linkedHashMap2.put(name, nameGroup);
                                        }
                                        ((List) nameGroup).add(next);
                                    }
                                    for (Map.Entry nameEntry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                                        // Each name group becomes one string: its records are
                                        // mapped through DayExtractor and joined with commas, with
                                        // no prefix or suffix, and -1 means no length limit.
                                        String dateString = CollectionsKt.joinToString((Iterable) nameEntry.getValue(), ",", "", "", -1, "...", DayExtractor.INSTANCE);
                                        if (!StringUtils2.isBlank(dateString)) {
                                            Intrinsics.checkNotNull(parseDate);
                                            // Each line reads joined days, month name, then
                                            // holiday name. For example, two records named X in
                                            // one month give "a,b <month> X", where a and b are
                                            // what DayExtractor yields.
                                            holidayList.add(dateString + " " + DateUtils2.getMonthName(parseDate) + " " + nameEntry.getKey());
                                        }
                                    }
                                    // Months that produced no lines are left out, so every value
                                    // in holidayMap is a non-empty list.
                                    if (!holidayList.isEmpty()) {
                                        holidayMap.put(monthKey, holidayList);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    holidaySessionValues.holidaysMap = holidayMap;
                    return Unit.INSTANCE;
                }
                case 3: {
                    HotelDeepLinkConvertModel model = (HotelDeepLinkConvertModel) obj;
                    Intrinsics.checkNotNullParameter(model, "model");
                    String hotelName;
                    SearchTerm searchTerm = model.searchTerm;
                    // Prefers the search term's hotel name, then the SEO name; if both are empty,
                    // the text "istanbul" is used.
                    String text = searchTerm != null && !TextUtils.isEmpty(searchTerm.hotelName) ? searchTerm.hotelName : model.seoName;
                    if (TextUtils.isEmpty(text)) {
                        hotelName = "istanbul";
                    } else {
                        hotelName = text;
                    }
                    Intrinsics.checkNotNull(hotelName);
                    String checkInDate = model.checkInDate;
                    String checkOutDate = model.checkOutDate;
                    Number adult = model.adult;
                    // Adult and child counts must be non-null, or the null check throws before any
                    // navigation or session change below.
                    Intrinsics.checkNotNullExpressionValue(adult, "adult");
                    int parseInt = adult.intValue();
                    Number childCount = model.childCount;
                    Intrinsics.checkNotNullExpressionValue(childCount, "childCount");
                    int parseInt2 = childCount.intValue();
                    mainActivity.resetNavigation();
                    // Hyphens become spaces, so a slug like grand-hotel is stored as grand hotel.
                    mainActivity.session.deeplinkHotelSearchTerm = StringsKt.replace(hotelName, "-", " ", false);
                    Intrinsics.checkNotNull(checkInDate);
                    // Check-in and check-out must be non-null timestamps. Each is reformatted to
                    // yyyyMMdd and then parsed back into a Calendar for the session.
                    String factoryIntentKeys = DateUtils2.reformatDateString(checkInDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyyMMdd");
                    Intrinsics.checkNotNull(checkOutDate);
                    String factoryLaunch = DateUtils2.reformatDateString(checkOutDate, "yyyy-MM-dd'T'HH:mm:ss", "yyyyMMdd");
                    Calendar calendar = DateUtils2.toCalendar(DateUtils2.parseDateSafe(factoryIntentKeys, "yyyyMMdd"));
                    Calendar calendar2 = DateUtils2.toCalendar(DateUtils2.parseDateSafe(factoryLaunch, "yyyyMMdd"));
                    CytavexSession cytavexSession2 = mainActivity.session;
                    cytavexSession2.selectedHotelJoinDate = calendar;
                    cytavexSession2.selectedHotelExitDate = calendar2;
                    // Room occupancy is rebuilt from the adult and child counts read above.
                    cytavexSession2.createPassengerRoomModelList(new PassengerTypeCriteriaModel(parseInt, parseInt2, 0, 0, 0, 3));
                    mainActivity.session.funnelLinkForHotel = true;
                    Intent intent = new Intent("hotel_deeplink_action");
                    mainActivity.resetNavigation();
                    // A Handler created without arguments posts to the calling thread's Looper.
                    // ChatDialogTask receives the hotel intent one second later, after navigation
                    // has been reset.
                    new Handler().postDelayed(new ChatDialogTask(mainActivity, 2, intent), 1000L);
                    return Unit.INSTANCE;
                }
                default: {
                    // Any index outside 0 to 3 opens the market page and ignores its argument.
                    mainActivity.openMarketPage();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached; the original exception
            // propagates as it was.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as date parsing errors) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
