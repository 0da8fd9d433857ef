/*
 * Raw Comparator whose variant picks both the element type and the key: Genre ids, EpisodeEntry
 * numbers, RankItem ranks, StatsBV fields, RatingStat ratings, k47 times or SortableEntry keys.
 * Elements must have the type the variant expects, or the cast throws ClassCastException.
 */
package unnamed;

import com.tornevia.android.bookbox.common.domain.model.stats.RatingStat;
import com.tornevia.android.bookbox.common.domain.model.stats.StatsBV;

import java.time.LocalTime;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int variant;

    public SortComparator(int i) {
        this.variant = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            // Variants 0, 1, 4 and 5 all order Genre by id ascending, as 2 and 6 do for episode
            // number.
            case 0:
                return Long.valueOf(((Genre) obj).id).compareTo(((Genre) obj2).id);
            case 1:
                return Long.valueOf(((Genre) obj).id).compareTo(((Genre) obj2).id);
            case 2:
                return Integer.valueOf(((EpisodeEntry) obj).number).compareTo(((EpisodeEntry) obj2).number);
            case 3:
                // Swapping the operands reverses the order: variants 3, 7, 9, 10 and 13 sort
                // descending, e.g. episode numbers 1, 3, 2 become 3, 2, 1.
                return Integer.valueOf(((EpisodeEntry) obj2).number).compareTo(((EpisodeEntry) obj).number);
            case 4:
                return Long.valueOf(((Genre) obj).id).compareTo(((Genre) obj2).id);
            case 5:
                return Long.valueOf(((Genre) obj).id).compareTo(((Genre) obj2).id);
            case 6:
                return Integer.valueOf(((EpisodeEntry) obj).number).compareTo(((EpisodeEntry) obj2).number);
            case 7:
                return Integer.valueOf(((EpisodeEntry) obj2).number).compareTo(((EpisodeEntry) obj).number);
            case 8:
                return Integer.valueOf(((RankItem) obj).rank).compareTo(((RankItem) obj2).rank);
            case 9:
                return Integer.valueOf(((RankItem) obj2).rank).compareTo(((RankItem) obj).rank);
            case 10:
                return Integer.valueOf(((StatsBV) obj2).resurrectionDays).compareTo(((StatsBV) obj).resurrectionDays);
            case 11:
                // Variants 11 and 12 compare the LocalTime held in field a of each k47 through
                // ChannelFactory.compareValues.
                return ChannelFactory.compareValues((LocalTime) ((k47) obj).a, (LocalTime) ((k47) obj2).a);
            case 12:
                return ChannelFactory.compareValues((LocalTime) ((k47) obj).a, (LocalTime) ((k47) obj2).a);
            case 13:
                // Float.compareTo ranks NaN above every score, so this descending order puts NaN
                // scores first.
                return Float.valueOf(((StatsBV) obj2).score).compareTo(((StatsBV) obj).score);
            case 14:
                return Integer.valueOf(((RatingStat) obj).rating).compareTo(((RatingStat) obj2).rating);
            // Any variant outside 0 to 14 compares SortableEntry keys.
            default:
                return ChannelFactory.compareValues(((SortableEntry) obj).key, ((SortableEntry) obj2).key);
        }
    }
}
