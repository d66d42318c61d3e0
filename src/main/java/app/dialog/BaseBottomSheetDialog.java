/*
 * Base for bottom sheet fragments that build their content from a subclass view binding, take the
 * app session from the host activity and report back when closed. Callers set it up before showing
 * it: setDismissListener, setResultDataListener and enableCancelOnOutsideClick only store values,
 * which onCreateView and onDismiss read later. While the sheet is open the subclass records
 * results with putResultData. On dismiss the dismiss listener runs first, then the result
 * listener, and last the binding is dropped.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import app.carui.BottomSheetShowListener;
import analytics.DismissListener;
import analytics.ResultCallback;

import com.cytavex.androidside.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cytavex.androidside.car.ui.RentCarActivity;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.common.LockableBottomSheetBehavior;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseBottomSheetDialog<T extends ViewBinding> extends BottomSheetDialogFragment {

    public T binding;

    private DismissListener dismissListener;

    /**
     * Read once in onCreateView, so enabling it after the view has been created does not affect
     * the current dialog.
     */
    private boolean isCancelableWhenClickOutside = false;

    private ResultCallback resultDataListener;

    /**
     * Created on the first putResultData call and null until then.
     */
    private Map<String, Object> resultData;

    public CytavexSession session;

    public LockableBottomSheetBehavior sheetBehavior;

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup group);

    public abstract void attachBindingView(View bindingView);


    /**
     * A second put with the same key replaces the earlier value.
     */
    public final void putResultData(Object result, String key) {
        if (resultData == null) {
            resultData = new HashMap();
        }

        resultData.put(key, result);
    }

    public final void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public final void enableCancelOnOutsideClick() {
        this.isCancelableWhenClickOutside = true;
    }

    public abstract int getDialogTheme();

    /**
     * Registering a listener throws away any results collected before it, so register it before
     * the sheet records data.
     */
    public final void setResultDataListener(ResultCallback listener) {
        this.resultDataListener = listener;
        if (this.resultData == null) {
            return;
        }
        this.resultData.clear();
        this.resultData = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other kind of host leaves session null.
        if (context instanceof CytavexActivity) {
            this.session = ((CytavexActivity) context).session;
        } else if (context instanceof RentCarActivity) {
            this.session = ((RentCarActivity) context).mCytavexSession;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
        // Both must be set, so a sheet that never called putResultData does not call the result
        // listener at all.
        if (this.resultDataListener != null && this.resultData != null) {
            this.resultDataListener.onResult(this.resultData);
        }
        binding = null;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window background is replaced only on API 27 and later; older versions keep the
        // default dialog background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            Window window = dialog.getWindow();
            if (window != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                Drawable background = new GradientDrawable();
                GradientDrawable statusBarBackground = new GradientDrawable();
                statusBarBackground.setShape(GradientDrawable.RECTANGLE);
                // -1 is the ARGB int with all bits set, which is opaque white.
                statusBarBackground.setColor(-1);
                // The white layer is inset by the full screen height, so it only paints below the visible area
                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{background, statusBarBackground});
                layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels);
                window.setBackgroundDrawable(layerDrawable);
            }
        }
        return dialog;
    }

    @Override
    @NonNull
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireDialog works here because a DialogFragment creates its dialog before its view.
        // The show listener receives the literal 3 and this fragment.
        Dialog dialog = requireDialog();
        dialog.setOnShowListener(new BottomSheetShowListener(3, this));
        // Cancelling is switched off first, and the following call applies the outside-touch flag
        // after it, so the flag's value is the last word on touch cancelling.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(this.isCancelableWhenClickOutside);
        dialog.getWindow().getAttributes().windowAnimations = R.style.window_animation_window_animations;
        binding = (T) createBinding(inflater, container);
        // attachBindingView gets the root before it is returned, so subclasses can wire up their
        // views there.
        attachBindingView(binding.getRoot());
        return binding.getRoot();
    }

    /** Shows the bottom sheet with the given fragment manager and tag (same as show). */
    public void showBottomSheet(androidx.fragment.app.FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    /** Closes the sheet (the name the date picker calls). */
    public void dismissDialog() {
        dismiss();
    }
}
