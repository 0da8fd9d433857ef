/*
 * Turns cached shelf entries into a ShelfPage of WatchingItem rows, for books when mode is 0 and
 * for videos otherwise. invoke copies the settings, entry list and image map from its first,
 * second and fourth arguments into a fresh instance with the same mode and the given continuation,
 * then runs invokeSuspend on it, which builds and returns the page without suspending.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ShelfItemsMapper extends SuspendLambda implements EntryWriter {
    public WidgetSettings shelf;
    public List items;
    public Map data;
    /**
     * 0 selects the book branch; any other value selects the video branch, both in invoke and in
     * invokeSuspend.
     */
    public final int mode;
    public final BookBoxRepository2 scope;

    public ShelfItemsMapper(BookBoxRepository2 scope, Continuation continuation, int i) {
        super(5, continuation);
        this.mode = i;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        int i = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        BookBoxRepository2 repository = this.scope;
        WidgetSettings settings = (WidgetSettings) arg1;
        List list = (List) arg2;
        // The third argument is never read; the fifth becomes the continuation of the new
        // instance.
        Map images = (Map) arg4;
        Continuation continuation = (Continuation) arg5;

        if (i != 0) {
            ShelfItemsMapper mapper = new ShelfItemsMapper(repository, continuation, 1);
            mapper.shelf = settings;
            mapper.items = list;
            mapper.data = images;
            return mapper.invokeSuspend(unitValue);
        }

        ShelfItemsMapper mapper = new ShelfItemsMapper(repository, continuation, 0);
        mapper.shelf = settings;
        mapper.items = list;
        mapper.data = images;
        return mapper.invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ShelfPage shelfPage2;
        int i = this.mode;
        BookBoxRepository2 repository = this.scope;

        if (i != 0) {
            WidgetSettings shelf = this.shelf;
            List watchingVideos = this.items; // <CachedVideoWithMark>
            Map images = this.data;

            // ComposeUtils2.throwIfFailure runs on the result before any entry is read.
            ComposeUtils2.throwIfFailure(result);

            // Capacity comes from CollectionHelper.collectionSizeOrDefault with 10 as its second
            // argument; one WatchingItem is added per entry, in list order.
            List<WatchingItem> watchingList = new ArrayList(CollectionHelper.collectionSizeOrDefault(watchingVideos, 10));
            Iterator iterator = watchingVideos.iterator();
            while (iterator.hasNext()) {
                CachedVideoWithMark entity = (CachedVideoWithMark) iterator.next();
                VideoEntity videoEntity = entity.video;
                VideoEntity video = videoEntity;
                String videoAvatar = videoEntity.cover;
                ReviewDraftText progress = entity.mark;
                // Entries without a mark get progress 0 and, through the null check below, an
                // empty description.
                int num = progress != null ? progress.progressValue : 0;
                // The cover string is both the item's image field and the lookup key into the
                // image map; a key the map lacks gives a null Bitmap.
                Bitmap cover = (Bitmap) images.get(videoAvatar);
                String videoTitle = video.title;
                String videoId = video.id;

                MediaType videoType = MediaType.VIDEO;
                String desc = progress != null ? progress.progressDesc : null;
                if (desc == null) desc = "";
                watchingList.add(new WatchingItem(videoType, videoId, videoTitle, videoAvatar, cover, num, desc));
            }

            // Only the list returned by ListUtil.takeLast with 10 is kept, and the page is tagged
            // with the video list settings id from the shelf.
            shelfPage2 = new ShelfPage(
                    BookBoxRepository2.contextOf(repository),
                    ListUtil.takeLast(watchingList, 10),
                    MediaType.VIDEO,
                    shelf.videoWatchingListSettings.id
            );
        } else {
            WidgetSettings shelf = this.shelf;
            List watchingBooks = this.items; // <CachedBookWithMark>
            Map images = this.data;

            ComposeUtils2.throwIfFailure(result);

            List<WatchingItem> watchingList = new ArrayList(CollectionHelper.collectionSizeOrDefault(watchingBooks, 10));
            Iterator iterator = watchingBooks.iterator();
            while (iterator.hasNext()) {
                CachedBookWithMark entity = (CachedBookWithMark) iterator.next();
                // Mirrors the video branch, with the book avatar as image key and bookId as item
                // id.
                CachedBook bookEntity = entity.book;
                CachedBook book = bookEntity;
                String videoAvatar = bookEntity.avatar;
                ReviewDraftRecord progress = entity.mark;
                int num = progress != null ? progress.progressValue : 0;
                Bitmap cover = (Bitmap) images.get(videoAvatar);
                String videoTitle = book.title;
                String videoId = book.bookId;

                MediaType videoType = MediaType.BOOK;
                String desc = progress != null ? progress.progressDesc : null;
                if (desc == null) desc = "";
                watchingList.add(new WatchingItem(videoType, videoId, videoTitle, videoAvatar, cover, num, desc));
            }

            // Book pages use MediaType.BOOK and the book list settings id.
            shelfPage2 = new ShelfPage(
                    BookBoxRepository2.contextOf(repository),
                    ListUtil.takeLast(watchingList, 10),
                    MediaType.BOOK,
                    shelf.bookWatchingListSettings.id
            );
        }

        return shelfPage2;
    }
}
