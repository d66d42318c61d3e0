/*
 * format joins three parts: the enum constant's name, a fixed English sentence chosen by describe,
 * and an optional detail after one space. The response callbacks use it for decode failures and
 * both log the result and carry it in a ServiceError.
 */
package errors;

import com.mirovia.turkiye.enums.MPError;

/**
 * Builds the readable message of an SDK error: the error's name, its description and, when given,
 * the detail (an exception message, a response code or the name of a refused caller).
 */
public final class ErrorMessageFormatter {
    private ErrorMessageFormatter() {
    }

    public static String format(MPError error, String detail) {
        StringBuilder message = new StringBuilder();
        // error must not be null, because name() is called before anything else.
        message.append(error.name()).append(": ").append(describe(error));
        // A null detail and an empty one are treated alike, so no trailing space is added;
        // format(HttpStatusNotSuccess, "404") gives "HttpStatusNotSuccess: The request did not
        // succeed. 404".
        if (detail != null && detail.length() > 0) {
            message.append(' ').append(detail);
        }
        return message.toString();
    }

    /**
     * Returns a fixed English sentence for each listed constant; the text is not localised.
     */
    private static String describe(MPError error) {
        switch (error) {
            case FireEventTypeMismatch:
                return "The event does not have the expected type.";
            case FireEventNotRegistered:
                return "No listener is registered for the event.";
            case ResponseDecodeFailure:
                return "The response could not be decoded.";
            case WrongMimeType:
                return "The response is not JSON.";
            case HttpStatusNotSuccess:
                return "The request did not succeed.";
            case ParameterNull:
                return "A required parameter is null.";
            case InSecureTextField:
                return "The value must be entered in a secure text field.";
            case Validation3dError:
                return "3-D Secure validation failed.";
            case ValidationLoanError:
                return "Loan validation failed.";
            case CardNoWrong:
                return "The card number is not valid.";
            case CardNoEmpty:
                return "The card number is empty.";
            case TokenIsEmpty:
                return "There is no transaction token; start the transaction first.";
            case NotMPTextField:
                return "The card number field is not an MPText.";
            case CvvInvalid:
                return "The CVV is not valid.";
            case ThreeDUrlIsEmpty:
                return "The 3-D Secure URL is empty.";
            case DigitalLoanUrlIsEmpty:
                return "The digital loan URL is empty.";
            case DigitalLoanIFrameSignatureIsEmpty:
                return "The digital loan signature is empty.";
            case DigitalLoanReturnUrlIsEmpty:
                return "The digital loan return URL is empty.";
            case WrongExpiryDate:
                return "The expiry date is not valid.";
            case RestrictedMethod:
                return "This method may not be called from here.";
            case ResponseTypeMismatch:
                return "The response does not have the expected type.";
            case WrongEditTextType:
                return "The text field has the wrong type.";
            case WrongOtpFormat:
                return "The one-time code has the wrong format.";
            case CheckboxNotSelected:
                return "The agreement box is not ticked.";
            case ACCOUNT_NOT_FOUND:
                return "No Masterpass account was found.";
            case ACCOUNT_NOT_LINKED_TO_MERCHANT:
                return "The Masterpass account is not linked to this merchant.";
            // Constants without a case fall back to their own name, so their message repeats it,
            // as in "Name: Name".
            default:
                return error.name();
        }
    }
}
