/*
 * Keeps one reservation LiveData and forwards analytics calls to an injected logger, and its two
 * tracking methods turn a reservation detail response into analytics events.
 * trackReservationSuccess logs a screen and then one ordered map event under the car rental
 * success event name. trackPurchase logs two bundle events, purchase_car and then purchase. Both
 * methods parse the pickup and return dates with the same pattern and count days from today's
 * midnight to the pickup. The LiveData is exposed read-only through getReservationLiveData, its
 * mutable form is reachable only through the static accessor, and nothing in this class sets a
 * value on it.
 */
package app.ui.collect;

import androidx.lifecycle.ViewModel;

import app.carui.RentCarPaymentViewModel;

import kotlin.collections.CollectionsKt;
import analytics.AnalyticsEvent;

import app.currency2.CurrencyFormatter;
import app.currency2.DateUtils2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cytavex.androidside.car.data.model.AdditionalServiceFee;
import com.cytavex.androidside.car.data.model.Order;
import com.cytavex.androidside.car.data.model.RentCarReservationDetailResponseModel;
import com.cytavex.androidside.car.data.model.ReservationCoupon;
import com.cytavex.androidside.car.data.model.ReservationVehicle;
import com.cytavex.androidside.car.data.model.ReservationVendor;
import com.cytavex.androidside.car.data.model.VehicleFeature;
import com.cytavex.androidside.data.common.CytavexSession;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import text.StringUtils2;
import analytics2.AnalyticsLogger;

/**
 * Implements the logger interface by forwarding each call to the injected eventHandler, so callers
 * can log through the view model without holding the logger themselves.
 */
public final class RentCarReservationViewModel extends ViewModel implements AnalyticsLogger {
   private final AnalyticsLogger eventHandler;
   private final CytavexSession cytavexSession;
   private final LiveData reservationLiveData;
   private final RentCarPaymentViewModel rentCarCheckOutRepository;
   private final MutableLiveData _reservationLiveData;

   @Inject
   public RentCarReservationViewModel(AnalyticsLogger eventHandler, RentCarPaymentViewModel rentCarCheckOutRepository, CytavexSession cytavexSession) {
      super();
      this.eventHandler = eventHandler;
      this.rentCarCheckOutRepository = rentCarCheckOutRepository;
      this.cytavexSession = cytavexSession;
      // A single MutableLiveData backs both fields, so a value set through
      // getMutableReservationLiveData reaches observers of getReservationLiveData.
      MutableLiveData liveData = new MutableLiveData();
      this._reservationLiveData = liveData;
      this.reservationLiveData = liveData;
   }

   // Static accessors used by code outside this class.
   public static final RentCarPaymentViewModel getRentCarCheckOutRepository(RentCarReservationViewModel viewModel) {
      // Returns the stored field reference itself, so the caller shares the same payment view
      // model instance.
      return viewModel.rentCarCheckOutRepository;
   }

   public static final MutableLiveData getMutableReservationLiveData(RentCarReservationViewModel viewModel) {
      return viewModel._reservationLiveData;
   }

   @Override
   public final void logEventWithBundle(String eventName, Bundle bundle) {
      this.eventHandler.logEventWithBundle(eventName, bundle);
   }

   @Override
   public final void logEventWithMap(String eventName, Map params) {
      this.eventHandler.logEventWithMap(eventName, params);
   }

   @Override
   public final void logNumericParam(double value, String name) {
      this.eventHandler.logNumericParam(value, name);
   }

   @Override
   public final void logScreen(String screenName) {
      this.eventHandler.logScreen(screenName);
   }

   /** Logs the purchase amount with its currency (the payment success screen). */
   public final void logPurchase(double value, String currency) {
      // Sends the bundle under the event name purchase, the same name trackPurchase uses for its
      // second event.
      Bundle bundle = new Bundle();
      bundle.putDouble("value", value);
      bundle.putString("currency", currency);
      this.eventHandler.logEventWithBundle("purchase", bundle);
   }

   public final LiveData getReservationLiveData() {
      return this.reservationLiveData;
   }

