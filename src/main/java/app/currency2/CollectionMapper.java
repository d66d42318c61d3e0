/*
 * Applies a mapping function to each list element in order and collects the results into a new
 * ArrayList. mapList takes a raw Mapper; map is the generic version taking a Function.
 */
package app.currency2;

import java.util.ArrayList;
import java.util.List;

public class CollectionMapper {
    public static ArrayList mapList(List list, Mapper mapper) {
        ArrayList mappedList = new ArrayList();
        for (Object obj : list) {
            mappedList.add(mapper.map(obj));
        }
        return mappedList;
    }

    /** mapList with typed elements (the older ticket screens' ListMapper.map). */
    public static <T, R> ArrayList<R> map(List<T> list, java.util.function.Function<? super T, ? extends R> mapper) {
        ArrayList<R> mappedList = new ArrayList<>();
        for (T obj : list) {
            mappedList.add(mapper.apply(obj));
        }
        return mappedList;
    }
}
