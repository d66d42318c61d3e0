/*
 * Turns a Throwable into the AlertContent the app should show, or into null when nothing should be
 * shown. toErrorAlert tests the throwable against an ordered chain of exception types, so a
 * throwable that fits several types is handled by the first branch it reaches. Most texts come
 * from getLocalizedHtml keys, while API exceptions take titles from Android string resources and
 * may pass their own message through. The private isBlank helper supports the API-error branch,
 * and the injectable constructor holds no state.
 */
package app.error.alert;

import static app.common.model.MessageStyle.WARNING;
import static app.common.model.PartyRole.CLIENT;
import static app.common.model.PartyRole.SERVICE;
import static app.common.model.PostPaymentAction.NAVIGATE_BACK;
import static app.currency2.FlightTextUtils.getLocalizedHtml;
import static app.currency2.FlightTextUtils.isNullOrEmpty;

import app.common.model.MessageStyle;
import app.common.model.PostPaymentAction;

import app.currency2.MasterpassUtils.ErrorCodes;

import android.content.Context;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.exception.ApiErrorException;
import com.cytavex.androidside.data.exception.ApiWarningException;
import com.cytavex.androidside.data.exception.GenerateTokenNullException;
import com.cytavex.androidside.data.exception.MasterpassException;
import com.cytavex.androidside.data.exception.NetworkConnectionException;
import com.cytavex.androidside.data.exception.SkipErrorException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;
import javax.net.ssl.SSLException;

import retrofit2.HttpException;

public class ErrorMessageFactory {

	@Inject
	public ErrorMessageFactory() {
	}