   /**
    * The result is one ordered map. Each string falls back to "" when it, or any object on the
    * path to it, is null, and coupon_amount falls back to 0.0. getDetails is dereferenced without
    * a check, so it must not be null.
    */
   public final void trackReservationSuccess(RentCarReservationDetailResponseModel data) {
      this.eventHandler.logScreen("fnw39i");
      // The parsed date goes straight into Calendar.setTime below, which throws on null, so the
      // pickup text must parse with this pattern.
      Date pickupDate = DateUtils2.parseDateSafe(data.getDetails().getPickupDate(), "yyyy-MM-dd'T'HH:mm:ss");
      Date returnDate = DateUtils2.parseDateSafe(data.getDetails().getReturnDate(), "yyyy-MM-dd'T'HH:mm:ss");
      String pickupTime = DateUtils2.formatDate("HH:mm", pickupDate);
      // Splits the HH:mm text on ":" so that element 0 is the hour and element 1 the minute. For
      // example, 09:30 gives ["09", "30"], and parseInt yields 9 and 30.
      List pickupTimeParts = StringUtils2.split(pickupTime, new String[]{":"}, 0, 6);
      Calendar pickupCalendar = Calendar.getInstance(Locale.ENGLISH);
      pickupCalendar.setTime(pickupDate);
      // The result is the pickup
      // instant with seconds cleared. Milliseconds are not cleared here.
      pickupCalendar.set(Calendar.SECOND, 0);
      pickupCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt((String)pickupTimeParts.get(0)));
      pickupCalendar.set(Calendar.MINUTE, Integer.parseInt((String)pickupTimeParts.get(1)));
      // Today is truncated to midnight in the
      // default locale and zone. The day difference therefore counts calendar days from today. For
      // example, today at 15:00 and a pickup tomorrow at 09:00 gives 1 rather than 0.
      Calendar today = Calendar.getInstance();
      today.set(Calendar.HOUR_OF_DAY, 0);
      today.set(Calendar.MINUTE, 0);
      today.set(Calendar.SECOND, 0);
      today.set(Calendar.MILLISECOND, 0);
      int searchDayDifference = DateUtils2.absoluteDaysBetween(today.getTime(), pickupCalendar.getTime());
      // LinkedHashMap keeps insertion order, so the parameters reach logEventWithMap in the order
      // they are put below.
      Map params = new LinkedHashMap();
      params.put("pagetype", "paymentcompleted");
      String userType;
      if (this.cytavexSession.isLogin) {
         userType = "login";
      } else {
         userType = "guest";
      }

      params.put("usertype", userType);
      String userId;
      // A guest has no user id, so "" is sent instead of reading cytavexSession.user.
      if (this.cytavexSession.isLogin) {
         // This branch runs only when logged in, and user must be non-null then or this line
         // throws.
         userId = String.valueOf(this.cytavexSession.user.id);
      } else {
         userId = "";
      }

      params.put("userid", userId);
      params.put("devicetype", "android");
      params.put("pickup_date", DateUtils2.formatDate("dd.MM.yyyy", pickupDate));
      params.put("pickup_time", DateUtils2.formatDate("HH:mm", pickupDate));
      // Each location field below is replaced by "" when null, so none of these keys is mapped to
      // null.
      String pickupLocationName = data.getDetails().getPickupLocationName();
      if (pickupLocationName == null) {
         pickupLocationName = "";
      }

      params.put("pickup_location", pickupLocationName);
      String pickupLocationCity = data.getDetails().getPickupLocationCity();
      if (pickupLocationCity == null) {
         pickupLocationCity = "";
      }

      params.put("pickup_city", pickupLocationCity);
      String pickupLocationCountry = data.getDetails().getPickupLocationCountry();
      if (pickupLocationCountry == null) {
         pickupLocationCountry = "";
      }

      params.put("pickup_country", pickupLocationCountry);
      params.put("dropoff_date", DateUtils2.formatDate("dd.MM.yyyy", returnDate));
      params.put("dropoff_time", DateUtils2.formatDate("HH:mm", returnDate));
      String returnLocationName = data.getDetails().getReturnLocationName();
      if (returnLocationName == null) {
         returnLocationName = "";
      }

      params.put("dropoff_location", returnLocationName);
      String returnLocationCity = data.getDetails().getReturnLocationCity();
      if (returnLocationCity == null) {
         returnLocationCity = "";
      }

      params.put("dropoff_city", returnLocationCity);
      String returnLocationCountry = data.getDetails().getReturnLocationCountry();
      if (returnLocationCountry == null) {
         returnLocationCountry = "";
      }

