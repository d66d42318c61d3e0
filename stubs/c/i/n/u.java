// Stand-in for a shortened form (c.i.n.u) of AndroidX Core's ViewCompat as the older screens call it:
// u.a(view, tint) hands on to the served ViewCompat.setBackgroundTintList.
package c.i.n;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class u {
    private u() {
    }

    public static void a(View view, ColorStateList tintList) {
        ViewCompat.setBackgroundTintList(view, tintList);
    }
}
