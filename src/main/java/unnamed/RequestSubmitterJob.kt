/*
 * Runs suspending mark and video operations against a VideoMarkViewModel, reading its uiState and
 * repositories and reporting through its shared flows. Failures are caught and emitted as
 * ErrorState2 messages, most with a retry label and a view-model callback. The refresh path saves
 * a mark only when the view model is not read-only, then reloads the video either way.
 */
package unnamed

import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.flow.update

class RequestSubmitterJob(
    private val  vm:VideoMarkViewModel
) {


    suspend fun submitTags(){
        try {
            vm.repository.initRequestMark(vm.videoId)
            // The state becomes MarkInitialized only after initRequestMark returns without
            // throwing; on failure it is left unchanged.
            vm.markState.update { MarkInitialized }
        } catch (e: Exception) {
            vm.messages.emit(
                ErrorState2(
                    e.message ?: "",
                    "重试",
                    vm::onInitRequestMark,
                    MessageDuration.LENGTH_INDEFINITE,
                )
            )
        }
    }
       suspend fun submitReport() {
            try {
                vm.reportRepository.submit()
            } catch (e: Exception) {
                vm.messages.emit(
                    ErrorState2(
                        e.message ?: "",
                    )
                )
            }
        }

      suspend fun reloadVideo(){
          vm.loadVideoWithRetry()
      }

        suspend fun submitRefresh(){
            try {
                if (!vm.isReadOnly) {
                    val tags = vm.uiState.value.tags.toList()
                    // 评分按十倍整数保存
                    val rating = (vm.uiState.value.rating * 10.0F).toInt()
                    val status = vm.uiState.value.status
                    val comment = vm.uiState.value.comment.trim()
                    val isPrivate = vm.uiState.value.isPrivate
                    // A chosen date is combined with the current local time of day; with no date,
                    // from stays null.
                    val from = vm.uiState.value.date?.let {
                        LocalDateTime.of(it, LocalTime.now())
                    }
                    vm.repository.saveMark(
                        vm.videoId,
                        status,
                        rating,
                        comment,
                        tags,
                        isPrivate,
                        from,
                        vm.selectedItems,
                    )
                }


                vm.loadVideoWithRetry()
            } catch (e: Exception) {
                // Only this failure path clears isLoading; the success path leaves it untouched.
                vm.isLoading.update { false }
                vm.messages.emit(
                    ErrorState2(
                        e.message ?: e.toString(),
                        "重试",
                        vm::onSubmit,
                        MessageDuration.LENGTH_INDEFINITE,
                    )
                )
            }
        }
         suspend  fun  deleteVideo() {
            try {
                vm.repository.delete(listOf(vm.videoId))
                vm.isLoading.update { false }
                // VideoDeleted is emitted only after the delete call returns, with null as its
                // second argument.
                vm.events.emit(VideoDeleted(vm.videoId, null))

            } catch (e: Exception) {
                vm.isLoading.update { false }
                vm.messages.emit(
                    ErrorState2(
                        e.message ?: "",
                        "重试",
                        vm::onSubmit,
                        MessageDuration.LENGTH_INDEFINITE,
                    )
                )
            }
        }

          suspend fun deleteVideoRetry(){

              // Suspends for as long as actions keeps emitting, passing each action to onAction in
              // order.
              vm.actions.collect { vm.onAction(it) }

          }


}
