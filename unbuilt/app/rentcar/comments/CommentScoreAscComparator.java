package app.rentcar.comments;

import com.cytavex.androidside.car.data.model.Comment;

import comparison.ComparisonHelper;

import java.util.Comparator;

/**
 * Orders comments by score, lowest first.
 */
public final class CommentScoreAscComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonHelper.compareValues(((Comment) obj).getScore(), ((Comment) obj2).getScore());
    }
}
