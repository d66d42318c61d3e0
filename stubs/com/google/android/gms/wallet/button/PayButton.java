// Stand-in for Google Pay's button com.google.android.gms.wallet.button.PayButton (play-services-wallet,
// which no package registry here serves): a plain clickable button labelled "Google Pay" that keeps the
// options it was initialised with; clicks go to the listener the app sets.
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PayButton extends FrameLayout {
    private ButtonOptions options;

    public PayButton(Context context) {
        this(context, null);
    }

    public PayButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextView label = new TextView(context);
        label.setText("Google Pay");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
    }

    public void initialize(ButtonOptions options) {
        this.options = options;
    }

    public ButtonOptions getButtonOptions() {
        return options;
    }
}
