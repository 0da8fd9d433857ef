/*
 * Comparator whose sink field chooses one of 30 orderings, cases 0 to 28 plus a default, over
 * unrelated item types; each case casts both arguments to its own type. Cases 4, 9, 16, 21, 26,
 * 27, 28 and the default compare obj2's key against obj's, which gives descending order. The
 * key-based cases 12, 13, 18, 22 and 23 share ComparatorUtils.compareNullable.
 */
package unnamed;

import android.view.View;

import com.tornevia.android.bookbox.common.domain.model.stats.RatingStat;
import com.tornevia.android.bookbox.common.domain.model.stats.YearPickItem;
import com.tornevia.android.bookbox.common.domain.model.stats.YearStat;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator2 implements Comparator {
    /**
     * Picks the ordering, and it stays fixed for this comparator's life.
     */
    public final int sink;

    public SortComparator2(int i) {
        this.sink = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.sink;
        switch (i) {
            case 0: {
                ChartCell chartCell = (ChartCell) obj;
                ChartCell chartCell2 = (ChartCell) obj2;
                // PairingUtils.compare may return null, which counts as a tie.
                Integer b = PairingUtils.compare(chartCell, chartCell2);
                return b != null ? b.intValue() : 0;
            }
            case 1:
                // Each descriptor is resolved through ValueSourceKt.resolve, and the resolved
                // values are compared in their natural order.
                return ((Comparable) ValueSourceKt.resolve((DescriptorClass) obj).value()).compareTo((Object) ValueSourceKt.resolve((DescriptorClass) obj2).value());
            case 2:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 3: {
                TimedItem item = (TimedItem) obj;
                TimedItem item2 = (TimedItem) obj2;
                // Longs are compared explicitly, not subtracted, giving -1, 0 or 1 in ascending
                // order.
                long j = item.value;
                long j2 = item2.value;
                int result = 1;
                if (j < j2) {
                    result = -1;
                } else if (j == j2) {
                    result = 0;
                }
                return result;
            }
            case 4: {
                // a rank of 0 means unranked and sorts as 9999
                Comparable fallback = 9999;
                // Ranks are ordered descending, with rank 0 mapped to 9999. Ranks 3, 0 and 7
                // therefore sort as 0 first, then 7, then 3.
                int rank = ((RankedItem) obj2).rank;
                Comparable first = rank == 0 ? fallback : Integer.valueOf(rank);
                int rank2 = ((RankedItem) obj).rank;
                return first.compareTo(rank2 != 0 ? Integer.valueOf(rank2) : fallback);
            }
            case 5: {
                RankedItem item = (RankedItem) obj;
                // The key is rank plus 1 when the item is not done, sorted ascending. An
                // unfinished rank 2 gets key 3 and so ties with a finished rank 3.
                Comparable first = item.rank + (!item.done ? 1 : 0);
                RankedItem item2 = (RankedItem) obj2;
                return first.compareTo(item2.rank + (!item2.done ? 1 : 0));
            }
            case 6:
                // Ascending by order, where the sign of the difference gives the result.
                return ((SortableNode) obj).order - ((SortableNode) obj2).order;
            case 7:
                return Integer.valueOf(((HasHeight) obj).index).compareTo(Integer.valueOf(((HasHeight) obj2).index));
            case 8:
                return Integer.valueOf(((RankItem) obj).id).compareTo(Integer.valueOf(((RankItem) obj2).id));
            case 9:
                return Integer.valueOf(((RankItem) obj2).id).compareTo(Integer.valueOf(((RankItem) obj).id));
            case 10: {
                ((ScoreEntry) obj2).getClass();
                // Both entries are only checked for null. The constant is compared with itself, so
                // every pair returns 0 and ties; case 11 does the same with 0.
                Comparable two = 2;
                ((ScoreEntry) obj).getClass();
                return two.compareTo(two);
            }
            case 11: {
                ((ScoreHolder) obj2).getClass();
                Comparable zero = 0;
                ((ScoreHolder) obj).getClass();
                return zero.compareTo(zero);
            }
            case 12:
                // Cases 12, 13, 18, 22 and 23 all order by key() through compareNullable.
                return ComparatorUtils.compareNullable(((KeyedItem) obj).key(), ((KeyedItem) obj2).key());
            case 13:
                return ComparatorUtils.compareNullable(((KeyedItem) obj).key(), ((KeyedItem) obj2).key());
            case 14:
                // Cases 14 and 15 order map entries by their keys cast to Integer.
                return ComparatorUtils.compareNullable((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 15:
                return ComparatorUtils.compareNullable((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
            case 16:
                // Descending by season number, so the latest season comes first.
                return Integer.valueOf(((TmdbTvSeason) obj2).seasonNumber).compareTo(Integer.valueOf(((TmdbTvSeason) obj).seasonNumber));
            case 17:
                if (obj == null) {
                    obj2.getClass();
                    throw new ClassCastException();
                }
                throw new ClassCastException();
            case 18:
                return ComparatorUtils.compareNullable(((KeyedItem) obj).key(), ((KeyedItem) obj2).key());
            case 19:
                // Cases 19 and 20 compare the value field through compareNullable.
                return ComparatorUtils.compareNullable(((StatEntry) obj).value, ((StatEntry) obj2).value);
            case 20:
                return ComparatorUtils.compareNullable(((RankEntry) obj).value, ((RankEntry) obj2).value);
            case 21:
                return Integer.valueOf(((CardItem) obj2).order).compareTo(Integer.valueOf(((CardItem) obj).order));
            case 22:
                return ComparatorUtils.compareNullable(((KeyedItem) obj).key(), ((KeyedItem) obj2).key());
            case 23:
                return ComparatorUtils.compareNullable(((KeyedItem) obj).key(), ((KeyedItem) obj2).key());
            case 24:
                // Ascending by each view's top edge, so views sort from top to bottom.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 25:
                return Integer.valueOf(((RatingStat) obj).rating).compareTo(Integer.valueOf(((RatingStat) obj2).rating));
            case 26:
                // Cases 26 and 27 put later years first, while case 25 above sorts ratings
                // ascending.
                return Integer.valueOf(((YearStat) obj2).year).compareTo(Integer.valueOf(((YearStat) obj).year));
            case 27:
                return Integer.valueOf(((YearPickItem) obj2).year).compareTo(Integer.valueOf(((YearPickItem) obj).year));
            case 28:
                // Double.compareTo gives a total order over the scores, with the highest first.
                return Double.valueOf(((RatingEntry) obj2).score).compareTo(Double.valueOf(((RatingEntry) obj).score));
            default:
                // Highest sort value first.
                return Integer.valueOf(((PriorityItem) obj2).sort).compareTo(Integer.valueOf(((PriorityItem) obj).sort));
        }
    }
}
