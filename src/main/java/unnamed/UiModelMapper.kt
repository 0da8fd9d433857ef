/*
 * Flow collector that maps each value before passing it on to the downstream collector, with kind
 * choosing the mapping. Kind 0 formats a List<VideoWithMark> into UI items through ItemFormatter;
 * any other kind turns a nullable VideoCrew into a UiCelebrityProfile.
 */
package unnamed

import java.util.ArrayList

public class UiModelMapper(
    public val collector: FlowCollector2,
    public val viewModel: TitleDetailViewModel,
    public val kind: Int
) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {

                val items = value as List<VideoWithMark>
                // Presized to the input: one formatted entry per item, in the same order.
                val destination = ArrayList<Any?>(
                    items.size
                )
                val iter: Iterator<VideoWithMark> = items.iterator()
                while (iter.hasNext()) {
                    val item = iter.next()
                    // formatContext is read again for each item, not once per list.
                    val formatContext = viewModel.formatContext
                    destination.add(
                        ItemFormatter.format(
                        formatContext, item, 4
                        )
                    )
                }
                collector.emit(destination)
            }

            else -> {
                val crew = value as VideoCrew?
                val uiModel = if (crew == null) {
                    UiCelebrityProfile()
                } else {
                    val reviewTime = viewModel.timeFormat
                    val review = crew.review
                    // Without a review, rating is 0 and the summary is empty; with one, the
                    // summary is a fixed prefix plus editedAt formatted with the view model's time
                    // formatter.
                    val rating = review?.rating ?: 0
                    val reviewSummary = if (review == null) "" else "\u7f16\u8f91\u4e8e ${
                        CommonExt.toDateTime(review.editedAt).format(reviewTime.formatter)
                    }"
                    // The rating is divided by 10 as a float, e.g. 85 becomes 8.5.
                    UiCelebrityProfile(
                        crew.id,
                        crew.coverUrl,
                        crew.name,
                        crew.skin,
                        crew.skinName,
                        review != null,
                        review?.content ?: "",
                        reviewSummary,
                        rating / 10.0F
                    )
                }
                collector.emit(uiModel)
            }
        }
    }

}
