/*
 * Static helpers for a card-wallet payment flow. messageForServiceCode and toErrorResult turn
 * server codes and error responses into text looked up by key, and toErrorResult wraps that text
 * in a client-side error AlertContent. cardBrandLabel tags a card number by its first digit. The
 * log methods pass fixed category, action and label strings to an analytics tracker, and
 * combineFlags packs two booleans into one of four ints. No helper writes to shared state, so the
 * helpers can be called in any order.
 */
package app.currency2;

import android.os.Bundle;

import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.response.ServiceError;
import com.cytavex.androidside.domain.model.MasterpassResponse;
import analytics.AnalyticsTracker;

import app.error.alert.AlertContent;
import analytics.AnalyticsTracker;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.insurance.BaseMvpFragment;

public class MasterpassUtils {
  /**
   * Prefix lists are comma-separated and end with a comma, as in "34,37,"; the Visa and Discover
   * entries each hold a single prefix with no comma.
   */
  public static final String MASTERCARD_PREFIX = "51,52,53,54,55,";
  public static final String AMEX_PREFIX = "34,37,";
  public static final String VISA_PREFIX = "4";
  public static final String DISCOVER_PREFIX = "6011";

  /**
   * Client-side error codes E000 to E012; toErrorResult compares a response code against ten of
   * these thirteen to pick a more specific message.
   */
  public static class ErrorCodes {
    public static String UNKNOWN_ERROR = "E000";
    public static String CONNECTION_ERROR = "E001";
    public static String EMPTY_CARD_NUMBER = "E002";
    public static String INVALID_CARD_NUMBER = "E003";
    public static String EMPTY_CVC = "E004";
    public static String INVALID_CVC = "E005";
    public static String EMPTY_CARD_NAME = "E006";
    public static String EMPTY_OTP_CODE = "E007";
    public static String INVALID_OTP_CODE = "E008";
    public static String EMPTY_3D_URL = "E009";
    public static String SECURE_3D_ERROR = "E010";
    public static String UNCHECKED_TERMS_OF_USE = "E011";
    public static String INVALID_EXP_DATE = "E012";
  }

  /**
   * Four-digit numeric codes stored as strings, kept apart from the client-side E-codes.
   */
  public static class ServiceCodes {
    public static String UNKNOWN_ERROR = "9999";
    public static String INVALID_USER_NAME = "1078";
    public static String INVALID_TOKEN = "1419";
    public static String USER_NOT_FOUND = "1051";
    public static String CARD_NAME_EXIST = "5425";
  }

  /**
   * Codes between 5001 and 5015, also stored as strings and kept separate from the ServiceCodes
   * set.
   */
  public static class ValidationCodes {
    public static String NEED_BANK_VALIDATION = "5001";
    public static String NEED_M_PIN_VALIDATION = "5002";
    public static String NEED_DEVICE_VALIDATION = "5007";
    public static String NEED_PHONE_VALIDATION = "5008";
    public static String NEED_3D_SECURE_VALIDATION = "5010";
    public static String NEED_SPECIFY_M_PIN = "5015";
  }

  /**
   * Maps one of eight fixed codes (6001 to 6006, 6010 and 6096) to text fetched by key through
   * FlightTextUtils.getLocalizedHtml. Every other code, for example "9999", returns null, so
   * callers must check the result for null. A null argument throws NullPointerException, as any
   * switch on a String does.
   */
  public static String messageForServiceCode(String serviceCode) {
    final String messageForCode;
    switch (serviceCode) {
      case "6001":
        messageForCode = FlightTextUtils.getLocalizedHtml("masterpass_cardholder_not_found");
        break;
      case "6002":
        messageForCode = FlightTextUtils.getLocalizedHtml("masterpass_invalid_card_info");
        break;
      case "6003":
        messageForCode =
            FlightTextUtils.getLocalizedHtml("masterpass_phone_number_not_found");
        break;
      case "6004":
        messageForCode =
            FlightTextUtils.getLocalizedHtml("masterpass_invalid_transaction_time");
        break;
      case "6005":
        messageForCode =
            FlightTextUtils.getLocalizedHtml("masterpass_invalid_encrypted_data");
        break;
      case "6006":
        messageForCode = FlightTextUtils.getLocalizedHtml("masterpass_invalid_otp_value");
        break;
      case "6010":
        messageForCode = FlightTextUtils.getLocalizedHtml("masterpass_sim_blocked");
        break;
      case "6096":
        messageForCode = FlightTextUtils.getLocalizedHtml("masterpass_system_error");
        break;
      default:
        // Null here means there is no text for this code; any fallback is up to the caller.
        messageForCode = null;
    }
    return messageForCode;
  }

