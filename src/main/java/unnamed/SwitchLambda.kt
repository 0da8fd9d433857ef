/*
 * Runs one of many suspend bodies on the owner passed as target, choosing the body by caseIndex
 * and casting target to the type that body expects. Most bodies call a repository, sometimes on
 * the repository's dispatcher through withContext with another lambda object. Some of these
 * re-enter this same class: case 2 runs case 3, and case 21 runs case 20. The bodies then write
 * results into MutableStateFlow fields with update and emit UiMessage values on failure. Cases 3,
 * 4, 9 and 20 return a value; the rest return Unit.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.room.withTransaction
import com.tornevia.android.bookbox.widget.bv.BVWidgetReceiver
import com.tornevia.android.bookbox.widget.calendar.CalendarWidgetReceiver
import com.tornevia.android.bookbox.widget.watchinglist.BookWatchingListWidgetReceiver
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies of several owners, chosen by [caseIndex]; [target] is the owner the body works on.
 */
class SwitchLambda(private val target: Any?, val caseIndex: Int) : suspend (CoroutineScope) -> Any? {

    /**
     * The cast happens before any work runs, so pairing an index with the wrong owner type throws
     * ClassCastException at once. Any index past 28 falls through to the TypeRefreshAction body.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseIndex) {
            0 -> loadRelatedSubjects(target as RelatedSubjectsViewModel)
            1 -> refreshRange(target as DateRangeViewModel)
            2 -> loadVersions(target as AppVersionsViewModel)
            // Cases 3 and 20 return the fetched lists. Cases 2 and 21 reach them inside
            // withContext, which makes them run on the repository's dispatcher.
            3 -> fetchAppVersions(target as AppVersionRepository)
            4 -> readDisplayOption(target as PreferencesViewModel)
            5 -> observeUiState(target as UiStateSyncViewModel)
            6 -> applyBvWidgetConfig(target as BvWidgetConfigViewModel)
            7 -> refreshBvWidget(target as BVWidgetReceiver)
            8 -> showSelectTagMessage(target as TagPickerViewModel)
            9 -> capturePoster(target as PosterRenderer)
            10 -> loadEntriesPage(target as PagedEntriesViewModel)
            11 -> observeForm(target as FormSyncViewModel)
            12 -> openExcerpt(target as ExcerptDetailViewModel)
            13 -> observePreferences(target as PreferenceSyncViewModel)
            14 -> syncBooks(target as BookRefreshViewModel)
            15 -> loadSubjectEntries(target as SubjectEntriesViewModel)
            16 -> refreshKeyword(target as KeywordViewModel)
            17 -> loadIfEmpty(target as InitialLoadViewModel)
            18 -> refreshWatchingListWidget(target as BookWatchingListWidgetReceiver)
            19 -> loadRecordsPage(target as PagedRecordsViewModel)
            20 -> fetchBooklists(target as BooklistRepository)
            21 -> refreshBooklists(target as RemoteRepository)
            22 -> refreshCalendarWidget(target as CalendarWidgetReceiver)
            23 -> runInBackground(target as StorageHolder)
            24 -> showInvalidLinkMessage(target as LinkParseViewModel)
            25 -> requestChapters(target as ChaptersViewModel)
            26 -> animateToAnchor(target as DraggableHost)
            27 -> syncSupportSites(target as SupportSiteRepository)
            28 -> refreshType(target as TypeRefreshViewModel)
            else -> refreshTypeAction(target as TypeRefreshAction)
        }
    }

    /**
     * Maps each relation to a non-flagged RelatedSubject, then appends the subject itself with the
     * flag set and a fixed label. For example, two relations give three items, and the subject is
     * last.
     */
    private suspend fun loadRelatedSubjects(viewModel: RelatedSubjectsViewModel) {
        try {
            val relations = viewModel.repository.getRelations(viewModel.subjectId, viewModel.subjectType)
            val subjects = relations.map { RelatedSubject(it.relatedId, it.relatedType, false, it.title) } +
                listOf(RelatedSubject(viewModel.subjectId, viewModel.subjectType, true, "\u5173\u8054\u4e3b\u4f53"))
            // The subjects list is written before loadState turns Success, so a reader that sees
            // Success already finds the new list.
            viewModel.subjects.update { subjects.toImmutableList() }
            viewModel.loadState.update { LoadState.Success }
        } catch (e: Exception) {
            // A null exception message becomes an empty string, and the second argument is the
            // negation of isUnrecoverable.
            viewModel.loadState.update { LoadState.Error(e.message ?: "", !e.isUnrecoverable()) }
        }
    }

