package app.payment.flow;

import G1.g_2;

import K1.h_2;

import app.hotel.checkout.PaymentErrorCallback;
import app.hotel.checkout.PaymentResultCallback;
import app.hotel.checkout.PaymentSuccessCallback;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.widget.A_2;

import app.masterpass.MasterpassResultHandler;

import app.hotel2.HotelViewModelCallback;

import io.reactivex.functions.Function;
/**
 * One class plays three roles: apply is used when target is a RetryOnNetworkError, commitContent
 * when target is the text view, and accept when target is one of the callbacks.
 */
public final class InputContentCommitter implements Function, io.reactivex.functions.Consumer {
    public final int kind;
    public final Object target;

    public InputContentCommitter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Only valid when target is a RetryOnNetworkError; any other target makes this cast fail.
        return RetryOnNetworkError.handleError((RetryOnNetworkError) this.target, (Throwable) obj);
    }

    /**
     * Returns true only when the view consumed the content fully, that is, when nothing is left
     * over after the receive call.
     */
    public boolean commitContent(h_2 contentInfo, int i, Bundle bundle) {
        A_2 view = (A_2) this.target;
        // Permission is requested only on API 25 and newer and only when flag bit 1 is set; older
        // platforms skip straight to building the clip.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                contentInfo.d();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed permission request aborts the commit, so content is never inserted
                // without the grant.
                return false;
            }
            Parcelable e2 = (Parcelable) contentInfo.e();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", e2);
        }
        ClipData clipData = new ClipData(contentInfo.b(), new ClipData.Item(contentInfo.a()));
        g_2 builder = new g_2(clipData, 2);
        builder.d(contentInfo.c());
        builder.b(bundle);
        // A non-null result means part of the payload was not handled, which is reported as
        // failure.
        return androidx.core.view.f_2.j(view, builder.a()) == null;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 and 1 have no case here and reach the default branch, which casts target to
        // HotelViewModelCallback.
        switch (this.kind) {
            case 2:
                ((PaymentResultCallback) this.target).invoke(obj);
                return;
            case 3:
                ((PaymentResultCallback) this.target).invoke(obj);
                return;
            case 4:
                ((PaymentResultCallback) this.target).invoke(obj);
                return;
            case 5:
                ((PaymentResultCallback) this.target).invoke(obj);
                return;
            case 6:
                ((PaymentResultCallback) this.target).invoke(obj);
                return;
            case 7:
                ((PaymentResultCallback) this.target).invoke(obj);
                return;
            case 8:
                ((PaymentErrorCallback) this.target).invoke(obj);
                return;
            case 9:
                ((PaymentErrorCallback) this.target).invoke(obj);
                return;
            case 10:
                ((PaymentResultCallback) this.target).invoke(obj);
                return;
            case 11:
                ((PaymentResultCallback) this.target).invoke(obj);
                return;
            case 12:
                ((PaymentErrorCallback) this.target).invoke(obj);
                return;
            case 13:
                ((PaymentErrorCallback) this.target).invoke(obj);
                return;
            case 14:
                ((PaymentErrorCallback) this.target).invoke(obj);
                return;
            case 15:
                ((PaymentErrorCallback) this.target).invoke(obj);
                return;
            case 16:
                ((PaymentSuccessCallback) this.target).invoke(obj);
                return;
            case 17:
                ((PaymentResultCallback) this.target).invoke(obj);
                return;
            case 18:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 19:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 20:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 21:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 22:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 23:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 24:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 25:
                ((HotelViewModelCallback) this.target).invoke(obj);
                return;
            case 26:
                ((HotelViewModelCallback) this.target).invoke(obj);
                return;
            case 27:
                ((HotelViewModelCallback) this.target).invoke(obj);
                return;
            case 28:
                ((HotelViewModelCallback) this.target).invoke(obj);
                return;
            default:
                ((HotelViewModelCallback) this.target).invoke(obj);
                return;
        }
    }
}
