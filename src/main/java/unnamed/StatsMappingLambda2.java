/*
 * Five three-argument suspend mapping functions packed into one class, with caseIndex choosing
 * which one runs. invoke() never maps on the receiving instance. It builds a fresh instance with
 * the same caseIndex, stores the first two arguments in firstArg and secondArg, and calls
 * invokeSuspend with UnitValue.INSTANCE. In case 0, secondArg holds the view model carried over
 * from the receiving instance, and invoke's second argument is not stored. invokeSuspend then
 * checks the result with throwIfFailure and builds one domain result. Depending on the case, that
 * is a merged id list, a ticket snapshot, a ticket page, excerpt stats or a filtered heat map
 * list.
 */
package unnamed;

import com.tornevia.android.bookbox.common.domain.model.stats.HeatMapItem;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class StatsMappingLambda2 extends SuspendLambda implements ComposeLambda10 {
    public Object firstArg;
    /**
     * 0 only comes from the view-model constructor; 1 to 4 come from the (arity, caseIndex,
     * continuation) constructor. Any value not in 0 to 3 runs the heat-map branch.
     */
    public final int caseIndex;
    /**
     * In case 0 this holds the BookCoverViewModel given at construction; in the other cases it
     * holds invoke's second argument.
     */
    public Object secondArg;

    public StatsMappingLambda2(BookCoverViewModel bookCoverViewModel, Continuation continuation) {
        this.caseIndex = 0;
        this.secondArg = bookCoverViewModel;
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                ExcludeQuery successful = (ExcludeQuery) obj;
                List books1 = (List) obj2;
                Continuation invoke = (Continuation) obj3;
                StatsMappingLambda2 statsMappingLambda2 = new StatsMappingLambda2((BookCoverViewModel) this.secondArg, invoke);
                statsMappingLambda2.firstArg = successful;
                // Each case passes UnitValue.INSTANCE as the result object, which invokeSuspend
                // hands to throwIfFailure before mapping.
                return statsMappingLambda2.invokeSuspend(unitValue);
            }
            case 1: {
                CachedTicket ticketEntity = (CachedTicket) obj;
                List activityEntities = (List) obj2;
                Continuation invoke2 = (Continuation) obj3;
                StatsMappingLambda2 statsMappingLambda22 = new StatsMappingLambda2(3, 1, invoke2);
                statsMappingLambda22.firstArg = ticketEntity;
                statsMappingLambda22.secondArg = activityEntities;
                return statsMappingLambda22.invokeSuspend(unitValue);
            }
            case 2: {
                List entities = (List) obj;
                CachedTicketQueryEntity successful2 = (CachedTicketQueryEntity) obj2;
                Continuation invoke3 = (Continuation) obj3;
                StatsMappingLambda2 statsMappingLambda23 = new StatsMappingLambda2(3, 2, invoke3);
                statsMappingLambda23.firstArg = entities;
                statsMappingLambda23.secondArg = successful2;
                return statsMappingLambda23.invokeSuspend(unitValue);
            }
            case 3: {
                VideoExcerptInput statsState = (VideoExcerptInput) obj;
                VideoExcerptQuery4 frameState = (VideoExcerptQuery4) obj2;
                Continuation invoke4 = (Continuation) obj3;
                StatsMappingLambda2 statsMappingLambda24 = new StatsMappingLambda2(3, 3, invoke4);
                statsMappingLambda24.firstArg = statsState;
                statsMappingLambda24.secondArg = frameState;
                return statsMappingLambda24.invokeSuspend(unitValue);
            }
            default: {
                StatType filterType = (StatType) obj;
                List activities = (List) obj2;
                Continuation invoke5 = (Continuation) obj3;
                StatsMappingLambda2 statsMappingLambda25 = new StatsMappingLambda2(3, 4, invoke5);
                statsMappingLambda25.firstArg = filterType;
                statsMappingLambda25.secondArg = activities;
                return statsMappingLambda25.invokeSuspend(unitValue);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                ExcludeQuery successful = (ExcludeQuery) this.firstArg;
                ComposeUtils2.throwIfFailure(obj);
                // The excluded ids go into a set for lookups. Urls are kept in order when not in
                // that set, so urls [a, b, c] with excluded {b} leave [a, c], and ListUtil.plus
                // then combines excludedIds with those.
                Set abstractSet = ListUtil.toSet(successful.excludedIds);
                Iterable metas = ((BookCoverViewModel) this.secondArg).bookCoverUrls;
                ArrayList destinationObj = new ArrayList();
                for (Object element : metas) {
                    Object obj2 = element;
                    // Every bookCoverUrls element must be a String, or this cast throws.
                    if (!abstractSet.contains((String) obj2)) {
                        destinationObj.add(obj2);
                    }
                }
                List books = ListUtil.toList(ListUtil.copyOf(destinationObj));
                return ReviewListContent2.toPersistentList(ListUtil.plus(successful.excludedIds, books));
            }
            case 1: {
                CachedTicket cachedTicket = (CachedTicket) this.firstArg;
                Iterable filter = (List) this.secondArg;
                ComposeUtils2.throwIfFailure(obj);
                // A missing cached ticket maps to null instead of a snapshot.
                if (cachedTicket != null) {
                    Ticket ticket = cachedTicket.toTicket();
                    Long l = cachedTicket.loadedVersion;
                    long j = cachedTicket.version;
                    List filterSnapshot;
                    // Activities are only mapped when they belong to the current ticket version
                    if (l != null && l.longValue() == j) {
                        // Presized with CollectionHelper.sizeOrDefault, with 10 passed as the
                        // default.
                        ArrayList snapshotItems = new ArrayList(CollectionHelper.sizeOrDefault(filter, 10));
                        filterSnapshot = snapshotItems;
                        activityLoop:
                        for (CachedTicketActivity cachedTicketActivity : (Iterable<CachedTicketActivity>) filter) {
                            long id = cachedTicketActivity.id;
                            ActivityKind valueOf = ActivityKind.valueOf(cachedTicketActivity.kind);
                            // epochDay is a count of days since the epoch, turned into a date by
                            // LocalDate.ofEpochDay.
                            LocalDate of = LocalDate.ofEpochDay(cachedTicketActivity.epochDay);
                            int i = cachedTicketActivity.progressStart;
                            int i2 = cachedTicketActivity.progressEnd;
                            int i3 = cachedTicketActivity.pageStart;
                            int i4 = cachedTicketActivity.pageEnd;
                            // The first status whose code equals statusCode wins, but ALL is
                            // skipped even if its code matches. The labeled continue then moves to
                            // the next activity, so each activity adds at most one item.
                            for (ReadingStatus readingStatus : (Iterable<ReadingStatus>) ReadingStatus.getEntries()) {
                                if (readingStatus != ReadingStatus.ALL && readingStatus.getCode() == cachedTicketActivity.statusCode) {
                                    SyncItemDetail syncItemDetail = new SyncItemDetail(SyncKind.valueOf(cachedTicketActivity.syncKindName), cachedTicketActivity.syncTargetId, cachedTicketActivity.syncTitle, cachedTicketActivity.syncCover, cachedTicketActivity.syncPayload);
                                    snapshotItems.add(new SyncItem(id, valueOf, of, i, i2, i3, i4, readingStatus, syncItemDetail));
                                    continue activityLoop;
                                }
                            }
                            // Reached only when no status matched; the whole mapping then ends
                            // with null instead of a partial snapshot.
                            ImmutableGuard.fail("Collection contains no element matching the predicate.");
                            return null;
                        }
                    } else {
                        // A null or mismatched loadedVersion still returns the ticket, with the
                        // shared empty list as its activities.
                        filterSnapshot = CollectionsHolder.EMPTY;
                    }
                    return new TicketDetailSnapshot(ticket, filterSnapshot);
                }
                return null;
            }
            case 2: {
                Iterable entities = (List) this.firstArg;
                CachedTicketQueryEntity query = (CachedTicketQueryEntity) this.secondArg;
                ComposeUtils2.throwIfFailure(obj);
                ArrayList collectionIds = new ArrayList(CollectionHelper.sizeOrDefault(entities, 10));
                for (CachedTicket cachedTicket2 : (Iterable<CachedTicket>) entities) {
                    collectionIds.add(cachedTicket2.toTicket());
                }
                // z2 is true only when a query exists and endReached is false. The third argument
                // is true when the query is null or upToDate is true. For example, a null query
                // gives (tickets, false, true).
                boolean z2 = query != null && !query.endReached;
                boolean isAll = query != null && !query.upToDate;
                return new CollectionIdList(collectionIds, z2, !isAll);
            }
            case 3: {
                VideoExcerptInput statsState = (VideoExcerptInput) this.firstArg;
                VideoExcerptQuery4 frameState = (VideoExcerptQuery4) this.secondArg;
                ComposeUtils2.throwIfFailure(obj);
                // The counts map is converted to a persistent map; frameCount comes from the
                // second argument.
                return new ExcerptStats(statsState.excerptId, ReviewListContent2.toPersistentMap(statsState.counts), frameState.frameCount);
            }
            default: {
                StatType filterType = (StatType) this.firstArg;
                Iterable activities = (List) this.secondArg;
                ComposeUtils2.throwIfFailure(obj);
                ArrayList destination = new ArrayList();
                for (Object element : activities) {
                    Object obj3 = element;
                    HeatMapItem it = (HeatMapItem) obj3;
                    // Activity keeps every item. Watching, Completed and Note keep an item only
                    // when their own level is not Level0. Any other StatType fails and returns
                    // null. For example, with Watching, an item whose watchingLevel is Level0 hits
                    // continue and is dropped.
                    switch (filterType) {
                        case Activity:
                            break;
                        case Watching:
                            if (it.watchingLevel != WeekLevel.Level0) {
                                break;
                            }
                            // This continue applies to the enclosing for loop, so it skips the add
                            // below.
                            continue;
                        case Completed:
                            if (it.completedLevel != MonthLevel.Level0) {
                                break;
                            }
                            continue;
                        case Note:
                            if (it.noteLevel != YearLevel.Level0) {
                                break;
                            }
                            continue;
                        default:
                            Preconditions2.fail();
                            return null;
                    }
                    destination.add(obj3);
                }
                return ReviewListContent2.toPersistentList(destination);
            }
        }
    }

    /**
     * invoke uses this constructor for cases 1 to 4 and always passes arity 3.
     */
    public StatsMappingLambda2(int arity, int caseIndex, Continuation continuation) {
        this.caseIndex = caseIndex;
        super(arity, continuation);
    }
}
