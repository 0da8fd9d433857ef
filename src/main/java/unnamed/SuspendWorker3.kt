/*
 * Bundles many small suspending jobs into one callable type. caseIndex picks the branch of invoke,
 * owner and payload are cast to whatever that branch needs, and input is read only by the branches
 * that receive a value from a flow. Most branches drive a view model: they send events or snackbar
 * messages through its channels and rewrite its state flows with update. Slow repository, API and
 * upload calls run on the dispatcher those objects expose. Many branches clear a busy flag or
 * status in finally, so it drops after success, failure or cancellation. Branch 28 builds a worker
 * for branch 26 and runs it through withContext.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import androidx.compose.runtime.snapshotFlow
import com.tornevia.android.bookbox.common.data.api.body.VideoExcerptBody
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import java.io.File
import java.io.FileOutputStream
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Suspendable task whose work is selected by caseIndex; owner and payload are the captured values.
class SuspendWorker3(
    private val owner: Any?,
    private val payload: Any?,
    private val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves owner null, so it only suits branches that read just payload and input, such as 5, 6,
     * 12, 17 and 24. A branch that casts owner would fail on the null.
     */
    constructor(payload: Any?, caseIndex: Int) : this(null, payload, caseIndex)

    /**
     * Dispatches on caseIndex. The result is Unit except in branch 7 (a list of source videos),
     * branch 13 (the upload result) and branch 28 (the saved excerpt). Exceptions that a branch
     * does not catch propagate to the caller.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            // initialize runs to completion before schedule is called, so scheduling only starts
            // once startup work is done.
            0 -> {
                (owner as AppStartup).initialize()
                (payload as SyncScheduler).schedule()
                // Every Unit branch returns Unit explicitly, so the caller gets a value of the
                // same shape whichever branch ran.
                Unit
            }

            // Deletes the edited item. A Finish event is sent only when the delete succeeds; any
            // failure keeps the editor open and shows a message.
            1 -> {
                val id = (payload as DeleteItemAction).id
                val vm = owner as ItemEditorViewModel
                try {
                    try {
                        val repository = vm.repository
                        // The delete runs on the repository's dispatcher, and the Finish event
                        // below is only reached if it returns without throwing.
                        withContext(repository.dispatcher) { repository.delete(id) }
                        vm.events.send(EditorEvent.Finish(ItemDeleted(id)))
                    } catch (e: ResourceException) {
                        // Any ResourceException, a DELETE-tagged one included, keeps the editor
                        // open and only shows the fixed message.
                        vm.events.send(EditorEvent.ShowMessage("\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"))
                    } catch (e: Exception) {
                        // Shows the exception's own message, or falls back to the same fixed text
                        // used for ResourceException when the message is null.
                        vm.events.send(
                            EditorEvent.ShowMessage(e.message ?: "\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                        )
                    }
                } finally {
                    // Runs after success, failure or cancellation. It sets status to Idle and then
                    // recomputes canSave from that idle copy, so canSave never reflects the old
                    // status.
                    vm.uiState.update { state ->
                        val idle = state.copy(status = EditorStatus.Idle)
                        idle.copy(canSave = ItemEditorViewModel.canSave(idle))
                    }
                }
                Unit
            }

            // Uploads a picked cover image and stores its URL in the form. A null uri makes
            // requireNotNull throw, and that is caught below like any upload error.
            2 -> {
                val vm = owner as ItemEditorViewModel
                try {
                    val uri = requireNotNull((payload as CoverPicked).uri)
                    // The returned URL is trimmed before checking. A value that is empty after
                    // trimming, or longer than 2048 characters, makes require throw with its fixed
                    // message, which then becomes the snackbar text.
                    val url = vm.imageUploader.upload(uri).trim()
                    require(url.isNotEmpty() && url.length <= 2048) {
                        "\u4e0a\u4f20\u670d\u52a1\u8fd4\u56de\u4e86\u65e0\u6548\u7684\u5c01\u9762\u5730\u5740"
                    }
                    // Rebuilds the state in one update: it sets the new form, revalidates it, sets
                    // status to Idle and clears the error. isChanged compares normalized forms;
                    // when savedForm is null, the right side is null.
                    vm.uiState.update { state ->
                        val form = state.form.copy(coverUrl = url)
                        val validation = vm.validate(form)
                        val savedForm = state.savedForm
                        val changed = state.copy(
                            form = form,
                            validation = validation,
                            status = EditorStatus.Idle,
                            errorMessage = "",
                            isChanged = ItemEditorViewModel.normalize(form) !=
                                savedForm?.let { ItemEditorViewModel.normalize(it) }
                        )
                        // canSave is computed from the already-updated copy, so it sees the new
                        // validation and isChanged values.
                        changed.copy(canSave = ItemEditorViewModel.canSave(changed))
                    }
                    // Returning here skips the idle reset below, which is only needed on failure
                    // because the success update already sets Idle.
                    return Unit
                } catch (e: Exception) {
                    // Any exception, including the require failures above, shows its message or a
                    // fixed fallback text.
                    vm.events.send(
                        EditorEvent.ShowMessage(e.message ?: "\u5c01\u9762\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                    )
                }
                // Reached only after an exception. It returns status to Idle and recomputes
                // canSave as in branch 1.
                vm.uiState.update { state ->
                    val idle = state.copy(status = EditorStatus.Idle)
                    idle.copy(canSave = ItemEditorViewModel.canSave(idle))
                }
                Unit
            }

            // Forwards the payload string as a message event; a non-String payload fails the cast.
            3 -> {
                (owner as ItemEditorViewModel).events.send(EditorEvent.ShowMessage(payload as String))
                Unit
            }

            // Saves a poster bitmap to the gallery. On success it sends Saved followed by a
            // success snackbar; on failure it sends SaveFailed.
            4 -> {
                val bitmap = payload as Bitmap
                val vm = owner as PosterViewModel
                try {
                    try {
                        vm.imageFiles.saveToGallery(bitmap)
                        vm.posterEvents.send(PosterEvent.Saved)
                        vm.messages.send(SnackbarMessage("\u4fdd\u5b58\u6210\u529f"))
                    } catch (e: Exception) {
                        val message = e.message ?: ""
                        // A null or blank exception message falls back to a fixed failure text, so
                        // SaveFailed never carries a blank string.
                        vm.posterEvents.send(PosterEvent.SaveFailed(if (message.isBlank()) "\u4fdd\u5b58\u5931\u8d25" else message))
                    }
                } finally {
                    // The bitmap is recycled in finally whatever the outcome, so the caller must
                    // not use it after this branch. The isRecycled check avoids a second recycle.
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                    vm.isSaving.update { false }
                }
                Unit
            }

            // Stops the current timer session and opens an edit event for a reading or watching
            // log built from it. If the session is not active, it returns without dispatching
            // anything.
            5 -> {
                val vm = payload as TimerViewModel
                // first takes only the current session value from the flow, so this branch works
                // on a snapshot.
                val session = vm.timerController.sessions().first()
                if (!session.isActive()) {
                    return Unit
                }
                // The command is dispatched before the duration is computed. The computation uses
                // the session snapshot taken above, not state after the command.
                vm.timerController.dispatch(TimerCommand(2, 0, null))
                // Adds the time since the last resume only while running. For example, elapsed
                // 60000, resumedAt 1000 and elapsedRealtime 31000 give running 30000 and a
                // duration of 90000.
                val running = if (session.isRunning) SystemClock.elapsedRealtime() - session.resumedAt else 0L
                // A negative gap is clamped to 0, so the duration is never shorter than
                // session.elapsed.
                val sinceResume = if (running < 0L) 0L else running
                val duration = session.elapsed + sinceResume
                val startTime = TimerViewModel.toLocalDateTime(session.startedAt)
                // The end time is startedAt plus the full duration, including the running stretch
                // computed above.
                val endTime = TimerViewModel.toLocalDateTime(session.startedAt + duration)
                val event = when (session.mediaType) {
                    MediaType.BOOK -> {
                        val log = BookReadingLog(bookId = session.mediaId, startTime = startTime, endTime = endTime)
                        // The pending log is stored on the view model before the event is sent, so
                        // the handler of EditBookLog can find it there.
                        vm.pendingBookLog = log
                        TimerEvent.EditBookLog(log)
                    }
                    MediaType.VIDEO -> {
                        val log = VideoWatchLog(videoId = session.mediaId, startTime = startTime, endTime = endTime)
                        vm.pendingVideoLog = log
                        TimerEvent.EditVideoLog(log)
                    }
                }
                // The when covers BOOK and VIDEO, so event always holds an edit event when this
                // send is reached.
                vm.events.send(event)
                Unit
            }

            // Handles a session value passed in as input. Closed is sent only when that session is
            // no longer active; an active session does nothing.
            6 -> {
                val session = input as TimerSession
                if (!session.isActive()) {
                    (payload as TimerViewModel).events.send(TimerEvent.Closed)
                }
                Unit
            }

            7 -> {
                val repository = owner as SourceVideoRepository
                // The ids are joined with commas, so a list of 3 and 7 is sent as "3,7".
                val ids = (payload as ArrayList<*>).joinToString(",")
                val response = repository.api.getSourceVideos(ids)
                // A null data field yields an empty list rather than an error. Each entry is
                // mapped through the repository's mapper.
                response.data?.map { repository.mapper.toSourceVideo(it) } ?: emptyList()
            }

            // Passes every event from the model to the callback in order. The call suspends for as
            // long as the collection keeps running.
            8 -> {
                val onEvent = payload as (Any?) -> Unit
                (owner as DetailScreenModel).events.collect { onEvent(it) }
                Unit
            }

            9 -> {
                val onEvent = payload as (Any?) -> Unit
                (owner as ListScreenModel).events.collect { onEvent(it) }
                Unit
            }

            // Hands each navigation event to the navigator in the order it is emitted, suspending
            // while the collection runs.
            10 -> {
                val navigator = payload as ScreenNavigator
                (owner as NavigationModel).events.collect { navigator.handle(it) }
                Unit
            }

            11 -> {
                // The lock is released in finally, so it is freed even when sync throws. The
                // exception still propagates to the caller.
                val lock = payload as SyncLock
                try {
                    (owner as ScheduleSyncer).sync()
                } finally {
                    lock.unlock()
                }
                Unit
            }

            12 -> {
                (payload as ValueCollector).emit(input)
                Unit
            }

            // Copies the content at the uri into the cache directory under its display name, then
            // uploads that copy.
            13 -> {
                val files = (owner as ImageUploader).files
                val uri = payload as Uri
                val context = files.context
                // The query yields null when the cursor is null, the cursor has no rows, or the
                // _display_name column is missing. The use block closes the cursor in every case.
                val displayName = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndex("_display_name")
                        if (columnIndex != -1) cursor.getString(columnIndex) else null
                    } else {
                        null
                    }
                }
                val file = if (displayName == null) {
                    null
                } else {
                    // Only the last path segment is used so the copy stays inside the cache directory
                    File(context.cacheDir, File(displayName).name).also { target ->
                        val input = context.contentResolver.openInputStream(uri)
                        val output = FileOutputStream(target)
                        // Copying only happens when openInputStream returns a stream. use closes
                        // both streams after the copy.
                        input?.use { source -> output.use { source.copyTo(it) } }
                    }
                }
                // A missing display name ends the branch with an exception before any upload.
                if (file == null) {
                    throw Exception("\u65e0\u6cd5\u83b7\u53d6\u6307\u5b9a\u7684\u56fe\u7247")
                }
                // The upload runs on the files dispatcher, and its result is the branch's return
                // value.
                withContext(files.dispatcher) { files.uploadImage(file) }
            }

            14 -> {
                val action = payload as ExcerptListAction
                val vm = owner as BookExcerptListViewModel
                // In selection mode an Open action toggles the item instead of opening it. The
                // action must be an Open, or the cast fails.
                if (vm.isSelecting.value) {
                    vm.toggleSelection((action as ExcerptListAction.Open).id)
                } else {
                    vm.events.send(ExcerptListEvent.OpenExcerpt((action as ExcerptListAction.Open).id))
                }
                Unit
            }

            15 -> {
                (owner as BookExcerptListViewModel).events.send(ExcerptListEvent.OpenTag(payload as String))
                Unit
            }

            16 -> {
                // Deletes the selected book excerpts and reloads the list. reload is reached only
                // when the delete does not throw.
                val vm = owner as BookExcerptListViewModel
                try {
                    try {
                        val repository = vm.repository
                        val ids = (payload as Set<*>).toList()
                        withContext(repository.dispatcher) { repository.deleteBookExcerpts(ids) }
                        vm.reload()
                    } catch (e: Exception) {
                        // Shows the exception's message, or an empty text if it has none.
                        vm.messages.send(SnackbarMessage(e.message ?: ""))
                    }
                } finally {
                    // isDeleting is reset in finally, so it also clears after a failure or
                    // cancellation.
                    vm.isDeleting.update { false }
                }
                Unit
            }

            17 -> {
                // Loads the comments for the current query, maps them to list items, then
                // publishes both the items and the page state.
                val vm = payload as CommentListViewModel
                try {
                    val source = vm.source as RemoteCommentSource
                    val query = vm.query.value
                    val comments = withContext(source.dispatcher) { source.loadComments(query) }
                    val items = ArrayList<CommentItem>(comments.size)
                    for (comment in comments) {
                        val state = comment.state
                        // A non-blank replyToName gets a fixed prefix; otherwise reply stays
                        // empty.
                        val reply = if (!comment.replyToName.isBlank()) "\u56de\u590d\uff1a" + comment.replyToName else ""
                        val time = comment.createdAt.toDateTime().format(vm.timeFormatter)
                        // The third argument is true for any state other than Normal.
                        items.add(
                            CommentItem(
                                comment.id,
                                comment.userName,
                                state != CommentState.Normal,
                                comment.content,
                                reply,
                                comment.isLiked,
                                time,
                                state
                            )
                        )
                    }
                    vm.items.update { items.toImmutableList() }
                    // total is the number of comments just loaded, and it matches the size of the
                    // published items.
                    vm.pageState.update { it.copy(loadState = LoadState.Loaded, total = comments.size) }
                } catch (e: CancellationException) {
                    // Cancelled loads end quietly
                } catch (e: Exception) {
                    vm.messages.send(SnackbarMessage(e.message ?: ""))
                    // The failure state carries the message and a flag that is false when
                    // isAuthError reports an auth error.
                    vm.pageState.update { it.copy(loadState = LoadState.Failed(e.message ?: "", !e.isAuthError())) }
                }
                Unit
            }

            18 -> {
                val action = payload as ExcerptListAction
                // Same toggle-or-open rule as branch 14, for video excerpts.
                val vm = owner as VideoExcerptListViewModel
                if (vm.isSelecting.value) {
                    vm.toggleSelection((action as ExcerptListAction.Open).id)
                } else {
                    vm.events.send(ExcerptListEvent.OpenExcerpt((action as ExcerptListAction.Open).id))
                }
                Unit
            }

            19 -> {
                (owner as VideoExcerptListViewModel).events.send(ExcerptListEvent.OpenTag(payload as String))
                Unit
            }

            20 -> {
                // Same delete, reload and reset flow as branch 16, for video excerpts.
                val vm = owner as VideoExcerptListViewModel
                try {
                    try {
                        val repository = vm.repository
                        val ids = (payload as Set<*>).toList()
                        withContext(repository.dispatcher) { repository.deleteVideoExcerpts(ids) }
                        vm.reload()
                    } catch (e: Exception) {
                        vm.messages.send(SnackbarMessage(e.message ?: ""))
                    }
                } finally {
                    vm.isDeleting.update { false }
                }
                Unit
            }

            21 -> {
                (owner as LabelPickerViewModel).userData.addRecentLabels(listOf(payload as String))
                Unit
            }

            22 -> {
                val controller = owner as PagerSyncController
                val target = payload as PagerTarget
                // filterNotNull skips null page values. Every non-null page seen by the snapshot
                // flow is passed to syncTo with the target, for as long as the collection runs.
                snapshotFlow { controller.currentPage }.filterNotNull().collect { controller.syncTo(target, it) }
                Unit
            }

            23 -> {
                // Saves a progress entry for the view model's target.
                val vm = owner as ProgressRecordViewModel
                try {
                    try {
                        val repository = vm.repository
                        val targetId = vm.targetId
                        val progressInput = payload as ProgressInput
                        withContext(repository.dispatcher) {
                            repository.saveProgress(targetId, progressInput.progress, progressInput.note, progressInput.date)
                        }
                        // On success the editing record is closed and any old error is cleared; on
                        // failure the error message is stored in the state instead.
                        vm.uiState.update { it.copy(editingRecord = null, errorMessage = "") }
                    } catch (e: Exception) {
                        vm.uiState.update { it.copy(errorMessage = e.message ?: "") }
                    }
                } finally {
                    // isSaving is cleared in finally, whatever the outcome.
                    vm.isSaving.update { false }
                }
                Unit
            }

            24 -> {
                val vm = payload as VideoExcerptEditViewModel
                try {
                    // Only the first value from the observe flow is used. A null result becomes a
                    // fresh excerpt with id 0 and remoteId 0 for the current video, created now.
                    val excerpt = vm.excerptRepository.observeExcerpt(vm.excerptId).first()
                    vm.excerpt = excerpt ?: VideoExcerpt(
                        id = 0L,
                        remoteId = 0L,
                        videoId = vm.videoId,
                        createdAt = Instant.now()
                    )
                    // The UI state is copied from vm.excerpt after it is set, so it matches the
                    // excerpt the view model now holds.
                    vm.uiState.update { state ->
                        val current = vm.excerpt
                        state.copy(
                            images = current.images,
                            progress = current.progress(),
                            episode = current.episode,
                            content = current.content
                        )
                    }
                } catch (e: Exception) {
                    vm.messages.send(SnackbarMessage(e.message ?: ""))
                }
                Unit
            }

            25 -> {
                val vm = owner as VideoExcerptEditViewModel
                try {
                    try {
                        // Uploads one image and appends its URL to the end of the excerpt's image
                        // list. For example, [a] becomes [a, url].
                        val url = vm.imageUploader.upload(payload as Uri)
                        val excerpt = vm.excerpt
                        vm.excerpt = excerpt.copy(images = excerpt.images + listOf(url))
                        // vm.excerpt is replaced before this update, so the state reads the new
                        // list.
                        vm.uiState.update { it.copy(images = vm.excerpt.images) }
                    } catch (e: Exception) {
                        vm.messages.send(SnackbarMessage(e.message ?: ""))
                    }
                } finally {
                    // isUploading is cleared in finally, even when the upload throws.
                    vm.isUploading.update { false }
                }
                Unit
            }

            26 -> {
                val api = (owner as VideoExcerptRepository).api
                val excerpt = payload as VideoExcerpt
                // Images are sent as one string joined with "###". Two images a and b become
                // "a###b".
                val images = excerpt.images.joinToString("###")
                // Builds the request body from the season, episode, id, content and joined images;
                // other excerpt fields are not sent.
                val body = VideoExcerptBody(excerpt.season, excerpt.episode, excerpt.id, excerpt.content, images)
                api.saveExcerpt(body)
                Unit
            }

            27 -> {
                val bitmap = payload as Bitmap
                val vm = owner as ExcerptShareViewModel
                try {
                    try {
                        vm.imageFiles.saveToGallery(bitmap)
                        vm.messages.send(SnackbarMessage("\u4fdd\u5b58\u6210\u529f"))
                    } catch (e: Exception) {
                        vm.messages.send(SnackbarMessage(e.message ?: ""))
                    }
                } finally {
                    // resetSaving runs before the bitmap is recycled, and both run after success
                    // or failure.
                    vm.resetSaving()
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }
                Unit
            }

            28 -> {
                // Runs the API save from branch 26 on the repository dispatcher first. If that
                // call throws, nothing is written locally and the exception propagates.
                val useCase = owner as SaveVideoExcerptUseCase
                val excerpt = payload as VideoExcerpt
                val repository = useCase.repository as VideoExcerptRepository
                // Upload first, then store the excerpt locally
                withContext(repository.dispatcher, SuspendWorker3(repository, excerpt, 26))
                val localRepository = useCase.repository as VideoExcerptRepository
                // The entity stores images with the same "###" separator used by the request body.
                val entity = VideoExcerptEntity(
                    excerpt.id,
                    excerpt.remoteId,
                    excerpt.videoId,
                    excerpt.timeStart,
                    excerpt.timeEnd,
                    excerpt.chapter,
                    excerpt.content,
                    excerpt.season,
                    excerpt.episode,
                    excerpt.images.joinToString("###"),
                    excerpt.createdAt
                )
                // upsert writes the entity whether or not a row with that id already exists. The
                // excerpt's video is then marked as updated for VIDEO.
                localRepository.localStore.dao.upsert(entity)
                (useCase.userData as UserDataRepository).markUpdated(MediaType.VIDEO, listOf(excerpt.videoId))
                // Returns the same excerpt that was passed in.
                excerpt
            }

            else -> {
                // Handles every caseIndex not matched above, including negative ones. It applies a
                // record draft to the edit screen.
                val vm = payload as VideoRecordEditViewModel
                val userData = vm.userData
                val draft = owner as VideoRecordDraft
                // Blank category and label values are not added to the recent lists.
                if (!draft.category.isBlank()) {
                    userData.addRecentCategories(listOf(draft.category))
                }
                if (!draft.label.isBlank()) {
                    userData.addRecentLabels(listOf(draft.label))
                }
                vm.uiState.update { state ->
                    // Ratings are stored as tenths
                    val ratingProgress = RatingProgress(draft.ratingValue / 10.0F, draft.progressValue / 10.0F)
                    // format is null when no VideoFormat has a code equal to draft.formatCode.
                    val format = VideoFormat.entries.firstOrNull { it.code == draft.formatCode }
                    // For example, a ratingValue of 85 is stored as 8.5 in ratingProgress.
                    state.copy(
                        status = draft.status,
                        format = format,
                        watchedAt = draft.watchedAt,
                        label = draft.label,
                        category = draft.category,
                        visibility = draft.visibility,
                        ratingProgress = ratingProgress
                    )
                }
                Unit
            }
        }
    }
}
