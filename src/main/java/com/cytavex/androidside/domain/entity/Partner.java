package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class Partner {

    @SerializedName("change-offset-in-hours")
    public List<Object> changeOffsetInHours;
    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("title")
    public String title;
}
