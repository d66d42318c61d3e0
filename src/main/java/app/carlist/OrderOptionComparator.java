/*
 * Orders vehicles by the sortable parameter whose name equals the order option's value name. For
 * each vehicle it takes the first matching parameter and converts its value by data type: 3 to a
 * Double, 1 to a date in the dd.MM.yyyy HH:mm format, anything else to the raw string. The two
 * results are compared with compareParameterValues. The descending path is the ascending code with
 * the two vehicles swapped, so any change to one path must be copied to the other.
 */
package app.carlist;

import app.currency2.DateUtils2;

import com.cytavex.androidside.car.data.model.OrderOption;
import com.cytavex.androidside.car.data.model.SortableParameter;
import com.cytavex.androidside.car.data.model.Vehicle;

import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderOptionComparator implements Comparator<Vehicle> {

    /**
     * Its value name selects which sortable parameter of each vehicle the ordering is based on.
     */
    public final OrderOption orderOption;

    public OrderOptionComparator(OrderOption orderOption, int sortMode) {
        this.sortMode = sortMode;
        this.orderOption = orderOption;
    }

    // 0 sorts ascending, any other value descending
    public final int sortMode;

    @Override
    public int compare(Vehicle first, Vehicle second) {
        switch (sortMode) {
            case 0:
                // A vehicle with no parameter list, or with no parameter of the matching name,
                // keeps "" as its value.
                List<SortableParameter> leftSoters = first.getSortableParameters();
                List<SortableParameter> rightSoters = second.getSortableParameters();

                Object leftParameterValue = "";
                Object rightParameterValue = "";

                SortableParameter leftParameter = null;
                if (leftSoters != null) {
                    for (SortableParameter parameter : leftSoters) {
                        if (Intrinsics.areEqual(orderOption.getValueName(), parameter.getName())) {
                            leftParameter = parameter;
                            break;
                        }
                    }
                }

                Integer leftDataType = leftParameter != null ? leftParameter.getDataType() : null;
                // Commas become dots, so "12,5" parses as 12.5. Text that is not a number throws
                // NumberFormatException out of compare, which stops the sort.
                if (leftDataType != null && leftDataType == 3) { /* FLOAT */
                    leftParameterValue = Double.parseDouble(kotlin.text.StringsKt.replace(leftParameter.getValue(), ",", ".", false));
                } else if (leftDataType != null && leftDataType == 1) { /* DATETIME */
                    try {
                        // If parsing fails, the exception is printed and the value keeps its ""
                        // default, so this vehicle sorts like one whose value is a string.
                        leftParameterValue = DateUtils2.parseDate(leftParameter.getValue(), "dd.MM.yyyy HH:mm");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (leftParameter != null) {
                        String value = leftParameter.getValue();
                        // A null value becomes "". The right-hand code below gets the same result
                        // by leaving its "" default in place.
                        if (value == null) {
                            value = "";
                        }
                        leftParameterValue = value;
                    }
                }
                // Only the date branch can leave null here, and in that case checkNotNull throws a
                // NullPointerException.
                Intrinsics.checkNotNull(leftParameterValue);

                SortableParameter rightParameter = null;
                if (rightSoters != null) {
                    for (SortableParameter parameter : rightSoters) {
                        if (Intrinsics.areEqual(orderOption.getValueName(), parameter.getName())) {
                            rightParameter = parameter;
                            break;
                        }
                    }
                }

                Integer rightDataType = rightParameter != null ? rightParameter.getDataType() : null;
                if (rightDataType != null && rightDataType == 3) { /* FLOAT */
                    rightParameterValue = Double.parseDouble(kotlin.text.StringsKt.replace(rightParameter.getValue(), ",", ".", false));
                } else if (rightDataType != null && rightDataType == 1) { /* DATETIME */
                    try {
                        rightParameterValue = DateUtils2.parseDate(rightParameter.getValue(), "dd.MM.yyyy HH:mm");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (rightParameter != null) {
                        String value = rightParameter.getValue();
                        if (value != null) {
                            rightParameterValue = value;
                        }
                    }
                }

                Intrinsics.checkNotNull(rightParameterValue);
                // When the two sides end up with different types, such as a Double against a
                // String, the empty string default sorts first.
                return compareParameterValues(leftParameterValue, rightParameterValue);
        }

        // The descending path reads second as the left side. Example: daily prices 10 and 20 give
        // -1 in ascending order, but here they are compared as 20 against 10, giving 1.
        List<SortableParameter> leftSoters = second.getSortableParameters();
        List<SortableParameter> rightSoters = first.getSortableParameters();

        Object leftParameterValue = "";
        Object rightParameterValue = "";

        SortableParameter leftParameter = null;
        if (leftSoters != null) {
            for (SortableParameter parameter : leftSoters) {
                if (Intrinsics.areEqual(orderOption.getValueName(), parameter.getName())) {
                    leftParameter = parameter;
                    break;
                }
            }
        }

        Integer leftDataType = leftParameter != null ? leftParameter.getDataType() : null;
        if (leftDataType != null && leftDataType == 3) { /* FLOAT */
            leftParameterValue = Double.parseDouble(kotlin.text.StringsKt.replace(leftParameter.getValue(), ",", ".", false));
        } else if (leftDataType != null && leftDataType == 1) { /* DATETIME */
            try {
                leftParameterValue = DateUtils2.parseDate(leftParameter.getValue(), "dd.MM.yyyy HH:mm");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (leftParameter != null) {
                String value = leftParameter.getValue();
                if (value == null) {
                    value = "";
                }
                leftParameterValue = value;
            }
        }
        Intrinsics.checkNotNull(leftParameterValue);

        SortableParameter rightParameter = null;
        if (rightSoters != null) {
            for (SortableParameter parameter : rightSoters) {
                if (Intrinsics.areEqual(orderOption.getValueName(), parameter.getName())) {
                    rightParameter = parameter;
                    break;
                }
            }
        }

        Integer rightDataType = rightParameter != null ? rightParameter.getDataType() : null;
        if (rightDataType != null && rightDataType == 3) { /* FLOAT */
            rightParameterValue = Double.parseDouble(kotlin.text.StringsKt.replace(rightParameter.getValue(), ",", ".", false));
        } else if (rightDataType != null && rightDataType == 1) { /* DATETIME */
            try {
                rightParameterValue = DateUtils2.parseDate(rightParameter.getValue(), "dd.MM.yyyy HH:mm");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (rightParameter != null) {
                String value = rightParameter.getValue();
                if (value != null) {
                    rightParameterValue = value;
                }
            }
        }

        Intrinsics.checkNotNull(rightParameterValue);
        return compareParameterValues(leftParameterValue, rightParameterValue);

    }

    /**
     * A string sorts before any non-string. For example, "" against 12.5 gives -1, so in ascending
     * order a vehicle missing the parameter comes first, and in descending order it comes last.
     */
    private static int compareParameterValues(Object left, Object right) {
        if ((left instanceof String) != (right instanceof String)) {
            return left instanceof String ? -1 : 1;
        }
        // Two values of different non-string classes are ordered by class name, which keeps the
        // result consistent whichever way round they are passed.
        if (left.getClass() != right.getClass()) {
            return left.getClass().getName().compareTo(right.getClass().getName());
        }
        // Values of the same class are compared by their natural order, so they must be
        // Comparable.
        return ComparisonsKt.compareValues((Comparable) left, (Comparable) right);
    }

}
