package app.currency2;

import java.util.ArrayList;
import java.util.List;

public class CollectionMapper {
    /**
     * Returns a new list in the input's order; a null list throws NullPointerException.
     */
    public static ArrayList mapList(List list, Mapper mapper) {
        ArrayList mappedList = new ArrayList();
        for (Object obj : list) {
            mappedList.add(mapper.map(obj));
        }
        return mappedList;
    }
}
