/*
 * Bridges remote video data, domain models and local storage. Each API or domain item is turned
 * into a local entity row, and the rows go to BookBoxRepository. The suspending writes run through
 * CoroutineLauncherIo.withContext on that repository's database dispatcher. Each of those methods
 * returns COROUTINE_SUSPENDED when the work suspends and UnitValue once it completes. The observe
 * methods wrap local query flows in FlowHolder. The search and sync paths read a timeout from the
 * WatchingStateStoreImpl held in clock.
 */
package unnamed;

import com.tornevia.android.bookbox.common.data.api.model.ApiPagination;
import com.tornevia.android.bookbox.common.data.api.model.ApiVideo;

import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemRepository {
    public final VideoApi converter;
    public final Dispatcher database;
    public final ArrangementSpec cacheDao;
    public final WatchingStateStore clock;
    public final BookBoxRepository localStore;
    public final IdentifierSdkBridge syncDao;
    public final ApiModelMapper bookDao;
    public final ApiModelMapper tagDao;
    public final ApiMappers pageMapper;
    public final ApiMappers videoDao;
    public final CallbackWrapper userFollowDao;

    /**
     * Parameters are not stored in field order; for example, dispatcher goes to database,
     * apiMappers to videoDao and apiMappers2 to pageMapper. Only videoApi and watchingStateStore
     * are null-checked, because getClass throws on null.
     */
    public ItemRepository(Dispatcher dispatcher, VideoApi videoApi, BookBoxRepository bookBoxRepository, WatchingStateStore watchingStateStore, ApiMappers apiMappers, CallbackWrapper callbackWrapper, ApiModelMapper apiModelMapper, ApiModelMapper apiModelMapper2, IdentifierSdkBridge identifierSdkBridge, ApiMappers apiMappers2, ArrangementSpec arrangementSpec) {
        videoApi.getClass();
        watchingStateStore.getClass();
        this.database = dispatcher;
        this.converter = videoApi;
        this.localStore = bookBoxRepository;
        this.clock = watchingStateStore;
        this.videoDao = apiMappers;
        this.userFollowDao = callbackWrapper;
        this.bookDao = apiModelMapper;
        this.tagDao = apiModelMapper2;
        this.syncDao = identifierSdkBridge;
        this.pageMapper = apiMappers2;
        this.cacheDao = arrangementSpec;
    }

    /**
     * Each ApiVideo becomes a model through userFollowDao.toModel and then an entity through
     * toEntity. The pagination is converted separately with ApiMappers.toPageInfo.
     */
    public static final PagedResult mapVideoPage(ItemRepository itemRepository, List list, ApiPagination apiPagination) {
        List map;
        itemRepository.getClass();
        if (list != null) {
            ArrayList arrayList = new ArrayList(CollectionHelper.capacityFor(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                VideoModel model = itemRepository.userFollowDao.toModel((ApiVideo) it.next());
                arrayList.add(model.toEntity());
            }
            map = arrayList;
        } else {
            map = null;
        }
        // map is null only when list was null, so a missing list yields an empty page rather than
        // a null one.
        if (map == null) {
            map = CollectionsHolder.EMPTY_LIST;
        }
        return new PagedResult(map, ApiMappers.toPageInfo(apiPagination));
    }

    public final FlowHolder observeVideoList(List list) {
        return new FlowHolder(FlowCollectorHelper.asFlow(this.localStore.bookDao.observeBooks(list)), 5);
    }

    public final FlowHolder observeVideoSearch(String str) {
        // The timeout is read once here and captured in VideoQueries, so the flow keeps the value
        // current at call time.
        long timeout = ((WatchingStateStoreImpl) this.clock).getTimeout();
        BookBoxRepository bookBoxRepository = this.localStore;
        // Two observed queries are combined through StatsMappingLambda. The first covers the video
        // and video_path tables, filtered by the search string. The second covers
        // user_followed_video, using the captured timeout.
        return new FlowHolder(FlowCollectorHelper.asFlow(new CombineSource(QueryFlows.observeQuery(bookBoxRepository.bookDao.database, true, new String[]{"video", "video_path"}, new SearchFilter(str, 12)), QueryFlows.observeQuery(bookBoxRepository.shelfDao.database, false, new String[]{"user_followed_video"}, new VideoQueries(11, timeout)), new StatsMappingLambda(3, 6, null), 2)), 6);
    }

    /**
     * Each item's mark becomes a ReviewDraftText. Its status is stored as its code and its dates
     * as toString text. A null mark gives a null draft.
     */
    public final Object insertVideoBatch(List list, SuspendLambda suspendLambda) {
        ReviewDraftText reviewDraftText;
        List<VideoWithMark> list2 = list;
        ArrayList arrayList = new ArrayList(CollectionHelper.capacityFor(list2, 10));
        for (VideoWithMark videoWithMark : list2) {
            videoWithMark.getClass();
            VideoEntity bookEntity = ComposeUtils.toBookEntity(videoWithMark.video);
            Tag tag = videoWithMark.mark;
            if (tag == null) {
                reviewDraftText = null;
            } else {
                long j = tag.id;
                long j2 = tag.videoId;
                int code = tag.status.code();
                String str = tag.comment;
                int i = tag.rating;
                String str2 = tag.note;
                int i2 = tag.progress;
                String localDate = tag.date.toString();
                localDate.getClass();
                String localDateTime = tag.updatedAt.toString();
                localDateTime.getClass();
                reviewDraftText = new ReviewDraftText(j, j2, code, i, str, str2, i2, localDate, localDateTime, tag.isPrivate);
            }
            arrayList.add(new CachedVideoWithMark(bookEntity, reviewDraftText));
        }
        // An empty batch skips the database call entirely and returns UnitValue at once.
        if (!arrayList.isEmpty()) {
            BookBoxRepository bookBoxRepository = this.localStore;
            Object withContext = CoroutineLauncherIo.withContext(bookBoxRepository.database, new SuspendCaseRunner(bookBoxRepository, arrayList, null, 13), suspendLambda);
            // The suspension marker is passed upward so that the caller's coroutine resumes when
            // the write finishes.
            if (withContext == CoroutineState.COROUTINE_SUSPENDED) {
                return withContext;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Uses the same entity mapping as insertVideoBatch, but an empty list is still passed on. The
     * result of saveBooksWithTags, including a suspension marker, is returned unchanged.
     */
    public final Object updateVideoCollection(String str, String str2, List list, boolean z, SuspendLambda suspendLambda) {
        List<VideoWithMark> list2 = list;
        ArrayList arrayList = new ArrayList(CollectionHelper.capacityFor(list2, 10));
        for (VideoWithMark videoWithMark : list2) {
            videoWithMark.getClass();
            VideoEntity bookEntity = ComposeUtils.toBookEntity(videoWithMark.video);
            Tag tag = videoWithMark.mark;
            ReviewDraftText reviewDraftText = tag == null ? null : new ReviewDraftText(tag.id, tag.videoId, tag.status.code(), tag.rating, tag.comment, tag.note, tag.progress, tag.date.toString(), tag.updatedAt.toString(), tag.isPrivate);
            arrayList.add(new CachedVideoWithMark(bookEntity, reviewDraftText));
        }
        return this.localStore.saveBooksWithTags(str, str2, arrayList, z, suspendLambda);
    }

    public final Object syncVideos(long j, List list, boolean z, SuspendLambda suspendLambda) {
        long timeout = ((WatchingStateStoreImpl) this.clock).getTimeout();
        ArrayList arrayList = new ArrayList(CollectionHelper.capacityFor(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            WatchingTime2 watchingTime2 = (WatchingTime2) it.next();
            watchingTime2.getClass();
            // Start and end times are stored as minutes since midnight; for example, 13:45 gives
            // 13 × 60 + 45 = 825. The enum fields kind and status are stored as their codes.
            arrayList.add(new WatchingTime(watchingTime2.id, watchingTime2.episodeId, watchingTime2.title, watchingTime2.subtitle, watchingTime2.url, watchingTime2.resourceId, watchingTime2.date, watchingTime2.startTime.get(ChronoField.MINUTE_OF_DAY), watchingTime2.endTime.get(ChronoField.MINUTE_OF_DAY), watchingTime2.label, watchingTime2.note, watchingTime2.order, watchingTime2.tag, watchingTime2.kind.code(), watchingTime2.flag, watchingTime2.status.code(), watchingTime2.duration));
        }
        BookBoxRepository bookBoxRepository = this.localStore;
        // The timeout, the id j and the flag z are captured with the converted list into
        // SegmentSyncCoroutine, which runs on the database dispatcher.
        Object withContext = CoroutineLauncherIo.withContext(bookBoxRepository.database, new SegmentSyncCoroutine(j, z, bookBoxRepository, timeout, arrayList, null, 1), suspendLambda);
        if (withContext != CoroutineState.COROUTINE_SUSPENDED) {
            return UnitValue.INSTANCE;
        }
        return withContext;
    }
}
