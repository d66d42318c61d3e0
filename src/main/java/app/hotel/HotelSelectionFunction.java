/*
 * A Kotlin one-argument function whose behavior depends on mode. As a predicate it tells whether a
 * hotel is among the selected hotels; as a fan-out it passes its argument to every function in the
 * list.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HotelSelectionFunction extends Lambda implements Function1 {
    public final int mode;
    public final List items;
    public HotelSelectionFunction(int mode, List items) {
        super(1);
        this.mode = mode;
        this.items = items;
    }
    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                HotelSearchHotelResponseModel it = (HotelSearchHotelResponseModel) obj;
                Iterable selectedHotels = items;
                // The id list is rebuilt on every call, so each check walks all selected hotels.
                // An empty selection always yields false, and ids are compared with equals.
                Collection selectedHotelIds = new ArrayList(items.size());
                for (Object hotel : selectedHotels) {
                    SelectedSearchHotelModel selectedHotel = (SelectedSearchHotelModel) hotel;
                    selectedHotelIds.add(selectedHotel.id);
                }
                return selectedHotelIds.contains(it.id);
            case 1:
                // The size is read once before the loop, so listeners added to the list during the
                // loop are not called in this pass.
                int lastIndex = items.size();
                for (int index = 0; index < lastIndex; index++) {
                    Function1 listener = (Function1) items.get(index);
                    listener.invoke(obj);
                }
                return Unit.INSTANCE;
            default:
                items.get(((Number) obj).intValue());
                return null;
        }
    }
}
