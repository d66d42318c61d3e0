/*
 * Wraps one KeyValueModelTwoType of String and Integer under the data key, which is the body of a
 * ferry location lookup.
 */
package com.cytavex.androidside.domain.model;

import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.google.gson.annotations.SerializedName;

public class FerryLocationRequest {

    @SerializedName("data")
    public KeyValueModelTwoType<String, Integer> data;

    public FerryLocationRequest(KeyValueModelTwoType<String, Integer> data) {
        this.data = data;
    }
}
