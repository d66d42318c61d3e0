/*
 * A checkbox that allows clicks and toggles only right after a finished touch, and allows
 * setChecked only from a fixed list of caller classes. Each constructor installs a
 * TouchActionListener built with this box, and handleTouch exposes the touch rule that records
 * isUserInteraction. performClick and toggle read that flag. Refused calls change nothing and push
 * a RestrictedMethod message through Loggable.
 */
package com.mirovia.turkiye.view;

import app.hotel.filter.TouchActionListener;

import errors.ErrorMessageFormatter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.mp.Loggable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
@SuppressLint({"ClickableViewAccessibility"})
public final class MPCheckBox extends AppCompatCheckBox {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion(null);
    // Fully qualified names compared case-insensitively against the direct caller of setChecked; a
    // call from any class outside this list leaves the state unchanged.
    private static final String[] constClassName = {"android.widget.CompoundButton", "androidx.appcompat.widget.AppCompatCheckBox", "com.mirovia.turkiye.view.SecureCheckBox", "com.mirovia.turkiye.view.MPCheckBox"};
    // Becomes true only on an ACTION_UP event; any other touch action clears it, and so does a
    // click that performClick lets through.
    private boolean isUserInteraction;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public MPCheckBox(Context context) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // All three constructors install the same listener, so the touch rule applies whichever
        // way the box is inflated or created.
        setOnTouchListener(new TouchActionListener(4, this));
    }

    public MPCheckBox(Context context, AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
        setOnTouchListener(new TouchActionListener(4, this));
    }

    public MPCheckBox(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setOnTouchListener(new TouchActionListener(4, this));
    }

    // Static entry to the touch rule for code outside the class; it forwards the box, view and
    // event unchanged to the private body below.
    public static boolean handleTouch(MPCheckBox box, View view, MotionEvent event) {
        return _init_$lambda$0(box, view, event);
    }

    /* Only a finished touch (ACTION_UP) counts as user interaction. */
    private static final boolean _init_$lambda$0(MPCheckBox this$0, View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Any other action clears the flag. The listener returns false so
        // the normal touch handling still runs.
        this$0.isUserInteraction = event.getAction() == MotionEvent.ACTION_UP;
        return false;
    }

    @Override
    public boolean performClick() {
        if (this.isUserInteraction) {
            boolean handled = super.performClick();
            // Reset after the click so one ACTION_UP allows a single performClick; a second
            // programmatic click after the same touch is refused.
            this.isUserInteraction = false;
            return handled;
        }
        // A refused click is logged and reported as not handled, and no click listeners run.
        Loggable.INSTANCE.pushLog(ErrorMessageFormatter.format(MPError.RestrictedMethod, "[performClick]"));
        return false;
    }

    /* Only callers from the allowed classes may change the checked state. */
    @Override
    public void setChecked(boolean checked) {
        Loggable instance = Loggable.INSTANCE;
        // Index 0 of a fresh Throwable's stack trace is this method, so index 1 is the direct
        // caller; here it is only logged, and the lookup is repeated below for the check.
        String className = new Throwable().getStackTrace()[1].getClassName();
        Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");
        instance.pushLog(className);
        String callerClassName = new Throwable().getStackTrace()[1].getClassName();
        Intrinsics.checkNotNullExpressionValue(callerClassName, "getClassName(...)");
        String[] classList = constClassName;
        Intrinsics.checkNotNullParameter(classList, "classList");
        int index = 0;
        int length = classList.length;
        // Linear search where the first case-insensitive match hands the call to the superclass
        // and returns; for example, a call coming from CompoundButton passes, while a class not
        // listed falls through to the log.
        while (index < length) {
            if (!callerClassName.equalsIgnoreCase(classList[index])) {
                index++;
            } else {
                super.setChecked(checked);
                return;
            }
        }
        Loggable.INSTANCE.pushLog(ErrorMessageFormatter.format(MPError.RestrictedMethod, "[SetChecked]"));
    }

    @Override
    public void toggle() {
        // Unlike performClick, toggle leaves the flag set after it runs.
        if (this.isUserInteraction) {
            super.toggle();
        } else {
            Loggable.INSTANCE.pushLog(ErrorMessageFormatter.format(MPError.RestrictedMethod, "[toggle]"));
        }
    }
}
