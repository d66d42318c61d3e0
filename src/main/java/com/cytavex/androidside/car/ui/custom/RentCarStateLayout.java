/*
 * Shows a loading overlay and raises error alerts according to a ResourceState. The constructor
 * inflates the loader layout into this view and wraps it in a binding. Each state change then goes
 * through bindResource$default: loading shows the overlay with an animated GIF, an error clears
 * the image, shows an alert built from the exception and may hide the overlay, and any other state
 * hides it. The binding, alert presenter and error message factory are created once per view and
 * shared by all later calls.
 */
package com.cytavex.androidside.car.ui.custom;

import app.network.ResourceState.ErrorState;
import app.network.ResourceState;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.error.alert.AlertContent;
import app.error.alert.ErrorMessageFactory;

import app.binding.RentCarLoaderBinding;

import app.loading.AlertPresenter;
import app.loading.AlertPresenterImpl;


import com.cytavex.androidside.R;
import com.cytavex.androidside.data.exception.ApiErrorException;

import compat.ColorUtils.ContextColors;
import kotlin.jvm.functions.Function0;
import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
public final class RentCarStateLayout extends FrameLayout {
    private RentCarLoaderBinding mViewBinding;
    private AlertPresenter mAlertPresenter;
    private ErrorMessageFactory mErrorMessageFactory;
    public static final int DEFAULT_VALUE = 0;

    public RentCarStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToRoot true makes the loader layout a child of this FrameLayout, so
        // the lookup below can find its image view.
        LayoutInflater.from(context).inflate(R.layout.rent_car_loader, (ViewGroup) this, true);
        ImageView imageViewLoader = (ImageView) ViewBindings.findChildViewById(this, R.id.image_view_loader);
        // A layout without image_view_loader fails during construction, and the message names the
        // missing resource, so no later call dereferences a null image view.
        if (imageViewLoader == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(R.id.image_view_loader)));
        }
        this.mViewBinding = new RentCarLoaderBinding(this, imageViewLoader);
        this.mAlertPresenter = new AlertPresenterImpl(context);
        this.mErrorMessageFactory = new ErrorMessageFactory();
        setBackgroundColor(ContextColors.getColor(context, R.color.white_ff));
    }

    public static void bindResource$default(RentCarStateLayout rentCarStateLayout, ResourceState resourceState, Function0 valueProvider, int i) {
        // Flag bits mark the parameters left at their defaults.
        int hideOnError = (i & 2) != 0 ? 0 : 1;
        // With i = 4, as setState passes it, bit 2 is clear so hideOnError is 1, and bit 4 is set
        // so the retry action is dropped: an error then shows an alert with no retry and the
        // overlay hides.
        if ((i & 4) != 0) {
            valueProvider = null;
        }
        rentCarStateLayout.getClass();
        Intrinsics.checkNotNullParameter(resourceState, "resource");
        // Each branch returns, so only one of loading, error or the fallback at the end runs per
        // call.
        if (resourceState instanceof ResourceState.LoadingState) {
            Glide.with(rentCarStateLayout).asGif().load(R.drawable.loading_progress)
                    .into(rentCarStateLayout.mViewBinding.imageViewLoader);
            View root = rentCarStateLayout.mViewBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewExtensions.showView(root);
            return;
        }
        if (resourceState instanceof ErrorState) {
            // Clearing the image removes the loading GIF even when hideOnError is 0 and the
            // overlay stays on screen.
            rentCarStateLayout.mViewBinding.imageViewLoader.setImageResource(0);
            ErrorMessageFactory errorMessageFactory = rentCarStateLayout.mErrorMessageFactory;
            Context context = rentCarStateLayout.getContext();
            ErrorState errorState = (ErrorState) resourceState;
            errorMessageFactory.getClass();
            AlertContent errorAlert = ErrorMessageFactory.toErrorAlert(context, errorState.getException());
            Intrinsics.checkNotNullExpressionValue(errorAlert, "create(...)");
            // The alert's result stream is moved to the main thread, so the retry action runs
            // there; the -1 and true arguments go to the presenter unchanged.
            Observable observeOn = ((AlertPresenterImpl) rentCarStateLayout.mAlertPresenter).showAlert(errorAlert.message, errorAlert.messageType, errorAlert.alertType, errorAlert.title, errorAlert.basicButton, errorAlert.actionButton, -1, true).observeOn(AndroidSchedulers.mainThread());
            // Closing the alert runs the retry action, when there is one.
            final Function0 retry = valueProvider;
            // The emitted button value is ignored; each emission runs the retry if one was given.
            observeOn.subscribe(button -> {
                if (retry != null) {
                    retry.invoke();
                }
            });
            if (hideOnError != 0) {
                View root2 = rentCarStateLayout.mViewBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                ViewExtensions.hideView(root2);
                rentCarStateLayout.mViewBinding.imageViewLoader.setImageResource(0);
            }
            return;
        }
        // Any state other than loading or error hides the overlay and drops the image.
        View root3 = rentCarStateLayout.mViewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
        ViewExtensions.hideView(root3);
        rentCarStateLayout.mViewBinding.imageViewLoader.setImageResource(0);
    }

    /**
     * Shows the look for the state with no retry action; the overlay hides after an error alert.
     */
    public final void setState(ResourceState resourceState) {
        bindResource$default(this, resourceState, null, 4);
    }

    /**
     * Shows the same alert as the error branch, for an exception that arrives outside a
     * ResourceState, but leaves the overlay's visibility and image as they are and ignores the
     * alert result, so no retry runs.
     */
    public final void showError(ApiErrorException exception) {
        ErrorMessageFactory errorMessageFactory = this.mErrorMessageFactory;
        Context context = getContext();
        errorMessageFactory.getClass();
        AlertContent errorAlert = ErrorMessageFactory.toErrorAlert(context, exception);
        Intrinsics.checkNotNullExpressionValue(errorAlert, "create(...)");
        ((AlertPresenterImpl) this.mAlertPresenter).showAlert(errorAlert.message, errorAlert.messageType, errorAlert.alertType, errorAlert.title, errorAlert.basicButton, errorAlert.actionButton, -1, true);
    }
}
