/*
 * Runs one of several coroutine bodies, chosen by kind, as a single suspend lambda. The bodies
 * save a booklist or videolist through the repository dispatcher and emit the result or an error,
 * create one through the API and map the response, drive a progress or target animation, end a
 * pending press, or collect holder events. The receiver and both args are untyped and cast inside
 * each branch, so callers must pass the types that kind expects or the cast throws
 * ClassCastException. The meaning of enabled differs in each branch.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import com.tornevia.android.bookbox.common.data.api.body.CollectionBody
import com.tornevia.android.bookbox.common.data.api.model.ApiBooklist
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiVideolist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

    // Several coroutine bodies in one class; [kind] selects which one runs.
    class CollectionFetchContinuation(
        private val kind: Int,
        private val receiver: Any?,
        private val firstArg: Any?,
        private val secondArg: Any?,
        private val enabled: Boolean,
    ) : suspend (CoroutineScope) -> Any? {

        /**
         * Needed because the casts to generic types such as AnimationSpec<Float> and MutableState
         * cannot be checked at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
            0 -> { // booklist save
                val j = receiver as BooklistEditViewModel
                // The outer finally clears the loading flag whether the save succeeds, fails, or
                // the coroutine is cancelled. The inner catch turns any Exception into a UI error
                // message.
                try {
                    try {
                        val id = j.editingId
                        val repository = j.repository
                        // an existing id is updated, otherwise a new booklist is created
                        val result = if (id > 0L) {
                            withContext(
                                repository.dispatcher,
                                CollectionUpdateTask(repository, id, firstArg as String, secondArg as String, enabled, null, 0),
                            )
                        } else {
                            withContext(
                                repository.dispatcher,
                                CollectionCreateTask(0, null, repository, firstArg as String, secondArg as String, enabled),
                            )
                        }
                        // The dispatcher result is typed Any, so it is cast to Booklist before it
                        // is emitted to listeners.
                        j.savedEvents.emit(result as Booklist)
                    } catch (e: Exception) {
                        // An exception with no message produces a UiMessage with empty text.
                        j.errorEvents.emit(UiMessage(e.message ?: ""))
                    }
                } finally {
                    j.loading.update { false }
                }
                Unit
            }

            1 -> { // booklist
                val j = receiver as CollectionFetchHolder
                // The body is sent with id 0L, since this branch always creates a new booklist.
                val o1 = j.api.createBooklist(
                    CollectionBody(0L, firstArg as String, secondArg as String, enabled),
                )
                // Returns the mapped model or null, as resolveBooklist decides.
                resolveBooklist(o1, j)
            }

            2 -> { // progress animation
                val j = receiver as ProgressAnimationState
                try {
                    // When enabled, the animation restarts from 0. Otherwise it continues from its
                    // current value.
                    if (enabled) j.progress.snapTo(0f)
                    // Suspends until progress reaches 1f. The block is invoked on each animation
                    // frame with the current value.
                    j.progress.animateTo(
                        1f,
                        firstArg as AnimationSpec<Float>,
                        block = ProgressUpdateBlock(secondArg as ProgressCallback, j, 0),
                    )
                } finally {
                    // Runs on normal completion and on cancellation, so the animating flag never
                    // stays true.
                    j.setAnimating(false)
                }
                Unit
            }

            3 -> {
                val j = receiver as Animatable<Float, AnimationVector1D>
                // Animates to 1f when enabled and to 0f otherwise.
                j.animateTo(if (enabled) 1f else 0f, firstArg as AnimationSpec<Float>)
                (secondArg as () -> Unit)()
                Unit
            }

            4 -> { // ends a pending press, released or cancelled
                val state = firstArg as MutableState<PressInteraction.Press?>
                val press = state.value
                // Does nothing when no press is pending, so a repeated call has no effect.
                if (press != null) {
                    // Chooses Release when enabled and Cancel otherwise, both tied to the same
                    // pending press.
                    val interaction =
                        if (enabled) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                    (secondArg as MutableInteractionSource?)?.emit(interaction)
                    state.value = null
                }
                Unit
            }

            // Same save flow as the booklist branch, for a videolist.
            5 -> { // videolist save
                val j = receiver as VideolistEditViewModel
                try {
                    try {
                        val id = j.editingId
                        val repository = j.repository
                        // an existing id is updated, otherwise a new videolist is created
                        val result = if (id > 0L) {
                            // Uses the same update task as the booklist branch, with a different
                            // final argument.
                            withContext(
                                repository.dispatcher,
                                CollectionUpdateTask(repository, id, firstArg as String, secondArg as String, enabled, null, 1),
                            )
                        } else {
                            withContext(
                                repository.dispatcher,
                                CollectionCreateTask(2, null, repository, firstArg as String, secondArg as String, enabled),
                            )
                        }
                        // The result is cast to Videolist before it is emitted.
                        j.savedEvents.emit(result as Videolist)
                    } catch (e: Exception) {
                        j.errorEvents.emit(UiMessage(e.message ?: ""))
                    }
                } finally {
                    j.loading.update { false }
                }
                Unit
            }

            6 -> { // videolist
                val j = receiver as VideoListfragmentSCA
                val o1 = j.api.createVideolist(
                    CollectionBody(0L, firstArg as String, secondArg as String, enabled),
                )
                // Returns the mapped videolist or null, as resolveVideolist decides.
                resolveVideolist(o1, j)
            }

            else -> {
                // When disabled, this returns Unit immediately. When enabled, it suspends while
                // collecting events.
                if (enabled) {
                    val j = receiver as BooklistHolderState
                    j.events.collect(HolderEventCollector(j, firstArg as EventTarget, secondArg as EventState, 15))
                }
                Unit
            }
        }

        /**
         * Maps response data to a booklist model only when hasData() is true. Otherwise it calls
         * RequestErrors.fail() and yields null.
         */
        private fun resolveBooklist(response: ApiResponse<*>, j: CollectionFetchHolder): Any? =
            if (response.hasData()) {
                j.mapper.toBooklistModel(response.data as ApiBooklist)
            } else {
                RequestErrors.fail()
                null
            }

        /**
         * Follows the same rule as resolveBooklist, using the videolist mapper.
         */
        private fun resolveVideolist(response: ApiResponse<*>, j: VideoListfragmentSCA): Any? =
            if (response.hasData()) {
                j.mapper.videolistFromApi(response.data as ApiVideolist)
            } else {
                RequestErrors.fail()
                null
            }
    }
