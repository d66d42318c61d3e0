package analytics;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Measures the soft keyboard on a payment screen: an invisible, full-height popup resizes with the
 * keyboard, and after each layout the height the keyboard covers is passed to the listener (0 when
 * it is closed).
 */
public final class PaymentPresenter extends PopupWindow {

    private final Activity activity;
    private final View observedView;
    private final View parentView;
    private IntValueListener listener;

    public PaymentPresenter(Activity activity) {
        super(activity);
        this.activity = activity;
        this.observedView = new FrameLayout(activity);
        setContentView(observedView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.parentView = activity.findViewById(android.R.id.content);
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        observedView.getViewTreeObserver().addOnGlobalLayoutListener(this::measureKeyboard);
    }

    public static View getObservedView(PaymentPresenter presenter) {
        return presenter.observedView;
    }

    public static void onObservedViewLaidOut(PaymentPresenter presenter) {
        presenter.measureKeyboard();
    }

    /** Shows the measuring popup once the screen's window exists. */
    public void start() {
        if (!isShowing() && parentView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /** Stops measuring; the listener stays set for a later start. */
    public void stop() {
        dismiss();
    }

    /** Stops measuring and drops the listener. */
    public void close() {
        this.listener = null;
        dismiss();
    }

    public void setListener(IntValueListener listener) {
        this.listener = listener;
    }

    private void measureKeyboard() {
        Rect visible = new Rect();
        observedView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        int keyboardHeight = Math.max(0, screenHeight - visible.bottom);
        if (listener != null) {
            listener.onValue(keyboardHeight);
        }
    }
}
