package app.payment.flow;

import G1.g_2;
import K1.h_2;
import androidx.appcompat.widget.AppCompatEditText;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

// The AndroidX InputConnectionCompat content-commit callback (commitContent, the IME image/content
// insertion of androidx.appcompat's edit text, under its obfuscated names G1.g_2, K1.h_2,
// androidx.core.view.f_2) split out of app.payment.flow.InputContentCommitter: library code the
// app never builds (AndroidX carries its own), kept as decompiled, out of the build
// (set-exclude.txt).
final class LibraryInputContentCommitterCases {
    Object target;

    /**
     * Returns true only when the view consumed the content fully, that is, when nothing is left
     * over after the receive call.
     */
    public boolean commitContent(h_2 contentInfo, int i, Bundle bundle) {
        AppCompatEditText view = (AppCompatEditText) this.target;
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
}
