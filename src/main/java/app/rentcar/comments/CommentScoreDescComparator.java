/*
 * Orders Comment objects by score, highest first, by comparing the second argument's score against
 * the first's.
 */
package app.rentcar.comments;

import com.cytavex.androidside.car.data.model.Comment;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CommentScoreDescComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Comment) obj2).getScore(), ((Comment) obj).getScore());
    }
}
