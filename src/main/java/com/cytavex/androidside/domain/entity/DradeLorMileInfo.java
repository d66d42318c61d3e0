package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;

public class DradeLorMileInfo {

    @SerializedName("has-mile")
    public boolean hasMile;
}
