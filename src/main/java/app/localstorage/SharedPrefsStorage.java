/*
 * Wraps the app's private SharedPreferences file, named after the package, with typed getters and
 * setters, and uses Gson to store objects and lists as JSON strings. Every write goes through an
 * editor and apply, so the disk write happens in the background but later reads in the same
 * process see the new value at once.
 */
package app.localstorage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SharedPrefsStorage {

    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    public SharedPrefsStorage(Context context, Gson gson) {

        this.gson = gson;
        this.sharedPreferences = context
                .getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void putLong(long value, String key) {

        sharedPreferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {

        return sharedPreferences.getLong(key, defaultValue);
    }

    public void putString(String key, String value) {

        sharedPreferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {

        sharedPreferences.edit().remove(key).apply();
    }

    public String getString(String key) {

        // Returns null when the key is absent.
        return sharedPreferences.getString(key, null);
    }

    public void putBoolean(String key, boolean value) {

        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {

        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void putObject(Object value, String key) {
        String jsonValue = gson.toJson(value);
        sharedPreferences.edit().putString(key, jsonValue).apply();
    }

    /**
     * Returns defaultValue when the key is missing, when the JSON fails to parse, or when Gson
     * yields null, for example when the stored text is the JSON literal null; any exception from
     * fromJson is swallowed.
     */
    public Object getObject(Object defaultValue, Class clazz, String key) {
        String jsonValue = sharedPreferences.getString(key, null);
        if (jsonValue == null) {
            return defaultValue;
        }

        Object targetObject;
        try {
            targetObject = gson.fromJson(jsonValue, clazz);
        } catch (Exception e) {
            targetObject = null;
        }

        if (targetObject == null) {
            return defaultValue;
        }

        return targetObject;
    }

    /**
     * ListParameterizedType lets Gson build elements of elementClass instead of generic maps. A
     * missing key returns the shared immutable Collections.EMPTY_LIST, while a parse failure or a
     * null result returns a new mutable ArrayList, so callers cannot count on being able to modify
     * the result.
     */
    public List getList(Class elementClass, String key) {
        ListParameterizedType type = new ListParameterizedType(elementClass);

        String jsonValue = sharedPreferences.getString(key, null);
        if (jsonValue == null) {
            return Collections.EMPTY_LIST;
        }

        List list;
        try {
            list = gson.fromJson(jsonValue, type);
        } catch (Exception e) {
            list = null;
        }

        if (list == null) {
            list = new ArrayList();
        }

        return list;
    }

}
