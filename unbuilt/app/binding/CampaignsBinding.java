package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binding for the campaigns screen, which holds the list, an empty-state block and a login prompt
 * in one tree, so showing one state means changing the visibility of the others through these
 * fields.
 */
public final class CampaignsBinding implements ViewBinding {

    /**
     * Private; no typed getter is offered, so callers get the root only as a View from getRoot.
     */
    private final ConstraintLayout rootView;

    public final CytavexRecyclerView allCampaignsRecyclerView;

    public final CytavexButton buttonNotLoginDialog;

    public final ConstraintLayout constraintLayoutTitle;

    public final FrameLayout containerAllCampaign;

    public final CytavexButton emptyButton;

    public final ConstraintLayout emptyCampaignContainer;

    public final CytavexTextView emptyDescription;

    public final CytavexImageView emptyImageView;

    public final CytavexTextView emptyTitle;

    public final CytavexImageView imageViewBack;

    public final ConstraintLayout loginContainer;

    public final CytavexImageView cytavexImageView;

    public final CytavexTextView titleNotLoginDialog;

    /**
     * Argument order matters: rootView, constraintLayoutTitle, emptyCampaignContainer and
     * loginContainer are all ConstraintLayout, and a swap among them compiles but binds the wrong
     * view. Nulls are stored without checks.
     */
    public CampaignsBinding(
            ConstraintLayout rootView,
            CytavexRecyclerView allCampaignsRecyclerView,
            CytavexButton buttonNotLoginDialog,
            ConstraintLayout constraintLayoutTitle,
            FrameLayout containerAllCampaign,
            CytavexButton emptyButton,
            ConstraintLayout emptyCampaignContainer,
            CytavexTextView emptyDescription,
            CytavexImageView emptyImageView,
            CytavexTextView emptyTitle,
            CytavexImageView imageViewBack,
            ConstraintLayout loginContainer,
            CytavexImageView cytavexImageView,
            CytavexTextView titleNotLoginDialog) {
        this.rootView = rootView;
        this.allCampaignsRecyclerView = allCampaignsRecyclerView;
        this.buttonNotLoginDialog = buttonNotLoginDialog;
        this.constraintLayoutTitle = constraintLayoutTitle;
        this.containerAllCampaign = containerAllCampaign;
        this.emptyButton = emptyButton;
        this.emptyCampaignContainer = emptyCampaignContainer;
        this.emptyDescription = emptyDescription;
        this.emptyImageView = emptyImageView;
        this.emptyTitle = emptyTitle;
        this.imageViewBack = imageViewBack;
        this.loginContainer = loginContainer;
        this.cytavexImageView = cytavexImageView;
        this.titleNotLoginDialog = titleNotLoginDialog;
    }

    /**
     * Returns the root passed at construction, unchanged for the life of the binding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
