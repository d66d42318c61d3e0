/*
 * One media entry of a hotel season or an offer room: an image url and a full-size url, the slider
 * image name, the user-selection flag, and a YouTube video id marked by hasVideoId.
 */
package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;

public class HotelSeasonsMediaFiles {

    @SerializedName("hasVideoId")
    public boolean hasVideoId;
    @SerializedName("imageNameForSlider")
    public String imageNameForSlider;
    @SerializedName("isSelectedByUser")
    public boolean isSelectedByUser;
    @SerializedName("url")
    public String url;
    @SerializedName("urlFull")
    public String urlFull;
    @SerializedName("youTubeVideoId")
    public String youTubeVideoId;
}
