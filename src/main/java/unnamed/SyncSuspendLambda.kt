/*
 * Packs several different suspend jobs into one callable object and runs the one picked by
 * resumeKind when invoked. Kinds 0, 1, 2, 3 and 6 fetch a page on the remote side's own
 * dispatcher, write the items to local storage, then return the fetched PagedResult. Kinds 4 and 5
 * start widget updates and run a session task under the widget's lock, returning Unit. Any other
 * kind fills a progress editor: it reads the media, may load a saved entry, and pushes the merged
 * values into the view model's state. The generic fields source, context and extra are cast back
 * per kind, so each constructor must place its arguments where its branch expects them.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Every kind shares these five properties, and their meaning depends on resumeKind; if a stored
 * value does not match the type its branch casts to, invoke throws a ClassCastException.
 */
class SyncSuspendLambda private constructor(
    val resumeKind: Int,
    val source: Any?,
    val context: Any?,
    val extra: Any?,
    val mode: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Always builds kind 0, with the use case in source, sortOrder in context and order in extra.
     */
    constructor(useCase: SyncUseCase, mode: Int, sortOrder: SortOrder3, order: SortOrder5) :
        this(0, useCase, sortOrder, order, mode)

    /**
     * The caller picks resumeKind here; branch 4 expects extra to be a Bundle or null, and branch
     * 5 expects a String or null.
     */
    constructor(provider: HiltAppWidgetProvider, context: Context, mode: Int, extra: Any?, resumeKind: Int) :
        this(resumeKind, provider, context, extra, mode)

    /**
     * Always kind 2 with no source; the query sits in context and the processor in extra.
     */
    constructor(query: SearchQuery, processor: ContentProcessor, mode: Int) :
        this(2, null, query, processor, mode)

    /**
     * Kind 7 has no branch of its own, so it falls to the else branch; mode is fixed at 0 and that
     * branch never reads it.
     */
    constructor(viewModel: ProgressEditViewModel2, state: ScreenState2) :
        this(7, null, viewModel, state, 0)

    /**
     * Lets the caller pick resumeKind; the enum is stored in context, where each branch casts it
     * to the type it needs.
     */
    constructor(source: Any?, type: Enum<*>, extra: Any?, mode: Int, resumeKind: Int) :
        this(resumeKind, source, type, extra, mode)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (resumeKind) {
            0 -> {
                val useCase = source as SyncUseCase
                val repository = useCase.collectionRepository
                // The remote fetch runs on the repository's dispatcher, and the items are mapped
                // and saved only after it returns, so a fetch that throws leaves local storage
                // untouched.
                val result = withContext(
                    repository.dispatcher,
                    RemoteFetchLambda(extra as SortOrder5, repository, mode, context as SortOrder3, null, 0),
                ) as PagedResult
                val store = useCase.collectionRepository.store
                // Mode 1 replaces the stored items instead of adding to them
                val replace = mode == 1
                // Each remote item becomes an entity pair whose second half is null when the item
                // carries no progress.
                val entities = (result.items as List<CollectionItem>).map { item ->
                    AppVideo(
                        CachedAuthorReview(0, item.id, item.title, item.subtitle, item.imageUrl, item.position),
                        item.progress?.let {
                            CachedCollectionProgress(it.id, it.itemId, it.count, it.label, it.createdAt, it.updatedAt)
                        },
                    )
                }
                // The whole save runs through TransactionRunner against the store's database; the
                // trailing 0 differs from the 1 passed by kind 3.
                TransactionRunner.run(store.database, LocalSaveLambda(replace, store, entities, null, 0))
                result
            }
            1 -> {
                val dispatcher = source as RetryDispatcher
                val remote = dispatcher.remote
                val result = withContext(
                    remote.dispatcher,
                    RemoteFetchLambda(remote, context as GoogleId, extra as String, mode, null, 2),
                ) as PagedResult
                // The items are saved after the fetch, and the same result is handed back to the
                // caller.
                dispatcher.local.save(result.items)
                result
            }
            2 -> {
                val query = context as SearchQuery
                val processor = extra as ContentProcessor
                // A null query text is replaced by an empty string, and that same value is used
                // both for the fetch and, after normalize, for the save.
                val text = query.text ?: ""
                val remote = processor.remote
                val result = withContext(
                    remote.dispatcher,
                    RemoteFetchLambda(remote, text, mode, query, null, 1),
                ) as PagedResult
                // The last argument is true only in mode 1, matching the replace rule used by
                // kinds 0 and 3.
                processor.local.saveSearchResults(processor.normalize(text), query.key(), result.items, mode == 1)
                result
            }
            3 -> {
                val useCase = source as SyncUseCase
                val repository = useCase.listRepository
                val result = withContext(
                    repository.dispatcher,
                    RemoteFetchLambda(extra as SortOrder5, repository, mode, context as SortOrder3, null, 5),
                ) as PagedResult
                val store = useCase.listRepository.store
                // Mode 1 replaces the stored items instead of adding to them
                val replace = mode == 1
                val entities = (result.items as List<ListItem>).map { item ->
                    ListItemWithProgress(
                        ListItemEntity(0, item.id, item.title, item.subtitle, item.imageUrl, item.kind.code(), item.position),
                        item.progress?.let {
                            ListItemProgressEntity(it.id, it.itemId, it.count, it.label, it.createdAt, it.updatedAt)
                        },
                    )
                }
                TransactionRunner.run(store.database, LocalSaveLambda(replace, store, entities, null, 1))
                result
            }
            4 -> {
                val provider = source as HiltAppWidgetProvider
                // Both widget kinds start updates before reading the widget.
                HiltAppWidgetProvider.startUpdates(provider, scope, context as Context)
                val widget = provider.widget()
                val bundle = extra as Bundle?
                if (widget.activeSession() == null) {
                    // Reached only when no session is active, so repeated calls during a running
                    // session do nothing beyond starting updates.
                    val action = WidgetSessionAction(bundle, null, 1)
                    widget.sessionLock.runLocked(
                        WidgetSessionTask(context, WidgetId(mode), widget, bundle, action, null, 3),
                    )
                }
                Unit
            }
            5 -> {
                val provider = source as HiltAppWidgetProvider
                HiltAppWidgetProvider.startUpdates(provider, scope, context as Context)
                val widget = provider.widget()
                // Unlike kind 4, this kind runs the task even if a session is already active,
                // passing the String from extra and no bundle.
                val action = WidgetSessionAction(extra as String?, null, 2)
                widget.sessionLock.runLocked(
                    WidgetSessionTask(context, WidgetId(mode), widget, null, action, null, 3),
                )
                Unit
            }
            6 -> {
                val useCase = source as ProgressSyncUseCase
                val remote = useCase.remote
                val result = withContext(
                    remote.dispatcher,
                    RemoteFetchLambda(remote, context as GoogleId, extra as String, mode, null, 12),
                ) as PagedResult
                // The fetched items are saved and the same result is returned.
                useCase.store.save(result.items)
                result
            }
            else -> {
                val viewModel = context as ProgressEditViewModel2
                val state = extra as ScreenState2
                val media = viewModel.mediaRepository.observeMedia(state.mediaId).first()?.media
                // Missing media or a missing episode count gives 1, and a count of zero or less is
                // also raised to 1; for example, episodeCount 0 becomes a total of 1.
                var episodeTotal = media?.episodeCount ?: 1
                if (episodeTotal <= 0) {
                    episodeTotal = 1
                }
                viewModel.totalEpisodes.update { episodeTotal }
                // The smallest runtime becomes the duration total: runtimes 45 and 30 give 30, and
                // no runtimes give 0.
                val shortestRuntime = (media?.runtimes?.value ?: emptyList()).minOrNull()?.toInt() ?: 0
                // Both totals are set before any saved entry is applied, so they stand as defaults
                // when nothing overrides them.
                viewModel.episodeProgress = viewModel.episodeProgress.copy(total = episodeTotal)
                viewModel.durationProgress = viewModel.durationProgress.copy(total = shortestRuntime)

                var progress: ProgressEntry? = null
                // The saved entry is loaded only when entryId is 0. On failure, the error message
                // is sent to the UI and progress stays null, and the finally block always clears
                // the loading flag.
                if (state.entryId == 0L) {
                    viewModel.isLoading.update { true }
                    try {
                        val store = viewModel.progressRepository.store
                        progress = withContext(
                            store.dispatcher,
                            ProgressLoadLambda(store, state.mediaId, null, 0),
                        ) as ProgressEntry?
                    } catch (e: Exception) {
                        viewModel.messages.send(UiMessage(e.message ?: ""))
                    } finally {
                        viewModel.isLoading.update { false }
                    }
                }

                // A loaded entry takes precedence over the state's type and values. When no entry
                // loads and entryId is positive, the state's own progress and total are used; with
                // a negative entryId and no entry, the defaults remain.
                val type = progress?.type ?: state.progressType
                if (progress != null) {
                    when (progress.type) {
                        // A stored total of zero or less falls back to the media's episode total,
                        // so a total of 0 with episodeTotal 12 gives 12.
                        ProgressType.Episode -> viewModel.episodeProgress = viewModel.episodeProgress.copy(
                            current = progress.current,
                            total = if (progress.total <= 0) episodeTotal else progress.total,
                        )
                        // A stored duration total of zero or less falls back to the shortest
                        // runtime.
                        ProgressType.Duration -> viewModel.durationProgress = viewModel.durationProgress.copy(
                            current = progress.current,
                            total = if (progress.total > 0) progress.total else shortestRuntime,
                        )
                    }
                } else if (state.entryId > 0L) {
                    when (state.progressType) {
                        ProgressType.Episode -> viewModel.episodeProgress =
                            viewModel.episodeProgress.copy(current = state.progress, total = state.total)
                        ProgressType.Duration -> viewModel.durationProgress =
                            viewModel.durationProgress.copy(current = state.progress, total = state.total)
                    }
                }

                // Runtimes are appended to the options the flow already holds rather than
                // replacing them.
                viewModel.runtimeOptions.update { it + (media?.runtimes?.value ?: emptyList()) }

                // A movie without a saved entry is always tracked by duration
                val progressType = if (state.entryId <= 0L && media?.type == MediaType.Movie) {
                    ProgressType.Duration
                } else {
                    type
                }
                // Built last so that it picks up the final episode and duration progress. The note
                // comes from the loaded entry when present, and maxProgress is computed from the
                // type chosen just above.
                viewModel.uiState.update { current ->
                    current.copy(
                        startDate = state.startedAt.toLocalDate(),
                        startTime = state.startedAt.toLocalTime(),
                        endDate = state.finishedAt.toLocalDate(),
                        endTime = state.finishedAt.toLocalTime(),
                        status = state.status,
                        title = state.title,
                        episodeProgress = viewModel.episodeProgress,
                        durationProgress = viewModel.durationProgress,
                        progressType = progressType,
                        note = progress?.note ?: state.note,
                        isNew = state.entryId == 0L,
                        maxProgress = viewModel.maxProgress(state.status, progressType),
                    )
                }
                Unit
            }
        }
    }
}
