/*
 * Converts flow values to UI models before forwarding them to the downstream collector, with kind
 * choosing the conversion. Kind 0 casts each value to a List<WorkEntry> and maps every entry
 * through toEntryUi using owner's resources. Any other kind casts the value to a nullable
 * WorkDetail, and a null detail becomes a default WorkDetailUi.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RecordMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val owner: WorkDetailViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val entries = value as List<WorkEntry>
                downstream.emit(entries.map { toEntryUi(owner.resources, it) })
            }
            else -> {
                val detail = value as WorkDetail?
                val detailUi = if (detail == null) {
                    WorkDetailUi()
                } else {
                    val dateFormats = owner.dateFormats
                    val rating = detail.rating
                    // A missing rating gives score 0, an empty date and comment, and false for the
                    // rated flag. The score is divided by 10, so a stored 85 becomes 8.5F.
                    val score = rating?.score ?: 0
                    val ratedAt = if (rating != null) {
                        toLocalDateTime(rating.ratedAt).format(dateFormats.dateFormatter).toString()
                    } else {
                        ""
                    }
                    WorkDetailUi(
                        detail.id,
                        detail.title,
                        detail.subtitle,
                        detail.summary,
                        detail.coverUrl,
                        rating != null,
                        rating?.comment ?: "",
                        ratedAt,
                        score / 10.0F
                    )
                }
                downstream.emit(detailUi)
            }
        }
    }
}
