package app.core.main.presentation.screen.hotel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelCommentDetailResponse;
import com.cytavex.androidside.presentation.screen.hotel.viewholder.HotelCommentDetailViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The older hotel comment sheet's list: one HotelCommentDetailViewHolder row per comment, in the
 * order of the list last given to setComments. Written from its caller
 * (HotelCommentDetailBottomSheetFragment).
 */
public class CommentAdapter extends RecyclerView.Adapter<HotelCommentDetailViewHolder> {

    private final LayoutInflater inflater;
    private final List<HotelCommentDetailResponse> comments = new ArrayList<>();

    public CommentAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /** Shows these comments in place of the earlier ones. */
    public void setComments(List<HotelCommentDetailResponse> comments) {
        this.comments.clear();
        if (comments != null) {
            this.comments.addAll(comments);
        }
        notifyDataSetChanged();
    }

    @Override
    public HotelCommentDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotelCommentDetailViewHolder(inflater.inflate(R.layout.item_hotel_comment_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(HotelCommentDetailViewHolder holder, int position) {
        holder.bind(comments.get(position));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }
}
