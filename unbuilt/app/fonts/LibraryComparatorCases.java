/*
 * Compares two objects under an integer kind, and each case casts both arguments to its own type
 * before ordering them. The result follows the usual comparator sign rule: negative puts left
 * first, zero means equal, and positive puts right first. Most cases order ascending, but the file
 * cases order by modification time and by name in reverse. Any kind without its own case falls to
 * the default, which expects two files and orders them by a key derived from their names.
 */
package app.fonts;

import ui.LocalizationHelper;
import scheduling.EventScheduler;
import checks.ParamChecks;
import guard.CrashGuard;
import filter.FilterPair;
import jobs.FindeksSuitabilityJob;
import ranking.RankedEntry;
import sorting.EntrySorter;
import scoring.ScoredEntry;
import scoring.ScoredEntrySorter;
import keys.SortKey;
import files.FileKeys;
import java.io.File;
// H: library comparators (byte arrays, Compose/Facebook ranked entries, schedulers, file ordering; kinds 0, 1, 6, 7, 12, 14-16, 18-20, default) split out of app.fonts.FlightTicketComparator; the app builds kinds 2-5, 8-11, 13, 17
final class LibraryComparatorCases {

    // cases of public final int compare(Object left, Object right) (H: library comparators (byte arrays, Compose/Facebook ranked entries, schedulers, file ordering; kinds 0, 1, 6, 7, 12, 14-16, 18-20, default) split out of app.fonts.FlightTicketComparator; the app builds kinds 2-5, 8-11, 13, 17)
    void cases67() {
        // An unlisted kind reaches the default, so non-file arguments there throw
        // ClassCastException.
        switch (kind) {
            case 0:
                byte[] bytes = (byte[]) left;
                byte[] bytes2 = (byte[]) right;
                // Length decides first, so {9} sorts before {1, 2} whatever the contents.
                if (bytes.length != bytes2.length) {
                    return bytes.length - bytes2.length;
                }
                for (int i = 0; i < bytes.length; i++) {
                    byte b = bytes[i];
                    byte b2 = bytes2[i];
                    if (b != b2) {
                        // Bytes are signed, so 0x80 (-128) sorts before 0x7F (127), and the
                        // difference always fits in an int.
                        return b - b2;
                    }
                }
                return 0;
            case 1:
                // Order is a float compared with Float.compare, so a NaN order sorts after every
                // number.
                LocalizationHelper localizationHelper = (LocalizationHelper) left;
                LocalizationHelper localizationHelper2 = (LocalizationHelper) right;
                // equal order falls back to the index
                return localizationHelper.getOrder() == localizationHelper2.getOrder()
                        ? ParamChecks.compareInts(localizationHelper.getIndex(), localizationHelper2.getIndex())
                        : Float.compare(localizationHelper.getOrder(), localizationHelper2.getOrder());
            case 6:
                FilterPair filterPair = (FilterPair) left;
                FilterPair filterPair2 = (FilterPair) right;
                // Each pair is ranked by second minus first: (2, 5) has width 3 and (1, 10) has
                // width 9, so the result is -6 and the narrower pair comes first.
                return (((Number) filterPair.getSecond()).intValue() - ((Number) filterPair.getFirst()).intValue()) - (((Number) filterPair2.getSecond()).intValue() - ((Number) filterPair2.getFirst()).intValue());
            case 7:
                return ParamChecks.compareInts(((EventScheduler) left).getPriority(), ((EventScheduler) right).getPriority());
            case 12:
                RankedEntry o1 = (RankedEntry) left;
                RankedEntry o2 = (RankedEntry) right;
                EntrySorter sorter = EntrySorter.INSTANCE;
                // While the guard reports a crash for EntrySorter, every pair compares as equal. A
                // throw during the comparison is passed to the guard and also yields 0.
                if (!CrashGuard.isCrashing(EntrySorter.class)) {
                    try {
                        // Only the right-hand entry is checked for null; a null left entry fails
                        // on the call itself.
                        ParamChecks.checkParameter(o2, "o2");
                        return o1.compareWith(o2);
                    } catch (Throwable throwable) {
                        CrashGuard.handleThrowable(throwable, EntrySorter.class);
                        return 0;
                    }
                }
                return 0;
            // This case is the same comparison without the guard, so any throw reaches the caller.
            case 14:
                RankedEntry a1 = (RankedEntry) left;
                RankedEntry a2 = (RankedEntry) right;
                ParamChecks.checkParameter(a2, "o2");
                return a1.compareWith(a2);
            case 15:
                ScoredEntry models = (ScoredEntry) left;
                ScoredEntry other = (ScoredEntry) right;
                ScoredEntrySorter scoredSorter = ScoredEntrySorter.INSTANCE;
                ParamChecks.checkParameter(other, "o2");
                return models.compareWith(other);
            case 16:
                return SortKey.compare((SortKey) left, (SortKey) right);
            case 18:
                File file = (File) left;
                // The arguments are swapped, so newer files come first: a left file stamped 100
                // and a right file stamped 200 gives a positive result, putting the left file
                // last.
                return Long.compare(((File) right).lastModified(), file.lastModified());
            case 19:
                FindeksSuitabilityJob.Entry entry = (FindeksSuitabilityJob.Entry) left;
                FindeksSuitabilityJob.Entry entry2 = (FindeksSuitabilityJob.Entry) right;
                return entry.getKey().compareTo(entry2.getKey());
            case 20:
                File file2 = (File) left;
                // Names compare in reverse, so "b.txt" sorts before "a.txt".
                return ((File) right).getName().compareTo(file2.getName());
            default:
                File file3 = (File) left;
                File file4 = (File) right;
                // Unlike cases 18 and 20, this compares the name-derived keys in ascending order.
                return FileKeys.keyOf(file3.getName()).compareTo(FileKeys.keyOf(file4.getName()));
        }
    }

}