    private suspend fun refreshRange(viewModel: DateRangeViewModel) {
        try {
            viewModel.repository.refresh(viewModel.startDate, viewModel.endDate)
        } catch (e: Exception) {
            // The failure message carries a fixed action label paired with viewModel::onRequest,
            // so the UI can run the same request again.
            viewModel.messages.emit(UiMessage(e.message ?: "", "\u91cd\u8bd5", viewModel::onRequest))
        } finally {
            // The finally block clears isLoading after success, failure or cancellation alike.
            viewModel.isLoading.update { false }
        }
    }

    private suspend fun loadVersions(viewModel: AppVersionsViewModel) {
        try {
            val versionRepository = viewModel.versionRepository
            // Runs case 3 of this class (fetchAppVersions) on the version repository's dispatcher.
            // The untyped result is then cast unchecked to List<AppVersion>.
            val versions = withContext(versionRepository.dispatcher, SwitchLambda(versionRepository, 3))
                .uncheckedCast<List<AppVersion>>()
            // The pattern yields year/month/day with zero-padded month and day.
            val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
            // This is computed once outside update, because MutableStateFlow.update may run its
            // lambda more than once under contention.
            val hasNewVersion = versions.any { it.isNewer }
            viewModel.uiState.update { state ->
                val items = versions.map { version ->
                    val date = version.releasedAt.toDateTime().format(formatter)
                    VersionItem("\u7248\u672c ${version.name} - $date", version.description, version.isCurrent)
                }
                val statusText = if (hasNewVersion) {
                    "\u53d1\u73b0\u65b0\u7248\u672c\uff0c\u7acb\u5373\u66f4\u65b0"
                } else {
                    "\u5df2\u662f\u6700\u65b0\u7248"
                }
                // The copy arguments are positional, so they must follow the parameter order of
                // the state's copy: items, load state, new-version flag, then status text.
                state.copy(items.toImmutableList(), LoadState.Success, hasNewVersion, statusText)
            }
        } catch (e: Exception) {
            // On failure only loadState is replaced, and previously loaded items stay in the
            // state.
            viewModel.uiState.update {
                it.copy(loadState = LoadState.Error(e.message ?: "", !e.isUnrecoverable()))
            }
            viewModel.messages.emit(UiMessage(e.message ?: "", "\u91cd\u8bd5", viewModel::onRequest))
        }
    }

    private suspend fun fetchAppVersions(repository: AppVersionRepository): Any? {
        val response = repository.api.getAppVersions()
        // A null data field is treated as an empty list, so an empty response yields an empty
        // result rather than an error.
        return (response.data ?: emptyList()).map { repository.mapper.toAppVersion(it) }
    }

    private suspend fun readDisplayOption(viewModel: PreferencesViewModel): Any? {
        // Suspends until preferences.data emits once, then returns that snapshot's displayOption
        // without watching later changes.
        return viewModel.preferences.data.first().displayOption
    }

    private suspend fun observeUiState(viewModel: UiStateSyncViewModel) {
        // The collection runs until the flow completes or the coroutine is cancelled.
        // distinctUntilChanged drops consecutive equal values, so StateCollector only sees
        // changes.
        MappedFlow(viewModel.uiState, 14).distinctUntilChanged().collect(StateCollector(1, viewModel))
    }