	/**
	 * Callers must handle a null return, which comes from SkipErrorException and from
	 * GenerateTokenNullException when showError is false. Connection failures become CLIENT
	 * warnings that navigate back, internal Masterpass failures become CLIENT errors, and the
	 * other branches yield SERVICE alerts.
	 */
	public static AlertContent toErrorAlert(Context context, Throwable throwable) {
		String exceptionTitle = null;

		// Runs before any branch, so even throwables that are skipped get printed.
		throwable.printStackTrace();

		if (throwable instanceof SkipErrorException) {
			return null;
		} else if (throwable instanceof NetworkConnectionException
			|| throwable instanceof ConnectException
			|| throwable instanceof SSLException
			|| throwable instanceof UnknownHostException) {
			String message = getLocalizedHtml("exception_message_no_connection");
			String title = getLocalizedHtml("exception_title_no_connection");
			return new AlertContent(message, title, CLIENT, WARNING, NAVIGATE_BACK);
		} else if (throwable instanceof ApiErrorException) {
			ApiErrorException apiErrorException = (ApiErrorException)throwable;
			// A permission failure overrides any title or message the exception carries and shows
			// the login-expired texts with NAVIGATE_BACK; a null response model skips this check
			// and falls through to the generic path.
			if (apiErrorException.responseModel != null && apiErrorException.responseModel.status.equals("UserPermissionError")) {
				String message = getLocalizedHtml("exception_message_login_expire");
				String title = getLocalizedHtml("exception_title_login_expire");
				return new AlertContent(message, title, SERVICE, MessageStyle.ERROR, PostPaymentAction.NAVIGATE_BACK);
			}

			// A resource id of zero means no title, and the generic title is then filled in below.
			if (apiErrorException.exceptionTitleResId != 0) {
				exceptionTitle = context.getString(apiErrorException.exceptionTitleResId);
			}

			String exceptionMessage = throwable.getMessage();

			if (exceptionTitle == null) {
				exceptionTitle = context.getString(R.string.exception_generic_title);
			}

			// The null test must come first because isBlank would throw on null; a message made
			// only of spaces or line breaks is replaced as well.
			if (exceptionMessage == null || isBlank(exceptionMessage)) {
				exceptionMessage = context.getString(R.string.extra_service_info_epin_payment_failure_error_description);
			}

			return new AlertContent(exceptionMessage, exceptionTitle, SERVICE, MessageStyle.ERROR);
		} else if (throwable instanceof ApiWarningException) {

			ApiWarningException apiWarningException = (ApiWarningException)throwable;
			// This branch has no fallback: with a zero resource id the title stays null, and the
			// exception's message is passed on unchanged.
			if (apiWarningException.exceptionTitleResId != 0) {
				exceptionTitle = context.getString(apiWarningException.exceptionTitleResId);
			}

			String exceptionMessage = throwable.getMessage();

			return new AlertContent(exceptionMessage, exceptionTitle, SERVICE, MessageStyle.WARNING);
		} else if (throwable instanceof HttpException) {
			String message = getLocalizedHtml("exception_message_generic");
			String title = getLocalizedHtml("generic_error_title");
			return new AlertContent(message, title, SERVICE, MessageStyle.ERROR);
		} else if (throwable instanceof SocketTimeoutException) {
			String message = getLocalizedHtml("exception_message_generic");
			String title = getLocalizedHtml("generic_error_title");
			return new AlertContent(message, title, SERVICE, MessageStyle.ERROR);
		} else if (throwable instanceof GenerateTokenNullException) {
			if (((GenerateTokenNullException)throwable).showError) {
				String message = getLocalizedHtml("masterpass_account_already_linked_another_account");
				String title = getLocalizedHtml("generic_error_title");
				return new AlertContent(message, title, SERVICE, MessageStyle.ERROR);
			} else {
				return null;
			}
		} else if (throwable instanceof MasterpassException && ((MasterpassException)throwable).isInternalError) {
			context.getResources();
			String errorCode = String.valueOf(((MasterpassException)throwable).errorCode);
			String message = getLocalizedHtml("masterpass_error_default_message");
			String title = getLocalizedHtml("generic_error_title");

			// An empty code returns at once with the default Masterpass message.
			if (isNullOrEmpty(errorCode)) {
				return new AlertContent(message, title, CLIENT, MessageStyle.ERROR);
			}

			// ConnectionError
			if (errorCode.equals(ErrorCodes.CONNECTION_ERROR)) {
				message = getLocalizedHtml("masterpass_error_connection_message");
			}
			// EmptyCardName
			if (errorCode.equals(ErrorCodes.EMPTY_CARD_NAME)) {
				message = getLocalizedHtml("masterpass_error_empty_card_name_message");
			}
			// EmptyCardNumber
			if (errorCode.equals(ErrorCodes.EMPTY_CARD_NUMBER)) {
				message = getLocalizedHtml("masterpass_error_empty_card_number_message");
			}
			// EmptyCvc
			if (errorCode.equals(ErrorCodes.EMPTY_CVC)) {
				message = getLocalizedHtml("masterpass_error_empty_cvc_number_message");
			}
			// EmptyOtpCode
			if (errorCode.equals(ErrorCodes.EMPTY_OTP_CODE)) {
				message = getLocalizedHtml("masterpass_error_empty_otp_code_message");
			}
			// InvalidCardNumber
			if (errorCode.equals(ErrorCodes.INVALID_CARD_NUMBER)) {
				message = getLocalizedHtml("masterpass_error_invalid_card_number_message");
			}
			// InvalidCvcNumber
			if (errorCode.equals(ErrorCodes.INVALID_CVC)) {
				message = getLocalizedHtml("masterpass_error_invalid_cvc_number_message");
			}
			// InvalidExpDate
			if (errorCode.equals(ErrorCodes.INVALID_EXP_DATE)) {
				message = getLocalizedHtml("masterpass_error_invalid_exp_date_message");
			}
			// InvalidOtpCode
			if (errorCode.equals(ErrorCodes.INVALID_OTP_CODE)) {
				message = getLocalizedHtml("masterpass_error_invalid_otp_code_message");
			}
			// UncheckedTermsOfUse
			if (errorCode.equals(ErrorCodes.UNCHECKED_TERMS_OF_USE)) {
				message = getLocalizedHtml("masterpass_error_unchecked_term_of_use_message");
			}

			return new AlertContent(message, title, CLIENT, MessageStyle.ERROR);
		} else if (throwable instanceof MasterpassException && "1408".equals(((MasterpassException)throwable).errorCode)) {
			String message = getLocalizedHtml("masterpass_sms_retry_count_excess");
			String title = getLocalizedHtml("generic_error_title");
			return new AlertContent(message, title, SERVICE, MessageStyle.ERROR);
		} else if (throwable instanceof MasterpassException && "1444".equals(((MasterpassException)throwable).errorCode)) {
			String message = getLocalizedHtml("masterpass_token_msisdn_error");
			String title = getLocalizedHtml("generic_error_title");
			return new AlertContent(message, title, SERVICE, MessageStyle.ERROR);
		} else if (!isNullOrEmpty(throwable.getMessage())) {
			String message = throwable.getMessage();
			return new AlertContent(SERVICE, MessageStyle.ERROR, message);
		} else {
			// Last resort when the throwable has no usable message.
			String message = getLocalizedHtml("exception_message_generic");
			String title = getLocalizedHtml("generic_error_title");
			return new AlertContent(message, title, SERVICE, MessageStyle.ERROR);
		}
	}

	// True when every code point is whitespace in the sense of Character.isWhitespace.
	private static boolean isBlank(String text) {
		// Steps by code point, so a surrogate pair is tested as one character; for "\t\n" both
		// code points are whitespace and the method returns true, for " a" it returns false at
		// index 1, and an empty string returns true.
		for (int i = 0; i < text.length(); ) {
			int codePoint = text.codePointAt(i);
			if (!Character.isWhitespace(codePoint)) {
				return false;
			}
			i += Character.charCount(codePoint);
		}
		return true;
	}
}
