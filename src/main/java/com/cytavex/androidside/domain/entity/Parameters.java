/*
 * A named set of string key-value parameters read from JSON; the map is null when its key is
 * absent.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

public class Parameters {

    @SerializedName("name")
    public String name;
    @SerializedName("parameters")
    public Map<String, String> parameters;
}
