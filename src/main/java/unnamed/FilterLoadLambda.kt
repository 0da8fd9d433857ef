/*
 * Holds two coroutine bodies for VideoPlaybackViewModel, chosen by caseIndex. Case 0 calls
 * repository.search with the owner's mediaType, currentKeyword and the paginator's current page,
 * and returns the result. Case 1 hands a case-0 instance to o91.O with owner.scope, treats the
 * result as a PagedResult and updates the paginator from it. It then writes the items into
 * episodesState, replacing them on the first page and appending unseen ones on later pages. Any
 * Exception becomes one error event, and controlState is refreshed from the paginator both when
 * the body ends without suspending and when it throws.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class FilterLoadLambda(val owner: VideoPlaybackViewModel, completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(2, completion), BinaryFunction<CoroutineScope3, Continuation<Any?>?, Any?> {
    var label = 0

    override fun m(completion: Continuation<*>?, value: Any?): Continuation<*>? {
        return when (caseIndex) {
            0 -> FilterLoadLambda(owner, completion as Continuation<Any?>?, 0)
            else -> FilterLoadLambda(owner, completion as Continuation<Any?>?, 1)
        }
    }

    override fun invoke(scope: CoroutineScope3?, completion: Continuation<Any?>?): Any? {
        return when (caseIndex) {
            0 -> (m(completion, scope) as FilterLoadLambda).invokeSuspend(UnitValue.INSTANCE)
            else -> (m(completion, scope) as FilterLoadLambda).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any): Any? {
        if (caseIndex == 0) {
            val suspended = COROUTINE_SUSPENDED
            var outcome: Any? = suspended
            if (label == 0) {
                ResultKt.throwOnFailure(result)
                val videoRepository = owner.repository
                val mediaType = owner.mediaType
                val keyword = owner.currentKeyword
                val page = owner.paginator.pageInfo.page
                label = 1
                val searchResult = videoRepository.search(mediaType, keyword, page, this)
                // A suspended call passes COROUTINE_SUSPENDED up; otherwise the search result
                // becomes the case's return value.
                outcome = if (searchResult == suspended) suspended else searchResult
            } else if (label == 1) {
                ResultKt.throwOnFailure(result)
                outcome = result
            } else {
                Preconditions2.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
            return outcome
        }
        val suspended = COROUTINE_SUSPENDED
        val episodesState = owner.episodesState
        val controlState = owner.controlState
        val paginator = owner.paginator
        if (label == 0) {
            ResultKt.throwOnFailure(result)
        } else if (label != 1 && label != 2) {
            Preconditions2.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (label == 2) {
                ResultKt.throwOnFailure(result)
            } else {
                var error: Exception? = null
                try {
                    val loaded: Any?
                    if (label == 0) {
                        val scope = owner.scope
                        // The loader is a case-0 instance with no completion; label 1 is set
                        // before passing it on, so a resumed call reads loaded from result.
                        val loader = FilterLoadLambda(owner, null, 0)
                        this.label = 1
                        loaded = o91.O(scope, loader, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } else {
                        ResultKt.throwOnFailure(result)
                        loaded = result
                    }
                    val pagedResult = loaded as PagedResult
                    var list = pagedResult.items
                    // The paginator is updated before isFirst is checked, so the check refers to
                    // the page just loaded.
                    paginator.update(pagedResult.pageInfo)
                    // On a later page, items whose id is already in extractIds(owner) are dropped
                    // and the rest appended; if it holds 1, 2, 3 and the page has ids 3, 4, only 4
                    // is added. On the first page, the loaded list replaces the old one.
                    if (!paginator.pageInfo.isFirst()) {
                        val items = (episodesState.value as ResultHolder).items
                        val arrayList = ArrayList<Any?>()
                        for (item in list) {
                            val id = (item as DetailItem).id
                            if (!VideoPlaybackViewModel.extractIds(owner).contains(id)) {
                                arrayList.add(item)
                            }
                        }
                        list = ListUtil.plus(items, arrayList)
                    }
                    do {
                        val oldEpisodes = episodesState.value
                    } while (!episodesState.compareAndSet(oldEpisodes, (oldEpisodes as ResultHolder).copy(items = list)))
                    // Pushes paginator.state and the first and last page flags into controlState,
                    // so the controls match the paginator after a successful load.
                    do {
                        val oldControl = controlState.value
                    } while (!controlState.compareAndSet(oldControl, (oldControl as SearchState).copy(paginator.state, paginator.pageInfo.isFirst(), paginator.pageInfo.isLast())))
                } catch (e: Exception) {
                    // A failed search, a bad cast or a mapping error all end here; if the failure
                    // comes before the episodes update, episodesState keeps its old items.
                    error = e
                }
                if (error != null) {
                    val errorState = ErrorState(error.message ?: "", null, null, 14)
                    this.label = 2
                    if (owner.events.send(this, errorState) === suspended) {
                        return suspended
                    }
                }
            }
        } catch (e: Throwable) {
            // A Throwable is rethrown only after the control state has been refreshed.
            do {
                val oldControl = controlState.value
            } while (!controlState.compareAndSet(oldControl, (oldControl as SearchState).copy(paginator.state, paginator.pageInfo.isFirst(), paginator.pageInfo.isLast())))
            throw e
        }
        // the control state is refreshed on every exit that does not suspend
        do {
            val oldControl = controlState.value
        } while (!controlState.compareAndSet(oldControl, (oldControl as SearchState).copy(paginator.state, paginator.pageInfo.isFirst(), paginator.pageInfo.isLast())))
        return UnitValue.INSTANCE
    }
}
