/*
 * Dispatches each value collected from a flow to one of many handlers, chosen by the fixed kind
 * given at construction. Each branch casts the shared target and the emitted value to the types
 * its kind expects, then updates that target's state, submits data, starts navigation or launches
 * work. A kind or value that does not match its types throws ClassCastException during collection.
 * Kind 23 goes through action, which awaits a message result before it runs an optional callback.
 */
package unnamed

import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.login.LoginActivity
import com.tornevia.android.bookbox.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate
import kotlin.math.roundToInt

class ActionDispatcher2(
    val kind: Int,
    val target: Any,
): FlowCollector<Any?> {
    /**
     * The kind never changes, so every emission to one instance takes the same branch; some
     * branches ignore the value and use the emission only as a trigger.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val host = target as AbsPrimeAction
                // Below SDK 34 the emission does nothing; at or above it, each emission starts
                // handwriting again on the host's view.
                if (Build.VERSION.SDK_INT >= 34) {
                    host.inputMethodManager().startStylusHandwriting(host.view as View)
                }
            }

            1 -> {
                val value = value as String
                // Blank input, whether empty or whitespace only, is not recorded; a non-blank
                // query is submitted as a one-element list.
                if (!value.isBlank()) {
                    (target as ChapterContentViewModel).searchHistory.submit(listOf(value))
                }
            }

            2 -> {
                val value = value as String
                // Same rule as kind 1: blank keywords are skipped.
                if (!value.isBlank()) {
                    (target as KeywordSearchViewModel).searchHistory.submit(listOf(value))
                }
            }

            3 -> {
                (target as BookListViewModel3).isVip = (value as Check).isVip()
            }

            4 -> {
                // A null bookmark means no plan exists, so the state below is reset to defaults
                // instead of being filled.
                val value = value as BookMark?
                val target = target as BookMarkViewModel
                // Chapter ids are deduplicated into a set; a null bookmark or null chapters gives
                // an empty set.
                val chaptersIds = value?.chapters?.map { it.id }?.toSet() ?: emptySet()
                target.chapterIds.update { chaptersIds }
                target.uiState.update {
                    // With null, status keeps its previous value, plan is 0, note is empty, date
                    // is today and isPlanSet is false; with a bookmark, date is cleared to null.
                    it.copy(
                        status = value?.status ?: it.status,
                        readingPlan = value?.score() ?: 0f,
                        readingNote = value?.note.orEmpty(),
                        partlyRead = value?.partlyRead ?: false,
                        date = if (value == null) LocalDate.now() else null,
                        chapterIds = chaptersIds,
                        isPlanSet = value != null
                    )
                }
            }

            5 -> {
                val value = value as List<*>
                val target = target as LibraryViewModel
                // Buckets are keyed by the truncated integer value: entries (4.6, count 2), (4.2,
                // count 3) and (5, count 1) give {4=5, 5=1}.
                val data = value
                    .map { it as GroupedData }
                    .groupBy { (it.value as Number).toInt() }
                    .mapValues { entry ->
                        entry.value.sumOf { it.count }
                    }
                // An empty list submits nothing, so the chart keeps whatever it last showed.
                if (data.isNotEmpty()) {
                    (target.chartState.value as RatingChartUiState)
                        .producer
                        .submit(ChartPayload(data, target))
                }
            }

            6 -> {
                (target as Owner).items = value as List<*>
            }

            7 -> {
                (target as QuerySource).uiState.update { it.copy(query = value as String) }
            }

            8 -> {
                val clip = ClipData.newPlainText("目录", (value as CopyEvent2).text)
                // Both casts must succeed on the same target: it is used as a DirectoryHolder and
                // as a PlatformClipboard.
                val holder = target as DirectoryHolder
                (holder as PlatformClipboard).owner.clipboardManager().setPrimaryClip(clip)
            }

            9 -> {
                val target = target as ChaptersViewModel
                val chapters = value as ChapterList
                // Collects every position whose id equals currentId; duplicate ids produce several
                // positions.
                val indexing = chapters
                    .mapIndexedNotNull { index, item ->
                        if (item.id == target.currentId) index else null
                    }
                when {
                    indexing.isEmpty() -> target.selectedIndex = 0
                    // No match selects the first chapter, and exactly one match selects that
                    // position.
                    indexing.size == 1 -> target.selectedIndex = indexing.first()
                    else -> {
                        // With several matches, the position is estimated from scrollFraction: 10
                        // chapters at 0.34 gives 3.4, which rounds to 3; a fraction of 1.0 gives
                        // 10, which is out of range and leaves selectedIndex unchanged.
                        val index = (chapters.size * target.scrollFraction).roundToInt()
                        if (index >= 0 && index < chapters.size) {
                            target.selectedIndex = index
                        }
                    }
                }
                // Runs after selectedIndex is settled, so the range collapses to that one index.
                target.rangeState.update { RangeState(target.selectedIndex, target.selectedIndex) }
            }

            10 -> {
                val target = target as ContentResolverReader
                // The value is ignored; a refresh is forced unless the source's current state is
                // SuspendBlockMarker.
                if (target.source.state() !is SuspendBlockMarker) {
                    target.refresh(true)
                }
            }

            11 -> {
                (target as DeferredCompletion).sink.emitValue(value ?: NoValueSentinel)
            }

            12 -> {
                val target = target as ConditionalTrigger
                // The enabled flag is read at each emission, and the value itself is not used.
                if (target.enabled.value) {
                    TriggerActions.run(target.payload)
                }
            }

            13 -> {
                // Only true navigates; false leaves the login screen in place.
                if (value as Boolean) {
                    with(target as LoginActivity) {
                        val intent = Intent(this, MainActivity::class.java)
                        // CLEAR_TOP removes activities above an existing MainActivity in the task,
                        // and finish closes the login screen.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                        finish()
                    }
                }
            }

            14 -> {
                // The event is sent only when the check reports no login.
                if (!(value as Check).isLoggedIn()) {
                    (target as EventDispatchViewModel).onEvent(Navigate(TargetScreen))
                }
            }

            15 -> {
                (target as ProgressHolder).progress.set((value as Number).toFloat())
            }

            16 -> {
                val value = value as Boolean
                val target = target as BackupTask
                target.uiState.update { it.copy(isBusy = value) }
            }

            17 -> {
                (target as SelectionHolder).selection.submit(
                    (value as List<*>).mapNotNull {
                        (it as SelectableItem).takeIf { it.selected }?.item
                    }
                )
            }

            18 -> {
                (target as ImageSaveHolder).saveState.value = value as ImageSaveState
            }

            19 -> {
                val target = target as ReviewViewModel
                // The started flag lets only the first emission launch ReviewJob; later emissions
                // do nothing.
                if (!target.started.value) {
                    target.started.update { true }
                    target.viewModelScope.launch {
                        ReviewJob(1, target)()
                    }
                }
            }

            20 -> {
                (target as ItemEditorState).isVip = (value as Check).isVip()
            }

            21 -> {
                val target = target as Counter
                val value = value as UiEvent
                // PressStarted and DelegatingWrapperMarker increment the count; PressEnded,
                // DelegatingWrapper and PressCancelled decrement it. Start, start, end leaves it
                // one higher.
                when (value) {
                    is PressStarted -> target.setCount(target.count() + 1)
                    is DelegatingWrapperMarker -> target.setCount(target.count() + 1)
                    is PressEnded -> target.setCount(target.count() - 1)
                    is DelegatingWrapper -> target.setCount(target.count() - 1)
                    is PressCancelled -> target.setCount(target.count() - 1)
                    else -> {}
                }
            }

            22 -> {
                val cd = value as ColorDefaultsHolder
                (target as AnimationRunner).moveTo(ProgressEasing.transform(cd.progress))
            }

            23 -> action(value as ErrorState2)
            24 -> {
                (target as MembershipViewModel).isVip = (value as Check).isVip()
            }

            25 -> {
                (target as MembershipScreenModel).isVip = (value as Check).isVip()
            }

            26 -> {
                val target = target as TicketEditorViewModel
                val vip = (value as Check).isVip()
                // Only Form mode is changed; any other mode is returned unchanged.
                target.formState.update { state ->
                    if (state.mode == FormMode.Form) {
                        val editMode = if (vip) EditMode.Editable else EditMode.ReadOnlyVipRequired
                        val pro = state.copy(editMode = editMode)
                        // canSave gets the copy that already holds the new editMode, so
                        // saveEnabled matches the VIP result.
                        pro.copy(saveEnabled = target.canSave(pro))
                    } else state
                }
            }

            27 -> {
                val value = value as String
                if (!value.isBlank()) {
                    (target as TagSearchViewModel).searchHistory.submit(listOf(value))
                }
            }

            28 -> {
                (target as SyncViewModel).isVip = (value as Check).isVip()
            }

            else -> {
                // Every kind not listed above, including negative ones, ends here and mirrors kind
                // 4 for video marks.
                val value = value as VideoMark2?
                val target = target as VideoMarkViewModel
                val chaptersIds = value?.chapters?.map { it.id }?.toSet() ?: emptySet()
                target.chapterIds.update { chaptersIds }
                target.uiState.update {
                    it.copy(
                        status = value?.status ?: it.status,
                        readingPlan = value?.score() ?: 0f,
                        readingNote = value?.note.orEmpty(),
                        partlyRead = value?.partlyRead ?: false,
                        date = if (value == null) LocalDate.now() else null,
                        chapterIds = chaptersIds,
                        isPlanSet = value != null
                    )
                }
            }
        }
    }

    /**
     * Suspends until execute returns, and invokes onAction only on ActionPerformed; a null
     * onAction is skipped.
     */
    suspend fun action(d: ErrorState2) {
        val target = target as MutexRequestGate
        if (target.execute(d.message, d.actionLabel, duration = d.duration()) == MessageResult.ActionPerformed) {
            d.onAction?.invoke()
        }
    }
}
