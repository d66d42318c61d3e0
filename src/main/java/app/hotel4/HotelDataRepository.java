package app.hotel4;

/**
 * The hotel repository (HotelRepository over app.hotel5's data store) under the name some
 * activity injectors build it by.
 */
public class HotelDataRepository extends HotelRepository {
    public HotelDataRepository(app.hotel5.HotelRepository hotelDataStoreFactory) {
        super(hotelDataStoreFactory);
    }
}
