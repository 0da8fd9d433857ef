/*
 * Runs one of thirty coroutine bodies from a single SuspendLambda class, chosen by caseIndex,
 * where each body is a short job that emits a message or event, collects a flow, saves an image,
 * updates shared state or fetches a response. A launch calls invoke, which uses create to copy the
 * captured firstArg and secondArg into a fresh instance, then starts invokeSuspend with Unit.
 * invokeSuspend branches first on caseIndex and then on resumeState. Each suspending call stores
 * the next resumeState label before it is made, so a later resume with the call's result re-enters
 * just after it. Because locals are lost whenever invokeSuspend returns COROUTINE_SUSPENDED, cases
 * 17, 25 and the last case write a value they still need into firstArg before suspending.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body shared by several launched blocks; [caseIndex] selects which block runs
 * and [resumeState] records where a suspended block continues.
 */
@Suppress("UNCHECKED_CAST")
class ImageSaveContinuation private constructor(val caseIndex: Int, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume label for the running body. Zero means the body has not started. Before each
     * suspending call the body stores the label of the code that follows it, so resuming runs that
     * code instead of restarting. Any label a case does not handle goes to checkFailed, for
     * example a resume before invoke has run the body.
     */
    var resumeState = 0

    /**
     * First captured value of the body. Cases 17, 25 and the last case also write into it while
     * running, to carry the content kind, the scope or the response across a suspension.
     */
    var firstArg: Any? = null
    /**
     * Second captured value of the body. It is only read, except by case 1, where create fills it
     * with the receiver passed to the lambda.
     */
    var secondArg: Any? = null

    /**
     * Used for bodies that capture two values. caseNum becomes caseIndex, and it must match the
     * branch in create and invokeSuspend that expects these argument types.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, caseNum: Int) : this(caseNum, completion) {
        firstArg = first
        secondArg = second
    }

    /**
     * Used for bodies that capture only the second value. firstArg stays null unless create sets
     * it from the receiver (cases 25 and the last) or the body sets it itself (case 17 stores the
     * content kind).
     */
    constructor(second: Any?, completion: Continuation<Any?>?, caseNum: Int) : this(caseNum, completion) {
        secondArg = second
    }

    /**
     * Fixed to case 1, which captures only the coordinator. create supplies the lambda receiver
     * afterwards by storing it in secondArg, where body 1 reads it as the CoroutineScope.
     */
    constructor(first: LoadCoordinator, completion: Continuation<Any?>?) : this(1, completion) {
        firstArg = first
    }

    /**
     * Builds a fresh instance for one run, with the same caseIndex and the same captured values
     * cast to the types its body reads. value is the lambda's receiver. Only cases 1, 25 and the
     * last case keep it, as the collecting scope, the drawing scope and the HTTP response. Every
     * other case drops it. A capture of the wrong type fails here with ClassCastException before
     * the body runs.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (caseIndex) {
            0 -> ImageSaveContinuation(firstArg as LoadCoordinator, secondArg as LoadKey, completion as Continuation<Any?>?, 0)
            // The receiver goes into secondArg because case 1 reads its CoroutineScope from there,
            // while firstArg keeps the coordinator.
            1 -> ImageSaveContinuation(firstArg as LoadCoordinator, completion as Continuation<Any?>?).also { it.secondArg = value }
            2 -> ImageSaveContinuation(firstArg as LinkItem, secondArg as LinkViewModel, completion as Continuation<Any?>?, 2)
            3 -> ImageSaveContinuation(firstArg as EventSource, secondArg as SearchViewModel, completion as Continuation<Any?>?, 3)
            4 -> ImageSaveContinuation(firstArg as SearchViewModel, secondArg as String, completion as Continuation<Any?>?, 4)
            5 -> ImageSaveContinuation(firstArg as LinkItem, secondArg as LinkPageViewModel, completion as Continuation<Any?>?, 5)
            6 -> ImageSaveContinuation(firstArg as WorkContext, secondArg as WorkItem, completion as Continuation<Any?>?, 6)
            7 -> ImageSaveContinuation(firstArg as InputSource, secondArg as InputHandler, completion as Continuation<Any?>?, 7)
            8 -> ImageSaveContinuation(firstArg as ItemListViewModel, secondArg as ItemEntry, completion as Continuation<Any?>?, 8)
            9 -> ImageSaveContinuation(firstArg as ItemListViewModel, secondArg as SelectedItem, completion as Continuation<Any?>?, 9)
            10 -> ImageSaveContinuation(firstArg as HandlerViewModel, secondArg as EventHandler, completion as Continuation<Any?>?, 10)
            11 -> ImageSaveContinuation(firstArg as HandlerPageViewModel, secondArg as EventHandler, completion as Continuation<Any?>?, 11)
            // firstArg is left uncast because body 12 accepts a Bitmap, Uri, File, String or any
            // other value, and picks its path by type test.
            12 -> ImageSaveContinuation(firstArg, secondArg as ImageStore, completion as Continuation<Any?>?, 12)
            13 -> ImageSaveContinuation(firstArg as PaymentViewModel, secondArg as PaymentResult, completion as Continuation<Any?>?, 13)
            14 -> ImageSaveContinuation(firstArg as ImagePreviewViewModel, secondArg as Bitmap, completion as Continuation<Any?>?, 14)
            15 -> ImageSaveContinuation(firstArg as ImagePreviewViewModel, secondArg as String, completion as Continuation<Any?>?, 15)
            16 -> ImageSaveContinuation(firstArg as NoticeViewModel, secondArg as Message, completion as Continuation<Any?>?, 16)
            // Case 17 captures only the view model. Its firstArg slot is kept free for the content
            // kind that the body stores between its two suspensions.
            17 -> ImageSaveContinuation(secondArg as ReaderViewModel, completion as Continuation<Any?>?, 17)
            18 -> ImageSaveContinuation(firstArg as ReaderViewModel, secondArg as Message, completion as Continuation<Any?>?, 18)
            19 -> ImageSaveContinuation(firstArg as ReaderViewModel, secondArg as DisplayMode, completion as Continuation<Any?>?, 19)
            20 -> ImageSaveContinuation(firstArg as GalleryViewModel, secondArg as GalleryScreen, completion as Continuation<Any?>?, 20)
            21 -> ImageSaveContinuation(firstArg as GalleryViewModel, secondArg as Bitmap, completion as Continuation<Any?>?, 21)
            22 -> ImageSaveContinuation(firstArg as GalleryViewModel, secondArg as String, completion as Continuation<Any?>?, 22)
            23 -> ImageSaveContinuation(firstArg as SettingsViewModel, secondArg as SettingChange, completion as Continuation<Any?>?, 23)
            24 -> ImageSaveContinuation(firstArg as ObservableState, secondArg as StateObserver, completion as Continuation<Any?>?, 24)
            // The receiver scope goes into firstArg, where body 25 reads it to check whether the
            // drawing loop should keep running.
            25 -> ImageSaveContinuation(secondArg as DrawingController, completion as Continuation<Any?>?, 25).also { it.firstArg = value }
            26 -> ImageSaveContinuation(firstArg as ListViewModel, secondArg as Function2<*, *, *>, completion as Continuation<Any?>?, 26)
            27 -> ImageSaveContinuation(firstArg as ListViewModel, secondArg as Message, completion as Continuation<Any?>?, 27)
            28 -> ImageSaveContinuation(firstArg as EditorViewModel, secondArg as EditorRecord, completion as Continuation<Any?>?, 28)
            else -> ImageSaveContinuation(secondArg as HttpImageFetcher, completion as Continuation<Any?>?, 29).also { it.firstArg = value }
        }
    }

    /**
     * p1 is the lambda receiver and p2 the completion. A new instance is created so that the
     * template's resumeState and captured slots are never changed by a run. It is started with
     * Unit as its first result. The return value is either the body's result or
     * COROUTINE_SUSPENDED when it parked on its first suspending call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<*>?, p1) as ImageSaveContinuation).invokeSuspend(Unit)
    }

    /**
     * Called with Unit at start and later with the outcome of the last suspending call. Every
     * branch checks that outcome with ResultUtils.throwIfFailure before using it. Unit-returning
     * bodies return unitValue, and cases 7, 12, 24 and the last case return through result1.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Marker returned by a suspending call that parked the coroutine. Every suspending call
        // here compares its return value against it and hands it straight up, so the caller knows
        // to wait for a resume.
        val suspended = COROUTINE_SUSPENDED
        // Used as the message text when a caught exception has no message of its own, so a Message
        // is still built from a non-null string.
        val emptyText = ""
        val unitValue = Unit
        var result1: Any? = null
        when (caseIndex) {
            // Marks key as loading in the coordinator's shared map, runs loader.load for the key's
            // target and index, then replaces the entry with the loaded result. Another coroutine
            // reading the map sees the key either absent, loading with this coroutine's Job, or
            // loaded.
            0 -> {
                val key = secondArg as LoadKey
                val coordinator = firstArg as LoadCoordinator
                // Holds an immutable map that is replaced as a whole. Every change is a copy
                // followed by compareAndSet, so concurrent writers never mutate a map that another
                // thread is reading.
                val states = coordinator.states
                val loadResult: Any?
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        do {
                            // Read, copy, compare-and-set loop. If another writer swapped the map
                            // between the read and the set, compareAndSet fails and the copy is
                            // rebuilt from the newer map, so neither update is lost.
                            val value = states.value
                            val current = value as Map<Any?, Any?>
                            // A key already in the map, whether still loading or already loaded,
                            // is refused through checkFailed and not loaded a second time.
                            if (current.containsKey(key)) {
                                ContinuationUtils.checkFailed("Check failed.")
                                return null
                            }
                            // The Job of this running coroutine is taken from its own context and
                            // stored in the loading entry, linking the map entry to the coroutine
                            // doing the work.
                            val context = this.context
                            val job = CoroutineHelpers.jobOf(context)
                            val loading = LoadingState(job)
                            val updated: Map<Any?, Any?>
                            // Example: an empty map plus key k gives singletonMap {k=Loading}.
                            // With entries already present, the LinkedHashMap copy keeps their
                            // insertion order and appends k at the end.
                            if (current.isEmpty()) {
                                updated = Collections.singletonMap<Any?, Any?>(key, loading)
                            } else {
                                val linkedHashMap = LinkedHashMap(current)
                                linkedHashMap[key] = loading
                                updated = linkedHashMap
                            }
                        } while (!states.compareAndSet(value, updated))
                        val loader = coordinator.loader
                        val target = key.target
                        val index = key.index
                        // Label 1 is stored before the call, so a parked load resumes in branch 1
                        // with the LoadResult as result.
                        resumeState = 1
                        loadResult = loader.load(target, index, this)
                        if (loadResult == suspended) {
                            return suspended
                        }
                    }
                    // Resumed after a parked load. The load outcome arrives as result and is
                    // checked before it is cast to LoadResult.
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                        loadResult = result
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val loaded = loadResult as LoadResult
                // Second copy-and-set loop, which swaps the key's loading entry for a LoadedState.
                // Putting an existing key into a LinkedHashMap keeps its position, so the order of
                // keys set by the first loop is kept.
                do {
                    val value = states.value
                    val current = value as Map<Any?, Any?>
                    val done = LoadedState(loaded)
                    val updated: Map<Any?, Any?>
                    if (current.isEmpty()) {
                        updated = Collections.singletonMap<Any?, Any?>(key, done)
                    } else {
                        val linkedHashMap = LinkedHashMap(current)
                        linkedHashMap[key] = done
                        updated = linkedHashMap
                    }
                } while (!states.compareAndSet(value, updated))
                return unitValue
            }
            // Turns the coordinator's request channel into a flow, buffers it, passes it through
            // TimedFlow with the coordinator's intervalMillis, then collects it with a collector
            // that holds the coordinator and the launching scope. The body returns Unit only when
            // that collection finishes.
            1 -> {
                val coordinator = firstArg as LoadCoordinator
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val scope = secondArg as CoroutineScope
                        val requests = coordinator.requests
                        val requestFlow = FlowOps.wrap(ChannelStream(requests, true))
                        val interval = coordinator.intervalMillis
                        val buffered = FlowOps.buffer(requestFlow, -1)
                        val timed = TimedFlow(buffered, null, interval)
                        // The same tag, 25, is passed to both TaggedFlow and TaggedCollector,
                        // pairing this flow with its collector.
                        val tagged = TaggedFlow(25, timed)
                        val collector = TaggedCollector(25, coordinator, scope)
                        // Label 1 is stored before collect, so a finished collection resumes in
                        // branch 1, where only the outcome is checked.
                        resumeState = 1
                        if (tagged.collect(collector, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Handles a tap on a link item. A positive targetId emits OpenDetailEvent. Otherwise a
            // non-blank url emits OpenUriEvent with the parsed Uri, and a blank url does nothing.
            // An exception from either emit, before or after suspending, is reported on the
            // messages flow and not thrown.
            2 -> {
                val item = firstArg as LinkItem
                val url = item.url
                val viewModel = secondArg as LinkViewModel
                var error: Throwable? = null
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        try {
                            val targetId = item.targetId
                            // Example: targetId 42 opens the detail even if url is also set. A
                            // targetId of 0 or below falls through to the url check.
                            if (targetId > 0L) {
                                val events = viewModel.navigationEvents
                                val event = OpenDetailEvent(targetId)
                                resumeState = 1
                                if (events.emit(this, event) == suspended) {
                                    return suspended
                                }
                                return unitValue
                            }
                            // A blank url with no positive targetId finishes quietly, with no
                            // event and no message.
                            if (StringChecks.isBlank(url)) {
                                return unitValue
                            }
                            val events = viewModel.navigationEvents
                            val uri = Uri.parse(url)
                            val event = OpenUriEvent(uri)
                            // Label 2 tells the uri emit apart from the detail emit (label 1),
                            // though both resume into the same branch.
                            resumeState = 2
                            if (events.emit(this, event) == suspended) {
                                return suspended
                            }
                            return unitValue
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    // Resume after either navigation emit. Anything thrown by throwIfFailure on
                    // the resumed result is caught, so a failed emit is reported on messages just
                    // like a failure before suspending.
                    1, 2 -> {
                        try {
                            ResultUtils.throwIfFailure(result)
                            return unitValue
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    // Resume after the error message emit. A failure here is not caught, so
                    // reporting an error cannot loop back into reporting again.
                    3 -> {
                        ResultUtils.throwIfFailure(result)
                        return unitValue
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only when one of the catch blocks above set error. The exception's
                // message, or emptyText when it has none, becomes the user-facing Message.
                val messages = viewModel.messages
                val text = error?.message ?: emptyText
                val message = Message(text)
                resumeState = 3
                if (messages.emit(this, message) == suspended) {
                    return suspended
                }
                return unitValue
            }
            // Collects the source's events with a SearchEventCollector bound to the search view
            // model. The body ends only when that flow completes.
            3 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val events = (firstArg as EventSource).events
                        val viewModel = secondArg as SearchViewModel
                        val collector = SearchEventCollector(viewModel, 1)
                        resumeState = 1
                        if (events.collect(collector, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Runs a search for the captured query within the current selection of the search
            // screen.
            4 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val viewModel = firstArg as SearchViewModel
                        // The selection is read once from uiState before suspending, so a
                        // selection change during the search does not affect this call.
                        val selection = (viewModel.uiState.value as SearchUiState).selection
                        val query = secondArg as String
                        resumeState = 1
                        if (SearchViewModel.search(viewModel, selection, query, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Same flow as case 2, but for LinkPageViewModel. A positive targetId opens the
            // detail, otherwise a non-blank url opens the Uri, and any exception from either emit
            // is shown as a message.
            5 -> {
                val item = firstArg as LinkItem
                val url = item.url
                val viewModel = secondArg as LinkPageViewModel
                var error: Throwable? = null
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        try {
                            val targetId = item.targetId
                            // Example: targetId 7 emits OpenDetailEvent(7). A targetId of 0 with a
                            // blank url returns with no event.
                            if (targetId > 0L) {
                                val events = viewModel.navigationEvents
                                val event = OpenDetailEvent(targetId)
                                resumeState = 1
                                if (events.emit(this, event) == suspended) {
                                    return suspended
                                }
                                return unitValue
                            }
                            if (StringChecks.isBlank(url)) {
                                return unitValue
                            }
                            val events = viewModel.navigationEvents
                            val uri = Uri.parse(url)
                            val event = OpenUriEvent(uri)
                            resumeState = 2
                            if (events.emit(this, event) == suspended) {
                                return suspended
                            }
                            return unitValue
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    // Failures resumed from either navigation emit are caught and turned into a
                    // message. Resuming at label 3 after that message does not catch again.
                    1, 2 -> {
                        try {
                            ResultUtils.throwIfFailure(result)
                            return unitValue
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    3 -> {
                        ResultUtils.throwIfFailure(result)
                        return unitValue
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Builds the error Message from the exception's text, or emptyText when the
                // exception message is null.
                val messages = viewModel.messages
                val text = error?.message ?: emptyText
                val message = Message(text)
                resumeState = 3
                if (messages.emit(this, message) == suspended) {
                    return suspended
                }
                return unitValue
            }
            // Runs a WorkBlock built from the captured work item inside the captured work context,
            // and finishes when runWith returns.
            6 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val workContext = firstArg as WorkContext
                        val workItem = secondArg as WorkItem
                        val block = WorkBlock(workItem, null, 2)
                        resumeState = 1
                        if (CoroutineHelpers.runWith(workContext, block, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Hands the input source and handler to InputTracking.track and waits on it. The code
            // after a normal resume goes to unreachable.
            7 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val source = firstArg as InputSource
                        val handler = secondArg as InputHandler
                        resumeState = 1
                        if (InputTracking.track(source, handler, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return result1
                    }
                }
                // tracking never completes normally
                ContinuationUtils.unreachable()
                return result1
            }
            // Wraps the entry's item in a SelectedItem and emits it on the list view model's
            // selections flow.
            8 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val selections = (firstArg as ItemListViewModel).selections
                        val item = (secondArg as ItemEntryData).item
                        val selected = SelectedItem(item)
                        resumeState = 1
                        if (selections.emit(this, selected) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Emits the already built SelectedItem on the selections flow without wrapping it.
            // This is the direct form of case 8.
            9 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val selections = (firstArg as ItemListViewModel).selections
                        val selected = secondArg as SelectedItem
                        resumeState = 1
                        if (selections.emit(this, selected) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Collects the view model's events, sending each to the captured handler through a
            // HandlerCollector. The collector is built with this body's own case number, 10.
            10 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val events = (firstArg as HandlerViewModel).events
                        val handler = secondArg as EventHandler
                        val collector = HandlerCollector(handler, 10)
                        resumeState = 1
                        if (events.collect(collector, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Same as case 10 for HandlerPageViewModel, but the collector is built with 11.
            11 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val events = (firstArg as HandlerPageViewModel).events
                        val handler = secondArg as EventHandler
                        val collector = HandlerCollector(handler, 11)
                        resumeState = 1
                        if (events.collect(collector, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Stores an image from any of several source types and returns the resulting Uri. A
            // Bitmap is saved directly, while a Uri, a File or an existing local path is copied.
            // An http string, a path that does not exist, or any other value, null included, goes
            // to download. Only the download paths can suspend.
            12 -> {
                val source = firstArg
                val store = secondArg as ImageStore
                val downloaded: Any?
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        // The format follows the alpha channel, because JPEG cannot store
                        // transparency. Example: hasAlpha true gives extension "png" and
                        // "image/png". An opaque bitmap gives "jpg" and "image/jpeg".
                        if (source is Bitmap) {
                            val hasAlpha = source.hasAlpha()
                            val extension = if (hasAlpha) "png" else "jpg"
                            val mimeType = if (hasAlpha) "image/png" else "image/jpeg"
                            return store.saveBitmap(source, mimeType, ImageStore.fileName(null, extension))
                        }
                        if (source is Uri) {
                            return ImageStore.copyUri(store, source)
                        }
                        // A File is turned into a file-scheme Uri so it can reuse the same copyUri
                        // path as a Uri source.
                        if (source is File) {
                            val uri = Uri.fromFile(source)
                            return ImageStore.copyUri(store, uri)
                        }
                        if (source is String) {
                            if (StringMatching.startsWith(source, "http", true)) {
                                resumeState = 1
                                val remote = ImageStore.download(store, source, this)
                                if (remote == suspended) {
                                    return suspended
                                }
                                return remote as Uri
                            }
                            // A string that is not http is first tried as a local file path. It is
                            // copied only when the file exists.
                            val file = File(source)
                            if (file.exists()) {
                                val uri = Uri.fromFile(file)
                                return ImageStore.copyUri(store, uri)
                            }
                            // A path that does not exist on disk is handed to download as it
                            // stands. Label 2 resumes into the same branch as the http download.
                            resumeState = 2
                            val fallback = ImageStore.download(store, source, this)
                            if (fallback == suspended) {
                                return suspended
                            }
                            return fallback as Uri
                        }
                        // Values of any other type, including null, are passed to download
                        // unchanged. Label 3 sends the resume to the shared cast below.
                        resumeState = 3
                        downloaded = ImageStore.download(store, source, this)
                        if (downloaded == suspended) {
                            return suspended
                        }
                    }
                    // Resume after either string download. The resumed value is checked and
                    // returned as the Uri.
                    1, 2 -> {
                        ResultUtils.throwIfFailure(result)
                        return result as Uri
                    }
                    3 -> {
                        ResultUtils.throwIfFailure(result)
                        downloaded = result
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return result1
                    }
                }
                result1 = downloaded as Uri
                return result1
            }
            // Reports a payment failure as a Message, built from a fixed text prefix followed by
            // the failure's reason, on the payment view model's messages flow.
            13 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val messages = (firstArg as PaymentViewModel).messages
                        val text = "\u652f\u4ed8\u5b9d\u9519\u8bef:" + (secondArg as PaymentFailure).reason
                        val message = Message(text)
                        resumeState = 1
                        if (messages.emit(this, message) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Saves a bitmap to the gallery, then emits a success Message, or emits the save
            // error's text. On finishing or throwing, the bitmap is recycled and the view model's
            // saving flag is set to false, so the caller must not draw this bitmap again after
            // launching.
            14 -> {
                val bitmap = secondArg as Bitmap
                val viewModel = firstArg as ImagePreviewViewModel
                val state = resumeState
                // Valid labels are 0 to 3: 1 after the gallery save, 2 after the success message,
                // 3 after the error message. Any other value is refused before anything runs.
                if (state != 0 && state != 1 && state != 2 && state != 3) {
                    ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Only a fresh start is checked here. Resumed outcomes are checked inside the try
                // blocks below, so a failed save or success emit is reported, not thrown.
                if (state == 0) {
                    ResultUtils.throwIfFailure(result)
                }
                try {
                    // Resume after the error message. A failure here skips reporting and goes to
                    // the outer catch, which still recycles the bitmap and clears saving.
                    if (state == 3) {
                        ResultUtils.throwIfFailure(result)
                    } else {
                        var failure: Exception? = null
                        try {
                            if (state == 0) {
                                val store = viewModel.imageStore
                                resumeState = 1
                                if (ImageStore.saveToGallery(store, bitmap, this) == suspended) {
                                    return suspended
                                }
                            } else {
                                // Labels 1 and 2 check the resumed save or emit here, inside the
                                // inner try, so a failure becomes failure and is shown to the
                                // user.
                                ResultUtils.throwIfFailure(result)
                            }
                            // Label 2 has already emitted the success message, so it skips to
                            // cleanup. Label 1, or a save that did not park, emits it now.
                            if (state != 2) {
                                val messages = viewModel.messages
                                val message = Message("\u4fdd\u5b58\u6210\u529f")
                                resumeState = 2
                                if (messages.emit(this, message) == suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                        // Any exception from the save or the success emit is shown with its
                        // message, or emptyText when it has none.
                        if (failure != null) {
                            val messages = viewModel.messages
                            val text = failure.message ?: emptyText
                            val message = Message(text)
                            resumeState = 3
                            if (messages.emit(this, message) == suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (t: Throwable) {
                    // release the bitmap and clear the saving flag before rethrowing
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                    // Sets saving to false whatever its current value. The loop only retries when
                    // a concurrent write slips in between the read and the set.
                    val saving = viewModel.saving
                    do {
                        val value = saving.value
                    } while (!saving.compareAndSet(value, false))
                    throw t
                }
                // Cleanup on normal completion, the same as in the catch block above. It runs
                // after the success or error message has been emitted.
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                val saving = viewModel.saving
                do {
                    val value = saving.value
                } while (!saving.compareAndSet(value, false))
                return unitValue
            }
            // Emits the given text as a Message on the image preview view model's messages flow.
            15 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val messages = (firstArg as ImagePreviewViewModel).messages
                        val text = secondArg as String
                        val message = Message(text)
                        resumeState = 1
                        if (messages.emit(this, message) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Emits the given Message unchanged on the notice view model's messages flow.
            16 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val messages = (firstArg as NoticeViewModel).messages
                        val message = secondArg as Message
                        resumeState = 1
                        if (messages.emit(this, message) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Picks the reader's display mode from the first content kind and the first saved
            // preferences. It then publishes that mode in uiState along with whether switching is
            // allowed, and then sets displayMode.
            17 -> {
                val viewModel = secondArg as ReaderViewModel
                val kind: ContentKind
                val preferences: Any?
                when (resumeState) {
                    // Labels 0 and 1 share the path to the second suspension. Label 0 starts
                    // reading the kind, and label 1 resumes with the kind as result.
                    0, 1 -> {
                        val first: Any?
                        if (resumeState == 0) {
                            ResultUtils.throwIfFailure(result)
                            val kindFlow = viewModel.contentSource.kind
                            resumeState = 1
                            first = FlowOps.firstValue(kindFlow, this)
                            if (first == suspended) {
                                return suspended
                            }
                        } else {
                            ResultUtils.throwIfFailure(result)
                            first = result
                        }
                        kind = first as ContentKind
                        val preferenceFlow = viewModel.preferenceStore.preferences
                        // The kind is stored in firstArg before the second suspension, because
                        // locals do not survive it. Label 2 reads it back from there.
                        firstArg = kind
                        resumeState = 2
                        preferences = FlowOps.firstValue(preferenceFlow, this)
                        if (preferences == suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        kind = firstArg as ContentKind
                        ResultUtils.throwIfFailure(result)
                        preferences = result
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val savedMode = (preferences as ReaderPreferences).displayMode
                // VIDEO wins if either the content or the saved preference is VIDEO. Example: kind
                // BOOK_VIDEO with saved BOOK gives BOOK. Kind VIDEO with saved BOOK gives VIDEO.
                // Kind BOOK_VIDEO with saved VIDEO gives VIDEO.
                val mode = if (kind != ContentKind.VIDEO && savedMode != DisplayMode.VIDEO) {
                    DisplayMode.BOOK
                } else {
                    DisplayMode.VIDEO
                }
                val uiState = viewModel.uiState
                // Retries until uiState takes the new ModeUiState. displayMode is written only
                // after that succeeds, so the two are always set in this order.
                while (true) {
                    val value = uiState.value
                    // Switching is offered only for BOOK_VIDEO.
                    val switchable = kind == ContentKind.BOOK_VIDEO
                    if (uiState.compareAndSet(value, ModeUiState(mode, switchable))) {
                        val displayMode = viewModel.displayMode
                        do {
                            val current = displayMode.value
                        } while (!displayMode.compareAndSet(current, mode))
                        break
                    }
                }
                return unitValue
            }
            // Emits the given Message on the reader view model's messages flow.
            18 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val messages = (firstArg as ReaderViewModel).messages
                        val message = secondArg as Message
                        resumeState = 1
                        if (messages.emit(this, message) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Saves the chosen display mode through the reader's preference store. Case 17 later
            // reads it back from that store's preferences flow.
            19 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val preferenceStore = (firstArg as ReaderViewModel).preferenceStore
                        val mode = secondArg as DisplayMode
                        resumeState = 1
                        if (preferenceStore.saveDisplayMode(mode, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Collects the gallery view model's events with a GalleryEventCollector bound to the
            // screen, until the flow ends.
            20 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val events = (firstArg as GalleryViewModel).events
                        val screen = secondArg as GalleryScreen
                        val collector = GalleryEventCollector(screen, 2)
                        resumeState = 1
                        if (events.collect(collector, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Same save-to-gallery flow as case 14. The success text is emitted as a plain String
            // on toasts, while failures go to messages as a Message. The bitmap is recycled and
            // saving cleared on finishing or throwing.
            21 -> {
                val bitmap = secondArg as Bitmap
                val viewModel = firstArg as GalleryViewModel
                val state = resumeState
                // Labels 1, 2 and 3 mean resumed after the save, the toast and the error message.
                // Any other value is refused.
                if (state != 0 && state != 1 && state != 2 && state != 3) {
                    ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultUtils.throwIfFailure(result)
                }
                try {
                    if (state == 3) {
                        ResultUtils.throwIfFailure(result)
                    } else {
                        var failure: Exception? = null
                        try {
                            if (state == 0) {
                                val store = viewModel.imageStore
                                resumeState = 1
                                if (ImageStore.saveToGallery(store, bitmap, this) == suspended) {
                                    return suspended
                                }
                            } else {
                                ResultUtils.throwIfFailure(result)
                            }
                            // Label 2 resumes after the toast has already been emitted, so it goes
                            // straight to cleanup without a second toast.
                            if (state != 2) {
                                val toasts = viewModel.toasts
                                resumeState = 2
                                if (toasts.emit(this, "\u4fdd\u5b58\u6210\u529f") == suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                        // A failed save or toast is reported with its message, or with emptyText
                        // when it has none.
                        if (failure != null) {
                            val messages = viewModel.messages
                            val text = failure.message ?: emptyText
                            val message = Message(text)
                            resumeState = 3
                            if (messages.emit(this, message) == suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (t: Throwable) {
                    // release the bitmap and clear the saving flag before rethrowing
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                    // Clears the saving flag whatever its value, before the original throwable is
                    // rethrown.
                    val saving = viewModel.saving
                    do {
                        val value = saving.value
                    } while (!saving.compareAndSet(value, false))
                    throw t
                }
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                val saving = viewModel.saving
                do {
                    val value = saving.value
                } while (!saving.compareAndSet(value, false))
                return unitValue
            }
            // Emits the given text as a Message on the gallery view model's messages flow.
            22 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val messages = (firstArg as GalleryViewModel).messages
                        val text = secondArg as String
                        val message = Message(text)
                        resumeState = 1
                        if (messages.emit(this, message) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Applies one setting change through the settings repository and finishes when update
            // returns.
            23 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val repository = (firstArg as SettingsViewModel).repository
                        val change = secondArg as SettingChange
                        resumeState = 1
                        if (repository.update(change, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Collects the observable state with an ObserverCollector that wraps the observer.
            24 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val state = firstArg as ObservableState
                        val observer = secondArg as StateObserver
                        val collector = ObserverCollector(15, observer)
                        resumeState = 1
                        if (state.collect(collector, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return result1
                    }
                }
                // collecting the state never completes normally
                ContinuationUtils.unreachable()
                return result1
            }
            // Drawing loop: while the scope is active, it receives the next command from the
            // controller's channel and draws it on the controller's surface. runningJob is cleared
            // on every exit that is not a suspension, whether a normal end or a throwable.
            25 -> {
                val controller = secondArg as DrawingController
                val state = resumeState
                // Label 1 resumes with a received command, and label 2 resumes after a draw. Any
                // other value is refused.
                if (state != 0 && state != 1 && state != 2) {
                    ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultUtils.throwIfFailure(result)
                }
                val scope = firstArg as CoroutineScope
                try {
                    var received: Any? = null
                    // Label 1's result is the received command. Label 2's result is the draw
                    // outcome, which is only checked before the loop asks for the next command.
                    if (state != 0) {
                        ResultUtils.throwIfFailure(result)
                        if (state == 1) {
                            received = result
                        }
                    }
                    // resuming after a receive goes straight to drawing the received command
                    var drawNext = state == 1
                    while (true) {
                        if (!drawNext) {
                            // The loop ends normally only here, when the scope is no longer active
                            // at the top of an iteration.
                            if (!CoroutineHelpers.isActive(scope.coroutineContext)) {
                                break
                            }
                            val commands = controller.commands
                            // The scope is written back into firstArg before each suspension so
                            // the resumed run can read it again. The value does not change.
                            firstArg = scope
                            resumeState = 1
                            received = EventChannel.receive(commands, this)
                            if (received == suspended) {
                                return suspended
                            }
                        }
                        drawNext = false
                        val command = received as DrawCommand
                        // Both sizes are converted through the controller's density for every
                        // command, not once before the loop.
                        val sizeLarge = controller.density.toPx(6.0F)
                        val sizeSmall = controller.density.toPx(1.0F)
                        val surface = controller.surface
                        firstArg = scope
                        resumeState = 2
                        if (DrawingController.draw(controller, surface, command, sizeLarge, sizeSmall, this) == suspended) {
                            return suspended
                        }
                    }
                } catch (t: Throwable) {
                    // Also runs for cancellation thrown out of receive or draw, so a cancelled
                    // loop still clears runningJob before rethrowing.
                    controller.runningJob = null
                    throw t
                }
                controller.runningJob = null
                return unitValue
            }
            // Collects the list view model's events, passing each one to the given function
            // through a ListEventForwarder.
            26 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val events = (firstArg as ListViewModel).events
                        val handler = secondArg as Function2<*, *, *>
                        val forwarder = ListEventForwarder(0, handler)
                        resumeState = 1
                        if (events.collect(forwarder, this) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Emits the given Message on the list view model's messages flow.
            27 -> {
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val messages = (firstArg as ListViewModel).messages
                        val message = secondArg as Message
                        resumeState = 1
                        if (messages.emit(this, message) == suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unitValue
            }
            // Saves the record on the repository's dispatcher. On success it copies uiState with
            // loading set to false. On failure it copies uiState with loading set to false and a
            // Message holding the error text.
            28 -> {
                val viewModel = firstArg as EditorViewModel
                var error: Throwable? = null
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        try {
                            val repository = viewModel.repository
                            val record = secondArg as EditorRecord
                            resumeState = 1
                            // The save runs through Dispatching.runOn with the repository's
                            // dispatcher. Label 1 resumes with its outcome.
                            if (Dispatching.runOn(repository.dispatcher, SaveRecordTask(repository, record, null, 6), this) == suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    // A failed save outcome is caught here and kept as error instead of being
                    // thrown from the coroutine.
                    1 -> {
                        try {
                            ResultUtils.throwIfFailure(result)
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A failure while clearing loading is also caught, and it falls through to the
                // error update below.
                if (error == null) {
                    try {
                        val uiState = viewModel.uiState
                        do {
                            val value = uiState.value
                        } while (!uiState.compareAndSet(value, (value as EditorUiState).copy(loading = false)))
                        return unitValue
                    } catch (e: Exception) {
                        error = e
                    }
                }
                // Error path. The message text is the exception's message, or an empty string when
                // it has none.
                val uiState = viewModel.uiState
                do {
                    val value = uiState.value
                    val current = value as EditorUiState
                    val text = error?.message ?: ""
                } while (!uiState.compareAndSet(value, current.copy(message = Message(text), loading = false)))
                return unitValue
            }
            else -> {
                // Turns an HTTP response into a FetchedSource. It reads the body through the
                // fetcher, takes the mime type from the fetcher's url and the response's
                // Content-Type, and marks the origin as NETWORK.
                val fetcher = secondArg as HttpImageFetcher
                val response = firstArg as HttpResponse
                val source: Any?
                when (resumeState) {
                    0 -> {
                        ResultUtils.throwIfFailure(result)
                        val body = response.body
                        // A response without a body cannot be read, so it is refused through
                        // checkFailed before any read starts.
                        if (body == null) {
                            ContinuationUtils.checkFailed("body == null")
                            return result1
                        }
                        // The response is written back into firstArg before suspending, so the
                        // resumed run can still read its headers for the mime type.
                        firstArg = response
                        resumeState = 1
                        source = HttpImageFetcher.readBody(fetcher, body, this)
                        if (source == suspended) {
                            return suspended
                        }
                    }
                    // Resumed with the value read from the body. It is checked and then cast to
                    // BodySource below.
                    1 -> {
                        ResultUtils.throwIfFailure(result)
                        source = result
                    }
                    else -> {
                        ContinuationUtils.checkFailed("call to 'resume' before 'invoke' with coroutine")
                        return result1
                    }
                }
                // Both the fetcher's url and the response's Content-Type header are passed in, and
                // mimeTypeOf decides between them.
                val mimeType = HttpImageFetcher.mimeTypeOf(fetcher.url, response.headers.contentType())
                val origin = DataOrigin.NETWORK
                result1 = FetchedSource(source as BodySource, mimeType, origin)
                return result1
            }
        }
    }

}
