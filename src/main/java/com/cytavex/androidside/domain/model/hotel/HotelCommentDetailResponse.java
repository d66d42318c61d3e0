package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One hotel comment as the comment list returns it: the author, the date, the stay, the text
 * parts, and the score with its display text and colour. The getters return the public fields as
 * they are; accommodation is the only field without a getter. Every nested type is Serializable,
 * so a whole comment can be serialized with Java serialization.
 */
public class HotelCommentDetailResponse implements Serializable {

    @SerializedName("accommodation")
    public HotelCommentAccommodation accommodation;
    @SerializedName("commentDate")
    public String commentDate;
    @SerializedName("contents")
    public List<HotelCommentContentsResponseModel> contents;
    @SerializedName("provider")
    public String provider;
    @SerializedName("score")
    public double score;
    @SerializedName("scoreText")
    public String scoreText;
    @SerializedName("user")
    public HotelCommentUserResponseModel user;
    @SerializedName("id")
    public int id;
    @SerializedName("scoreColor")
    public String scoreColor;
    @SerializedName("isVerified")
    public boolean isVerified;

    public String getCommentDate() {
        return commentDate;
    }

    public List<HotelCommentContentsResponseModel> getContents() {
        return contents;
    }

    public int getId() {
        return id;
    }

    public String getProvider() {
        return provider;
    }

    public double getScore() {
        return score;
    }

    public String getScoreColor() {
        return scoreColor;
    }

    public String getScoreText() {
        return scoreText;
    }

    public HotelCommentUserResponseModel getUser() {
        return user;
    }

    /**
     * Named after the isVerified field; bean-style readers see this getter as a property called
     * verified.
     */
    public boolean isVerified() {
        return isVerified;
    }
}
