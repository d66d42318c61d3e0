// Stand-in for the autoimageslider library's SliderViewAdapter (com.smarteist:autoimageslider, which no
// package registry serves), under the made-up name pager.AdapterBase that the app's slider adapters use.
// It hands the paging to AndroidX's PagerAdapter: each page is a ViewHolderBase made and bound by the subclass.
package pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public abstract class AdapterBase extends PagerAdapter {

    public abstract ViewHolderBase onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ViewHolderBase holder, int position);

    public abstract int getItemCount();

    @Override
    public final int getCount() {
        return getItemCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewHolderBase holder = onCreateViewHolder(container);
        container.addView(holder.itemView);
        onBindViewHolder(holder, position);
        return holder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(((ViewHolderBase) object).itemView);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object instanceof ViewHolderBase && ((ViewHolderBase) object).itemView == view;
    }

    /** Pages are rebuilt on notifyDataSetChanged, as the slider library does. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
