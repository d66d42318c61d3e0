/*
 * Dialog fragment that shows a popup image loaded by Glide from the model's URL, with a close
 * button and a tappable background. onCreateView builds the view binding, onViewCreated starts the
 * image load and wires three click handlers, and onDestroyView drops the binding. The tap handlers
 * call the static methods here, which report to the listener from setListener, cast to
 * CarListFragment, and then dismiss.
 */
package app.ui.popup;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.binding.PopupDialogBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.Popup;
import com.cytavex.androidside.car.ui.list.CarListFragment;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDialogFragment extends DialogFragment {
    public PopupDialogFragment(Popup popupModel) {
        this.popupModel = popupModel;
    }

    /**
     * May be left null, in which case the tap handlers only dismiss; they read this field at the
     * moment of the click.
     */
    public final void setListener(PopupListener listener) {
        this.listener = listener;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.popup_dialog, container, false);
        // missingId tracks the view being looked up so the exception below names whichever
        // required child was absent first.
        int missingId = R.id.btn_close;
        CytavexImageView closeButton = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_close);
        if (closeButton != null) {
            missingId = R.id.img_popup;
            CytavexImageView popupImage = (CytavexImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.img_popup);
            if (popupImage != null) {
                // The inflated root must be a ConstraintLayout or this cast throws
                // ClassCastException.
                ConstraintLayout layout = (ConstraintLayout) view;
                return (this._binding = new PopupDialogBinding(layout, closeButton, popupImage, layout)).getRoot();
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the old view hierarchy be released; _binding stays null until
        // the next onCreateView.
        this._binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.requireDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                // A ColorDrawable of color 0 is fully transparent, replacing the window's default
                // background so only the popup layout shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        PopupDialogBinding binding = this._binding;
        Intrinsics.checkNotNull(binding);
        // Any exception from starting the load is printed and swallowed, so the click handlers
        // below are still attached.
        try {
            com.bumptech.glide.Glide.with(this.requireContext()).load(this.popupModel.getImageUrl()).listener(new PopupImageListener(this,binding)).into(binding.imgPopup);
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        // The image tap applies filters, the close button only hides loading, and the background
        // tap falls to the default branch.
        binding.imgPopup.setOnClickListener(new PopupButtonListener(this,0));
        binding.btnClose.setOnClickListener(new PopupButtonListener(this,1));
        binding.popupDialog.setOnClickListener(new PopupButtonListener(this,2));
    }

    /**
     * Calls applyFilters then hideLoading, each guarded by a fresh read of the listener field; a
     * listener that is not a CarListFragment makes the cast throw ClassCastException.
     */
    public static void confirmAndDismiss(PopupDialogFragment fragment) {
        PopupListener listener = fragment.listener;
        if(listener != null) {
            CarListFragment carListFragment = ((CarListFragment) listener);
            carListFragment.applyFilters();
        }

        PopupListener currentListener = fragment.listener;
        if(currentListener != null) {
            CarListFragment carListFragment = ((CarListFragment) currentListener);
            carListFragment.hideLoading();
        }

        fragment.dismiss();
    }

    /**
     * Used for background taps; takes the same steps as confirmAndDismiss.
     */
    public static void confirmAllAndDismiss(PopupDialogFragment fragment) {
        PopupListener listener = fragment.listener;
        if(listener != null) {
            CarListFragment carListFragment = ((CarListFragment) listener);
            carListFragment.applyFilters();
        }

        PopupListener currentListener = fragment.listener;
        if(currentListener != null) {
            CarListFragment carListFragment = ((CarListFragment) currentListener);
            carListFragment.hideLoading();
        }

        fragment.dismiss();
    }

    /**
     * Used by the close button: skips applyFilters and only hides loading before dismissing.
     */
    public static void notifyAndDismiss(PopupDialogFragment fragment) {
        PopupListener listener = fragment.listener;
        if(listener != null) {
            CarListFragment carListFragment = ((CarListFragment) listener);
            carListFragment.hideLoading();
        }

        fragment.dismiss();
    }

    public static final PopupListener getListener(PopupDialogFragment fragment) {
        return fragment.listener;
    }

    private final Popup popupModel;
    private PopupDialogBinding _binding;
    private PopupListener listener;
}