  /**
   * Prefixes the first four characters with a brand chosen by the first digit alone: 4 gives Visa,
   * 3 gives Amex, 5 gives MasterCard, and anything else gives Diger. For example,
   * "4111222233334444" yields "Visa-4111" and "6011000000000000" yields "Diger-6011". The number
   * must be non-null and at least four characters long, or substring throws.
   */
  public static String cardBrandLabel(String cardNumber) {
    String headers = cardNumber.substring(0, 4);
    if (cardNumber.startsWith("4")) {
      return "Visa-" + headers;
    } else if (cardNumber.startsWith("3")) {
      return "Amex-" + headers;
    } else if (cardNumber.startsWith("5")) {
      return "MasterCard-" + headers;
    } else {
      return "Diger-" + headers;
    }
  }

  /**
   * Unlike the other log helpers, this one takes a fragment and sends the event through the
   * fragment's trackEvent method. Each helper below passes "MasterPass" as the category, a flow
   * name as the action and a readable label.
   */
  public static void logCheckedAddCard(BaseMvpFragment fragment) {
    fragment.trackEvent("MasterPass", "Add Card", "Checked box to add card");
    Bundle bundle = new Bundle();
    bundle.putString("label", "checked_box_to_add_card");
  }

  public static void logCheckedCreateAccount(AnalyticsTracker analyticsTracker) {
    analyticsTracker.trackEvent("MasterPass", "Add Card", "Checked box to create MasterPass account");
    Bundle bundle = new Bundle();
    bundle.putString("label", "checked_box_to_create_masterpass_account");
  }

  public static void logAccountCreated(AnalyticsTracker analyticsTracker) {
    analyticsTracker.trackEvent("MasterPass", "Add Card", "Successfully created MasterPass account");
    Bundle bundle = new Bundle();
    bundle.putString("label", "successfully_created_masterpass_account");
  }

  public static void logAddedCardAfterOtp(AnalyticsTracker analyticsTracker) {
    analyticsTracker.trackEvent("MasterPass", "Add Card", "Successfully added card after OTP");
    Bundle bundle = new Bundle();
    bundle.putString("label", "successfully_added_card_after_otp");
  }

  public static void logAddCardOtpFailed(AnalyticsTracker analyticsTracker) {
    analyticsTracker.trackEvent("MasterPass", "Add Card", "Failed to add card after OTP");
    Bundle bundle = new Bundle();
    bundle.putString("label", "failed_to_add_card_after_otp");
  }

  public static void logOtpSuccessful(AnalyticsTracker analyticsTracker) {
    analyticsTracker.trackEvent("MasterPass", "Add Card", "MasterPass OTP successful");
    Bundle bundle = new Bundle();
    bundle.putString("label", "masterpass_otp_successful");
  }

  /**
   * Picks one of two labels from isAccepted, so accepted and rejected connections are recorded as
   * separate events under the Connect MasterPass action. The two sibling methods below do the same
   * for members who are not logged in and for non-members.
   */
  public static void logMemberLoggedInConnection(AnalyticsTracker analyticsTracker, boolean isAccepted) {
    String label =
        isAccepted ? "masterpass_connection_accepted_by_member_loggedin" : "masterpass_connection_rejected_by_member_loggedin";
    analyticsTracker.trackEvent("MasterPass", "Connect MasterPass",
        isAccepted ? "MasterPass connection accepted by member loggedin" : "MasterPass connection rejected by member loggedin");
    Bundle bundle = new Bundle();
    bundle.putString("label", label);
  }

