/*
 * Holds one mutable filter or sort option. Each constructor except the empty one sets filterKey,
 * filterType and title plus a field that depends on the variant; every field it leaves out keeps
 * its default of false, 0 or null and can be assigned directly later.
 */
package evrarix;

import android.util.Pair;

import java.util.Date;

public final class EvraRixItem {
  public boolean hasDynamicPricing;
  public boolean isSelected;
  public int filterType;
  public int orderType;
  public Pair<Date, Date> timeZone;
  public String busType;
  public String filterKey;
  public String title;
  public String shortTitle;
  public String originLocationId;
  public String destinationLocationId;
  public long busFeatureId;
  public long partnerId;

  public EvraRixItem(String key, int type, String title, String busType, boolean isSelected) {
    this.filterKey = key;
    this.filterType = type;
    this.title = title;
    this.busType = busType;
    this.isSelected = isSelected;
  }

  /**
   * Same as the five-argument form but isSelected stays false.
   */
  public EvraRixItem(String key, int type, String title, String busType) {
    this.filterKey = key;
    this.filterType = type;
    this.title = title;
    this.busType = busType;
  }

  /**
   * Note the different argument order: type and orderType come first, then key and title.
   */
  public EvraRixItem(int type, int orderType, String key, String title) {
    this.filterKey = key;
    this.filterType = type;
    this.title = title;
    this.orderType = orderType;
  }

  /**
   * isOriginLocation decides which id field receives locationId; the other stays null.
   */
  public EvraRixItem(String key, int type, String title, boolean isOriginLocation, String locationId) {
    this.filterKey = key;
    this.filterType = type;
    this.title = title;
    if (isOriginLocation) {
      this.originLocationId = locationId;
    } else {
      this.destinationLocationId = locationId;
    }
  }

  public EvraRixItem() {
  }

}
