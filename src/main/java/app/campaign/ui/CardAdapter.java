/*
 * Creates account option rows from item_main_account_option and reports taps through
 * OptionClickListener, which receives a row position. onCreateViewHolder finds six child views and
 * wraps them, together with the root, in a MainAccountOptionBinding. Each
 * MainAccountOptionViewHolder gets the adapter's listener as it stands at creation. The same row
 * layout is used for every view type.
 */
package app.campaign.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.MainAccountOptionBinding;
import campaign.viewholder.MainAccountOptionViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

public final class CardAdapter extends BaseListAdapter {

    /** Receives the position of the tapped account option row. */
    public interface OptionClickListener {
        void onOptionClicked(int position);
    }

    /**
     * Null until setOnClickListener is called; holders created before then keep the null.
     */
    private OptionClickListener onClickListener;

    public final void setOnClickListener(OptionClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflate2(parent, R.layout.item_main_account_option, parent, false);

        int checkImageViewId = R.id.check_image_view_id;
        CytavexImageView checkImageView = (CytavexImageView) ViewBindings.findChildViewById(view, checkImageViewId);
        if (checkImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkImageViewId));
        }

        // checkImageViewId is reused for every lookup, so it always holds the id just searched and
        // the error message names the view that is actually missing. For example, a missing
        // icon_layout reports icon_layout, not check_image_view_id.
        checkImageViewId = R.id.code_text_view_id;
        CytavexTextView codeTextView = (CytavexTextView) ViewBindings.findChildViewById(view, checkImageViewId);
        if (codeTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkImageViewId));
        }

        checkImageViewId = R.id.icon_image_view_id;
        CytavexImageView iconImageView = (CytavexImageView) ViewBindings.findChildViewById(view, checkImageViewId);
        if (iconImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkImageViewId));
        }

        checkImageViewId = R.id.icon_layout;
        RelativeLayout iconLayout = (RelativeLayout) ViewBindings.findChildViewById(view, checkImageViewId);
        if (iconLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkImageViewId));
        }

        checkImageViewId = R.id.name_text_view_id;
        CytavexTextView nameTextView = (CytavexTextView) ViewBindings.findChildViewById(view, checkImageViewId);
        if (nameTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkImageViewId));
        }

        // The root is cast here and again in the binding call. Both casts yield the same object,
        // which fills the binding's first and seventh parameters.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        checkImageViewId = R.id.root_text_view;
        CytavexTextView rootTextView = (CytavexTextView) ViewBindings.findChildViewById(view, checkImageViewId);
        if (rootTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(checkImageViewId));
        }

        // Reaching this point means all six child views were found, since each missing one throws
        // NullPointerException before the binding is built.
        MainAccountOptionBinding binding = new MainAccountOptionBinding(
                (ConstraintLayout) view,
                checkImageView,
                codeTextView,
                iconImageView,
                iconLayout,
                nameTextView,
                rootLayout,
                rootTextView
        );

        MainAccountOptionViewHolder holder = new MainAccountOptionViewHolder(binding);
        // The holder gets the current listener reference; replacing the adapter's listener later
        // leaves existing holders unchanged.
        holder.onClickListener = this.onClickListener;

        return holder;
    }

    public CardAdapter(Context context) {
        super(context);
    }
}
