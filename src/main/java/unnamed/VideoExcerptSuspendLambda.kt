/*
 * Runs one of three suspending editor steps chosen by variant. Variant 0 checks the source state
 * and image count, then sends an error to startFlow or a clear event to endFlow. Variant 1 sends a
 * fixed error, and other variants save the excerpt and report the result.
 */
package unnamed

import kotlinx.coroutines.flow.first

class VideoExcerptSuspendLambda(private val viewModel: VideoExcerptEditorViewModel, private val variant: Int) {
    suspend operator fun invoke() = when (variant) {
        0 -> {
            val flow = viewModel.startFlow
            val sourceFlow = (viewModel.repository as WatchingStateStore).sourceFlow
            val state = sourceFlow.first()
            when {
                !state.isAllowed() -> flow.send(ErrorState2("普通用户不支持上传图片"))
                // With 9 or more images already present, another image is refused.
                viewModel.editorState.value.images.size >= 9 -> flow.send(ErrorState2("最多添加9张图片"))
                else -> viewModel.endFlow.send(ClearEvent2)
            }
        }
        1 -> viewModel.startFlow.send(ErrorState2("无效的图片地址"))
        else -> {
            val isSavingState = viewModel.isSavingState
            try {
                val excerpt = viewModel.excerpt
                // An id above zero updates an existing record, while zero or below inserts a new
                // one.
                val result = if (excerpt.id > 0) {
                    viewModel.videoRepository.update(excerpt)
                } else {
                    viewModel.videoRepository.insert(excerpt)
                }
                // Retries compareAndSet until it succeeds, so isSavingState ends false whatever
                // value it held.
                while (true) {
                    val oldValue = isSavingState.value
                    if (isSavingState.compareAndSet(oldValue, false)) break
                }
                viewModel.endFlow.send(VideoExcerptSuccess(result))
            } catch (e: Exception) {
                val flow = viewModel.startFlow
                while (true) {
                    val oldValue = isSavingState.value
                    if (isSavingState.compareAndSet(oldValue, false)) break
                }
                flow.send(ErrorState2(e.message ?: ""))
            }
        }
    }
}
