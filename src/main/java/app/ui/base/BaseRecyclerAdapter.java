/*
 * Base RecyclerView adapter that holds one item list, binds each item through a BaseViewHolder,
 * and wires click and long-click listeners per row. On every bind it attaches listeners that carry
 * the row's position. It fires the load-more callback when the bound row sits mThreshold places
 * before the last one, then passes the item to the holder. replaceItems swaps the whole list and
 * notifies the view.
 */
package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import app.ticket.list.DispatchingClickListener;

import com.cytavex.androidside.car.data.model.FilterModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter {
    private Function2 mOnItemClickListener;
    private Function2 mOnItemLongClickListener;

    public final void prependItem(final FilterModel model){
        this.mDataList.add(0, model);
    }
    private Function0 mOnLoadMoreListener;
    /**
     * getItems returns this list itself, not a copy.
     */
    private final List<Object> mDataList = new ArrayList<>();
    private int mThreshold;

    public final Object getItem(int position){
        return this.mDataList.get(position);
    }

    public final List getItems(){
        return this.mDataList;
    }

    // Passes the position and the item at that position to the given listener.
    public static boolean invokeLongClickListener(Function2 listener, int position, BaseRecyclerAdapter adapter) {
        // The item is looked up when the click happens, at the position fixed when the row was
        // bound.
        Object item = adapter.mDataList.get(position);
        // The listener must return a Boolean, which tells Android whether the long click was
        // consumed.
        return ((Boolean) listener.invoke(position, item));
    }

    public static void invokeClickListener(Function2 listener, int position, BaseRecyclerAdapter adapter) {
        Object item = adapter.mDataList.get(position);
        listener.invoke(position, item);
    }


    public final void removeFirstItem(){
        this.mDataList.remove(0);
    }

    public final void replaceItems(List list){
        this.mDataList.clear();
        this.mDataList.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount(){
        return this.mDataList.size();
    }

    public final void setOnItemClickListener(Function2 listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        // Every holder this adapter binds must extend BaseViewHolder, or the cast throws
        // ClassCastException.
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        Function2 longClickListener;
        if ((longClickListener = this.mOnItemLongClickListener) != null) {
            baseHolder.itemView.setOnLongClickListener(new ItemLongClickListener(longClickListener, position, this));
        }
        Function2 clickListener;
        if ((clickListener = this.mOnItemClickListener) != null) {
            baseHolder.itemView.setOnClickListener(new DispatchingClickListener(position, 1, clickListener, this));
        }

        // Ask for more data when binding the item that lies mThreshold places before the end.
        if(position == this.mDataList.size() - 1 - this.mThreshold && this.mOnLoadMoreListener != null) {
            // With 10 items and mThreshold 2, this runs when position 7 is bound.
            Function0 callback = this.mOnLoadMoreListener;
            if (callback != null) {
                callback.invoke();
            }
        }
        baseHolder.bind(this.mDataList.get(position));
    }
}
