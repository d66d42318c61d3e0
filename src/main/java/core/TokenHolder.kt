package core

import config.CampaignDetailClickListener

/**
 * The token of the Masterpass transaction in progress, which verify, resendOtp and
 * completeRegistration send back, and the path its one-time code is verified at. The token is the
 * one shared with MPWebView (CampaignDetailClickListener.TOKEN): the API client stores it from each
 * response, and a 3-D Secure success page replaces it.
 */
object TokenHolder {
    const val VERIFY_PATH = "api/v2/validate/verify"

    var token: String
        get() = CampaignDetailClickListener.TOKEN ?: ""
        set(value) {
            CampaignDetailClickListener.TOKEN = value
        }

    var path: String = VERIFY_PATH
}
