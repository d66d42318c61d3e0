/*
 * Binds the campaigns layout. inflate builds the view tree from its layout resource, bind finds
 * thirteen child views by id and checks that each is present, and the constructor stores them with
 * the root in final fields. Unlike a root typed as plain View, the root here must be a
 * ConstraintLayout, because bind casts the view it receives. The fields cover a list, an
 * empty-state group and a login group, each reachable without further searching.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class CampaignsBinding implements ViewBinding {

    /**
     * Set from bind's cast, so a root of another type fails in bind before this field is ever
     * assigned.
     */
    private final ConstraintLayout rootView;

    public final CytavexRecyclerView allCampaignsRecyclerView;

    public final CytavexButton buttonNotLoginDialog;

    /**
     * One of three ConstraintLayout children, alongside emptyCampaignContainer and loginContainer;
     * these three are easy to swap by mistake in the constructor.
     */
    public final ConstraintLayout constraintLayoutTitle;

    public final FrameLayout containerAllCampaign;

    public final CytavexButton emptyButton;

    public final ConstraintLayout emptyCampaignContainer;

    public final CytavexTextView emptyDescription;

    public final CytavexImageView emptyImageView;

    public final CytavexTextView emptyTitle;

    public final CytavexImageView imageViewBack;

    public final ConstraintLayout loginContainer;

    /**
     * Its id is cytavex_imageView, mixing snake case with a capital V; the lookup works only while
     * the layout keeps that exact spelling.
     */
    public final CytavexImageView cytavexImageView;

    public final CytavexTextView titleNotLoginDialog;

    /**
     * Arguments map one to one onto the fields in declared order; with two buttons, three image
     * views, three text views and three ConstraintLayout children among them, a swap within one
     * type compiles and binds the wrong view.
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

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root as View; callers wanting ConstraintLayout methods must cast it, since
        // no narrower accessor exists in this class.
        return rootView;
    }

  /**
   * Passes a null parent and false, so no attachment happens and the root receives no layout
   * params from a container.
   */
  public static CampaignsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CampaignsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here; the root is added by hand below so parent can shape layout
    // params without the inflater attaching it.
    View root = inflater.inflate(R.layout.campaigns, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view throws only once the root is already in parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static CampaignsBinding bind(View rootView) {
    // Ids mix camelCase, such as allCampaignsRecyclerView, with snake_case, such as
    // button_not_login_dialog, and each must match the layout exactly. Lookup stops at the first
    // miss, so a layout lacking both emptyButton and login_container reports only emptyButton.
    CytavexRecyclerView allCampaignsRecyclerView = rootView.findViewById(R.id.allCampaignsRecyclerView);
    if (allCampaignsRecyclerView == null) {
      throw missingView(rootView, R.id.allCampaignsRecyclerView);
    }
    CytavexButton buttonNotLoginDialog = rootView.findViewById(R.id.button_not_login_dialog);
    if (buttonNotLoginDialog == null) {
      throw missingView(rootView, R.id.button_not_login_dialog);
    }
    ConstraintLayout constraintLayoutTitle = rootView.findViewById(R.id.constraint_layout_title);
    if (constraintLayoutTitle == null) {
      throw missingView(rootView, R.id.constraint_layout_title);
    }
    FrameLayout containerAllCampaign = rootView.findViewById(R.id.container_all_campaign);
    if (containerAllCampaign == null) {
      throw missingView(rootView, R.id.container_all_campaign);
    }
    CytavexButton emptyButton = rootView.findViewById(R.id.emptyButton);
    if (emptyButton == null) {
      throw missingView(rootView, R.id.emptyButton);
    }
    ConstraintLayout emptyCampaignContainer = rootView.findViewById(R.id.empty_campaign_container);
    if (emptyCampaignContainer == null) {
      throw missingView(rootView, R.id.empty_campaign_container);
    }
    CytavexTextView emptyDescription = rootView.findViewById(R.id.emptyDescription);
    if (emptyDescription == null) {
      throw missingView(rootView, R.id.emptyDescription);
    }
    CytavexImageView emptyImageView = rootView.findViewById(R.id.emptyImageView);
    if (emptyImageView == null) {
      throw missingView(rootView, R.id.emptyImageView);
    }
    CytavexTextView emptyTitle = rootView.findViewById(R.id.emptyTitle);
    if (emptyTitle == null) {
      throw missingView(rootView, R.id.emptyTitle);
    }
    CytavexImageView imageViewBack = rootView.findViewById(R.id.image_view_back);
    if (imageViewBack == null) {
      throw missingView(rootView, R.id.image_view_back);
    }
    ConstraintLayout loginContainer = rootView.findViewById(R.id.login_container);
    if (loginContainer == null) {
      throw missingView(rootView, R.id.login_container);
    }
    CytavexImageView cytavexImageView = rootView.findViewById(R.id.cytavex_imageView);
    if (cytavexImageView == null) {
      throw missingView(rootView, R.id.cytavex_imageView);
    }
    CytavexTextView titleNotLoginDialog = rootView.findViewById(R.id.title_not_login_dialog);
    if (titleNotLoginDialog == null) {
      throw missingView(rootView, R.id.title_not_login_dialog);
    }
    // The cast to ConstraintLayout runs only after all thirteen lookups succeed, so a missing
    // child shows up first as the missing-view exception and a wrong root type shows up here as
    // ClassCastException.
    return new CampaignsBinding((ConstraintLayout) rootView, allCampaignsRecyclerView, buttonNotLoginDialog, constraintLayoutTitle, containerAllCampaign, emptyButton, emptyCampaignContainer, emptyDescription, emptyImageView, emptyTitle, imageViewBack, loginContainer, cytavexImageView, titleNotLoginDialog);
  }

  /**
   * Built, not thrown, so callers write throw missingView(...) and the compiler treats the branch
   * as ending.
   */
  private static NullPointerException missingView(View rootView, int id) {
    // The message carries the full resource name of the id, read through rootView's resources.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
