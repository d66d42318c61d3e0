/*
 * Orders Comment objects by their comment date. Each date string is parsed with the supplied
 * SimpleDateFormat, and the resulting dates are compared. The variant chooses the direction.
 */
package app.rentcar.comments;

import com.cytavex.androidside.car.data.model.Comment;

import kotlin.comparisons.ComparisonsKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

public final class CommentDateComparator implements Comparator {
    // 0 sorts oldest first, any other value newest first
    public final int variant;
    public final SimpleDateFormat format;

    /**
     * The same format instance is reused for every comparison. Any date string it cannot parse
     * fails the comparison, and with it the sort that called it.
     */
    public CommentDateComparator(SimpleDateFormat simpleDateFormat, int variant) {
        this.variant = variant;
        this.format = simpleDateFormat;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        try {
            switch (this.variant) {
                case 0:
                    // Variant 0 compares obj's date against obj2's through Date.compareTo, so
                    // earlier comments sort first.
                    return ComparisonsKt.compareValues(this.format.parse(((Comment) obj).getCommentDate()), this.format.parse(((Comment) obj2).getCommentDate()));
                case 1:
                    // The operands are swapped here and in the default branch, so a later date
                    // sorts ahead of an earlier one.
                    return ComparisonsKt.compareValues(this.format.parse(((Comment) obj2).getCommentDate()), this.format.parse(((Comment) obj).getCommentDate()));
                default:
                    return ComparisonsKt.compareValues(this.format.parse(((Comment) obj2).getCommentDate()), this.format.parse(((Comment) obj).getCommentDate()));
            }
        } catch (ParseException e) {
            // the parse failure is passed on unchanged, without being declared
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any Throwable without declaring it. The cast to T is erased at runtime, so the
     * original exception object is thrown as it is. The RuntimeException return type only lets
     * callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
