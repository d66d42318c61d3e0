/*
 * Shows a full-screen dialog that lists a car's comments, with a state overlay and a close button.
 * createBinding inflates the layout and checks every required child view. bindView gets a
 * fragment-scoped view model, reads the comment request from the navigation arguments, starts
 * loading comments in the view model's scope and passes each emitted state to
 * CommentsStateObserver together with the binding. Observation is tied to the view's lifecycle,
 * not the fragment's.
 */
package com.cytavex.androidside.car.ui.detail.comments;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;

import app.binding.CommentDetailBinding;

import app.banner3.ClickDispatcher;

import app.rentcar.comments.FragmentArgumentsLambda;
import app.rentcar.comments.FunctionObserver;
import app.rentcar.comments.LoadCommentsBlock;
import app.rentcar.comments.RentCarCommentsDialogFragmentArgs;
import app.rentcar.comments.RentCarCommentsViewModel;
import app.rentcar.comments.CommentsStateObserver;

import app.ui.base.BaseDialogFragment;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.data.model.GetCommentsRequestModel;
import com.cytavex.androidside.car.ui.custom.RentCarStateLayout;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavArgsLazy;

import app.coroutines.CoroutineLauncher;

public final class RentCarCommentsDialogFragment extends BaseDialogFragment<CommentDetailBinding> {

    @Override
    public final CommentDetailBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.comment_detail_view, container, false);
        // i always holds the id of the view being looked up, so the exception below names the
        // first missing view; lookups stop at the first null.
        int i = R.id.close_bottomSheetCommentDetail;
        CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.close_bottomSheetCommentDetail);
        if (cytavexImageView != null) {
            i = R.id.rv_car_Comments;
            CytavexRecyclerView cytavexRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_car_Comments);
            if (cytavexRecyclerView != null) {
                i = R.id.stateLayout;
                RentCarStateLayout rentCarStateLayout = (RentCarStateLayout) ViewBindings.findChildViewById(inflate, R.id.stateLayout);
                if (rentCarStateLayout != null) {
                    i = R.id.textViewTitle;
                    CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.textViewTitle);
                    if (cytavexTextView != null) {
                        i = R.id.topBarComments;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.topBarComments);
                        if (constraintLayout != null) {
                            // The inflated root must be a ConstraintLayout, or this cast throws.
                            return new CommentDetailBinding((ConstraintLayout) inflate, cytavexImageView, cytavexRecyclerView, rentCarStateLayout, cytavexTextView, constraintLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final void bindView(CommentDetailBinding binding, Bundle bundle) {
        CommentDetailBinding commentDetailBinding = binding;
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        // viewModelFactory must be injected before bindView runs; otherwise this throws the Kotlin
        // uninitialized-property exception, and the throw null after it is never reached.
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        // Keyed to this fragment, so the view model lives as long as this dialog fragment rather
        // than the activity.
        RentCarCommentsViewModel rentCarCommentsViewModel = new ViewModelProvider(this, viewModelFactory).get(RentCarCommentsViewModel.class);
        // getValue reads the arguments right away, so they are parsed here and a null comment
        // request model fails on the next line.
        GetCommentsRequestModel commentRequestModel = ((RentCarCommentsDialogFragmentArgs) new NavArgsLazy(Reflection.getOrCreateKotlinClass(RentCarCommentsDialogFragmentArgs.class), new FragmentArgumentsLambda(this, 0)).getValue()).getCommentRequestModel();
        Intrinsics.checkNotNullExpressionValue(commentRequestModel, "getCommentRequestModel(...)");
        // Each bindView call starts a new load in the view model's scope, and that scope is
        // cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(rentCarCommentsViewModel), null, null, new LoadCommentsBlock(rentCarCommentsViewModel, commentRequestModel), 3);
        // Observing with the view lifecycle owner stops updates once the dialog's view is
        // destroyed, while the view model and its data can outlive that view.
        rentCarCommentsViewModel.getCommentsLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(new CommentsStateObserver(commentDetailBinding, this)));
        commentDetailBinding.closeBottomSheetCommentDetail.setOnClickListener(new ClickDispatcher(4, this));
    }
}
