package accountmenu;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import account.menu.AccountMenuViewHolder;
import app.binding.ArrowItemBinding;
import app.ui.adapter.BaseListAdapter;
import app.bus.BaseViewHolder;
import app.ui.adapter.OnItemClickListener;

import com.cytavex.androidside.R;

/**
 * The account menu: one row (icon, title, arrow) a MenuItem2; a tapped row's position goes to
 * itemClickListener.
 */
public final class MenuAdapter extends BaseListAdapter {
    public OnItemClickListener itemClickListener;

    public MenuAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccountMenuViewHolder(ArrowItemBinding.bind(getLayoutInflater().inflate(R.layout.arrow_item, parent, false)));
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position) {
        super.bindViewHolder(holder, position);
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.getAdapterPosition()));
        }
    }

    // The older account menu screen (AccountMenuFragment) sets its rows and click listener so.

    public void setItems(java.util.List items) {
        setDataList(items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