    private suspend fun applyBvWidgetConfig(viewModel: BvWidgetConfigViewModel) {
        // If config is null, the !! throws NullPointerException before the repository is called.
        viewModel.repository.updateBvWidget(viewModel.config!!)
    }

    private suspend fun refreshBvWidget(receiver: BVWidgetReceiver) {
        receiver.repository.updateBvWidget(null)
    }

    private suspend fun showSelectTagMessage(viewModel: TagPickerViewModel) {
        viewModel.messages.emit(UiMessage("\u8bf7\u9009\u62e9\u8981\u6dfb\u52a0\u7684\u6807\u7b7e"))
    }

    private suspend fun capturePoster(renderer: PosterRenderer): Result<Bitmap> {
        val layer = renderer.graphicsLayer
        val maxTextureSize = renderer.maxTextureSize
        return try {
            val size = layer.size
            val width = size.width
            val height = size.height
            // A zero width or height fails without rasterizing the layer.
            if (width == 0 || height == 0) {
                return Result.failure(
                    IllegalStateException("\u7ed8\u5236\u5185\u5bb9\u5c3a\u5bf8\u4e3a 0\uff0c\u5c1a\u672a\u5b8c\u6210\u5e03\u5c40\u3002")
                )
            }
            // Both dimensions are checked against the same limit. For example, 5000x3000 with a
            // limit of 4096 fails because the width exceeds it, even though the height fits.
            if (width > maxTextureSize.value || height > maxTextureSize.value) {
                val message = "\u6d77\u62a5\u5c3a\u5bf8 (" + width + "x" + height +
                    ") \u8d85\u51fa\u5f53\u524d\u8bbe\u5907 GPU \u7269\u7406\u6781\u9650 (" +
                    maxTextureSize.value + ")\u3002"
                return Result.failure(IllegalStateException(message))
            }
            Result.success(layer.toImageBitmap().asAndroidBitmap())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception is returned as a failed Result rather than thrown.
            Result.failure(e)
        }
    }

    private suspend fun loadEntriesPage(viewModel: PagedEntriesViewModel) {
        val pager = viewModel.pager
        try {
            val repository = viewModel.repository
            // Requests the page that pager.pageState.page currently points at, on the repository's
            // dispatcher.
            val result = withContext(repository.dispatcher, RepositoryPageLambda(repository, pager.pageState.page, 0))
                .uncheckedCast<PageResult>()
            pager.onLoaded(result.items)
        } catch (e: Exception) {
            pager.onError(e)
            viewModel.messages.emit(UiMessage(e.message ?: ""))
        } finally {
            // The finally block snapshots the pager after onLoaded or onError has run. The UI
            // state therefore mirrors the pager's items and flags whether the load succeeded or
            // failed.
            viewModel.uiState.update {
                it.copy(
                    items = pager.items,
                    isRefreshing = pager.pageState.isRefreshing(),
                    isAppending = pager.pageState.isAppending(),
                    status = pager.pageState.status
                )
            }
        }
    }

    private suspend fun observeForm(viewModel: FormSyncViewModel) {
        MappedFlow(viewModel.uiState, 21).distinctUntilChanged().collect(StateCollector(2, viewModel))
    }

    private suspend fun openExcerpt(viewModel: ExcerptDetailViewModel) {
        // excerpt is dereferenced with !! twice, so a null excerpt throws before anything is
        // emitted.
        viewModel.events.emit(OpenExcerptEvent(viewModel.excerpt!!.bookId, viewModel.excerpt!!.id))
    }

    private suspend fun observePreferences(viewModel: PreferenceSyncViewModel) {
        // Unlike cases 5 and 11, this passes every emission to the collector, with no
        // distinctUntilChanged.
        viewModel.preferences.data.collect(StateCollector(3, viewModel))
    }

