/*
 * Runs one of many suspend bodies behind a single `suspend (Any?) -> Any?` value. `invoke`
 * branches on `switchId` and casts `owner`, `argument` and the call's `receiver` to the types that
 * branch expects, so a caller must pair each id with matching objects or the cast fails. Several
 * branches share one pattern: they run repository or upload work (most on the repository's
 * `ioContext`), send any exception message to a `messages` channel, and clear a busy flag in
 * `finally`. Other branches emit a navigation or UI event, or copy state between objects.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import com.tornevia.android.bookbox.BookBoxApplication
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Suspend bodies kept in one class; [switchId] selects the body that runs. */
class SuspendWorker(
    @JvmField var owner: Any?,
    @JvmField val argument: Any?,
    @JvmField val switchId: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves `owner` null, so it suits only branches that never cast `owner` or cast it to a
     * nullable type, such as 2 or 3.
     */
    constructor(argument: Any?, switchId: Int) : this(null, argument, switchId)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (switchId) {
        0 -> {
            val viewModel = owner as TextSubmitViewModel
            // The inner catch reports the failure and the outer `finally` clears `submitting`, so
            // the flag resets on success, failure or cancellation.
            try {
                try {
                    val repository = viewModel.repository
                    withContext(repository.ioContext as CoroutineContext, WorkerTask(repository, argument as String, null))
                } catch (e: Exception) {
                    // A null exception message is reported as an empty string.
                    viewModel.messages.a(UiMessage(e.message ?: ""))
                }
            } finally {
                viewModel.submitting.update { false }
            }
            Unit
        }
        1 -> {
            val viewModel = owner as ItemDetailViewModel
            try {
                viewModel.navigation.a(OpenUriEvent(Uri.parse(argument as String)))
            } catch (e: Exception) {
                viewModel.messages.a(UiMessage(e.message ?: ""))
            }
            Unit
        }
        2 -> {
            val viewModel = argument as ItemDetailViewModel
            try {
                val repository = viewModel.repository
                // `actionState` becomes `ActionDone` only after the worker finishes on the I/O
                // context without throwing.
                withContext(repository.ioContext as CoroutineContext, WorkerCall(repository, viewModel.itemId, null, 15))
                viewModel.actionState.update { ActionDone }
            } catch (e: Exception) {
                viewModel.messages.a(UiMessage(e.message ?: ""))
                // The flag is the negation of `isExpectedError(e)`, so an expected error produces
                // `ActionFailed(message, false)`.
                viewModel.actionState.update { ActionFailed(e.message ?: "", !isExpectedError(e)) }
            }
            Unit
        }
        3 -> {
            val cursor = argument as rn2
            (owner as Job?)?.cancelAndJoin()
            try {
                cursor.c.h(1.0f)
                // When `cursor.a` is false, the value stays at 1.0 until cancellation.
                if (!cursor.a) awaitCancellation()
                // Blinks between visible and hidden every 500 ms until cancelled.
                while (true) {
                    // One cycle lasts 1000 ms: the value is 1.0 at t=0, 0.0 at t=500 and 1.0 again
                    // at t=1000.
                    delay(500L)
                    cursor.c.h(0.0f)
                    delay(500L)
                    cursor.c.h(1.0f)
                }
            } finally {
                // Whatever phase cancellation hits, the value ends at 0.0.
                cursor.c.h(0.0f)
            }
        }
        4 -> {
            (owner as EntryViewModel).repository.saveEntry(argument as Entry)
            Unit
        }
        5 -> {
            (owner as EntryViewModel).messages.a(argument as UiMessage)
            Unit
        }
        6 -> {
            y9c.k(argument as List<*>, receiver as oq2)
            Unit
        }
        7 -> {
            val update = argument as ra6
            val store = owner as br2
            // In the `ks7`/`vqa` arm, the `WorkerStep` is queued only after `br2.f(store)` runs.
            // The `aq2` arm queues it directly.
            when (val state = store.g.b()) {
                is aq2 -> store.i().b(WorkerStep(store, update.d, update.a, null, 2))
                is ks7, is vqa -> {
                    // The comparison is by identity, so a state that is equal to `update.c` but a
                    // different object still throws.
                    if (state !== update.c) throw (state as ks7).b
                    br2.f(store)
                    store.i().b(WorkerStep(store, update.d, update.a, null, 2))
                }
                is iu3 -> throw state.b
                is ot6 -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
        }
        // Invokes the owner as a suspend function with the `b` of the `aq2` argument and returns
        // its result.
        8 -> {
            (owner as suspend (Any?) -> Any?)((argument as aq2).b)
        }
        9 -> {
            br2.d(argument as br2, receiver as ra6)
            Unit
        }
        10 -> {
            (owner as cn1).c(CollectorLambda(13, argument as wwb))
            Unit
        }
        11 -> {
            val viewModel = owner as ClientViewModel
            try {
                try {
                    val repository = viewModel.repository
                    // Waits 200 ms after the worker completes before calling `onDone`. If the
                    // worker throws, `onDone` is never called.
                    withContext(repository.ioContext as CoroutineContext, WorkerBlock(repository, null, 29))
                    delay(200L)
                    (argument as DoneCallback).onDone()
                } catch (e: Exception) {
                    viewModel.messages.a(UiMessage(e.message ?: ""))
                }
            } finally {
                viewModel.busy.update { false }
            }
            Unit
        }
        12 -> {
            val viewModel = owner as SelectionViewModel
            // Reads `startedAt` before the state update, so the recorded selection keeps the value
            // from before `selecting` is cleared.
            val startedAt = viewModel.uiState.value.startedAt
            val item = (argument as SelectItem).item
            // Sets `pendingSelection` before `SelectionMade` is emitted, so it is already in place
            // when the event is sent.
            viewModel.pendingSelection = Selection(item.position, startedAt, item.key)
            viewModel.uiState.update { it.copy(selecting = false) }
            viewModel.events.a(SelectionMade)
            Unit
        }
        13 -> {
            (owner as MessageViewModel).messages.a(argument as UiMessage)
            Unit
        }
        14 -> {
            // Here the view model comes from `argument` and the item from `owner`, the reverse of
            // most branches.
            val viewModel = argument as ItemListViewModel
            val item = owner as LinkedItem
            try {
                // A positive id takes priority over the URL. With id 0 and url "", no event is
                // built and nothing is emitted.
                val event = if (item.target.id > 0L) {
                    OpenItemEvent(item.target.id)
                } else if (item.target.url.length > 0) {
                    OpenLinkEvent(Uri.parse(item.target.url))
                } else {
                    null
                }
                if (event != null) viewModel.navigation.a(event)
            } catch (e: Exception) {
                viewModel.messages.a(UiMessage(e.message ?: ""))
            }
            Unit
        }
        15 -> {
            // Same selection rule as branch 14, but it emits through `ItemGridViewModel`.
            val viewModel = argument as ItemGridViewModel
            val item = owner as LinkedItem
            try {
                val event = if (item.target.id > 0L) {
                    OpenItemEvent(item.target.id)
                } else if (item.target.url.length > 0) {
                    OpenLinkEvent(Uri.parse(item.target.url))
                } else {
                    null
                }
                if (event != null) viewModel.navigation.a(event)
            } catch (e: Exception) {
                viewModel.messages.a(UiMessage(e.message ?: ""))
            }
            Unit
        }
        16 -> {
            val api: IWXAPI = BookBoxApplication.wxApi
            // When the app is not installed, only a message is sent and `share()` is not called.
            if (!WeChat.api().isWXAppInstalled) {
                (owner as ShareViewModel).messages.a(UiMessage("\u5fae\u4fe1\u672a\u5b89\u88c5"))
            } else {
                (argument as ShareToWeChat).share()
            }
            Unit
        }
        17 -> {
            val viewModel = owner as ShareViewModel
            try {
                try {
                    val imageUrl = viewModel.uploader.upload(argument as Uri)
                    // Replaces the single image URL. Branch 18 appends instead.
                    viewModel.uiState.update { it.copy(imageUrl = imageUrl) }
                } catch (e: Exception) {
                    viewModel.messages.a(UiMessage(e.message ?: ""))
                }
            } finally {
                viewModel.uploading.update { false }
            }
            Unit
        }
        18 -> {
            val viewModel = owner as NoteEditorViewModel
            try {
                try {
                    val imageUrl = viewModel.uploader.upload(argument as Uri)
                    // Appends to the existing list, so `[a]` becomes `[a, b]` after uploading `b`.
                    viewModel.uiState.update { it.copy(imageUrls = it.imageUrls + listOf(imageUrl)) }
                } catch (e: Exception) {
                    viewModel.messages.a(UiMessage(e.message ?: ""))
                }
            } finally {
                viewModel.uploading.update { false }
            }
            Unit
        }
        19 -> {
            (owner as TextEntryViewModel).repository.saveText(argument as String)
            Unit
        }
        20 -> {
            val target = owner as qv3
            val source = argument as nv3
            target.a = source.a
            target.b = source.b
            // The `c` and `d` fields are crossed: `target.c` takes `source.d` and `target.d` takes
            // `source.c`. `target.b()` runs only after all four fields are set.
            target.c = source.d
            target.d = source.c
            target.b()
            Unit
        }
        21 -> {
            (owner as qv3).a(argument as w15)
            Unit
        }
        22 -> {
            (argument as vv3).a(CallbackLambda(11, receiver as hh7))
            Unit
        }
        23 -> {
            (owner as PickerViewModel).events.a(ItemsPicked(argument as List<*>))
            Unit
        }
        24 -> {
            val store = (argument as ItemRepository).store as ItemStore
            // `first()` takes the current value of each flow. The worker runs when either list has
            // no enabled items, for example when primary has three enabled items and secondary has
            // only disabled ones.
            val primary = store.primaryItems().first().filter { it.enabled }
            val secondary = store.secondaryItems().first().filter { it.enabled }
            if (primary.isEmpty() || secondary.isEmpty()) {
                withContext(store.ioContext, WorkerTask(store, null, 17))
            }
            Unit
        }
        25 -> {
            (owner as ListViewModel).events.a(ListSubmitted(argument as List<*>))
            Unit
        }
        26 -> {
            val cache = receiver as SessionCache
            val key = sessionKey((argument as SessionRequest).id)
            // A key with no entry does nothing. A removed entry has its job cancelled, `active`
            // set to false and `state` set to null.
            cache.sessions.remove(key)?.let {
                it.job.cancel()
                it.active.set(false)
                it.state.value = null
            }
            Unit
        }
        27 -> {
            val context = owner as Context
            val widgetReceiver = argument as cb4
            try {
                ab4(context).d(widgetReceiver, widgetReceiver.b())
            } catch (e: CancellationException) {
                // Cancellation is not logged.
            } catch (e: Throwable) {
                // Any other throwable, including an `Error`, is logged and swallowed, and the
                // branch still returns Unit.
                Log.e("GlanceAppWidget", "Error in Glance App Widget", e)
            }
            Unit
        }
        28 -> {
            (owner as og4).c.k(argument as l72)
            Unit
        }
        else -> {
            // Covers every id outside 0 to 28, including negative ones. It waits 300 ms and then
            // loads the URL into the WebView owner.
            delay(300L)
            (owner as WebView).loadUrl(argument as String)
            Unit
        }
    }
}
