package locationmodel;

import com.cytavex.androidside.domain.entity.RentCarLocation;

/**
 * A row of the rentCar location picker: either a section header (header set, rentCarLocation null) or
 * one location.
 */
public class RentCarLocationItem {

    public String header;
    public RentCarLocation rentCarLocation;

    public RentCarLocationItem(String header) {
        this.header = header;
    }

    public RentCarLocationItem(RentCarLocation rentCarLocation) {
        this.rentCarLocation = rentCarLocation;
    }
}
