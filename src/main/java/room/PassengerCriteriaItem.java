/*
 * Plain mutable holder for one passenger-type row: its type string, display name, info text and
 * criteria model, all stored as given without checks.
 */
package room;

import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;

public final class PassengerCriteriaItem {

    public String type;
    public String typeName;
    public String info;
    public PassengerTypeCriteriaModel criteriaModel;

    public PassengerCriteriaItem(String type, String typeName, String info, PassengerTypeCriteriaModel criteriaModel) {
        this.type = type;
        this.typeName = typeName;
        this.info = info;
        this.criteriaModel = criteriaModel;
    }
}
