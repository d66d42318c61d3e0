// Stand-in for a shortened name (androidx.appcompat.widget.A_2) of AppCompat's AppCompatEditText, which the
// app's edit text extends: it is that class.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class A_2 extends AppCompatEditText {
    public A_2(Context context) { super(context); }

    public A_2(Context context, AttributeSet attrs) { super(context, attrs); }

    public A_2(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
