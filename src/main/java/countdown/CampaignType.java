package countdown;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Campaign groups of the campaign screens and the search tabs. Each has a numeric id, used for the
 * filter chips, and the vertical name the server lists in a campaign's display verticals (also
 * sent as the campaign type of a campaign list request).
 */
public enum CampaignType {
    None(0, "None"),
    Bus(1, "Bus"),
    Flight(2, "Flight"),
    Sea(3, "Sea"),
    Hotel(4, "Hotel"),
    RentCar(5, "RentCar"),
    HighlightedSlider(6, "HighlightedSlider");

    public static final CampaignTypeCompanion Companion = new CampaignTypeCompanion();

    private static final List<CampaignType> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    private final int id;
    private final String typeName;

    CampaignType(int id, String typeName) {
        this.id = id;
        this.typeName = typeName;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return typeName;
    }

    public final String getTypeName() {
        return typeName;
    }

    public final String getKey() {
        return typeName;
    }

    public static List<CampaignType> getEntries() {
        return ENTRIES;
    }

    public static List<CampaignType> getAll() {
        return ENTRIES;
    }
}