    private suspend fun syncBooks(viewModel: BookRefreshViewModel) {
        try {
            viewModel.repository.sync(SubjectType.BOOK)
            viewModel.loadState.update { LoadState.Success }
        } catch (e: Exception) {
            viewModel.loadState.update { LoadState.Error(e.message ?: "", !e.isUnrecoverable()) }
            // The message is emitted after loadState records the error.
            viewModel.messages.emit(UiMessage(e.message ?: ""))
        }
    }

    private suspend fun loadSubjectEntries(viewModel: SubjectEntriesViewModel) {
        try {
            val repository = viewModel.repository
            // Runs the repository lambda on the repository's dispatcher. Each returned entry is
            // then mapped through viewModel.mapper on the caller's context.
            val entries = withContext(repository.dispatcher, RepositoryTypeLambda(repository, viewModel.subjectType, 6))
                .uncheckedCast<List<SubjectEntry>>()
            viewModel.items.update { entries.map { viewModel.mapper.toItem(it) }.toImmutableList() }
            viewModel.loadState.update { LoadState.Success }
        } catch (e: Exception) {
            viewModel.loadState.update { LoadState.Error(e.message ?: "", !e.isUnrecoverable()) }
            viewModel.messages.emit(UiMessage(e.message ?: ""))
        }
    }

    private suspend fun refreshKeyword(viewModel: KeywordViewModel) {
        try {
            // Loading is set inside the try block, before the request starts.
            viewModel.loadState.update { LoadState.Loading }
            val repository = viewModel.repository
            // query.value is read once, so edits made during the request do not affect it.
            withContext(repository.dispatcher, RepositoryStringLambda(repository, viewModel.query.value, 0))
            viewModel.loadState.update { LoadState.Success }
        } catch (e: Exception) {
            // A cancelled refresh records no error and emits no message, leaving loadState at
            // Loading.
            if (e !is CancellationException) {
                viewModel.loadState.update { LoadState.Error(e.message ?: "", !e.isUnrecoverable()) }
                viewModel.messages.emit(UiMessage(e.message ?: ""))
            }
        }
    }

    private suspend fun loadIfEmpty(viewModel: InitialLoadViewModel) {
        // Only the first emission is checked. Entries that arrive later do not trigger the load.
        val entries = viewModel.repository.entries.first()
        if (entries.isEmpty()) {
            viewModel.load("", false, 1)
        }
    }

    private suspend fun refreshWatchingListWidget(receiver: BookWatchingListWidgetReceiver) {
        receiver.repository.updateWatchingListWidget()
    }

    private suspend fun loadRecordsPage(viewModel: PagedRecordsViewModel) {
        val pager = viewModel.pager
        try {
            val repository = viewModel.repository
            // This has the same flow as case 10 but uses a different RepositoryPageLambda case.
            val result = withContext(repository.dispatcher, RepositoryPageLambda(repository, pager.pageState.page, 6))
                .uncheckedCast<PageResult>()
            pager.onLoaded(result.items)
        } catch (e: Exception) {
            pager.onError(e)
            viewModel.messages.emit(UiMessage(e.message ?: ""))
        } finally {
            viewModel.uiState.update {
                it.copy(
                    items = pager.items,
                    isRefreshing = pager.pageState.isRefreshing(),
                    isAppending = pager.pageState.isAppending(),
                    status = pager.pageState.status
                )
            }
        }
    }

    private suspend fun fetchBooklists(repository: BooklistRepository): Any? {
        val response = repository.api.getBooklists()
        return (response.data ?: emptyList()).map { repository.mapper.toBooklist(it) }
    }

    private suspend fun refreshBooklists(remoteRepository: RemoteRepository) {
        val booklistRepository = remoteRepository.booklistRepository
        // Fetching runs on the booklist repository's dispatcher through case 20. Saving then
        // happens back in the caller's context.
        val booklists = withContext(booklistRepository.dispatcher, SwitchLambda(booklistRepository, 20))
        booklistRepository.saveBooklists(booklists.uncheckedCast(), false, true)
    }

    private suspend fun refreshCalendarWidget(receiver: CalendarWidgetReceiver) {
        receiver.repository.updateCalendarWidget(null)
    }

