/*
 * Routes WebView callbacks for several unrelated screens through one client, choosing behaviour by
 * the integer kind fixed at construction. Each callback switches on kind. Where a branch needs its
 * screen, it casts host to that screen's concrete type and works on its binding views, so a kind
 * paired with the wrong host throws ClassCastException at the first such callback. For the info
 * pages, the start, resource and finish callbacks work together: a matching page goes transparent
 * when it starts, injected script hides its header and footer while it loads and after it
 * finishes, and it turns opaque again when it finishes. The payment kinds watch started URLs for
 * result markers, then stop and hide the WebView and report the outcome.
 */
package app.payment;

import app.currency2.LocaleHelper;

import app.currency2.LocaleUtils;

import app.bus.cancel.AboutUsFragment;

import app.bus.cancel.FerryTicketInquiryFragment;




import app.binding.FerryAboutUsBinding;




import app.zalmefen.card.ThreeDSecureFragment;

import app.dialog.ChatWidgetDialogFragment;

import app.obdevik.ThreeDSecureDialog;

import app.payment.config.PaymentConstants;

import app.settings.RemoteConfigKeys;

import support.HelpLinks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;


import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsStaticActivity;
import com.cytavex.androidside.presentation.screen.home.livesupport.ContactWebFragment;
import com.cytavex.androidside.presentation.screen.journeylist.ferryjourneylist.FerryJourneyListActivity;
import com.cytavex.androidside.presentation.screen.journeylist.rentcarlist.RentCarListActivity;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.screen.shared.activity.WebViewActivity;

import kotlin.jvm.internal.Intrinsics;
import java.util.regex.Pattern;

import text.StringUtils2;
/**
 * Kind 4, and any value outside 0 to 11, has no branch of its own. It reaches each default, which
 * only calls the platform implementation.
 */
public final class MultiWebViewClient extends WebViewClient {

    // Selects which screen this client serves; host is that screen.
    public final int kind;
    /**
     * The field is typed as the listener supertype so it can hold any of the screens. Each branch
     * that uses it casts it to the concrete type for its kind. Being final, the reference stays
     * the same for the client's whole life.
     */
    public final View.OnCreateContextMenuListener host;

