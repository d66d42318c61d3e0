/*
 * Runs one of several callbacks for a splash screen, chosen by actionId, as a single one-argument
 * function object. Each branch casts the untyped argument to the type it expects, so an id paired
 * with a wrong argument type fails with ClassCastException. Branch 3 builds a second instance with
 * id 2 and uses its Boolean result as the predicate that picks the current exchange rate. Branch 1
 * sends analytics and user attributes, opens MainActivity, closes the splash task, and then starts
 * skeleton-parameter and public-key loading. Ids outside 0 to 6 fall to the last branch, which
 * clears the app's user data.
 */
package app.skeleton.filter

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.common.model.IntentKeys
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse
import com.cytavex.androidside.domain.model.CurrencyResponseModel
import com.cytavex.androidside.domain.model.PublicKeyStripeResponse
import com.cytavex.androidside.domain.model.SkeletonParametersResponse
import com.cytavex.androidside.presentation.screen.home.MainActivity
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.MultiCallbackDispatcher
import com.cytavex.androidside.presentation.screen.splash.activity.SplashScreen
import com.useinsider.insider.Insider
import com.useinsider.insider.IntegrationWizard
import java.text.ParseException
import kotlin.jvm.internal.Lambda
import com.annimon.stream.Stream

/**
 * Observer callbacks of [SplashScreen]; [actionId] selects which callback runs.
 */
class SplashScreenAction(@JvmField val screen: SplashScreen, @JvmField val actionId: Int) : Lambda<Any>(1), (Any?) -> Any {