    private suspend fun runInBackground(holder: StorageHolder) {
        // Moves the BackgroundLambda work onto Dispatchers.IO and suspends until it finishes.
        withContext(Dispatchers.IO, BackgroundLambda(holder, 1))
    }

    private suspend fun showInvalidLinkMessage(viewModel: LinkParseViewModel) {
        viewModel.messages.emit(UiMessage("\u65e0\u6548\u7684\u94fe\u63a5"))
    }

    private suspend fun requestChapters(viewModel: ChaptersViewModel) {
        try {
            val repository = viewModel.repository
            // bookId.value is read when the request starts.
            withContext(repository.dispatcher, RepositoryLongLambda(repository, viewModel.bookId.value, 7))
        } catch (e: Exception) {
            viewModel.messages.emit(UiMessage(e.message ?: "", "\u91cd\u8bd5", viewModel::onRequestChapters))
        } finally {
            // isLoading is cleared whatever the outcome, including cancellation.
            viewModel.isLoading.update { false }
        }
    }

    private suspend fun animateToAnchor(host: DraggableHost) {
        // prepare runs before the state fields are read, so the reads below see its effect.
        if (host.shouldPrepare) {
            host.state.prepare(1)
        }
        val state = host.state
        val animationSpec = host.animationSpec
        // An index of 0 targets startAnchor, and any other index targets endAnchor.
        val targetOffset = state.offsetOf(
            if (state.currentIndex.intValue == 0) state.startAnchor else state.endAnchor
        )
        // PreventUserInput priority keeps user-driven mutations from interrupting this animation
        // while it holds the mutex.
        state.mutatorMutex.mutate(
            MutatePriority.PreventUserInput,
            OffsetAnimationLambda(state, targetOffset, animationSpec, 1)
        )
    }

    private suspend fun syncSupportSites(repository: SupportSiteRepository) {
        val response = repository.api.getSupportSites()
        // An unsuccessful response throws before anything is mapped or stored.
        if (!response.isSuccessful()) {
            throw ResponseException(5)
        }
        // A null data field throws on the !!. A site with a null id fails requireNotNull, which
        // aborts the whole sync before the store is touched.
        val sites = response.data!!.map { site ->
            val id = requireNotNull(site.id) { "ApiSupportSite is invalid" }
            SupportSite(
                sortOrder = site.sortOrder ?: 99,
                id = id,
                type = SiteType.fromValue(site.type ?: 0),
                status = SiteStatus.fromValue(site.status ?: 0),
                name = site.name ?: "",
                domain = site.domain ?: "",
                searchUrl = site.searchUrl ?: "",
                icon = site.icon ?: "",
                detailUrl = site.detailUrl ?: "",
                description = site.description ?: "",
                note = site.note ?: "",
                enabled = site.enabled ?: false
            )
        }
        val store = repository.store
        val entities = sites.map { site ->
            SupportSiteEntity(
                sortOrder = site.sortOrder,
                id = site.id,
                type = site.type,
                status = site.status,
                name = site.name,
                domain = site.domain,
                searchUrl = site.searchUrl,
                icon = site.icon,
                detailUrl = site.detailUrl,
                description = site.description,
                note = site.note,
                enabled = site.enabled
            )
        }
        // The entities are written inside a Room transaction through RepositoryListLambda, so the
        // write commits or rolls back as one unit.
        store.database.withTransaction(RepositoryListLambda(store, entities, 1))
    }

    private suspend fun refreshType(viewModel: TypeRefreshViewModel) {
        // This makes the same call as case 29, but with the repository and type read from a
        // TypeRefreshViewModel.
        viewModel.repository.refresh(viewModel.subjectType)
    }

    private suspend fun refreshTypeAction(action: TypeRefreshAction) {
        // This is the fallback for every index not matched above.
        action.repository.refresh(action.subjectType)
    }

    // Results of the shared coroutine bodies come back untyped.
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.uncheckedCast(): T = this as T
}