    /**
     * Neither value is checked here. A mismatch between kind and host shows up only later, as a
     * ClassCastException inside a callback that casts host.
     */
    public MultiWebViewClient(View.OnCreateContextMenuListener host, int kind) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        switch (kind) {
        case 0:
            super.onLoadResource(view, url);
            return;
        case 1:
            super.onLoadResource(view, url);
            return;
        case 2:
            super.onLoadResource(view, url);
            return;
        case 3:
            super.onLoadResource(view, url);
            return;
        case 5: {
            super.onLoadResource(view, url);
            // The added and binding checks mean that callbacks arriving after the fragment is
            // detached, or after its view is destroyed, touch nothing.
            ContactWebFragment contactWebFragment = (ContactWebFragment) host;
            if (contactWebFragment.isAdded()) {
                if (contactWebFragment.binding != null) {
                    // The back arrow mirrors the WebView's history: it is visible only while
                    // canGoBack is true, and it is re-evaluated on every resource load.
                    if (contactWebFragment.binding.aboutUsWebView.canGoBack()) {
                        contactWebFragment.binding.backImageView.setVisibility(View.VISIBLE);
                    } else {
                        contactWebFragment.binding.backImageView.setVisibility(View.GONE);
                    }
                    // The injected script uses jQuery to hide the page's header, footer, brand
                    // block and chat image. Running it again on each resource of a matching page
                    // also hides elements that appear only after later resources load. url must be
                    // non-null here because contains is called on it directly.
                    if (url.contains(HelpLinks.CYTAVEX_URL)) {
                        contactWebFragment.binding.aboutUsWebView.loadUrl("javascript:$('.header').hide(); $('.footer').hide(); $('.brand').hide(); $('#zopimChatImage').hide();");
                    }
                }
            }
            return;
        }
        case 6:
            super.onLoadResource(view, url);
            // Unlike kinds 5 and 7, this kind checks url for null first and matches through
            // StringUtils2.containsText. It does not touch a back arrow.
            if (url != null && StringUtils2.containsText(url, HelpLinks.CYTAVEX_URL, false)) {
                ((AboutUsStaticActivity) host).binding.aboutUsWebView.loadUrl("javascript:$('.header').hide();" + "$('.footer').hide();" + "$('.brand').hide();" + "$('#zopimChatImage').hide();");
            }
            return;
        case 7: {
            super.onLoadResource(view, url);
            // The steps are the same as kind 5 but without the added and binding checks, so this
            // kind relies on the fragment's binding being present whenever resources load.
            AboutUsFragment aboutUsFragment = (AboutUsFragment) host;
            if (aboutUsFragment.binding.aboutUsWebView.canGoBack()) {
                aboutUsFragment.binding.backImageView.setVisibility(View.VISIBLE);
            } else {
                aboutUsFragment.binding.backImageView.setVisibility(View.GONE);
            }
            if (url.contains(HelpLinks.CYTAVEX_URL)) {
                aboutUsFragment.binding.aboutUsWebView.loadUrl("javascript:$('.header').hide(); $('.footer').hide(); $('.brand').hide(); $('#zopimChatImage').hide();");
            }
            return;
        }
        case 8: {
            super.onLoadResource(view, url);
            // For this screen only the back arrow is updated. No script is injected.
            FerryTicketInquiryFragment ferryTicketInquiryFragment = (FerryTicketInquiryFragment) host;
            if (ferryTicketInquiryFragment.binding != null) {
                if (ferryTicketInquiryFragment.binding.aboutUsWebView.canGoBack()) {
                    ferryTicketInquiryFragment.binding.backImageView.setVisibility(View.VISIBLE);
                } else {
                    ferryTicketInquiryFragment.binding.backImageView.setVisibility(View.GONE);
                }
            }
            return;
        }
        case 9: {
            super.onLoadResource(view, url);
            RentCarListActivity rentCarListActivity = (RentCarListActivity) host;
            // The activity is finished when the binding is gone, and nothing else is done.
            if (rentCarListActivity.binding == null) {
                rentCarListActivity.finish();
                return;
            }
            if (rentCarListActivity.binding.aboutUsWebView.canGoBack()) {
                rentCarListActivity.binding.backImageView.setVisibility(View.VISIBLE);
            } else {
                rentCarListActivity.binding.backImageView.setVisibility(View.GONE);
            }
            // Here script injection keys on a fixed substring of the URL rather than on
            // HelpLinks.CYTAVEX_URL.
            if (url.contains("tripnest")) {
                rentCarListActivity.binding.aboutUsWebView.loadUrl("javascript:$('.header').hide(); $('.footer').hide(); $('.brand').hide(); $('#zopimChatImage').hide();");
            }
            return;
        }
        case 10:
            super.onLoadResource(view, url);
            return;
        case 11:
            super.onLoadResource(view, url);
            return;
        default:
            super.onLoadResource(view, url);
            return;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (kind) {
        case 0:
            super.onPageFinished(view, url);
            return;
        case 1: {
            super.onPageFinished(view, url);
            // The activity's binding is cast to FerryAboutUsBinding to reach its WebView. The
            // activity's script is then evaluated with no result callback.
            FerryJourneyListActivity ferryJourneyListActivity = (FerryJourneyListActivity) host;
            ((FerryAboutUsBinding) ferryJourneyListActivity.binding).aboutUsWebView.evaluateJavascript(FerryJourneyListActivity.cbotJavaScriptCode, null);
            return;
        }
        case 2: {
            super.onPageFinished(view, url);
            ChatWidgetDialogFragment chatWidgetDialogFragment = (ChatWidgetDialogFragment) host;
            // If the host or its session is missing, the fragment is not added, or its view
            // binding is absent, nothing runs, not even hideAction.
            if (chatWidgetDialogFragment.host == null || chatWidgetDialogFragment.host.session == null || !chatWidgetDialogFragment.isAdded() || ChatWidgetDialogFragment.getViewBinding(chatWidgetDialogFragment) == null) {
                return;
            } else {
                // The chatbot flag comes from a remote config parameter parsed as an integer. For
                // example, the value 1 with saved language "tr" takes the first branch, while the
                // value 0, or any other language, falls through to the handler script.
                Integer cbotActiveCode = Integer.valueOf(chatWidgetDialogFragment.host.session.getParameters(RemoteConfigKeys.ZOPIM).parameters.get(RemoteConfigKeys.CBOTINIT));
                // Only the chatbot path also hides the progress view. The other two paths leave
                // the progress view as it is.
                if (cbotActiveCode != null && cbotActiveCode == 1 && LocaleHelper.getSavedLanguage(chatWidgetDialogFragment.host).equals("tr")) {
                    ChatWidgetDialogFragment.getViewBinding(chatWidgetDialogFragment).dialogWebView.evaluateJavascript(ChatWidgetDialogFragment.cbotJavaScriptCode, null);
                    ChatWidgetDialogFragment.getViewBinding(chatWidgetDialogFragment).progress.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty("function addMessageHandlers() {\n                window.zE('webWidget:on', 'close', function() {\n                    console.log('The widget has been closed!');\n                    window.appInterface.postMessage(\"dismiss\");\n                 });\n                window.zE('webWidget:on', 'open', function() {\n                    console.log('The widget has been opened!');\n                    window.appInterface.postMessage(\"open\");\n                });\n                window.zE('webWidget:on', 'chat:connected', function() {\n                    console.log('The widget has been opened!');\n                    window.appInterface.postMessage(\"firstOpen\");\n                });\n                window.zE('webWidget:on', 'chat:unreadMessages', function(number) {\n                    console.log(`It seems you have ${number} unread messages!`);\n                    window.appInterface.postMessage(number);\n                });\n                window.zE('webWidget:on', 'chat:end', function() {\n                    console.log('successfully ended a Zendesk Chat session!');\n                    window.appInterface.postMessage(\"end\");\n                });\n            }\n            var z = setInterval(function () {\n               if (window.zE) {\n                   window.zE('webWidget', 'chat:addTags', 'androidapp, {page}');\n                   addMessageHandlers();\n                   console.log('handler:OK');\n                   clearInterval(z);\n               }\n           }, 100);") && !TextUtils.isEmpty(ChatWidgetDialogFragment.getPage(chatWidgetDialogFragment))) {
                    // {page} is replaced with the fragment's page name. For a page named checkout,
                    // the tag argument becomes "androidapp, checkout".
                    ChatWidgetDialogFragment.getViewBinding(chatWidgetDialogFragment).dialogWebView.evaluateJavascript("function addMessageHandlers() {\n                window.zE('webWidget:on', 'close', function() {\n                    console.log('The widget has been closed!');\n                    window.appInterface.postMessage(\"dismiss\");\n                 });\n                window.zE('webWidget:on', 'open', function() {\n                    console.log('The widget has been opened!');\n                    window.appInterface.postMessage(\"open\");\n                });\n                window.zE('webWidget:on', 'chat:connected', function() {\n                    console.log('The widget has been opened!');\n                    window.appInterface.postMessage(\"firstOpen\");\n                });\n                window.zE('webWidget:on', 'chat:unreadMessages', function(number) {\n                    console.log(`It seems you have ${number} unread messages!`);\n                    window.appInterface.postMessage(number);\n                });\n                window.zE('webWidget:on', 'chat:end', function() {\n                    console.log('successfully ended a Zendesk Chat session!');\n                    window.appInterface.postMessage(\"end\");\n                });\n            }\n            var z = setInterval(function () {\n               if (window.zE) {\n                   window.zE('webWidget', 'chat:addTags', 'androidapp, {page}');\n                   addMessageHandlers();\n                   console.log('handler:OK');\n                   clearInterval(z);\n               }\n           }, 100);".replace("{page}", ChatWidgetDialogFragment.getPage(chatWidgetDialogFragment)), null);
                } else {
                    // With no page name, the same script runs with the {page} placeholder left as
                    // it is in the tag text.
                    ChatWidgetDialogFragment.getViewBinding(chatWidgetDialogFragment).dialogWebView.evaluateJavascript("function addMessageHandlers() {\n                window.zE('webWidget:on', 'close', function() {\n                    console.log('The widget has been closed!');\n                    window.appInterface.postMessage(\"dismiss\");\n                 });\n                window.zE('webWidget:on', 'open', function() {\n                    console.log('The widget has been opened!');\n                    window.appInterface.postMessage(\"open\");\n                });\n                window.zE('webWidget:on', 'chat:connected', function() {\n                    console.log('The widget has been opened!');\n                    window.appInterface.postMessage(\"firstOpen\");\n                });\n                window.zE('webWidget:on', 'chat:unreadMessages', function(number) {\n                    console.log(`It seems you have ${number} unread messages!`);\n                    window.appInterface.postMessage(number);\n                });\n                window.zE('webWidget:on', 'chat:end', function() {\n                    console.log('successfully ended a Zendesk Chat session!');\n                    window.appInterface.postMessage(\"end\");\n                });\n            }\n            var z = setInterval(function () {\n               if (window.zE) {\n                   window.zE('webWidget', 'chat:addTags', 'androidapp, {page}');\n                   addMessageHandlers();\n                   console.log('handler:OK');\n                   clearInterval(z);\n               }\n           }, 100);", null);
                }
                // hideAction runs after whichever script path was taken, on every finished page
                // that passed the guard above.
                ChatWidgetDialogFragment.getViewBinding(chatWidgetDialogFragment).dialogWebView.evaluateJavascript(ChatWidgetDialogFragment.hideAction, null);
            }
            return;
        }
        case 3: {
            super.onPageFinished(view, url);
            WebViewActivity webViewActivity = (WebViewActivity) host;
            // A null view is treated as having no history, so the back arrow is hidden.
            if (view == null || !view.canGoBack()) {
                webViewActivity.binding.backImageView.setVisibility(View.GONE);
            } else {
                webViewActivity.binding.backImageView.setVisibility(View.VISIBLE);
            }
            return;
        }
        case 5: {
            super.onPageFinished(view, url);
            ContactWebFragment contactWebFragment = (ContactWebFragment) host;
            // The progress dialog is hidden for any URL. Alpha is restored only for matching
            // pages, which are the ones onPageStarted made transparent.
            if (contactWebFragment.isAdded() && contactWebFragment.binding != null) {
                contactWebFragment.hideProgressDialog();
                if (url.contains(HelpLinks.CYTAVEX_URL)) {
                    contactWebFragment.binding.aboutUsWebView.loadUrl("javascript:$('.header').hide(); $('.footer').hide(); $('.brand').hide(); $('#zopimChatImage').hide();");
                    contactWebFragment.binding.aboutUsWebView.setAlpha(1.0f);
                }
            }
            return;
        }
        case 6:
            super.onPageFinished(view, url);
            AboutUsStaticActivity aboutUsStaticActivity = (AboutUsStaticActivity) host;
            // Progress is hidden whatever url holds. The match below checks url for null before
            // using it.
            aboutUsStaticActivity.hideProgress();
            if (url != null && StringUtils2.containsText(url, HelpLinks.CYTAVEX_URL, false)) {
                aboutUsStaticActivity.binding.aboutUsWebView.loadUrl("javascript:$('.header').hide();$('.footer').hide();$('.brand').hide();$('#zopimChatImage').hide();");
                aboutUsStaticActivity.binding.aboutUsWebView.setAlpha(1.0f);
            }
            return;
        case 7: {
            // Here the host is cast before super runs. As in kinds 5 and 6, the hiding script is
            // queued before alpha goes back to 1.
            AboutUsFragment aboutUsFragment = (AboutUsFragment) host;
            super.onPageFinished(view, url);
            if (url.contains(HelpLinks.CYTAVEX_URL)) {
                aboutUsFragment.binding.aboutUsWebView.loadUrl("javascript:$('.header').hide(); $('.footer').hide(); $('.brand').hide(); $('#zopimChatImage').hide();");
                aboutUsFragment.binding.aboutUsWebView.setAlpha(1.0f);
            }
            return;
        }
        case 8:
            super.onPageFinished(view, url);
            return;
        case 9:
            super.onPageFinished(view, url);
            return;
        case 10: {
            super.onPageFinished(view, url);
            ThreeDSecureFragment threeDSecureFragment = (ThreeDSecureFragment) host;
            // A finished page whose URL contains none of the four success or fail markers closes
            // the fragment. A matching URL does nothing here; onPageStarted handles the same four
            // markers.
            if (url.contains(ThreeDSecureFragment.getSuccessPattern(threeDSecureFragment)) || url.contains(ThreeDSecureFragment.getFailPattern(threeDSecureFragment)) || url.contains(LocaleUtils.getBaseUrl() + PaymentConstants.ENGLISH_PAYMENT_FAIL_URL) || url.contains(LocaleUtils.getBaseUrl() + PaymentConstants.ENGLISH_PAYMENT_SUCCESS_URL)) {
            } else {
                threeDSecureFragment.close();
            }
            return;
        }
        case 11:
            super.onPageFinished(view, url);
            return;
        default:
            super.onPageFinished(view, url);
            return;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (kind) {
        case 0: {
            // The cast sits outside the try, so a wrong host type throws out of this callback
            // rather than being caught below.
            HotelPayment3dSecureFragment hotelPayment3dSecureFragment = (HotelPayment3dSecureFragment) host;
            super.onPageStarted(view, url, favicon);
            try {
                // A URL containing any of four markers counts as a finished payment: the
                // fragment's success pattern, its fail pattern, the hotel completion path under
                // the base URL, or one fixed absolute URL. For example, the base URL followed by
                // hotel/paymentcompleted/ and any suffix matches the third test.
                if (url.contains(HotelPayment3dSecureFragment.getSuccessPattern(hotelPayment3dSecureFragment)) || url.contains(HotelPayment3dSecureFragment.getFailPattern(hotelPayment3dSecureFragment)) || url.contains(LocaleUtils.getBaseUrl() + "hotel/paymentcompleted/") || url.contains("https://www.tripnest.example/otel/mobilodemesonuc/")) {
                    if (hotelPayment3dSecureFragment.binding.hotelPayment3dSecureWebView != null) {
                        // Stopping and then hiding the WebView keeps the result page from showing.
                        // The null check covers a binding whose WebView field is empty.
                        hotelPayment3dSecureFragment.binding.hotelPayment3dSecureWebView.stopLoading();
                        hotelPayment3dSecureFragment.binding.hotelPayment3dSecureWebView.setVisibility(View.INVISIBLE);
                    }
                    // The result is read through the purchase controller's activity and passed to
                    // the view model only when it is non-null. A null result is not reported from
                    // this callback.
                    if (hotelPayment3dSecureFragment.purchaseController.activity.getPaymentData().getPaymentResult() != null) {
                        hotelPayment3dSecureFragment.paymentViewModel.handlePaymentResult(hotelPayment3dSecureFragment.purchaseController.activity.getPaymentData().getPaymentResult());
                    }
                }
                return;
            } catch (Exception exception) {
                // Any exception in the checks, including one from a null url, is printed and
                // swallowed, so the callback returns normally.
                exception.printStackTrace();
                return;
            }
        }
        case 1:
            super.onPageStarted(view, url, favicon);
            return;
        case 2:
            super.onPageStarted(view, url, favicon);
            return;
        case 3:
            super.onPageStarted(view, url, favicon);
            return;
        case 5:
            super.onPageStarted(view, url, favicon);
            // Matching pages start transparent. They stay that way until onPageFinished injects
            // the hiding script and sets alpha back to 1.
            ContactWebFragment contactWebFragment = (ContactWebFragment) host;
            if (contactWebFragment.isAdded() && contactWebFragment.binding != null) {
                if (url.contains(HelpLinks.CYTAVEX_URL)) {
                    contactWebFragment.binding.aboutUsWebView.setAlpha(0.0f);
                }
            }
            return;
        case 6:
            super.onPageStarted(view, url, favicon);
            // This is the same pairing with onPageFinished as kind 5, using the null-safe match
            // found throughout kind 6.
            if (url != null && StringUtils2.containsText(url, HelpLinks.CYTAVEX_URL, false)) {
                ((AboutUsStaticActivity) host).binding.aboutUsWebView.setAlpha(0.0f);
            }
            return;
        case 7:
            super.onPageStarted(view, url, favicon);
            // This requires a non-null url, because contains is called on it directly.
            if (url.contains(HelpLinks.CYTAVEX_URL)) {
                ((AboutUsFragment) host).binding.aboutUsWebView.setAlpha(0.0f);
            }
            return;
        case 8:
            super.onPageStarted(view, url, favicon);
            return;
        case 9:
            super.onPageStarted(view, url, favicon);
            return;
        case 10: {
            // As in kind 0, the cast happens before the try and is not caught by it.
            ThreeDSecureFragment threeDSecureFragment = (ThreeDSecureFragment) host;
            super.onPageStarted(view, url, favicon);
            try {
                // The progress indicator is shown at the start of every navigation in this
                // WebView, whether or not the URL matches.
                threeDSecureFragment.showProgress();
                // The markers are the fragment's own success and fail patterns, plus the English
                // fail and success paths appended to the base URL. For example, the base URL
                // followed by ENGLISH_PAYMENT_SUCCESS_URL and any order suffix matches.
                if (url.contains(ThreeDSecureFragment.getSuccessPattern(threeDSecureFragment)) || url.contains(ThreeDSecureFragment.getFailPattern(threeDSecureFragment)) || url.contains(LocaleUtils.getBaseUrl() + PaymentConstants.ENGLISH_PAYMENT_FAIL_URL) || url.contains(LocaleUtils.getBaseUrl() + PaymentConstants.ENGLISH_PAYMENT_SUCCESS_URL)) {
                    if (threeDSecureFragment.binding.payment3dSecureWebView != null) {
                        threeDSecureFragment.binding.payment3dSecureWebView.stopLoading();
                        threeDSecureFragment.binding.payment3dSecureWebView.setVisibility(View.INVISIBLE);
                    }
                    // This assumes the fragment is hosted by ZalmeFenActivity. Any other host
                    // throws, and the catch below swallows that exception.
                    threeDSecureFragment.delegate.onPurchaseOrderCode(((ZalmeFenActivity) threeDSecureFragment.getActivity()).getPurchaseOrderCode());
                }
                return;
            } catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }
        case 11: {
            // This flight dialog variant matches on the dialog's own patterns, a fixed fail URL
            // constant, and the flight completion path under the base URL. Unlike kind 10, it
            // shows no progress.
            ThreeDSecureDialog threeDSecureDialog = (ThreeDSecureDialog) host;
            super.onPageStarted(view, url, favicon);
            // Everything after the cast runs inside the try, so a null url or a failed activity
            // cast is printed and ignored.
            try {
                if (url.contains(ThreeDSecureDialog.getSuccessPattern(threeDSecureDialog)) || url.contains(ThreeDSecureDialog.getFailPattern(threeDSecureDialog)) || url.contains(RemoteConfigKeys.FLIGHT_PAYMENT_FAIL_URL_FOR_MASTERPASS) || url.contains(LocaleUtils.getBaseUrl() + "flight-ticket/paymentcompleted/")) {
                    if (threeDSecureDialog.binding.payment3dSecureWebView != null) {
                        threeDSecureDialog.binding.payment3dSecureWebView.stopLoading();
                        threeDSecureDialog.binding.payment3dSecureWebView.setVisibility(View.INVISIBLE);
                    }
                    // This assumes the dialog is hosted by ObdeVikActivity. The purchase
                    // order code is stored on the view model instead of being passed to a
                    // delegate.
                    threeDSecureDialog.viewModel.setPurchaseOrderCode(((ObdeVikActivity) threeDSecureDialog.getActivity()).getPurchaseOrderCode());
                }
                return;
            } catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }
        default:
            super.onPageStarted(view, url, favicon);
            return;
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (kind) {
        case 0:
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        case 1:
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        case 2:
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        case 3:
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        case 5:
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        case 6:
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        case 7:
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        case 8:
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        case 9:
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        case 10:
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        case 11:
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        default:
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (kind) {
        case 0:
            super.onReceivedSslError(view, handler, error);
            return;
        case 1:
            super.onReceivedSslError(view, handler, error);
            return;
        case 2:
            super.onReceivedSslError(view, handler, error);
            return;
        case 3:
            super.onReceivedSslError(view, handler, error);
            return;
        case 5:
            super.onReceivedSslError(view, handler, error);
            return;
        case 6:
            super.onReceivedSslError(view, handler, error);
            return;
        case 7:
            super.onReceivedSslError(view, handler, error);
            return;
        case 8:
            super.onReceivedSslError(view, handler, error);
            return;
        case 9:
            super.onReceivedSslError(view, handler, error);
            return;
        case 10:
            super.onReceivedSslError(view, handler, error);
            return;
        case 11:
            super.onReceivedSslError(view, handler, error);
            return;
        default:
            super.onReceivedSslError(view, handler, error);
            return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (kind) {
        case 0:
            return super.shouldOverrideUrlLoading(view, request);
        case 1: {
            if (request.getUrl().toString().contains("/seaprint")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(request.getUrl().toString()));
                ((FerryJourneyListActivity) host).startActivity(intent);
                return true;
            } else {
                // Other URLs are loaded explicitly and false is returned, so the WebView also goes
                // ahead with the same navigation.
                view.loadUrl(request.getUrl().toString());
                return false;
            }
        }
        case 2:
            return super.shouldOverrideUrlLoading(view, request);
        case 3:
            // Returning false without calling super lets the WebView load every URL itself, and
            // this kind never reaches the string overload.
            return false;
        case 5:
            return super.shouldOverrideUrlLoading(view, request);
        case 6:
            return super.shouldOverrideUrlLoading(view, request);
        case 7:
            return super.shouldOverrideUrlLoading(view, request);
        case 8:
            return super.shouldOverrideUrlLoading(view, request);
        case 9:
            return super.shouldOverrideUrlLoading(view, request);
        case 10:
            return super.shouldOverrideUrlLoading(view, request);
        case 11:
            return super.shouldOverrideUrlLoading(view, request);
        default:
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (kind) {
        case 0:
            return super.shouldOverrideUrlLoading(view, url);
        case 1:
            return super.shouldOverrideUrlLoading(view, url);
        case 2: {
            ChatWidgetDialogFragment chatWidgetDialogFragment = (ChatWidgetDialogFragment) host;
            // The decision is based on the URL being navigated to. A hostless or contact URL
            // stays inside the app; any other URL opens externally.
            if (TextUtils.isEmpty(Uri.parse(url).getHost()) || url.contains(HelpLinks.CONTACT_URL_WITHOUT_HTTP)) {
                // Only URLs that have a host and contain CYTAVEX_URL are loaded explicitly. A URL
                // with no host, such as tel:0123, passes the outer test but is not loaded here.
                if (!TextUtils.isEmpty(Uri.parse(url).getHost()) && url.contains(HelpLinks.CYTAVEX_URL)) {
                    ChatWidgetDialogFragment.getViewBinding(chatWidgetDialogFragment).dialogWebView.loadUrl(url);
                }
            } else {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            // Every path returns false, so the WebView loads the URL as well, including a URL
            // already passed to an external activity.
            return false;
        }
        case 3:
            return super.shouldOverrideUrlLoading(view, url);
        case 5: {
            ContactWebFragment contactWebFragment = (ContactWebFragment) host;
            // Once the fragment is detached or its view is gone, nothing is opened. true is still
            // returned, so the WebView loads nothing.
            if (contactWebFragment.isAdded() && contactWebFragment.binding != null) {
                // The routing matches kind 2, except that true is returned. Only the explicit
                // loadUrl below brings a page into this WebView.
                if (TextUtils.isEmpty(Uri.parse(url).getHost()) || url.contains(HelpLinks.CONTACT_URL_WITHOUT_HTTP)) {
                    if (!TextUtils.isEmpty(Uri.parse(url).getHost()) && url.contains(HelpLinks.CYTAVEX_URL)) {
                        contactWebFragment.binding.aboutUsWebView.loadUrl(url);
                    }
                } else {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                // A tel: URL has no host, so it passes the in-app test without being loaded and
                // then goes to the dialer. For tel:0123, the ACTION_DIAL intent carries that
                // number. Other URLs without a host, such as mailto:, are neither loaded nor
                // opened.
                if (url.startsWith("tel")) {
                    contactWebFragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                }
            }
            return true;
        }
        case 6: {
            AboutUsStaticActivity aboutUsStaticActivity = (AboutUsStaticActivity) host;
            // A null url is reported as handled, so the WebView stays on its current page.
            if (url == null) {
                return true;
            }
            // A URL containing .pdf is first offered to an external PDF app. The application
            // context needs FLAG_ACTIVITY_NEW_TASK because it is not an activity.
            if (StringUtils2.containsText(url, ".pdf", false)) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/pdf");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    aboutUsStaticActivity.getApplicationContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When no app can show the PDF, the URL is loaded inside the WebView through
                    // an online document viewer. false then also lets the WebView continue its own
                    // navigation.
                    String viewerUrl = "https://docs.google.com/viewer?embedded=true&url=" + url;
                    aboutUsStaticActivity.binding.aboutUsWebView.loadUrl(viewerUrl);
                    return false;
                }
            }
            // After a successful PDF launch the checks go on. A URL with a host that contains
            // CYTAVEX_URL returns false and loads in the WebView, so a .pdf on that site opens
            // both externally and in the page.
            if (!TextUtils.isEmpty(Uri.parse(url).getHost()) && StringUtils2.containsText(url, HelpLinks.CYTAVEX_URL, false)) {
                return false;
            }
            // Any other URL is consumed by returning true. tel: URLs also open the dialer, while
            // other links, such as external sites, are neither loaded nor opened.
            if (url.startsWith("tel")) {
                aboutUsStaticActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            }
            return true;
        }
        case 7:
            return super.shouldOverrideUrlLoading(view, url);
        case 8:
            return super.shouldOverrideUrlLoading(view, url);
        case 9:
            return super.shouldOverrideUrlLoading(view, url);
        case 10:
            return super.shouldOverrideUrlLoading(view, url);
        case 11:
            return super.shouldOverrideUrlLoading(view, url);
        default:
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
