/*
 * Plain row holder for LocalizationText: an int id plus nullable key and value strings.
 */
package app.localization;

public class LocalizationTextEntity {

    public int id;

    public String key;

    public String value;
}
