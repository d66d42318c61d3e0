/*
 * Orders Comment objects by score, lowest first, comparing the two scores in argument order with
 * compareValues.
 */
package app.rentcar.comments;

import com.cytavex.androidside.car.data.model.Comment;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CommentScoreAscComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Comment) obj).getScore(), ((Comment) obj2).getScore());
    }
}
