/*
 * Shows one room attribute as text and icon. Clickable attributes get an underline and a click
 * handler (action kind 16), except when shown from the room detail, and their icon is set as a
 * background resource. Other attributes have underline, handler and background reset, and their
 * icon is loaded through ImageLoader.
 */
package app.hotel.roomselection;

import android.graphics.Paint;
import android.view.View;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.RoomAttributes;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.currency2.ImageLoader;
import app.hotel.filter.ViewActionListener;

public final class RoomAttributeViewHolder extends BaseViewHolder {
    public final RoomAttributeListener listener;
    public final CytavexTextView textView;
    public final CytavexImageView iconView;
    /**
     * When true, clickable attributes keep their background icon but get no underline or click
     * handler.
     */
    private final boolean fromRoomDetail;
    public RoomAttributeViewHolder(View view, RoomAttributeListener roomAttributeListener, boolean fromRoomDetail) {
        super(view);
        // The cast throws if the view's context is not an CytavexActivity, even though the result
        // is not used.
        CytavexActivity getBaseActivity = (CytavexActivity) view.getContext();
        this.listener = roomAttributeListener;
        this.fromRoomDetail = fromRoomDetail;
        this.iconView = view.findViewById(R.id.imgRoomAttribute);
        this.textView = view.findViewById(R.id.txtRoomAttribute);
    }

    @Override
    public final void bind(Object cytavexResponseModel) {
        final RoomAttributes roomAttribute = (RoomAttributes) cytavexResponseModel;
        String roomAttributeValue = roomAttribute.attributeValue;
        textView.setText(roomAttributeValue);
        if (roomAttribute.isClickable) {
            if (!fromRoomDetail) {
                textView.setPaintFlags(this.textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                textView.setOnClickListener(new ViewActionListener(this, 16, roomAttribute));

            }
            // The drawable is cleared so that an image loaded for an earlier non-clickable binding
            // does not cover the background icon.
            iconView.setImageDrawable(null);
            iconView.setBackgroundResource(roomAttribute.localIcon);

        } else {
            // Underline, handler and clickability are cleared because the holder may have been
            // bound before to a clickable attribute.
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            textView.setOnClickListener(null);
            textView.setClickable(false);
            iconView.setBackgroundResource(0);
            // localIcon is passed to the loader only when it is not -1 and a remote icon exists;
            // otherwise the default attribute drawable is passed.
            if (roomAttribute.localIcon != -1 && roomAttribute.icon != null) {
                ImageLoader.loadImageWithTint(iconView, roomAttribute.icon, roomAttribute.localIcon);
            } else {
                ImageLoader.loadImageWithTint(iconView, roomAttribute.icon, R.drawable.ic_room_attributes_default);
            }
        }
    }
}
