/*
 * Gson-mapped response holding a named, numbered group of banners; id reads 0 when absent.
 */
package com.cytavex.androidside.domain.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class BannerResponse {

    @SerializedName("banners")
    public List<Banner> banners;
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
}
