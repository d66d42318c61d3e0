/*
 * Static text helpers for the flight screens: a case-insensitive substring test, passenger gender
 * tallies, localized string lookup, the payment result message, and small string clean-ups. A
 * localized lookup enters through getString or getLocalizedHtml and ends in getLocalizedText. That
 * method prefers a matching entry from the application session's localization list and otherwise
 * falls back to the app's string resources through getStringByName. It can also pass the result
 * through toPlainText. buildPaymentResultMessage formats a string resource template with entries
 * from the session's tempMuttasRequestForFlightPurchase list. The class keeps no state of its own,
 * but the lookups read CytavexApplication.sInstance and its session, so that singleton must be set
 * before they run.
 */
package app.currency2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.ObdeVikResultActivity;

import app.busticket.CurrencyPredicate;
import app.localization.LocalizationTextEntity;
import com.annimon.stream.Stream;
import com.annimon.stream.Optional;
import androidx.core.text.HtmlCompat;

import java.util.List;
import java.util.Locale;

public class FlightTextUtils {

    /**
     * Reports whether substr occurs in str ignoring case by trying four foldings in turn: lower
     * case and upper case under English rules, then the same under Turkish rules. It returns true
     * on the first match. A null on either side gives false, and an empty substr gives true for
     * any non-null str.
     */
    public static boolean containsIgnoreCase(String str, String substr) {
        if (str != null && substr != null) {
            Locale english = Locale.ENGLISH;
            // Turkish rules treat dotted and dotless i differently. Under English, "İ" lower-cases
            // to "i" plus a combining dot, so "İZMİR" would not contain "izmir". Under Turkish it
            // lower-cases to a plain "i", and the match succeeds.
            Locale turkish = new Locale("tr", "TR");

            // The upper-case passes catch pairs that only meet when raised. For example, "ıslak"
            // against "Islak" fails both lower-case tests but matches as "ISLAK" under English
            // upper-casing.
            return str.toLowerCase(english).contains(substr.toLowerCase(english))
                || str.toUpperCase(english).contains(substr.toUpperCase(english))
                || str.toLowerCase(turkish).contains(substr.toLowerCase(turkish))
                || str.toUpperCase(turkish).contains(substr.toUpperCase(turkish));
        }
        return false;
    }

    /**
     * Counts passengers by their boolean gender flag and returns the two tallies as "female/male".
     * Flags false, true, false give "2/1", and an empty list gives "0/0". The list must not be
     * null. Elements are read through get(i), so each element's gender field is dereferenced
     * directly.
     */
    public static String formatGenderCounts(List<Passenger> passengers) {
        int femaleCount = 0;
        int maleCount = 0;

        for (int i = 0; i < passengers.size(); i++) {
            // false is a female passenger, true a male one.
            if (!passengers.get(i).gender) {
                femaleCount++;
            } else {
                maleCount++;
            }
        }

        // Female comes first, so a caller splitting on "/" reads index 0 as the female count and
        // index 1 as the male count.
        return femaleCount + "/" + maleCount;
    }

    /**
     * Resolves the text for a localization key. A non-empty value from the session's localization
     * list wins; otherwise the string resource whose entry name equals the trimmed key is used.
     * Chosen text containing "%@" is also swapped for the resource text. In HTML mode the result
     * is parsed and returned as plain text; in plain mode the raw text is returned.
     */
    public static String getLocalizedText(Context context, String localizationKey, boolean isHtmlSupport) {
        // When LocaleHelper has a saved language, context is replaced by the one setLocale
        // returns. Every getStringByName call below then uses that context instead of the
        // caller's.
        String lang = LocaleHelper.getSavedLanguage(context);
        if (!TextUtils.isEmpty(lang)) {
            context = LocaleHelper.setLocale(context, lang);
        }

        String localizedText;
        // Walks CytavexApplication.sInstance.session.localizationTextResponse in order and keeps
        // the first entry that CurrencyPredicate accepts for this key. The key is passed here
        // untrimmed, while every resource fallback below trims it.
        Optional<LocalizationTextEntity> found = Stream.of(CytavexApplication.sInstance.session.localizationTextResponse).filter(new CurrencyPredicate(localizationKey, 8)).findFirst();
        // An entry whose value is null or empty counts as not found, so a blank session text never
        // hides the bundled resource.
        if (found.isPresent() && !TextUtils.isEmpty(found.get().value)) {
            localizedText = found.get().value;
        } else {
            // getStringByName throws Resources.NotFoundException when no string resource has this
            // name. A key missing from both the session list and the resources therefore fails
            // here rather than yielding null.
            localizedText = getStringByName(context, localizationKey.trim());
        }

        // This test applies to whichever text was chosen above. For example, a session value
        // "Hello %@" is replaced by the resource text. Java's Formatter has no '@' conversion, so
        // handing such text to String.format would throw UnknownFormatConversionException.
        if (localizedText.contains("%@")) {
            localizedText = getStringByName(context, localizationKey.trim());
        }

        // In HTML mode the text is parsed and flattened to plain text. If that comes out empty, as
        // for "<b></b>", the resource text is parsed and returned instead. In plain mode an empty
        // text falls back to the raw resource string, and otherwise the text is returned unchanged
        // with any markup still in it.
        return isHtmlSupport ? (TextUtils.isEmpty(toPlainText(localizedText)) ? toPlainText(getStringByName(context, localizationKey.trim())) : toPlainText(localizedText)) : (TextUtils.isEmpty(localizedText) ? getStringByName(context, localizationKey.trim()) : localizedText);

    }

