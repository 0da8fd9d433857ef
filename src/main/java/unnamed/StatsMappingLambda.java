/*
 * Combines two lists into one result list, with variant choosing among eleven mappings. Variant 0
 * keeps pinned strings and removes duplicates, and variants 1 and 6 join cached books or videos
 * with drafts by id. Variant 2 orders support sites by a saved id list, and the rest attach a
 * cover color scheme to book, year-pick or highlight entries. invoke never computes on this
 * instance: it builds a fresh lambda of the same variant, stores both lists in first and second,
 * and runs invokeSuspend at once with the unit value. invokeSuspend checks result for failure and
 * then computes synchronously, so each branch returns its list directly.
 */
package unnamed;

import com.tornevia.android.bookbox.common.domain.model.stats.HighlightStat;
import com.tornevia.android.bookbox.common.domain.model.stats.StatsBV;
import com.tornevia.android.bookbox.common.domain.model.stats.YearPickItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class StatsMappingLambda extends SuspendLambda implements ComposeLambda10 {
    /**
     * Assigned by invoke on the fresh instance before invokeSuspend runs; an instance whose lists
     * were never assigned fails when its branch dereferences them.
     */
    public List first;
    public List second;
    /**
     * Selects the branch of invokeSuspend: values 0 to 9 have their own case, and any other value
     * falls to the default branch.
     */
    public final int variant;

    /**
     * invoke always passes an arity of 3.
     */
    public StatsMappingLambda(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object completion) {
        List firstList = (List) firstValue;
        List secondList = (List) secondValue;
        Continuation continuation = (Continuation) completion;
        // Each case copies its own variant into the new instance, and the default case uses 10, so
        // any variant outside 0 to 9 becomes 10, which invokeSuspend also routes to its default
        // branch.
        switch (this.variant) {
            case 0: {
                StatsMappingLambda disallowedRelations = new StatsMappingLambda(3, 0, continuation);
                disallowedRelations.first = firstList;
                disallowedRelations.second = secondList;
                // Returns whatever invokeSuspend returns, which in every branch is the finished
                // list.
                return disallowedRelations.invokeSuspend(UnitValue.INSTANCE);
            }
            case 1: {
                StatsMappingLambda disallowedRelations = new StatsMappingLambda(3, 1, continuation);
                disallowedRelations.first = firstList;
                disallowedRelations.second = secondList;
                return disallowedRelations.invokeSuspend(UnitValue.INSTANCE);
            }
            case 2: {
                StatsMappingLambda disallowedRelations = new StatsMappingLambda(3, 2, continuation);
                disallowedRelations.first = firstList;
                disallowedRelations.second = secondList;
                return disallowedRelations.invokeSuspend(UnitValue.INSTANCE);
            }
            case 3: {
                StatsMappingLambda disallowedRelations = new StatsMappingLambda(3, 3, continuation);
                disallowedRelations.first = firstList;
                disallowedRelations.second = secondList;
                return disallowedRelations.invokeSuspend(UnitValue.INSTANCE);
            }
            case 4: {
                StatsMappingLambda disallowedRelations = new StatsMappingLambda(3, 4, continuation);
                disallowedRelations.first = firstList;
                disallowedRelations.second = secondList;
                return disallowedRelations.invokeSuspend(UnitValue.INSTANCE);
            }
            case 5: {
                StatsMappingLambda disallowedRelations = new StatsMappingLambda(3, 5, continuation);
                disallowedRelations.first = firstList;
                disallowedRelations.second = secondList;
                return disallowedRelations.invokeSuspend(UnitValue.INSTANCE);
            }
            case 6: {
                StatsMappingLambda disallowedRelations = new StatsMappingLambda(3, 6, continuation);
                disallowedRelations.first = firstList;
                disallowedRelations.second = secondList;
                return disallowedRelations.invokeSuspend(UnitValue.INSTANCE);
            }
            case 7: {
                StatsMappingLambda disallowedRelations = new StatsMappingLambda(3, 7, continuation);
                disallowedRelations.first = firstList;
                disallowedRelations.second = secondList;
                return disallowedRelations.invokeSuspend(UnitValue.INSTANCE);
            }
            case 8: {
                StatsMappingLambda disallowedRelations = new StatsMappingLambda(3, 8, continuation);
                disallowedRelations.first = firstList;
                disallowedRelations.second = secondList;
                return disallowedRelations.invokeSuspend(UnitValue.INSTANCE);
            }
            case 9: {
                StatsMappingLambda disallowedRelations = new StatsMappingLambda(3, 9, continuation);
                disallowedRelations.first = firstList;
                disallowedRelations.second = secondList;
                return disallowedRelations.invokeSuspend(UnitValue.INSTANCE);
            }
            default: {
                StatsMappingLambda disallowedRelations = new StatsMappingLambda(3, 10, continuation);
                disallowedRelations.first = firstList;
                disallowedRelations.second = secondList;
                return disallowedRelations.invokeSuspend(UnitValue.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Floor for the initial capacity of the id-keyed maps built below; a computed capacity
        // under 16 is replaced by 16.
        int minCapacity = 16;
        switch (this.variant) {
            case 0: {
                Iterable items = this.first;
                List pinned = this.second;
                // Rethrows when result carries a failure; every branch does this before it touches
                // its lists.
                ResultChecks.throwOnFailure(result);
                Set set = ListUtil.toSet(pinned);
                ArrayList collection = new ArrayList<>();
                // Keeps items that are not pinned, in item order and still with duplicates; for
                // items [a, b, a, c] and pinned [c] this gives [a, b, a].
                for (Object item : items) {
                    // Items must be strings, so any other element type fails this cast with a
                    // ClassCastException.
                    if (!set.contains((String) item)) {
                        collection.add(item);
                    }
                }
                // pinned entries first, then the remaining distinct entries
                List remaining = ListUtil.toList(ListUtil.toMutableSet(collection));
                // Pinned entries are included whether or not they occur in items; in the example,
                // remaining holds a and b once each, after c.
                return ListUtil.plus(ListUtil.toList((Iterable) set), remaining);
            }
            case 1: {
                Iterable books = this.first;
                Iterable records = this.second;
                ResultChecks.throwOnFailure(result);
                // Sizes the map from the record count, with 10 as the default given to
                // sizeOrDefault, and keeps capacityFor's result only when it is at least 16.
                int capacity = MapCapacity.capacityFor(CollectionHelper.sizeOrDefault(records, 10));
                LinkedHashMap map = new LinkedHashMap<>(capacity >= 16 ? capacity : minCapacity);
                for (Object record : records) {
                    // A later record with the same bookId replaces an earlier one, so each book
                    // joins with the last matching record.
                    map.put(((ReviewDraftRecord) record).bookId, record);
                }
                ArrayList list = new ArrayList<>(CollectionHelper.sizeOrDefault(books, 10));
                for (CachedBook cachedBook : (Iterable<CachedBook>) books) {
                    ReviewDraftRecord record = (ReviewDraftRecord) map.get(cachedBook.bookId);
                    // Every book yields exactly one entry in input order, and record is null when
                    // no draft matches its bookId.
                    list.add(new CachedBookWithMark(cachedBook, record));
                }
                return list;
            }
            case 2: {
                Iterable sites = this.first;
                List order = this.second;
                ResultChecks.throwOnFailure(result);
                List list;
                // With no saved order, the sites are converted in their original order.
                if (order.isEmpty()) {
                    ArrayList mapped = new ArrayList<>(CollectionHelper.sizeOrDefault(sites, 10));
                    for (CachedSupportSite cachedSupportSite : (Iterable<CachedSupportSite>) sites) {
                        mapped.add(cachedSupportSite.toSupportSite());
                    }
                    list = mapped;
                } else {
                    int capacity = MapCapacity.capacityFor(CollectionHelper.sizeOrDefault(sites, 10));
                    LinkedHashMap map = new LinkedHashMap<>(capacity >= 16 ? capacity : minCapacity);
                    for (Object site : sites) {
                        map.put(((CachedSupportSite) site).siteId, site);
                    }
                    // The set of saved ids decides which sites count as already placed when the
                    // rest are collected below.
                    Set set = ListUtil.toSet(order);
                    ArrayList ordered = new ArrayList<>();
                    // Walks the saved ids in order: an id with no matching site is skipped, and an
                    // id listed twice adds its site twice.
                    Iterator iterator = order.iterator();
                    while (iterator.hasNext()) {
                        // Each order entry is read through Number.longValue and looked up as a
                        // long id.
                        long siteId = ((Number) iterator.next()).longValue();
                        CachedSupportSite cachedSupportSite = (CachedSupportSite) map.get(siteId);
                        SupportSite supportSite;
                        if (cachedSupportSite != null) {
                            supportSite = cachedSupportSite.toSupportSite();
                        } else {
                            supportSite = null;
                        }
                        if (supportSite != null) {
                            ordered.add(supportSite);
                        }
                    }
                    // Sites whose id is absent from the saved order are appended after the ordered
                    // ones in their original order; for site ids [1, 2, 3] and order [3, 9, 1],
                    // the result is sites 3, 1, then 2.
                    ArrayList rest = new ArrayList<>();
                    for (Object site : sites) {
                        if (!set.contains(((CachedSupportSite) site).siteId)) {
                            rest.add(site);
                        }
                    }
                    // Only these leftover sites are converted here, since the ordered ones were
                    // converted in the loop above.
                    ArrayList restMapped = new ArrayList<>(CollectionHelper.sizeOrDefault(rest, 10));
                    for (CachedSupportSite cachedSupportSite : (ArrayList<CachedSupportSite>) rest) {
                        restMapped.add(cachedSupportSite.toSupportSite());
                    }
                    list = ListUtil.plus(ordered, restMapped);
                }
                return list;
            }
            case 3: {
                Iterable books = this.first;
                Iterable schemes = this.second;
                ResultChecks.throwOnFailure(result);
                ArrayList list = new ArrayList<>(CollectionHelper.sizeOrDefault(books, 10));
                // For each book, the first scheme whose imageUrl equals coverUrl is attached, or
                // null when none matches; the scan restarts from the start of schemes for every
                // book.
                for (StatsBV statsBV : (Iterable<StatsBV>) books) {
                    Iterator iterator = schemes.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!EqualityUtil.areEqual(((ImageColorScheme) candidate).imageUrl, statsBV.coverUrl));
                    ImageColorScheme scheme = (ImageColorScheme) candidate;
                    int rating = statsBV.rating;
                    // A rating at or below zero gives an empty string; otherwise the rating is
                    // divided by 10 and shown with one decimal in the default locale, so 87
                    // becomes 8.7 with that locale's decimal separator.
                    String ratingText = rating <= 0 ? ""
                            : String.format(Locale.getDefault(), "%.1f",
                            Arrays.copyOf(new Object[]{rating / 10.0F}, 1));
                    list.add(new StatsViewItem(statsBV.bvId, statsBV.bvTitle, statsBV.coverUrl, statsBV.subtitle,
                            ratingText, scheme, 32));
                }
                return list;
            }
            case 4: {
                Iterable books = this.first;
                Iterable schemes = this.second;
                ResultChecks.throwOnFailure(result);
                ArrayList list = new ArrayList<>(CollectionHelper.sizeOrDefault(books, 10));
                // Same per-book scheme matching and rating text as variant 3, with the output
                // keeping book order.
                for (StatsBV statsBV : (Iterable<StatsBV>) books) {
                    Iterator iterator = schemes.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!EqualityUtil.areEqual(((ImageColorScheme) candidate).imageUrl, statsBV.coverUrl));
                    ImageColorScheme scheme = (ImageColorScheme) candidate;
                    int rating = statsBV.rating;
                    String ratingText = rating <= 0 ? ""
                            : String.format(Locale.getDefault(), "%.1f",
                            Arrays.copyOf(new Object[]{rating / 10.0F}, 1));
                    list.add(new StatsViewItem(statsBV.bvId, statsBV.bvTitle, statsBV.coverUrl, statsBV.subtitle,
                            ratingText, scheme, 32));
                }
                return list;
            }
            case 5: {
                List picks = this.first;
                Iterable schemes = this.second;
                ResultChecks.throwOnFailure(result);
                // Picks are sorted with SortComparator2 before mapping, so the output follows that
                // order rather than the input order.
                Iterable sortedWith = ListUtil.sortedWith(picks, new SortComparator2(27));
                ArrayList list = new ArrayList<>(CollectionHelper.sizeOrDefault(sortedWith, 10));
                for (YearPickItem yearPickItem : (Iterable<YearPickItem>) sortedWith) {
                    // Scheme matching works as in the book branches, comparing each scheme's
                    // imageUrl with the pick's coverUrl.
                    Iterator iterator = schemes.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!EqualityUtil.areEqual(((ImageColorScheme) candidate).imageUrl, yearPickItem.coverUrl));
                    ImageColorScheme scheme = (ImageColorScheme) candidate;
                    // The label is the pick's year followed by a fixed suffix.
                    String label = TextUtil.concat(yearPickItem.year, "年最佳");
                    int rating = yearPickItem.rating;
                    // Rating text follows the same rule as the book branches: empty for zero or
                    // less, otherwise tenths with one decimal.
                    String ratingText = rating <= 0 ? ""
                            : String.format(Locale.getDefault(), "%.1f",
                            Arrays.copyOf(new Object[]{rating / 10.0F}, 1));
                    // This branch uses the constructor that takes the label, in place of the
                    // trailing 32 that the book branches pass.
                    list.add(new StatsViewItem(yearPickItem.bvId, yearPickItem.bvTitle, yearPickItem.coverUrl,
                            yearPickItem.subtitle, ratingText, label, scheme));
                }
                return list;
            }
            case 6: {
                Iterable videos = this.first;
                Iterable texts = this.second;
                ResultChecks.throwOnFailure(result);
                // Same join as variant 1 but keyed by videoId: a later text with a duplicate id
                // replaces an earlier one, and each video gets one entry, with a null text when
                // none matches.
                int capacity = MapCapacity.capacityFor(CollectionHelper.sizeOrDefault(texts, 10));
                LinkedHashMap map = new LinkedHashMap<>(capacity >= 16 ? capacity : minCapacity);
                for (Object text : texts) {
                    map.put(((ReviewDraftText) text).videoId, text);
                }
                ArrayList list = new ArrayList<>(CollectionHelper.sizeOrDefault(videos, 10));
                for (CachedVideo cachedVideo : (Iterable<CachedVideo>) videos) {
                    ReviewDraftText text = (ReviewDraftText) map.get(cachedVideo.videoId);
                    list.add(new CachedVideoWithMark(cachedVideo, text));
                }
                return list;
            }
            case 7: {
                Iterable books = this.first;
                Iterable schemes = this.second;
                ResultChecks.throwOnFailure(result);
                ArrayList list = new ArrayList<>(CollectionHelper.sizeOrDefault(books, 10));
                // Same matching and rating text as variant 3.
                for (StatsBV statsBV : (Iterable<StatsBV>) books) {
                    Iterator iterator = schemes.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!EqualityUtil.areEqual(((ImageColorScheme) candidate).imageUrl, statsBV.coverUrl));
                    ImageColorScheme scheme = (ImageColorScheme) candidate;
                    int rating = statsBV.rating;
                    String ratingText = rating <= 0 ? ""
                            : String.format(Locale.getDefault(), "%.1f",
                            Arrays.copyOf(new Object[]{rating / 10.0F}, 1));
                    list.add(new StatsViewItem(statsBV.bvId, statsBV.bvTitle, statsBV.coverUrl, statsBV.subtitle,
                            ratingText, scheme, 32));
                }
                return list;
            }
            case 8: {
                Iterable stats = this.first;
                Iterable schemes = this.second;
                ResultChecks.throwOnFailure(result);
                ArrayList list = new ArrayList<>(CollectionHelper.sizeOrDefault(stats, 10));
                for (HighlightStat highlightStat : (Iterable<HighlightStat>) stats) {
                    Iterator iterator = schemes.iterator();
                    // continue skips a non-matching scheme, and the loop ends by adding exactly
                    // one item per stat, with the first matching scheme or null once schemes run
                    // out.
                    while (true) {
                        Object candidate;
                        if (iterator.hasNext()) {
                            candidate = iterator.next();
                            if (!EqualityUtil.areEqual(((ImageColorScheme) candidate).imageUrl, highlightStat.coverUrl)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        // An empty string is passed as the second argument for every highlight
                        // stat.
                        list.add(HighlightStatMapper.toViewItem(highlightStat, "", (ImageColorScheme) candidate));
                        break;
                    }
                }
                return list;
            }
            case 9: {
                Iterable books = this.first;
                Iterable schemes = this.second;
                ResultChecks.throwOnFailure(result);
                ArrayList list = new ArrayList<>(CollectionHelper.sizeOrDefault(books, 10));
                // Same matching and rating text as variant 3, producing one item per book in book
                // order.
                for (StatsBV statsBV : (Iterable<StatsBV>) books) {
                    Iterator iterator = schemes.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!EqualityUtil.areEqual(((ImageColorScheme) candidate).imageUrl, statsBV.coverUrl));
                    ImageColorScheme scheme = (ImageColorScheme) candidate;
                    int rating = statsBV.rating;
                    String ratingText = rating <= 0 ? ""
                            : String.format(Locale.getDefault(), "%.1f",
                            Arrays.copyOf(new Object[]{rating / 10.0F}, 1));
                    list.add(new StatsViewItem(statsBV.bvId, statsBV.bvTitle, statsBV.coverUrl, statsBV.subtitle,
                            ratingText, scheme, 32));
                }
                return list;
            }
            default: {
                // Handles variant 10 and any other value not matched above, with the same
                // highlight mapping as variant 8.
                Iterable stats = this.first;
                Iterable schemes = this.second;
                ResultChecks.throwOnFailure(result);
                ArrayList list = new ArrayList<>(CollectionHelper.sizeOrDefault(stats, 10));
                for (HighlightStat highlightStat : (Iterable<HighlightStat>) stats) {
                    Iterator iterator = schemes.iterator();
                    while (true) {
                        Object candidate;
                        if (iterator.hasNext()) {
                            candidate = iterator.next();
                            if (!EqualityUtil.areEqual(((ImageColorScheme) candidate).imageUrl, highlightStat.coverUrl)) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        list.add(HighlightStatMapper.toViewItem(highlightStat, "", (ImageColorScheme) candidate));
                        break;
                    }
                }
                return list;
            }
        }
    }
}
