package locationmodel;

import com.cytavex.androidside.domain.entity.BusLocation;

/**
 * A row of the bus location picker: either a section header (header set, busLocation null) or
 * one location.
 */
public class BusLocationItem {

    public String header;
    public BusLocation busLocation;

    public BusLocationItem(String header) {
        this.header = header;
    }

    public BusLocationItem(BusLocation busLocation) {
        this.busLocation = busLocation;
    }
}
