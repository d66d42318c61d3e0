package app.hotel5;

/**
 * The hotel data store under the name the activity injectors build it by: the repository over
 * HotelApiDataStore that app.hotel4.HotelRepository wraps.
 */
public class HotelDataStore extends HotelRepository {
    public HotelDataStore(HotelApiDataStore apiHotelDataStore) {
        super(apiHotelDataStore);
    }
}
