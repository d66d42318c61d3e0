/*
 * Shows a dialog that is not full screen, with one piece of text taken from its navigation
 * arguments and two controls that close it. createBinding inflates the layout and gathers its
 * views into an AlertDialogTextBinding, and bindView receives such a binding. bindView fills
 * textView from the arguments and attaches a FeatureInfoCloseListener to imageViewClose and to
 * buttonClose. bindView reads those three views straight from the binding, so it needs the
 * complete binding that createBinding returns or throws trying to build.
 */
package com.cytavex.androidside.car.ui.list.popup;


import app.ui.popup.FeatureInfoCloseListener;
import app.ui.popup.FeatureInfoDialogArgs;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavArgsLazy;
import app.binding.AlertDialogTextBinding;

import app.ui.base.BaseDialogFragment;

/**
 * Dialog that shows the text of a car feature passed in its navigation arguments.
 * Both the close image ({@code imageViewClose}) and the close button ({@code buttonClose})
 * use {@link FeatureInfoCloseListener}.
 */
public final class CarFeatureInfoDialogFragment extends BaseDialogFragment<AlertDialogTextBinding> {

    /**
     * Looks up seven child views in a fixed order and sets missingId just before each lookup. The
     * first null lookup ends the chain with missingId still holding that view's id. For example,
     * if button_close is absent, the background, type image and root constraint layout are found,
     * missingId stays R.id.button_close, and the message names that id.
     */
    @Override
    public final AlertDialogTextBinding createBinding(LayoutInflater inflater,
                                                      ViewGroup container) {
        // Inflates the layout and binds every required child view, failing with the missing view's id.
        View view = inflater.inflate(R.layout.car_feature_info_dialog_fragment, container, false);
        int missingId = R.id.alert_dialog_alert_type_background;
        View childView = ViewBindings.findChildViewById(view, R.id.alert_dialog_alert_type_background);
        if (childView != null) {
            missingId = R.id.alert_dialog_alert_type_image_view;
            CytavexImageView imageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.alert_dialog_alert_type_image_view);
            if (imageView != null) {
                missingId = R.id.alert_dialog_root_constraint_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.alert_dialog_root_constraint_layout);
                if (constraintLayout != null) {
                    missingId = R.id.button_close;
                    CytavexButton button = (CytavexButton) ViewBindings.findChildViewById(view, R.id.button_close);
                    if (button != null) {
                        missingId = R.id.dialog_text_container;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dialog_text_container);
                        if (linearLayout != null) {
                            missingId = R.id.image_view_close;
                            CytavexImageView otherImageView = (CytavexImageView) ViewBindings.findChildViewById(view, R.id.image_view_close);
                            if (otherImageView != null) {
                                missingId = R.id.text_view;
                                CytavexTextView textView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.text_view);
                                if (textView != null) {
                                    // Reached only when every lookup returned non-null. The
                                    // inflated root is cast to FrameLayout here, so the layout's
                                    // top view has to be one.
                                    return new AlertDialogTextBinding(childView, (FrameLayout) view, linearLayout,
                                            constraintLayout, button, imageView, otherImageView, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored int id into its resource name for the message, and
        // throws Resources.NotFoundException if the id is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isFullScreen() {
        // Returns false when the base class asks whether this dialog is full screen.
        return false;
    }

    @Override
    public final void bindView(AlertDialogTextBinding binding,
                               Bundle savedInstanceState) {

        // NavArgsLazy builds the args object from the fragment's argument bundle when getValue is
        // called. requireArguments throws IllegalStateException if the fragment has none, so the
        // dialog has to be opened with arguments.
        FeatureInfoDialogArgs args = (FeatureInfoDialogArgs) new NavArgsLazy(Reflection.getOrCreateKotlinClass(FeatureInfoDialogArgs.class),
                () -> requireArguments()).getValue();

        binding.textView.setText(args.getText());
        // Both close controls use the same listener class with this fragment and differing int
        // values. What each int selects is decided inside FeatureInfoCloseListener.
        binding.imageViewClose.setOnClickListener(new FeatureInfoCloseListener(this,0));
        binding.buttonClose.setOnClickListener(new FeatureInfoCloseListener(this,1));

    }

}