      params.put("dropoff_country", returnLocationCountry);
      // rental_period is computed from the parsed pickup and return instants, not from the
      // response's rental day count that trackPurchase sends as day_count.
      params.put("rental_period", DateUtils2.absoluteDaysBetween(pickupDate, returnDate));
      params.put("search_day_difference", searchDayDifference);
      ReservationVehicle vehicle = data.getVehicle();
      String modelName;
      // The assignment inside the condition calls getModelName once, and "" covers both a missing
      // vehicle and a missing model name.
      if (vehicle == null || (modelName = vehicle.getModelName()) == null) {
         modelName = "";
      }

      params.put("car_model", modelName);
      ReservationVehicle brandVehicle = data.getVehicle();
      String brandName;
      if (brandVehicle == null || (brandName = brandVehicle.getBrandName()) == null) {
         brandName = "";
      }

      params.put("car_brand", brandName);
      ReservationVehicle categoryVehicle = data.getVehicle();
      VehicleFeature category;
      String categoryValue;
      // Short-circuit order matters: getCategory is called only on a non-null vehicle and getValue
      // only on a non-null category, and any null link yields "".
      if (categoryVehicle == null || (category = categoryVehicle.getCategory()) == null || (categoryValue = category.getValue()) == null) {
         categoryValue = "";
      }

      params.put("car_category", categoryValue);
      ReservationVehicle fuelVehicle = data.getVehicle();
      VehicleFeature fuel;
      String fuelValue;
      if (fuelVehicle == null || (fuel = fuelVehicle.getFuel()) == null || (fuelValue = fuel.getValue()) == null) {
         fuelValue = "";
      }

      params.put("car_fuel", fuelValue);
      ReservationVehicle transmissionVehicle = data.getVehicle();
      VehicleFeature transmission;
      String transmissionValue;
      if (transmissionVehicle == null || (transmission = transmissionVehicle.getTransmission()) == null || (transmissionValue = transmission.getValue()) == null) {
         transmissionValue = "";
      }

      params.put("car_gear", transmissionValue);
      ReservationVendor vendor = data.getVendor();
      String vendorName;
      if (vendor == null || (vendorName = vendor.getName()) == null) {
         vendorName = "";
      }

      params.put("car_vendor", vendorName);
      String currency = data.getCurrency();
      if (currency == null) {
         currency = "";
      }

      params.put("currency_code", currency);
      // The daily price and the full price are put as returned, with no null fallback.
      params.put("car_price", data.getDailyPrice());
      params.put("total_value", data.getPrice());
      Order order = data.getOrder();
      boolean couponUsed;
      // coupon_used is true exactly when an order exists and carries a coupon. A coupon with no
      // discount amount still counts as used, while coupon_amount below becomes 0.0.
      if ((order != null ? order.getCoupon() : null) != null) {
         couponUsed = true;
      } else {
         couponUsed = false;
      }

      params.put("coupon_used", couponUsed);
      Order couponOrder = data.getOrder();
      ReservationCoupon coupon;
      Double discountAmount;
      double couponAmount;
      // Each link is read once into a local, and the Double is unboxed only after its null check.
      if (couponOrder != null && (coupon = couponOrder.getCoupon()) != null && (discountAmount = coupon.getDiscountAmount()) != null) {
         couponAmount = discountAmount;
      } else {
         couponAmount = 0.0;
      }

      params.put("coupon_amount", couponAmount);
      List<AdditionalServiceFee> additionalServiceFees = data.getAdditionalServiceFees();
      // "" stays in place when the fee list is null, and an empty list also joins to "".
      Object addedExtras = "";
      if (additionalServiceFees != null) {
         // Joins with ", " and no prefix or postfix, and ServiceFeeNameMapper turns each fee into
         // its text. A limit of -1 means no truncation, so the "..." marker is never added. For
         // example, two fees mapped to A and B give "A, B".
         addedExtras = CollectionsKt.joinToString((Iterable)additionalServiceFees, (CharSequence)", ", (CharSequence)"", (CharSequence)"", -1, (CharSequence)"...", ServiceFeeNameMapper.INSTANCE);
      }

