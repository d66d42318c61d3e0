/*
 * Supplies a recycler list of comment rows. The item count is the size of the shared data list.
 * Each new row is inflated from the comment item layout, checked for its two text views and
 * wrapped in a CommentViewHolder, which later fills in the comment text. A layout missing either
 * view fails at once with an exception instead of giving a half-built row.
 */
package app.hotel.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;

import app.binding.CommentItemBinding;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;

import java.util.List;

public final class CommentAdapter extends BaseListAdapter {
    @Override // app.ui.adapter.BaseListAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Every item in the list becomes a row; nothing is capped or filtered here.
        return this.dataList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.comment_item, parent, false);
        // the id of the first view that is missing is reported
        int missingId = R.id.item_bullet;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.item_bullet);
        if (firstText != null) {
            missingId = R.id.item_text_comment;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.item_text_comment);
            if (secondText != null) {
                // The root is cast to ConstraintLayout, so the layout's root must be that type or
                // the cast fails.
                CommentItemBinding bind = new CommentItemBinding((ConstraintLayout) view, firstText, secondText);
                CommentViewHolder commentViewHolder = new CommentViewHolder(bind);

                return commentViewHolder;
            }
        }
        // Reached only when a lookup returned null. For example, if item_bullet is found but
        // item_text_comment is not, missingId was moved on before that second lookup, so the
        // message names item_text_comment.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CommentAdapter(Context context, List list) {
        super(context, list);
    }
}
