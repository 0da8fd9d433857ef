/*
 * Drives a paged video list for the VIDEO_SQUARE category. onEvent picks a page number and calls
 * loadPage, which ignores calls during a load, passes the page to ps.startLoading, marks the
 * filter state as loading with the controller's hasNext, then launches a ViewModelLoader job.
 * mapToItems turns Work records into VideoWithMark display items using this model's date
 * formatter.
 */
package unnamed

import java.time.format.DateTimeFormatter

class VideoListViewModel2(
    val repository: ItemRepository
) : jrb() {
    val pagingConfig: g91 = tbc.i(0, 7, null)
    val pagingFlow: fr1 = bo3.W(pagingConfig)

    val _state: lg9 = mg9.a(PagingState.EMPTY)
    val uiState: bw7 = bo3.w(_state)

    val ps = PagingController()
    var loadJob: tb5? = null

    /**
     * Its value must always be a FilterState, since loadPage and onEvent cast it.
     */
    val _filterState: lg9 = DefaultStateProvider.create(15)
    val filterUiState: bw7 = bo3.w(_filterState)

    val category: VideoCategory = VideoCategory.VIDEO_SQUARE

    fun loadPage(page: Int) {
        // A call while ps reports LoadingState changes nothing, so repeated events start no second
        // load.
        if (ps.loadState is LoadingState) return

        // Only a first-page load touches the previous loadJob; later pages leave it as is.
        if (page == 1) {
            loadJob?.j(null)
        }

        ps.startLoading(page)

        // Re-reads the state and retries until h accepts the swap from the value just read to a
        // copy with LoadingState and the current hasNext.
        while (true) {
            val oldValue = _filterState.value
            val state = oldValue as FilterState
            val hasNext = ps.pageInfo.hasNext()
            if (_filterState.h(oldValue, state.copy(LoadingState, hasNext, false))) break
        }

        // The job is kept so a later first-page load can reach it.
        loadJob = o91.F(mrb.a(this), null, null, ViewModelLoader(this, page, null, 28), 3)
    }

    /**
     * Month and day come without zero padding, and time uses the 24-hour clock.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/M/d HH:mm")

    companion object {
        @JvmStatic
        fun mapToItems(
            sink: VideoListViewModel2,
            works: List<Work>
        ): ArrayList<VideoWithMark> {
            return works.mapTo(ArrayList(works.size)) {
                // A name for which sj9.A0 holds is replaced by a fixed prefix plus userId; rate is
                // divided by 10 as a float, so 85 becomes 8.5; purchased is collectedCount
                // followed by a fixed suffix.
                VideoWithMark(
                    id = it.id,
                    category = it.category,
                    thumbnail = it.thumbnail,
                    name = if (sj9.A0(it.name)) "用户" + it.userId else it.name,
                    uploadDate = DateParser.toDateTime(it.createdAt).format(sink.dateFormatter),
                    rate = it.rate.toFloat() / 10,
                    info = it.info,
                    favorites = it.favorites,
                    clicks = it.clicks,
                    likes = it.likes,
                    bookMark = it.bookMark.toString(),
                    purchased = "${it.collectedCount}人入库"
                )
            }
        }
    }

    fun onEvent(sink: VideoListEvent) {
        if (sink is VideoCategoryEvent) {
            val a = sink.category
            // A category event loads page 1 only while the state is still InitialState and the
            // event names VIDEO_SQUARE; otherwise it is ignored.
            if ((_filterState.value as FilterState).loadState == InitialState && category == a) {
                loadPage(1)
            }
        } else if (sink is VideoRefreshEvent) {
            loadPage(1)
        } else if (sink is VideoRetryEvent) {
            // Retry reloads the page ps currently records, while load-more asks for the next one,
            // such as page 3 giving 4.
            loadPage(ps.pageInfo.page)
        } else if (sink is VideoLoadMoreEvent) {
            loadPage(ps.pageInfo.page + 1)
        } else {
            // Any other VideoListEvent subtype throws NoWhenBranchMatchedException.
            throw NoWhenBranchMatchedException()
        }
    }
}
