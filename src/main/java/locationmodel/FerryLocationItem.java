package locationmodel;

import com.cytavex.androidside.domain.entity.FerryLocation;

/**
 * A row of the ferry location picker: either a section header (header set, ferryLocation null) or
 * one location.
 */
public class FerryLocationItem {

    public String header;
    public FerryLocation ferryLocation;

    public FerryLocationItem(String header) {
        this.header = header;
    }

    public FerryLocationItem(FerryLocation ferryLocation) {
        this.ferryLocation = ferryLocation;
    }
}
