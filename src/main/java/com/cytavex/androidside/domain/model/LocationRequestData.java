package com.cytavex.androidside.domain.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Location search request: the location types to list (for example only countries), and whether
 * locations under them come too.
 */
public class LocationRequestData<T> {

    @SerializedName("with-children")
    public boolean withChildren;
    @SerializedName("types")
    public List<T> types;

    public LocationRequestData(boolean withChildren, List<T> types) {
        this.withChildren = withChildren;
        this.types = types;
    }
}
