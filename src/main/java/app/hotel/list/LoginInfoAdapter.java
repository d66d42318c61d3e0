/*
 * Creates comment rows whose holders get login-related behavior. Each HotelCommentViewHolder
 * receives the info-icon flag, a function that reports login state, a callback that opens the
 * login dialog, and a one-argument info callback. The adapter only passes these through; counting
 * and binding are inherited.
 */
package app.hotel.list;

import app.hotel.HotelDetailAction;
import app.hotel.HotelRoomListUpdater;
import app.hotel.roomselection.HotelCommentViewHolder;
import app.ui.adapter.BaseListAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.binding.HotelCommentItemBinding;

public final class LoginInfoAdapter extends BaseListAdapter {
    private final Function0 callLoginDialog;
    private final Function1 googleInfoCall;
    private final boolean showInfoIcon;

    /**
     * Kept as a function, so holders can check login state whenever they call it rather than only
     * at creation.
     */
    private final Function0 isLogin;

    /**
     * The two handler types are stored under their function interfaces and shared by every holder.
     */
    public LoginInfoAdapter(Context context, boolean showInfoIcon, Function0 isLogin, HotelDetailAction callLoginDialog, HotelRoomListUpdater googleInfoCall) {
        super(context);
        this.showInfoIcon = showInfoIcon;
        this.isLogin = isLogin;
        this.callLoginDialog = callLoginDialog;
        this.googleInfoCall = googleInfoCall;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HotelCommentItemBinding inflate = HotelCommentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new HotelCommentViewHolder(inflate, this.showInfoIcon, this.isLogin, this.callLoginDialog, this.googleInfoCall);
    }
}