      params.put("added_extras", addedExtras);
      // The event name comes from the AnalyticsEvent entry, not from a literal.
      String eventName = AnalyticsEvent.CAR_RENTAL_SUCCESS.getEventName();
      this.eventHandler.logEventWithMap(eventName, params);
   }

   /**
    * Unlike trackReservationSuccess, missing strings here are put as null rather than "".
    * getDetails must again be non-null, and both dates must parse, because setTime is called on
    * each.
    */
   public final void trackPurchase(RentCarReservationDetailResponseModel data) {
      Date pickupDate = DateUtils2.parseDateSafe(data.getDetails().getPickupDate(), "yyyy-MM-dd'T'HH:mm:ss");
      Date returnDate = DateUtils2.parseDateSafe(data.getDetails().getReturnDate(), "yyyy-MM-dd'T'HH:mm:ss");
      String pickupTime = DateUtils2.formatDate("HH:mm", pickupDate);
      String returnTime = DateUtils2.formatDate("HH:mm", returnDate);
      int pickupLocationId = data.getDetails().getPickupLocationId();
      // The pickup id is an int, but the return id is an Integer that can be null. String
      // concatenation then turns a null into the text null, so destination reads "null|".
      Integer returnLocationId = data.getDetails().getReturnLocationId();
      List pickupTimeParts = StringUtils2.split(pickupTime, new String[]{":"}, 0, 6);
      List returnTimeParts = StringUtils2.split(returnTime, new String[]{":"}, 0, 6);
      Locale locale = Locale.ENGLISH;
      Calendar pickupCalendar = Calendar.getInstance(locale);
      pickupCalendar.setTime(pickupDate);
      pickupCalendar.set(Calendar.SECOND, 0);
      pickupCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt((String)pickupTimeParts.get(0)));
      pickupCalendar.set(Calendar.MINUTE, Integer.parseInt((String)pickupTimeParts.get(1)));
      // The return calendar gets the same second clearing and hour and minute rewrite as the
      // pickup one, and date_out and time_out are formatted from it.
      Calendar returnCalendar = Calendar.getInstance(locale);
      returnCalendar.setTime(returnDate);
      returnCalendar.set(Calendar.SECOND, 0);
      returnCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt((String)returnTimeParts.get(0)));
      returnCalendar.set(Calendar.MINUTE, Integer.parseInt((String)returnTimeParts.get(1)));
      Calendar today = Calendar.getInstance();
      today.set(Calendar.HOUR_OF_DAY, 0);
      today.set(Calendar.MINUTE, 0);
      today.set(Calendar.SECOND, 0);
      today.set(Calendar.MILLISECOND, 0);
      int searchDayDifference = DateUtils2.absoluteDaysBetween(today.getTime(), pickupCalendar.getTime());
      Bundle bundle = new Bundle();
      bundle.putString("transaction_id", data.getReservationCode());
      bundle.putString("product_name", "-");
      ReservationVendor vendor = data.getVendor();
      String vendorId = null;
      if (vendor != null) {
         Integer id = vendor.getId();
         if (id != null) {
            vendorId = id.toString();
         }
      }

      ReservationVendor nameVendor = data.getVendor();
      String vendorName;
      if (nameVendor != null) {
         vendorName = nameVendor.getName();
      } else {
         vendorName = null;
      }

      // String concatenation renders a missing vendor id or name as null. For example, id 12 and
      // no name give "12|null".
      bundle.putString("product_brand", vendorId + "|" + vendorName);
      // Nothing follows the "|" separator. For example, pickup id 5 gives "5|".
      bundle.putString("origin", pickupLocationId + "|");
      bundle.putString("destination", returnLocationId + "|");
      bundle.putString("origin_location", data.getDetails().getPickupLocationName());
      bundle.putString("destination_location", data.getDetails().getReturnLocationName());
      bundle.putString("origin_country", "");
      bundle.putString("destination_country", "");
      // putSerializable stores the formatted String, which is Serializable, so readers get the
      // same ddMMyyyy text they would get from putString.
      bundle.putSerializable("date_in", DateUtils2.formatDate("ddMMyyyy", pickupCalendar.getTime()));
      bundle.putSerializable("date_out", DateUtils2.formatDate("ddMMyyyy", returnCalendar.getTime()));
      // hh:mm a is a 12-hour clock with a marker. For example, 15:05 becomes 03:05 followed by the
      // PM marker.
      bundle.putString("time_in", DateUtils2.formatDate("hh:mm a", pickupCalendar.getTime()));
      bundle.putString("time_out", DateUtils2.formatDate("hh:mm a", returnCalendar.getTime()));
      Order order = data.getOrder();
      Integer installmentCount;
      int installments;
      // A missing order or missing installment count sends "0". The count is stored as a String,
      // not an int.
      if (order != null && (installmentCount = order.getInstallmentCount()) != null) {
         installments = installmentCount;
      } else {
         installments = 0;
      }

      bundle.putString("installment_count", String.valueOf(installments));
      bundle.putInt("day_count", data.getDetails().getRentalDayCount());
      bundle.putInt("search_day_difference", searchDayDifference);
      ReservationVehicle vehicle = data.getVehicle();
      String brandName;
      if (vehicle != null) {
         brandName = vehicle.getBrandName();
      } else {
         brandName = null;
      }

      bundle.putString("cd_category_1", brandName);
      ReservationVehicle categoryVehicle = data.getVehicle();
      String categoryValue;
      if (categoryVehicle != null) {
         VehicleFeature category = categoryVehicle.getCategory();
         if (category != null) {
            categoryValue = category.getValue();
         } else {
            categoryValue = null;
         }
      } else {
         categoryValue = null;
      }

      bundle.putString("car_category", categoryValue);
      ReservationVehicle modelVehicle = data.getVehicle();
      String modelName;
      if (modelVehicle != null) {
         modelName = modelVehicle.getModelName();
      } else {
         modelName = null;
      }

      bundle.putString("cd_category_2", modelName);
      ReservationVehicle transmissionVehicle = data.getVehicle();
      String transmissionValue;
      if (transmissionVehicle != null) {
         VehicleFeature transmission = transmissionVehicle.getTransmission();
         if (transmission != null) {
            transmissionValue = transmission.getValue();
         } else {
            transmissionValue = null;
         }
      } else {
         transmissionValue = null;
      }

      bundle.putString("cd_category_3", transmissionValue);
      ReservationVehicle fuelVehicle = data.getVehicle();
      String fuelValue = null;
      if (fuelVehicle != null) {
         VehicleFeature fuel = fuelVehicle.getFuel();
         if (fuel != null) {
            fuelValue = fuel.getValue();
         }
      }

      bundle.putString("cd_category_4", fuelValue);
      // cd_value and cd_currency are each put twice, and Bundle keeps the last put for a key. The
      // event therefore carries "TRY" and the value from convertOrParse, not the raw price and
      // currency.
      bundle.putDouble("cd_value", data.getPrice());
      bundle.putString("cd_currency", data.getCurrency());
      bundle.putString("cd_currency", "TRY");
      Number tryValue = CurrencyFormatter.convertOrParse(data.getPrice(), data.getCurrency());
      bundle.putDouble("cd_value", tryValue.doubleValue());
      // The selectedcur fields convert the price from the response currency into the session's
      // reference currency. original_currency and original_price keep the unconverted values.
      bundle.putString("selectedcur_currency", this.cytavexSession.currencyReferenceCode);
      Number selectedCurrencyValue = CurrencyFormatter.convertBetweenCurrencies(data.getPrice(), data.getCurrency(), this.cytavexSession.currencyReferenceCode);
      bundle.putDouble("selectedcur_value", selectedCurrencyValue.doubleValue());
      bundle.putString("original_currency", data.getCurrency());
      bundle.putDouble("original_price", data.getPrice());
      this.eventHandler.logEventWithBundle("purchase_car", bundle);
      Bundle itemBundle = new Bundle();
      itemBundle.putString("item_name", "-");
      itemBundle.putString("item_category", "Car");
      // The item carries the daily price as text, while the purchase value below is the full price
      // as a double.
      itemBundle.putString("price", String.valueOf(data.getDailyPrice()));
      Bundle purchaseBundle = new Bundle();
      purchaseBundle.putString("transaction_id", data.getReservationCode());
      purchaseBundle.putString("currency", data.getCurrency());
      purchaseBundle.putDouble("value", data.getPrice());
      // The Bundle array is passed as Parcelable[] because putParcelableArray needs that type, and
      // Bundle implements Parcelable.
      purchaseBundle.putParcelableArray("items", (Parcelable[])(new Bundle[]{itemBundle}));
      this.eventHandler.logEventWithBundle("purchase", purchaseBundle);
   }
}
