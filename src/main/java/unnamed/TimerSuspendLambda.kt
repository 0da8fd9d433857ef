/*
 * Picks one suspending action by variant: 0 feeds timer values into the service, while 1 and any
 * other value send differing TimerCommands.
 */
package unnamed

import com.tornevia.android.bookbox.common.service.TimerService
import kotlinx.coroutines.flow.collectLatest

class TimerSuspendLambda(private val service: TimerService, private val variant: Int) {
    suspend operator fun invoke() = when (variant) {
        // collectLatest cancels an unfinished updateTimer call whenever a newer value arrives.
        0 -> service.timerRepository.receiveAsFlow().collectLatest {
            service.updateTimer(it)
        }
        1 -> service.timerRepository.send(TimerCommand(2, 0, null))
        else -> service.timerRepository.send(TimerCommand(2, 2, null))
    }
}
