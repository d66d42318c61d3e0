/*
 * Mutable holder for a room's categorised media, its named season images, its list rows and its
 * picture count. The lists start null and the count starts at zero until they are assigned.
 */
package app.pricing2;

import com.cytavex.androidside.domain.model.hotel.CategorisedMediaFile;
import com.cytavex.androidside.domain.model.hotel.HotelSeasonsMediaFiles;

import app.ui.modules.ListItemType;

import java.util.List;

public class HotelRoomMediaData {

    public List<CategorisedMediaFile> categorisedMediaFiles;

    public List<HotelSeasonsMediaFiles> roomImagesWithName;

    public List<ListItemType> roomItems;
    public int roomPictureCount;
}
