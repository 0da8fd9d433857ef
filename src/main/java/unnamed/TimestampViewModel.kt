/*
 * Turns the repository's sync status stream into a SourceRateLimitState flow for the UI,
 * formatting the last update time in the device's time zone. The mapped flow drops repeated equal
 * states, sends upstream errors to errorEventsFlow, and is shared in viewModelScope while
 * subscribed plus five seconds, starting from an idle placeholder state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class TimestampViewModel(
    private val repository: SyncStatusRepository
) : ViewModel() {
    private val timestampFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val logEvents = MutableSharedFlow<Int>()
    val logEventsFlow = logEvents.asSharedFlow()

    private val errorEvents = MutableSharedFlow<Throwable>()
    val errorEventsFlow = errorEvents.asSharedFlow()

    private var refreshJob: ShareTarget? = null
    private var syncJob: SyncTask? = null

    val status = repository.observeStatus()
        .map { data ->
            SourceRateLimitState(
                running = data.running,
                source = data.source,
                message = data.message,
                updatedAtText = data.lastUpdatedAt?.let { timestampFormatter.format(fromEpochMillis(it)) }
                    ?: "從未同步",
                totalLogs = data.totalLogs,
                elapsedText = data.elapsedText
            )
        }
        .distinctUntilChanged()
        .catch { cause ->
            errorEvents.emit(cause)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = SourceRateLimitState(false, "", "", "", 0L, "00:00:00")
        )

    companion object {
        // Uses the system default zone as it is at each call.
        private fun fromEpochMillis(epochMillis: Long): LocalDateTime =
            LocalDateTime.ofInstant(
                Instant.ofEpochMilli(epochMillis),
                ZoneId.systemDefault()
            )
    }
}
