/*
 * Describes the generic type List of a runtime-chosen element class, so Gson can turn a JSON array
 * into a list of that class; getOwnerType returns null because List is not a nested type.
 */
package app.localstorage;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class ListParameterizedType implements ParameterizedType {
    public final Class elementClass;

    public ListParameterizedType(Class elementClass) {
        this.elementClass = elementClass;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{elementClass};
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public Type getRawType() {
        return List.class;
    }
}