  public static void logMemberNotLoggedInConnection(AnalyticsTracker analyticsTracker, boolean isAccepted) {
    String label =
        isAccepted ? "masterpass_connection_accepted_by_member_not_loggedin" : "masterpass_connection_rejected_by_member_not_loggedin";
    analyticsTracker.trackEvent("MasterPass", "Connect MasterPass",
        isAccepted ? "MasterPass connection accepted by member not loggedin" : "MasterPass connection rejected by member not loggedin");
    Bundle bundle = new Bundle();
    bundle.putString("label", label);
  }

  public static void logNonMemberConnection(AnalyticsTracker fragment, boolean isAccepted) {
    String label =
        isAccepted ? "masterpass_connection_accepted_by_not_member" : "masterpass_connection_rejected_by_not_member";
    fragment.trackEvent("MasterPass", "Connect MasterPass",
        isAccepted ? "MasterPass connection accepted by not member" : "MasterPass connection rejected by not member");
    Bundle bundle = new Bundle();
    bundle.putString("label", label);
  }

  public static void logConnectedSuccessfully(AnalyticsTracker analyticsTracker) {
    analyticsTracker.trackEvent("MasterPass", "Connect MasterPass", "MasterPass connected successfully");
    Bundle bundle = new Bundle();
    bundle.putString("label", "masterpass_connected_successfully");
  }

  public static void logPhoneUserFoundWithoutCards(AnalyticsTracker analyticsTracker) {
    analyticsTracker.trackEvent("MasterPass", "Connect MasterPass", "MastarPass User found with phone number without pre-added cards");
    Bundle bundle = new Bundle();
    bundle.putString("label", "mastarPass_user_found_with_phone_number_without_pre-added_cards");
  }

  /**
   * Uses trackMasterPassConnect instead of trackEvent so that the count of cards already on the
   * account is sent with the event.
   */
  public static void logPreAddedCards(AnalyticsTracker fragment, int count) {
    fragment.trackMasterPassConnect(count,"MasterPass", "Connect MasterPass", "MasterPass User has pre-added cards");
    Bundle bundle = new Bundle();
    bundle.putString("label", "masterpass_user_has_pre_added_cards");
    bundle.putInt("count", count);
  }

  public static void logPayWithMasterpass(AnalyticsTracker fragment) {
    fragment.trackEvent("MasterPass", "Payments", "Clicked to pay with MasterPass");
    Bundle bundle = new Bundle();
    bundle.putString("label", "clicked_to_pay_with_masterpass");
  }

  public static void logPaymentFailed(AnalyticsTracker analyticsTracker) {
    analyticsTracker.trackEvent("MasterPass", "Payments", "Payment with MasterPass failed");
    Bundle bundle = new Bundle();
    bundle.putString("label", "payment_with_masterpass_failed");
  }

  public static void logRemoveClicked(AnalyticsTracker analyticsTracker) {
    analyticsTracker.trackEvent("MasterPass", "Remove Card", "Clicked to remove");
    Bundle bundle = new Bundle();
    bundle.putString("label", "clicked_to_remove");
  }

  public static void logRemovalConfirmed(AnalyticsTracker analyticsTracker) {
    analyticsTracker.trackEvent("MasterPass", "Remove Card", "Confirmed removal");
    Bundle bundle = new Bundle();
    bundle.putString("label", "confirmed_removal");
  }

  /**
   * Packs the two visibility flags into one code: both true gives 0, only wide gives 1, only tall
   * gives 2, and neither gives 3. For example, combineFlags(false, true) fails the first two tests
   * and returns 2.
   */
  public static int combineFlags(boolean isWideShown, boolean isTallShown) {
    if (isWideShown && isTallShown) {
      return 0;
    } else if (isWideShown) {
      return 1;
    } else if (isTallShown) {
      return 2;
    }
    return 3;
  }

