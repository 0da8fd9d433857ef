/*
 * Loads books or videos by id and appends any not already in the editor's rank list, capped at 20
 * entries. It then stores the result back into the rank list flow. Variant 0 reads books from the
 * tracker, and any other value reads videos from the dispatcher, each taking only the first
 * emission.
 */
package unnamed

import kotlinx.coroutines.flow.first

internal suspend fun CollectionSyncContinuation(
    viewModel: RankEditorViewModel,
    ids: ArrayList<Long>,
    variant: Int,
) {
    val rankList = viewModel.rankList
    val list: ArrayList<RankItem2>

    // Only items not yet in the list are appended, up to 20 entries
    if (variant == 0) {
        val source: List<BookInfo> = viewModel.tracker.booksByIds(ids).first()
        list = ListUtil.toArrayList(rankList.value as Collection<RankItem2>)
        for (item in source) {
            val existing = list.firstOrNull { it.resourceId == item.id }
            if (existing == null && list.size < 20) {
                // Books supply their cover as the image, while the video branch below supplies the
                // avatar.
                list.add(RankItem2(item.id, MediaType.BOOK, item.title, item.cover))
            }
        }
    } else {
        val source: List<VideoInfo> = viewModel.dispatcher.videosByIds(ids).first()
        list = ListUtil.toArrayList(rankList.value as Collection<RankItem2>)
        for (item in source) {
            val existing = list.firstOrNull { it.resourceId == item.id }
            if (existing == null && list.size < 20) {
                list.add(RankItem2(item.id, MediaType.VIDEO, item.title, item.avatar))
            }
        }
    }

    // Each attempt compares against the value read at that moment, so the loop ends only after the
    // built list has been stored.
    while (!rankList.compareAndSet(rankList.value, ListUtil.toList(list))) {
    }
}
