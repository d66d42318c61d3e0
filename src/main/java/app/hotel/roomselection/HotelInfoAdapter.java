/*
 * Creates the rows of a hotel list, and every row is a HotelCommentViewHolder whatever its view
 * type. The adapter holds the info-icon flag and the login, login-dialog and info callbacks, and
 * passes the same instances to every holder it creates.
 */
package app.hotel.roomselection;

import kotlin.jvm.internal.Intrinsics;

import app.binding.HotelCommentItemBinding;
import app.callback.CallbackDispatcher;
import app.ui.adapter.BaseListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class HotelInfoAdapter extends BaseListAdapter {
    private final kotlin.jvm.functions.Function0 callLoginDialog;
    private final Function1 googleInfoCall;
    private final kotlin.jvm.functions.Function0 isLogin;
    private final boolean showInfoIcon;

    /**
     * isLogin and callLoginDialog must not be null. The last callback is stored without a check
     * and may be null.
     */
    public HotelInfoAdapter(Context context, boolean showInfoIcon, kotlin.jvm.functions.Function0 isLogin, kotlin.jvm.functions.Function0 callLoginDialog, Function1 callbackDispatcher) {
        super(context);
        Intrinsics.checkNotNullParameter(isLogin, "isLogin");
        Intrinsics.checkNotNullParameter(callLoginDialog, "callLoginDialog");
        this.showInfoIcon = showInfoIcon;
        this.isLogin = isLogin;
        this.callLoginDialog = callLoginDialog;
        this.googleInfoCall = callbackDispatcher;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every holder gets the same shared callbacks and flag, so changing one of them affects
        // all rows.
        return new HotelCommentViewHolder(HotelCommentItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup), this.showInfoIcon, this.isLogin, this.callLoginDialog, this.googleInfoCall);
    }
}
