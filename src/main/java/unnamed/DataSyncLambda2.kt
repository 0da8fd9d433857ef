/*
 * Syncs one item in a fixed order: the item is upserted, the watching data is then either saved
 * from the followed record or refreshed by id, and last the series and link rows go through
 * performSuspending. Each suspending call returns before the next starts, so later steps see the
 * results of earlier ones.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * 同步单个条目：保存条目数据，更新观看相关数据，再在事务中写入系列与关联记录。
 */
class DataSyncLambda2(
    private val request: SyncRequest,
    private val repository: WatchingSyncRepository,
    private val userFollowed: UserFollowedBook?,
    private val items: List<Any>,
    private val delayMillis: Long,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion) {

    suspend operator fun invoke() {
        val item = request.item
        val id = item.id

        repository.itemStore.upsert(listOf(item))

        // When a followed record exists, it is saved together with items and none of the per-id
        // refreshes below run.
        if (userFollowed != null) {
            repository.watchingStore.saveFollowed(userFollowed, items)
        } else {
            // 没有关注记录时按条目 id 逐个刷新各项数据
            val ids = idListOf(id)
            repository.watchingStore.refreshFor(delayMillis, ids)
            repository.watchingStore.refresh(ids)
            repository.progressStore.refreshFor(delayMillis, ids)
            repository.noteStore.refreshFor(delayMillis, ids)
            repository.markStore.refreshFor(delayMillis, ids)
        }

        val seriesDao = repository.seriesDao
        // For both the series DAO and the link DAO, the id-keyed DaoLambda step runs before the
        // rows for this id are written.
        performSuspending(seriesDao.db, false, true, DaoLambda(2, id))
        performSuspending(seriesDao.db, false, true, DaoListLambda(seriesDao, request.relations, 0))

        val linkDao = repository.linkDao
        performSuspending(linkDao.db, false, true, DaoLambda(19, id))
        // Each request link becomes one entity pairing this item's id with its targetId; an empty
        // links list gives an empty list.
        val links = request.links.map { SyncLinkEntity(id, it.targetId) }
        performSuspending(linkDao.db, false, true, LinkEntityLambda(linkDao, links, 0))
    }
}
