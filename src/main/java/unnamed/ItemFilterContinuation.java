/*
 * A three-argument suspend lambda with three modes. invoke copies the list and integer selection
 * into a fresh instance of the same mode and runs its body at once with Unit. Modes 0 and 2 keep
 * the book volumes whose bvType equals the selection, or all of them when the selection is -1.
 * Mode 1 turns video episodes into episode entries and, when the selection exceeds the list size,
 * produces one entry per number from 1 to the selection, filling absent episodes with
 * placeholders.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemFilterContinuation
extends kn9
implements ComposeLambda10 {
    public List items;
    public int selection;
    public final int mode;

    public ItemFilterContinuation(int n, int n2, ng2 continuation) {
        super(n, continuation);
        this.mode = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        List list = (List)object;
        Number number = (Number)object2;
        switch (mode) {
            case 0: {
                int n = number.intValue();
                ng2 continuation = (ng2)object3;
                // A new instance per call keeps items and selection out of this shared lambda
                // object; 3 is passed to the base as the arity.
                ItemFilterContinuation filter = new ItemFilterContinuation(3, 0, continuation);
                filter.items = list;
                filter.selection = n;
                return filter.s(unit);
            }
            case 1: {
                int n = number.intValue();
                ng2 continuation = (ng2)object3;
                ItemFilterContinuation filter = new ItemFilterContinuation(3, 1, continuation);
                filter.items = list;
                filter.selection = n;
                return filter.s(unit);
            }
            default: {
                int n = number.intValue();
                ng2 continuation = (ng2)object3;
                ItemFilterContinuation filter = new ItemFilterContinuation(3, 2, continuation);
                filter.items = list;
                filter.selection = n;
                return filter.s(unit);
            }
        }
    }

    @Override
    public final Object s(Object object) {
        switch (this.mode) {
            case 0: {
                Iterable items = this.items;
                int n = this.selection;
                // Rethrows if the resumed value is a failure result, before any filtering is done.
                ComposeUtils2.throwIfFailure(object);
                ArrayList arrayList = new ArrayList<>();
                for (Object element : items) {
                    BookVolume volume = (BookVolume)element;
                    // Example: with selection 2, a volume of bvType 1 is skipped and one of bvType
                    // 2 kept; with selection -1 every volume is kept in list order.
                    if (n != -1 && volume.bvType != n) continue;
                    arrayList.add(element);
                }
                return arrayList;
            }
            case 1: {
                List items = this.items;
                int n = this.selection;
                ComposeUtils2.throwIfFailure(object);
                ArrayList arrayList;
                // When the selection is not above the list size, each episode maps one to one in
                // list order, with no renumbering or gap filling.
                if (n <= items.size()) {
                    // The capacity comes from the list's size, with 10 as the default passed in.
                    int capacity = CollectionHelper.sizeOrDefault(items, 10);
                    arrayList = new ArrayList<>(capacity);
                    for (VideoEpisode episode : (List<VideoEpisode>)items) {
                        arrayList.add(new EpisodeEntry(episode.epNumber, episode.epTitle, episode.date));
                    }
                } else {
                    // Otherwise numbers run from 1 to the selection in steps of 1; for example,
                    // selection 5 with episodes numbered 1 and 3 gives placeholder entries for the
                    // other numbers.
                    YearProgression range = new StartYear(1, n, 1);
                    int capacity = CollectionHelper.sizeOrDefault(range, 10);
                    arrayList = new ArrayList<>(capacity);
                    Iterator iterator = range.iterator();
                    while (((YearIterator)iterator).hasNext) {
                        int n2 = ((IntIteratorNext)iterator).nextInt();
                        Iterator episodes = items.iterator();
                        LocalDate date;
                        Object candidate;
                        // Linear search for the first episode whose epNumber equals the current
                        // number; candidate stays null when none matches, and the full list is
                        // rescanned for every number.
                        do {
                            boolean bl = episodes.hasNext();
                            date = null;
                            if (!bl) {
                                candidate = null;
                                break;
                            }
                            candidate = episodes.next();
                        } while (((VideoEpisode)candidate).epNumber != n2);
                        VideoEpisode videoEpisode = (VideoEpisode)candidate;
                        String string;
                        // A missing episode or one with a null title gets a numbered title built
                        // from two fixed strings around the number.
                        if (videoEpisode == null || (string = videoEpisode.epTitle) == null) {
                            string = HashUtil.formatNumbered("\u7b2c", n2, "\u96c6");
                        }
                        // The date stays null when no episode has this number.
                        if (videoEpisode != null) {
                            date = videoEpisode.date;
                        }
                        arrayList.add(new EpisodeEntry(n2, string, date));
                    }
                }
                return arrayList;
            }
            default: {
                // Same filter as mode 0.
                Iterable items = this.items;
                int n = this.selection;
                ComposeUtils2.throwIfFailure(object);
                ArrayList arrayList = new ArrayList<>();
                for (Object element : items) {
                    BookVolume volume = (BookVolume)element;
                    if (n != -1 && volume.bvType != n) continue;
                    arrayList.add(element);
                }
                return arrayList;
            }
        }
    }
}
