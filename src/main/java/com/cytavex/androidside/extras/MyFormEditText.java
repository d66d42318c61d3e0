package com.cytavex.androidside.extras;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The older version's form field (the phone fields of the older passenger and ticket-search forms).
 * Written from its callers, which use it as a plain text field.
 */
public class MyFormEditText extends AppCompatEditText {

    public MyFormEditText(Context context) {
        super(context);
    }

    public MyFormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