    public static String getLocalizedHtml(String localizationKey) {
        // Uses the application object as context and passes HTML mode, so the result has its
        // markup parsed away. For example, "<b>Pay</b> &amp; go" comes back as "Pay & go".
        return getLocalizedText(CytavexApplication.sInstance, localizationKey, true);
    }

    /**
     * Looks up a string resource by its entry name in this app's own package. getIdentifier
     * returns 0 for an unknown name, and getString(0) then throws Resources.NotFoundException. The
     * name is matched exactly as given, so callers trim it first.
     */
    public static String getStringByName(Context context, String localizationKey) {
        Resources resources = context.getResources();
        return resources.getString(resources
                .getIdentifier(localizationKey, "string", context.getPackageName()));
    }

    /**
     * Builds the styled result message from the session's tempMuttasRequestForFlightPurchase list,
     * handling lists of one to four entries. Entry 0's isTowardsAirport picks the began or the
     * finished family of templates for the whole message. Each shown entry contributes
     * airportName, stopLocation and ticketCount in that order, and remainingTime is always the
     * last format argument. With more than one entry, one entry whose ticketCount is zero is left
     * out, and the template for one fewer entries is used.
     */
    public static Spanned buildPaymentResultMessage(ObdeVikResultActivity activity, CytavexSession session, String remainingTime) {
        switch (session.tempMuttasRequestForFlightPurchase.size()) {
            case 1:
                // A lone entry is shown as it is, even with a ticketCount of zero; this size makes
                // no zero check.
                if (session.tempMuttasRequestForFlightPurchase.get(0).isTowardsAirport) {
                    return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_began_details_for_one_entity_flight_payment_result_value),
                        session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                        session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                        session.tempMuttasRequestForFlightPurchase.get(0).ticketCount, remainingTime));
                } else {
                    return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_finished_details_for_one_entity_flight_payment_result_value),
                        session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                        session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                        session.tempMuttasRequestForFlightPurchase.get(0).ticketCount, remainingTime));
                }
            case 2:
                if (session.tempMuttasRequestForFlightPurchase.get(0).isTowardsAirport) {
                    // Both entries have tickets, so both fill the two-entity template: six entity
                    // arguments followed by remainingTime.
                    if (session.tempMuttasRequestForFlightPurchase.get(0).ticketCount != 0 && session.tempMuttasRequestForFlightPurchase.get(1).ticketCount != 0) {
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_began_details_for_two_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(1).ticketCount == 0) {
                        // Entry 1 is checked for zero before entry 0. When both are zero, this
                        // branch runs and entry 0 is shown with its count of 0.
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_began_details_for_one_entity_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(0).ticketCount == 0) {
                        // Entry 0 has zero tickets, so entry 1 is shown. This branch uses the
                        // "began" template, as the direction was read as towards the
                        // airport.
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_began_details_for_one_entity_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount, remainingTime));
                    }
                } else {
                    // Same selection as the towards-airport branch above, with the finished
                    // templates in place of the began ones.
                    if (session.tempMuttasRequestForFlightPurchase.get(0).ticketCount != 0 && session.tempMuttasRequestForFlightPurchase.get(1).ticketCount != 0) {
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_finished_details_for_two_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(1).ticketCount == 0) {
                        // Only entry 1 lacks tickets, so entry 0 alone fills the one-entity
                        // finished template.
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_finished_details_for_one_entity_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(0).ticketCount == 0) {
                        // Entry 0 lacks tickets and entry 1 has some, so entry 1 is shown in the
                        // one-entity slot.
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_finished_details_for_one_entity_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount, remainingTime));
                    }
                }
                break;
            case 3:
                if (session.tempMuttasRequestForFlightPurchase.get(0).isTowardsAirport) {
                    // All three entries have tickets, so the three-entity template takes nine
                    // entity arguments plus remainingTime.
                    if (session.tempMuttasRequestForFlightPurchase.get(0).ticketCount != 0 && session.tempMuttasRequestForFlightPurchase.get(1).ticketCount != 0 && session.tempMuttasRequestForFlightPurchase.get(2).ticketCount != 0) {
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_began_details_for_three_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(2).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(2).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(2).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(0).ticketCount == 0) {
                        // Zero checks run in index order and drop only the first zero entry found.
                        // Counts 0, 0, 2 land here and show entry 1 with 0 tickets next to entry
                        // 2.
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_began_details_for_two_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(2).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(2).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(2).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(1).ticketCount == 0) {
                        // Entry 0 has tickets but entry 1 has none, so entries 0 and 2 fill the
                        // two slots in their list order.
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_began_details_for_two_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(2).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(2).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(2).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(2).ticketCount == 0) {
                        // Only entry 2 lacks tickets, so the first two entries are shown in order.
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_began_details_for_two_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount, remainingTime));
                    }
                } else {
                    // Finished templates, with the same zero-skipping order as the towards-airport
                    // branch.
                    if (session.tempMuttasRequestForFlightPurchase.get(0).ticketCount != 0 && session.tempMuttasRequestForFlightPurchase.get(1).ticketCount != 0 && session.tempMuttasRequestForFlightPurchase.get(2).ticketCount != 0) {
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_finished_details_for_three_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(2).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(2).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(2).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(0).ticketCount == 0) {
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_finished_details_for_two_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(2).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(2).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(2).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(1).ticketCount == 0) {
                        // Entries 0 and 2 fill the slots when entry 1 is the first with no
                        // tickets. Counts 2, 0, 1 give slot counts 2 and 1.
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_finished_details_for_two_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(2).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(2).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(2).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(2).ticketCount == 0) {
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_finished_details_for_two_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount, remainingTime));
                    }
                }
                break;
            case 4:
                if (session.tempMuttasRequestForFlightPurchase.get(0).isTowardsAirport) {
                    // All four entries have tickets, so the four-entity template gets twelve
                    // entity arguments followed by remainingTime.
                    if (session.tempMuttasRequestForFlightPurchase.get(0).ticketCount != 0 && session.tempMuttasRequestForFlightPurchase.get(1).ticketCount != 0 && session.tempMuttasRequestForFlightPurchase.get(2).ticketCount != 0 && session.tempMuttasRequestForFlightPurchase.get(3).ticketCount != 0) {
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_began_details_for_four_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(2).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(2).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(2).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(3).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(3).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(3).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(0).ticketCount == 0) {
                        // The first zero in index order is dropped, and the other three go into
                        // the three-entity template. Counts 0, 3, 0, 1 land here and show counts
                        // 3, 0, 1.
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_began_details_for_three_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(2).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(2).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(2).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(3).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(3).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(3).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(1).ticketCount == 0) {
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_began_details_for_three_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(2).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(2).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(2).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(3).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(3).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(3).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(2).ticketCount == 0) {
                        // Entry 2 is the first without tickets, so the third slot takes entry 3.
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_began_details_for_three_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(3).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(3).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(3).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(3).ticketCount == 0) {
                        // Only entry 3 lacks tickets, so the first three entries are shown in
                        // order.
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_began_details_for_three_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(2).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(2).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(2).ticketCount, remainingTime));
                    }
                } else {
                    // Finished templates for four entries, with the same all-present test and the
                    // same index-order zero checks as the towards-airport branch.
                    if (session.tempMuttasRequestForFlightPurchase.get(0).ticketCount != 0 && session.tempMuttasRequestForFlightPurchase.get(1).ticketCount != 0 && session.tempMuttasRequestForFlightPurchase.get(2).ticketCount != 0 && session.tempMuttasRequestForFlightPurchase.get(3).ticketCount != 0) {
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_finished_details_for_four_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(2).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(2).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(2).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(3).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(3).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(3).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(0).ticketCount == 0) {
                        // Counts 0, 2, 2, 2 land here, and entries 1 to 3 fill the three-entity
                        // finished template.
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_finished_details_for_three_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(2).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(2).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(2).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(3).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(3).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(3).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(1).ticketCount == 0) {
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_finished_details_for_three_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(2).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(2).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(2).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(3).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(3).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(3).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(2).ticketCount == 0) {
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_finished_details_for_three_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(3).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(3).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(3).ticketCount, remainingTime));
                    } else if (session.tempMuttasRequestForFlightPurchase.get(3).ticketCount == 0) {
                        return Html.fromHtml(String.format(activity.getString(R.string.should_return_any_mutta_finished_details_for_three_entities_flight_payment_result_value),
                            session.tempMuttasRequestForFlightPurchase.get(0).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(0).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(0).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(1).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(1).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(1).ticketCount,
                            session.tempMuttasRequestForFlightPurchase.get(2).airportName,
                            session.tempMuttasRequestForFlightPurchase.get(2).stopLocation,
                            session.tempMuttasRequestForFlightPurchase.get(2).ticketCount, remainingTime));
                    }
                }
                break;
        }
        // Lists with a size outside 1 to 4, such as an empty list or one with five entries, get
        // null here, so callers must handle a null result.
        return null;
    }

    // Returns true if the string is null or empty
    public static Boolean isNullOrEmpty(String str) {
        // Returns a boxed Boolean, but the value is never null, so unboxing it in a condition
        // cannot throw.
        return str == null ? true : str.isEmpty();
    }

    // Resolves the code from name; if name is empty, extracts from fullcode;
    // strips "OB" prefix if present
    public static String resolveCode(String name, String fullcode) {
        // A non-empty name is returned untouched, even if it begins with "OB"; only fullcode has
        // the prefix removed.
        if (name != null && !name.isEmpty()) {
            return name;
        }
        if (fullcode == null || fullcode.isEmpty()) {
            return "";
        }
        // With name "" and fullcode "OB1234", the result is "1234"; fullcode "XY12" comes back
        // unchanged. The prefix test is case-sensitive, so "ob12" keeps its first two characters.
        return fullcode.startsWith("OB") ? fullcode.substring(2) : fullcode;
    }

    // firstNonEmpty helper: returns the first non-null, non-empty value among priority, fallback2, fallback1
    public static String firstNonEmpty(String priority, String fallback1, String fallback2) {
        // With arguments (null, "a", "b"), the result is "b", because fallback2 is tested before
        // fallback1. When all three are null or empty the result is "", never null.
        if (priority != null && !priority.isEmpty()) {
            return priority;
        }
        if (fallback2 != null && !fallback2.isEmpty()) {
            return fallback2;
        }
        if (fallback1 != null && !fallback1.isEmpty()) {
            return fallback1;
        }
        return "";
    }

    // toPlainText helper: strips HTML tags from string
    public static String toPlainText(String htmlString) {
        // On API 24 and later the HtmlCompat call runs in legacy mode; older releases use the
        // one-argument Html.fromHtml. Both decode entities as well as removing tags, so "a &lt;
        // b<br>c" becomes "a < b" and "c" on separate lines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return Html.fromHtml(htmlString).toString();
        }
    }

    // capitalizeWords helper: capitalizes the first letter of each word
    public static String capitalizeWords(String str) {
        // Null and empty input come back as given, which also keeps arr[0] below within bounds.
        if (str == null || str.isEmpty()) return str;
        char[] arr = str.toCharArray();
        // Only letters after whitespace are raised, and nothing is lowered, so "iSTANBUL new
        // airport" becomes "ISTANBUL New Airport". Character.toUpperCase ignores locale, so "i"
        // always becomes "I", never "İ".
        arr[0] = Character.toUpperCase(arr[0]);
        for (int i = 1; i < arr.length; i++) {
            // Any whitespace character counts as a word break, so tabs and newlines start words
            // too, and runs of spaces need no special case.
            if (Character.isWhitespace(arr[i - 1])) {
                arr[i] = Character.toUpperCase(arr[i]);
            }
        }
        return new String(arr);
    }

    // The same lookups under the other names the screens call them by.

    public static String getString(String localizationKey) {
        // Goes through HTML mode, so markup in the chosen text is parsed away, unlike
        // getString(int) below, which passes plain mode.
        return getLocalizedHtml(localizationKey);
    }

    /**
     * The localized text of a string resource: its entry name is the localization key, and the
     * resource's own text is the fallback.
     */
    public static String getString(int resId) {
        // The application object supplies the context, so this overload needs no Activity, but
        // sInstance must already be set.
        Context context = CytavexApplication.sInstance;
        // Plain mode is passed, so any markup in the chosen text comes back unparsed.
        // getResourceEntryName throws Resources.NotFoundException for an id that names no
        // resource.
        return getLocalizedText(context, context.getResources().getResourceEntryName(resId), false);
    }
}
