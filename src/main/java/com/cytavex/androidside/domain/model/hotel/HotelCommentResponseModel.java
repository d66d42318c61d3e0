package com.cytavex.androidside.domain.model.hotel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A hotel's comment page: the average score with its colour and text, the comment groups, the
 * comments, their count, the report reasons and a review summary. count comes from the backend and
 * is not taken from the size of comments. Because this class is Serializable, every nested type
 * must be Serializable too.
 */
public class HotelCommentResponseModel implements Serializable {

    @SerializedName("averageScore")
    public double averageScore;
    @SerializedName("averageScoreColor")
    public String averageScoreColor;
    @SerializedName("averageScoreText")
    public String averageScoreText;
    @SerializedName("commentGroups")
    public List<CommentGroups> commentGroups;
    @SerializedName("comments")
    public List<HotelCommentDetailResponse> comments;
    @SerializedName("count")
    public int count;
    @SerializedName("reportReasons")
    public List<ReportReasonsModel> reportReasons;
    @SerializedName("reviewSummary")
    public ReviewSummary reviewSummary;
}
