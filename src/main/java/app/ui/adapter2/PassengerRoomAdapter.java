/*
 * List adapter for the room rows of passenger selection, backed by the room model list handed to
 * the base adapter. Each row is inflated from passenger_room, its four child views are checked and
 * wrapped in a RoomSelectionBinding, and the holder gets the session plus three callbacks for
 * child ages, criteria and removing a room. Creation throws, naming the first missing view id,
 * when the layout lacks one.
 */
package app.ui.adapter2;

import app.ui.adapter.BaseListAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.binding.RoomSelectionBinding;
import app.ui.filter.ViewHelpersKt;

import app.ixnetix.PassengerModelCallback;

import app.ui.hotelsearch.PassengerRoomViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PassengerRoomAdapter extends BaseListAdapter {
    /**
     * Reassigned on every onCreateViewHolder call, so it refers only to the most recently created
     * row holder.
     */
    private PassengerRoomViewHolder viewHolder;
    private final CytavexSession session;
    private final Function1 updateHotelChildAges;
    private final Function1 updateCriteria;
    private final Function1 removeTheRoom;

    public PassengerRoomAdapter(Context context, ArrayList passengerRoomModelList, CytavexSession session, PassengerModelCallback updateHotelChildAges, PassengerModelCallback updateCriteria, PassengerModelCallback removeTheRoom) {
        super(context, passengerRoomModelList);
        Intrinsics.checkNotNullParameter(passengerRoomModelList, "passengerRoomModelList");
        // Session and list are null-checked; the three callbacks are stored without a check.
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
        this.updateHotelChildAges = updateHotelChildAges;
        this.updateCriteria = updateCriteria;
        this.removeTheRoom = removeTheRoom;
    }

    @Override // app.ui.adapter.BaseListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // viewType is not consulted; every row uses passenger_room.
        final View viewInflateChecked = ViewHelpersKt.inflateChecked(parent, "parent", R.layout.passenger_room, parent, false);
        // id of the child view that is looked up next, reported when it is missing
        int missingId = R.id.recyclerViewPassengerType;
        final CytavexRecyclerView recyclerViewPassengerType = (CytavexRecyclerView) ViewBindings.findChildViewById(viewInflateChecked, R.id.recyclerViewPassengerType);
        // Each lookup runs only if the previous view was found, and missingId is moved forward
        // first, so a failure reports the first absent view; for example, a missing
        // textViewPassengerGroup leaves missingId at R.id.textViewPassengerGroup.
        if (recyclerViewPassengerType != null) {
            missingId = R.id.recyclerViewPassengerAge;
            final CytavexRecyclerView recyclerViewPassengerAge = (CytavexRecyclerView) ViewBindings.findChildViewById(viewInflateChecked, R.id.recyclerViewPassengerAge);
            if (recyclerViewPassengerAge != null) {
                missingId = R.id.textViewPassengerGroup;
                final CytavexTextView textViewPassengerGroup = (CytavexTextView) ViewBindings.findChildViewById(viewInflateChecked, R.id.textViewPassengerGroup);
                if (textViewPassengerGroup != null) {
                    missingId = R.id.textviewleadingPassengerName;
                    final CytavexTextView textviewleadingPassengerName = (CytavexTextView) ViewBindings.findChildViewById(viewInflateChecked, R.id.textviewleadingPassengerName);
                    if (textviewleadingPassengerName != null) {
                        // The binding root is cast to LinearLayout, so the passenger_room root
                        // must remain that type.
                        // The room row's binding: age list, passenger type list, the text under the room title (remove the room) and the room title.
                        RoomSelectionBinding passengerRoomBinding = new RoomSelectionBinding((LinearLayout) viewInflateChecked, recyclerViewPassengerAge, recyclerViewPassengerType, textviewleadingPassengerName, textViewPassengerGroup);
                        // A second, independent passenger_room view is inflated unattached and
                        // passed alongside the binding, whose root is the first inflation.
                        View view = getLayoutInflater().inflate(R.layout.passenger_room, parent, false);
                        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                        // The new holder is both kept in viewHolder and returned to the
                        // RecyclerView.
                        return this.viewHolder = new PassengerRoomViewHolder(passengerRoomBinding, view, this.session, this.updateHotelChildAges, this.updateCriteria, this.removeTheRoom);
                    }
                }
            }
        }
        // Builds the error text from the resource name of the recorded id.
        String resourceName = viewInflateChecked.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
