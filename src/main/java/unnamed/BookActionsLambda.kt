/*
 * Runs one of three suspend actions for a VueModel, chosen by kind: 0 forwards each loadState
 * value to an ActionDispatcher2, 1 emits the text's lines as a share effect and then a message,
 * and any other kind runs a repository task on the busy flow's dispatcher and maps the outcome
 * into errorState.
 */
package unnamed

class BookActionsLambda(val owner: VueModel, val kind: Int) : suspend (CoroutineScope3) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope3) {
        when (kind) {
            0 -> owner.loadState.collect(ActionDispatcher2(9, owner))
            1 -> {
                // A null text or null lines list shares an empty string.
                owner.effects.emit(ShareText(owner.text?.lines?.joinToString("\n") ?: ""))
                owner.messages.emit(ErrorState2("\u590d\u5236\u6210\u529f"))
            }
            else -> {
                try {
                    val busyFlow = owner.busyFlow
                    CoroutineLauncher2.withContext(
                        busyFlow.dispatcher as CoroutineDispatcher,
                        RepositoryTaskLambda(busyFlow, owner.itemId, "", null, 4),
                    )
                    // busy is set and SuccessState is published only after the task returns
                    // without throwing.
                    owner.busy = true
                    owner.errorState.update { SuccessState }
                } catch (e: ActionException) {
                    owner.errorState.update { IdleState }
                    owner.actionEvents.emit(ActionEvent(owner.itemId, e.action, e.payload))
                } catch (e: Exception) {
                    owner.errorState.update {
                        ErrorState(e.message ?: "", !NetworkErrors.isNetworkError(e))
                    }
                    owner.messages.emit(
                        ErrorState2(e.message ?: ""),
                    )
                }
            }
        }
    }
}
