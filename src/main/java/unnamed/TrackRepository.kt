package unnamed

class TrackRepository(
    val database: ChannelSender,
    val api: VideoApi,
    val dispatcher: CoroutineLauncherIo,
    val userSettings: UserSettings,
    val sourceManager: SourceManager,
    val watchHistory: WatchHistory,
    val downloadQueue: DownloadQueue,
) {
    /**
     * Reads the stored video with the given id and converts it, or returns null if there is none.
     */
    suspend fun awaitResult(id: Long) =
        (DbQueries.performSuspending(dispatcher.videoDao.db, true, false, VideoRowReader(15, id)) as VideoList?)
            ?.toModel()

    /**
     * Stores the given items as [VideoList] rows in one transaction.
     */
    suspend fun saveTracks(news: List<TaggedValue>, replace: Boolean, forceRefresh: Boolean) {
        // Url and thumbnail are stored as their string form; every other field is copied as is.
        val entities = news.map { item ->
            VideoList(
                item.videoId,
                item.videoSeriesId,
                item.title,
                item.number,
                item.description,
                item.watched,
                item.url.toString(),
                item.thumbUrl.toString(),
                item.duration,
            )
        }
        // All rows are written in one transaction, so a failure leaves none of them stored;
        // replace and forceRefresh are passed on to the write.
        CollectionHelper.runInTransaction(
            dispatcher.db,
            ComposeLambda10(replace, dispatcher, forceRefresh, entities, 1)
        )
    }
}
