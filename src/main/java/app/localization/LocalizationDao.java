package app.localization;

import java.util.ArrayList;

/** The localization text table's DAO (LocalizationTextDao implements it). */
public interface LocalizationDao {
    void insertAll(LocalizationTextEntity... localizations);

    void deleteAll();

    LocalizationTextEntity getByKey(String localizationKey);

    ArrayList getAll();
}
