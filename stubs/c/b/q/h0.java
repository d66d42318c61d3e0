// Stand-in for a shortened form (c.b.q.h0) of AppCompat's ListPopupWindow as the older card forms call it:
// a(adapter), a(anchor), a(modal), a(itemClickListener), g(height) and e() (show) hand on to the served
// androidx.appcompat.widget.ListPopupWindow.
package c.b.q;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.appcompat.widget.ListPopupWindow;

public class h0 extends ListPopupWindow {
    public h0(Context context) {
        super(context);
    }

    public void a(ListAdapter adapter) {
        setAdapter(adapter);
    }

    public void a(View anchor) {
        setAnchorView(anchor);
    }

    public void a(boolean modal) {
        setModal(modal);
    }

    public void a(AdapterView.OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public void e() {
        show();
    }

    /** setHeight. */
    public void g(int height) {
        setHeight(height);
    }
}
