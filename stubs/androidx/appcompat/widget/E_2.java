// Stand-in for a shortened name (androidx.appcompat.widget.E_2) of AppCompat's AppCompatImageButton, which
// the app's image button extends: it is that class.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class E_2 extends AppCompatImageButton {
    public E_2(Context context) { super(context); }

    public E_2(Context context, AttributeSet attrs) { super(context, attrs); }

    public E_2(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
