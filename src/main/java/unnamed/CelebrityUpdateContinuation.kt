/*
 * Packs five suspend jobs into one class: two update calls that write an author or crew body and
 * map the reply, a relevant-item update that reports through the view model, a seek run under a
 * mutation lock, and a fling decay animation. Each constructor stores its inputs in the shared
 * slots itemId, arg1, arg2, arg3 and owner, and caseIndex tells how to read them back. invoke
 * casts the scope, create makes a fresh copy, and invokeSuspend runs the branch.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.UpdateCelebrityBody
import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import java.util.concurrent.CancellationException

// Several suspend blocks share this class, picked by caseIndex:
// author update (0), seek run (1), video crew update (2),
// relevant item update (3) and fling decay animation (4).
class CelebrityUpdateContinuation private constructor(
  private val caseIndex: Int,
  private val itemId: Long,
  private val arg1: Any?,
  private val arg2: Any?,
  private val arg3: Any?,
  private var owner: Any?,
) {
  /**
   * Stores first in arg1, second in arg2 and type in arg3, and this is the order that branch 3
   * reads them back in.
   */
  constructor(
    viewModel: RelevantItemViewModel,
    type: MediaType,
    id: Long,
    first: String,
    second: String,
  ) : this(3, id, first, second, type, viewModel)

  /**
   * The velocity is passed in the itemId slot, and the fling branch later splits it into x and y
   * with VelocityBits.
   */
  constructor(
    source: FlingSource,
    velocity: Long,
    density: ScreenDensity,
    callback: FlingCallback,
  ) : this(4, velocity, source, density, callback, null)

  constructor(
    state: SeekState,
    target: SeekTarget,
    spec: SeekSpec,
    id: Long,
  ) : this(1, id, state, target, spec, null)

  /**
   * caseIndex is passed through, so this constructor serves both the author job (0) and the crew
   * job (2).
   */
  constructor(
    owner: Any?,
    id: Long,
    avatar: String,
    name: String,
    biography: String,
    caseIndex: Int,
  ) : this(caseIndex, id, avatar, name, biography, owner)

  /**
   * Cases 1 and 4 copy the scope into owner because their bodies need it later. The other cases
   * keep the owner from the original instance.
   */
  fun create(scope: Any?): CelebrityUpdateContinuation = when (caseIndex) {
    0 -> CelebrityUpdateContinuation(
      owner as CelebrityReviewRepository, itemId, arg1 as String, arg2 as String, arg3 as String, 0
    )
    1 -> CelebrityUpdateContinuation(
      arg1 as SeekState, arg2 as SeekTarget, arg3 as SeekSpec, itemId
    ).also { it.owner = scope }
    2 -> CelebrityUpdateContinuation(
      owner as VideoCrewRepository, itemId, arg1 as String, arg2 as String, arg3 as String, 2
    )
    3 -> CelebrityUpdateContinuation(
      owner as RelevantItemViewModel, arg3 as MediaType, itemId, arg1 as String, arg2 as String
    )
    else -> CelebrityUpdateContinuation(
      arg1 as FlingSource, itemId, arg2 as ScreenDensity, arg3 as FlingCallback
    ).also { it.owner = scope }
  }

  /**
   * Case 4 expects a FlingScope, and every other case expects a CoroutineScope. A scope of the
   * wrong type fails the cast.
   */
  suspend fun invoke(scope: Any?): Any? =
    if (caseIndex == 4) {
      create(scope as FlingScope).invokeSuspend()
    } else {
      create(scope as CoroutineScope).invokeSuspend()
    }

  suspend fun invokeSuspend(): Any? = when (caseIndex) {
    0 -> {
      val repo = owner as CelebrityReviewRepository
      val response = repo.api.insertAuthor(
        UpdateCelebrityBody(
          id = itemId,
          avatar = arg1 as String,
          name = arg2 as String,
          biography = arg3 as String,
        )
      ) as ApiResponse<*>
      // With no data, ServerErrors.raise() is called, and null is returned only if that call
      // returns.
      if (response.hasData()) {
        repo.authorMapper.toAuthor(response.data as ApiAuthor)
      } else {
        ServerErrors.raise()
        null
      }
    }
    1 -> {
      val state = arg1 as SeekState
      val signal = state.progressSignal
      // The job of the calling scope is handed to SeekBlock together with the target, spec and id.
      val job = (owner as CoroutineScope).coroutineContext.job
      var cancellation: CancellationException? = null
      try {
        state.isSeeking = true
        state.mutex.mutate(
          MutationPriority.Default,
          SeekBlock(arg2 as SeekTarget, state, arg3 as SeekSpec, itemId, job, null)
        )
        // The signal is completed only after the mutation succeeds.
        signal.complete()
      } catch (e: CancellationException) {
        cancellation = e
        throw e
      } finally {
        // Runs on every exit path, so isSeeking and isPending never stay true after a failed or
        // cancelled seek.
        state.isSeeking = false
        signal.close(cancellation)
        state.isPending = false
      }
      Unit
    }
    2 -> {
      val repo = owner as VideoCrewRepository
      val response = repo.api.updateVideoCrew(
        UpdateCelebrityBody(
          id = itemId,
          avatar = arg1 as String,
          name = arg2 as String,
          biography = arg3 as String,
        )
      ) as ApiResponse<*>
      if (response.hasData()) {
        repo.crewMapper.toVideoCrew(response.data as ApiVideoCrew)
      } else {
        ServerErrors.raise()
        null
      }
    }
    3 -> {
      val viewModel = owner as RelevantItemViewModel
      try {
        viewModel.repository.updateRelevant(arg3 as MediaType, itemId, arg1 as String, arg2 as String)
        // Success is reported only when the update does not throw, and any Exception turns into a
        // toast instead.
        viewModel.successEvent.trigger()
      } catch (e: Exception) {
        // A toast with an empty string is sent when the exception has no message.
        viewModel.messages.send(ToastMessage(e.message ?: ""))
      }
      Unit
    }
    else -> {
      val source = arg1 as FlingSource
      // The LongRef is passed to FlingStep so each step can read and update the last offset it
      // applied.
      val lastOffset = LongRef()
      lastOffset.element = source.offset
      val state = AnimationState(
        VectorConverters.offset,
        OffsetValue(lastOffset.element),
        Vector2D(VelocityBits.x(itemId), VelocityBits.y(itemId)),
      )
      val spec = DecaySpec(SplineDecay(arg2 as ScreenDensity))
      Animations.animateDecay(
        state,
        spec,
        false,
        FlingStep(source, lastOffset, owner as FlingScope, arg3 as FlingCallback, itemId)
      )
      Unit
    }
  }
}
