/*
 * Sends one event to CrewFullScreenViewModel, chosen by variant. Variant 1 goes to messageChannel,
 * and every other variant goes to channel. Variants 0 and 3 to 5 read only the id or the crew's
 * name, and variant 2 passes the current crews value as a list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend lambda that sends one CrewFullScreenViewModel event, picked by variant
class CrewActionSuspendLambda(
    private val viewModel: CrewFullScreenViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> viewModel.channel.send(
                CrewReportEvent("演职员信息反馈(id: ${viewModel.id}, name: ${viewModel.crew.value.name})")
            )

            1 -> viewModel.messageChannel.send(FeedbackEvent("评价成功"))

            // toList builds a new list from the current crews value, so the event carries a
            // snapshot of it.
            2 -> viewModel.channel.send(ShowLogDialog(viewModel.crews.value.toList()))

            3 -> viewModel.channel.send(EditCrew(viewModel.id))

            4 -> viewModel.channel.send(
                AppearInVideosEvent(viewModel.id, MediaType.VIDEO_CREW)
            )

            else -> viewModel.channel.send(
                SubjectEvent(viewModel.id, SubjectType.VIDEO_CREW)
            )
        }
    }
}
