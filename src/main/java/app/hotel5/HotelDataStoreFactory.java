package app.hotel5;

/** The hotel data store repository (app.hotel5.HotelRepository) under the name the profile activity's component builds it by. */
public class HotelDataStoreFactory extends HotelRepository {
    public HotelDataStoreFactory(HotelApiDataStore apiHotelDataStore) {
        super(apiHotelDataStore);
    }
}