  /**
   * Builds a client-side error alert in three stages. It starts from the text under
   * masterpass_error_default_message, replaces it with the service error's description when that
   * is non-empty, then lets a chain of code comparisons replace it again. The result always has
   * PartyRole.CLIENT and MessageStyle.ERROR.
   */
  public static AlertContent toErrorResult(MasterpassResponse masterpassResponse) {
    ServiceError serviceError = masterpassResponse.serviceError;
    String serviceErrorMessage =
        FlightTextUtils.getLocalizedHtml("masterpass_error_default_message");

    // A response without a service error still yields an alert carrying the default text.
    if (serviceError == null) {
      return new AlertContent(PartyRole.CLIENT, MessageStyle.ERROR, serviceErrorMessage);
    } else {
      MPError responseCode = serviceError.getResponseCode();

      serviceErrorMessage =
          FlightTextUtils.isNullOrEmpty(serviceError.getResponseDesc()) ? serviceErrorMessage :
              serviceError.getResponseDesc();

      // Returning here keeps the equals calls below from running on a null code; the alert keeps
      // the description or the default text.
      if (responseCode == null) {
        return new AlertContent(PartyRole.CLIENT, MessageStyle.ERROR, serviceErrorMessage);
      }

      // Each assignment replaces the message only when equals returns true and otherwise passes
      // the current message through. If several checks matched, the last one in this chain would
      // win, so order matters when adding codes.
      serviceErrorMessage = responseCode.equals(ErrorCodes.CONNECTION_ERROR) ?
          FlightTextUtils.getLocalizedHtml("masterpass_error_connection_message") :
          serviceErrorMessage;

      serviceErrorMessage = responseCode.equals(ErrorCodes.EMPTY_CARD_NAME) ?
          FlightTextUtils.getLocalizedHtml("masterpass_error_empty_card_name_message") :
          serviceErrorMessage;

      serviceErrorMessage = responseCode.equals(ErrorCodes.EMPTY_CARD_NUMBER) ?
          FlightTextUtils.getLocalizedHtml("masterpass_error_empty_card_number_message") :
          serviceErrorMessage;

      serviceErrorMessage = responseCode.equals(ErrorCodes.EMPTY_CVC) ?
          FlightTextUtils.getLocalizedHtml("masterpass_error_empty_cvc_number_message") :
          serviceErrorMessage;

      serviceErrorMessage = responseCode.equals(ErrorCodes.EMPTY_OTP_CODE) ?
          FlightTextUtils.getLocalizedHtml("masterpass_error_empty_otp_code_message") :
          serviceErrorMessage;

      serviceErrorMessage = responseCode.equals(ErrorCodes.INVALID_CARD_NUMBER) ?
          FlightTextUtils.getLocalizedHtml("masterpass_error_invalid_card_number_message") :
          serviceErrorMessage;

      serviceErrorMessage = responseCode.equals(ErrorCodes.INVALID_CVC) ?
          FlightTextUtils.getLocalizedHtml("masterpass_error_invalid_cvc_number_message") :
          serviceErrorMessage;

      serviceErrorMessage = responseCode.equals(ErrorCodes.INVALID_EXP_DATE) ?
          FlightTextUtils.getLocalizedHtml("masterpass_error_invalid_exp_date_message") :
          serviceErrorMessage;

      serviceErrorMessage = responseCode.equals(ErrorCodes.INVALID_OTP_CODE) ?
          FlightTextUtils.getLocalizedHtml("masterpass_error_invalid_otp_code_message") :
          serviceErrorMessage;

      serviceErrorMessage = responseCode.equals(ErrorCodes.UNCHECKED_TERMS_OF_USE) ?
          FlightTextUtils.getLocalizedHtml("masterpass_error_unchecked_term_of_use_message") :
          serviceErrorMessage;

      return new AlertContent(PartyRole.CLIENT, MessageStyle.ERROR, serviceErrorMessage);
    }
  }
}
