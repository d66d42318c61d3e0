package app.callback;

import app.hotel.list.FavoriteHotelAdapter;
import app.hotel.list.PriceFilterAdapter;
import app.hotel.list.HotelSearchAdapter;
import app.hotel.roomselection.FavoriteHotelViewHolder;
import app.hotel.roomselection.HotelListDetailViewHolder;

import com.cytavex.androidside.domain.model.hotel.ReportReasonsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.dialog.ReportCommentDialog;

/**
 * The app's one-argument callbacks that share one class; the kind says what the target is and what
 * the argument means:
 * 13: a favourite hotel card tapped: its FavoriteHotelAdapter remembers the card (the holder);
 * 14: a hotel card of the search results tapped: its HotelSearchAdapter remembers the card;
 * 15: a hotel price filter row tapped: the PriceFilterAdapter's item click gets the row's item;
 * 24: a report reason chosen in ReportCommentDialog: the dialog keeps the reason's id.
 */
public final class ArgumentConsumer implements Function1<Object, Unit> {
    private final int kind;
    private final Object target;

    public ArgumentConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object argument) {
        switch (kind) {
            case 13:
                ((FavoriteHotelAdapter) target).setLastFavSelectedHolder((FavoriteHotelViewHolder) argument);
                break;
            case 14:
                ((HotelSearchAdapter) target).setLastFavSelectedHolder((HotelListDetailViewHolder) argument);
                break;
            case 15:
                PriceFilterAdapter.getItemClick((PriceFilterAdapter) target).invoke(argument);
                break;
            default:
                ReportCommentDialog.setSelectedReasonId((ReportCommentDialog) target, ((ReportReasonsModel) argument).getReasonId());
                break;
        }
        return Unit.INSTANCE;
    }
}
