// Stand-in for the autoimageslider library's SliderViewAdapter.ViewHolder (com.smarteist:autoimageslider,
// which no package registry serves), under the made-up name pager.ViewHolderBase that the app's slider
// adapters use: one page's view.
package pager;

import android.view.View;

public abstract class ViewHolderBase {
    public final View itemView;

    public ViewHolderBase(View itemView) {
        if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
        this.itemView = itemView;
    }
}
