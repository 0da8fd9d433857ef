/*
 * Builds a one-day dashboard summary from DashboardDateData. The Initial event spreads each item's
 * clock span across 24 hourly buckets and merges items into one UiCell per resource id. It then
 * publishes the date label, the hourly fill ratios, the cells sorted by duration and the total
 * hours and minutes as one uiState update. The isReady flag turns any later Initial event into a
 * no-op.
 */
package com.tornevia.android.bookbox.dashboarddate

import com.tornevia.android.bookbox.BaseViewModel
import java.time.format.DateTimeFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@HiltViewModel
class DashboardDateViewModel @Inject constructor(): BaseViewModel(){

    /**
     * Set only after the state update, so a repeated Initial event cannot add the same items
     * twice.
     */
    private var isReady = false
    private val _uiState = MutableStateFlow(DashboardDateUiState())
    val uiState: StateFlow<DashboardDateUiState> = _uiState.asStateFlow()

    fun handleEvent(event: DashboardDateEvent){
        when(event){
            is DashboardDateEvent.Initial -> onInitial(event.data)
        }
    }

    private fun onInitial(data: DashboardDateData) {
        if (isReady) return
        // 24 h, minutes
        val hourMap = (0..23 step 1).associateWith { 0L }.toMutableMap()
        val resourceMap = LinkedHashMap<Long, UiCell>()
        val completedDisplay = data.resourceType.resourceLabel.first.second
        var totalMinute = 0L
        data.items.forEach {
            with(it){
                var startHour = startTime.hour
                val startMin = startTime.minute
                val endHour = endTime.hour
                val endMin = endTime.minute
                // A span inside one hour adds endMin-startMin, e.g. 9:10–9:40 adds 30 to hour 9.
                // Otherwise 9:50–11:20 adds 10 to hour 9, 60 to hour 10 and 20 to hour 11.
                if (startHour == endHour){
                    hourMap[startHour] = hourMap[startHour]!! + (endMin-startMin)
                }else{
                    // start
                    hourMap[startHour] = hourMap[startHour]!! + (60 - startMin)
                    // between
                    while (++startHour < endHour){
                        hourMap[startHour] = hourMap[startHour]!! + 60
                    }
                    // end
                    hourMap[endHour] = hourMap[endHour]!! + endMin
                }
                // The total and the cells use durationMinute, not the clock span, so they can
                // differ from the hour buckets.
                totalMinute += it.durationMinute
                // Later items with the same id add their duration to the cell, and any completed
                // item sets the completed label.
                resourceMap[resourceId]?.let{ cell -> resourceMap[resourceId] = cell.copy(
                    duration = cell.duration + it.durationMinute,
                    completedDisplay = if (completed) completedDisplay else cell.completedDisplay)
                    } ?: run{ resourceMap[resourceId] = UiCell(resourceId, title, avatar, data.resourceType, durationMinute, 0f,
                    if (completed) completedDisplay else "")
                    }
            }
        }

        _uiState.update {
            val normalizedDate = data.date.format(DateTimeFormatter.ofPattern("M月d日"))
            val normalizedTotal = totalMinute
            // Each cell's share of the total, e.g. 30 of 120 minutes gives 0.25. A zero total
            // gives 0 rather than a division by zero.
            val normalizedResourceMap = resourceMap.mapValues { cell ->
                cell.value.copy(durationProgress = if (normalizedTotal > 0) cell.value.duration.toFloat() / normalizedTotal else 0f)
            }
            val sortedResource = normalizedResourceMap.values.sortedByDescending { cell -> cell.duration }
            // Overlapping items can push an hour past 60 minutes, so the ratio is capped at 1. For
            // example, 45 minutes gives 0.75.
            val normalizedHourMap = hourMap.mapValues { entry -> if (entry.value > 60) 1f else entry.value.toFloat()/60 }
            val duration = totalMinute.toDuration(DurationUnit.MINUTES)
            // 125 minutes gives ("2", "5"), and a zero part becomes an empty string.
            val totalHourMinute = with(duration){
                Pair(
                    inWholeHours.run { if (this>0) this.toString() else "" },
                    (inWholeMinutes % 60).run { if (this>0) this.toString() else "" })
            }
            it.copy(
                barTitle = normalizedDate,
                hourItems = normalizedHourMap,
                items = sortedResource,
                totalDuration = totalHourMinute
            )
        }
        isReady = true
    }
}