    /**
     * Branches 3 and 5 cast to generic List types, which erasure cannot check at runtime, so a
     * list of other element types fails only when its elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        // Every branch returns Unit except id 2, which returns a Boolean so an instance can act as
        // a filter predicate.
        when (actionId) {
            0 -> {
                // A null or non-Boolean argument throws here, and the dialog appears only for
                // true.
                if (arg as Boolean) {
                    screen.showMaintenanceDialog()
                }
                return Unit
            }
            1 -> {
                // The Int is never used, but the cast still throws if another type arrives.
                arg as Int
                val intent = Intent(screen, MainActivity::class.java)
                val intentExtra = screen.intentExtra
                // The launching intent's data is forwarded as a string only when both the intent
                // and its data are non-null.
                if (intentExtra != null && intentExtra.data != null) {
                    intent.putExtra(IntentKeys.FROM_INTENT, intentExtra.data.toString())
                }
                val selectedAppLanguage = screen.session.selectedAppLanguage
                // For example, "en-US" becomes "en_US". An empty language skips the Insider
                // attribute.
                val insiderLanguage = selectedAppLanguage.replace("-", "_")
                val currentUser = Insider.Instance.currentUser
                if (insiderLanguage.isNotEmpty()) {
                    currentUser.w("la", IntegrationWizard.e, insiderLanguage)
                }
                val name = screen.session.activeLanguage.name
                screen.trackEvent("Membership", "App Open Language", name)
                val bundle = Bundle()
                bundle.putString("action", "App Open Language")
                bundle.putString("label", name)
                screen.trackFirebaseEvent("Membership", bundle)
                // get() throws if no active currency is stored, so this branch requires one before
                // it runs.
                val currencyName = (screen.session.activeCurrencyOptional.get() as ActiveCurrencyResponse).name
                screen.trackEvent("Membership", "App Open Currency", currencyName)
                val currencyBundle = Bundle()
                currencyBundle.putString("action", "App Open Currency")
                currencyBundle.putString("label", currencyName)
                screen.trackFirebaseEvent("Membership", currencyBundle)
                screen.firebaseAnalytics.setUserProperty("device", screen.session.deviceID)
                if (screen.session.isLogin) {
                    Insider.Instance.currentUser.setCustomAttributeWithBoolean("login", true)
                    screen.trackEvent("MemberShip", "App Open", "Logged In")
                    val user = screen.session.user
                    if (!FlightTextUtils.isNullOrEmpty(user.fullName)) {
                        // Splits on single spaces and drops trailing empty tokens. "Ada Mary King"
                        // gives first "Ada" and last "Mary", and later tokens are ignored.
                        val nameParts = user.fullName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        Insider.Instance.currentUser.setCustomAttributeWithString("first_name", nameParts[0])
                        if (nameParts.size > 1) {
                            Insider.Instance.currentUser.setCustomAttributeWithString("last_name", nameParts[1])
                        }
                    }
                    if (!FlightTextUtils.isNullOrEmpty(user.birthday)) {
                        try {
                            // Expects dd.MM.yyyy, such as "05.03.1990". On a ParseException it
                            // only logs, and the login attributes already set stay in place.
                            Insider.Instance.currentUser.setCustomAttributeWithDate("birthdate", DateUtils2.parseDate(user.birthday, "dd.MM.yyyy"))
                        } catch (e: ParseException) {
                            Log.e("sendLoginEvent: ", e.message!!)
                        }
                    }
                } else {
                    Insider.Instance.currentUser.setCustomAttributeWithBoolean("login", false)
                    screen.trackEvent("MemberShip", "App Open", "Not Logged In")
                }
                // Sets the same property again, replacing the deviceID value set earlier in this
                // branch.
                screen.firebaseAnalytics.setUserProperty("device", screen.session.cleanDeviceId)
                // MainActivity is started before finishAffinity closes the splash task's
                // activities.
                screen.startActivity(intent)
                screen.finishAffinity()
                screen.onSplashFinished()
                screen.currencyViewModel.fetchSkeletonParameters()
                screen.splashViewModel.loadPublicKey()
                return Unit
            }
            2 -> {
                val item = arg as CurrencyResponseModel
                // Matches a rate whose source is the session reference code and whose target
                // equals either localized abbreviation.
                return item.from == screen.session.currencyReferenceCode &&
                    (item.to == FlightTextUtils.getLocalizedHtml("abbreviation_turkish_lira") ||
                        item.to == FlightTextUtils.getLocalizedHtml("currency_abbreviation_title"))
            }
            3 -> {
                val list = arg as List<CurrencyResponseModel>
                screen.setCurrencyResponseModelList(list)
                val session = screen.session
                session.currencyResponseList = list
                // findFirst keeps the first matching rate, or an empty optional when none match.
                session.currentExchangeRate = Stream.of(list).filter(MultiCallbackDispatcher(24, SplashScreenAction(screen, 2))).findFirst()
                // Runs only after the list and the rate are stored in the session.
                screen.sendInitialRequests()
                return Unit
            }
            4 -> {
                // Unlike id 0, the dialog is shown whatever the Boolean's value.
                arg as Boolean
                screen.showMaintenanceDialog()
                return Unit
            }
            5 -> {
                val parameters = arg as List<SkeletonParametersResponse>
                screen.session.skeletonParametersList = parameters
                val firstMatch = Stream.of(parameters).filter { SlowSpeedFilter.INSTANCE.invoke(it) as Boolean }.findFirst()
                // This filters the session list, which is the same list assigned just above.
                val secondMatch = Stream.of(screen.session.skeletonParametersList).filter { NormalSpeedFilter.INSTANCE.invoke(it) as Boolean }.findFirst()
                (firstMatch.get() as SkeletonParametersResponse).value.toInt()
                (secondMatch.get() as SkeletonParametersResponse).value.toInt()
                return Unit
            }
            6 -> {
                val response = arg as PublicKeyStripeResponse
                screen.session.stripeKey = response.stripePubkey
                return Unit
            }
            else -> {
                arg as Int
                try {
                    // "activity" is the ActivityManager service name. Any exception here,
                    // including a failed cast, is printed and not rethrown.
                    val systemService = screen.getSystemService("activity")
                    (systemService as ActivityManager).clearApplicationUserData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return Unit
            }
        }
    }
}
