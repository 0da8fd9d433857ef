/*
 * Writes a list of segments through one of three DAOs, chosen by kind, and can delete existing
 * rows first. Kind 0 takes duration and offset from the first segment and calls insertAll
 * directly. Kinds 1 and 2 use the constructor's duration and offset and pass an insert block to
 * ComposeUtils.performSuspending with the DAO's database.
 */
package unnamed

class SegmentSyncCoroutine(
    var durationMs: Long,
    val clearFirst: Boolean,
    val target: Any?,
    var offsetMs: Long,
    val segments: ArrayList<Any?>,
    val kind: Int,
) : SuspendTask(1) {

    /**
     * Always selects kind 0 and passes zero duration and offset. Kind 0 never reads those fields
     * because it takes them from the first segment.
     */
    constructor(segments: ArrayList<Any?>, clearFirst: Boolean, repository: SegmentRepository) :
        this(0L, clearFirst, repository, 0L, segments, 0)

    override suspend fun run(): Any {
        when (kind) {
            0 -> {
                val segmentDao = (target as SegmentRepository).segmentDao
                val segment = CollectionUtils.firstOrNull(segments) as SegmentRecord?
                val duration = segment?.durationMs ?: 0L
                val offset = segment?.offsetMs ?: 0L
                // An empty list yields duration 0, so nothing is deleted or inserted. The same
                // holds for any non-positive duration.
                if (duration <= 0L) return Unit
                if (clearFirst) {
                    // For example, a first segment with duration 3000 and offset 10 leads to
                    // delete(10, [3000]) before the insert.
                    val list = BundleFactory2.listOf(duration)
                    segmentDao.delete(offset, list)
                }
                segmentDao.insertAll(segments)
                return Unit
            }
            1 -> {
                val linkDao = (target as SegmentRepository).linkDao
                if (durationMs <= 0L) return Unit
                if (clearFirst) {
                    val list = BundleFactory2.listOf(durationMs)
                    linkDao.delete(offsetMs, list)
                }
                ComposeUtils.performSuspending(
                    linkDao.database,
                    false,
                    true,
                    InsertListBlock(8, linkDao, segments),
                )
                return Unit
            }
            else -> {
                // This branch covers every kind except 0 and 1 and expects target to be a
                // SegmentArchive rather than a SegmentRepository.
                val archiveDao = (target as SegmentArchive).archiveDao
                if (durationMs <= 0L) return Unit
                if (clearFirst) {
                    val list = BundleFactory2.listOf(durationMs)
                    archiveDao.delete(offsetMs, list)
                }
                ComposeUtils.performSuspending(
                    archiveDao.database,
                    false,
                    true,
                    InsertRowsBlock(16, archiveDao, segments),
                )
                return Unit
            }
        }
    }
}
