/*
 * Totals a year's timed entries per month, by day of month, weekday and hour, and charts the
 * months the user selects. An Initial event must come first: it sets the year and default
 * selection and fills monthData once. Later SelectMonth events only change selectedMonth. Both
 * paths end in updateState, which filters monthData by the selection, refreshes the summary fields
 * of uiState and reloads the four chart model producers held in that state.
 */
package com.tornevia.android.bookbox.durationcompare

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.StatisticDataItem
import com.patrykandpatrick.vico.core.model.columnSeries
import com.patrykandpatrick.vico.core.model.lineSeries
import java.time.Month
import java.time.YearMonth
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DurationCompareViewModel @Inject constructor(): BaseViewModel() {
    /**
     * Set by the first Initial event so later ones return early; accumulation adds into monthData,
     * so a second run would double every total.
     */
    private var isReady = false
    private val _uiState = MutableStateFlow(DurationCompareUiState())
    val uiState = _uiState.asStateFlow()
    private var items: List<StatisticDataItem> = emptyList()
    /**
     * Kept in selection order; updateState sorts by month before building charts, and
     * onSelectMonth never lets it drop below one entry.
     */
    private var selectedMonth = mutableListOf<Month>()
    private var maxMonth: Month = Month.DECEMBER
    /**
     * One accumulator per calendar month, replaced by copies as entries are added; months without
     * entries keep their initial values.
     */
    private val monthData = Month.entries.associateWith { DurationCompareMonth(it) }.toMutableMap()
    private val maxMonthSize = 12
    private var yearMonth: YearMonth = YearMonth.now()

    fun handleEvent(event: DurationCompareEvent) {
        when (event) {
            is DurationCompareEvent.Initial -> onInitial(event.data)
            is DurationCompareEvent.SelectMonth -> onSelectMonth(event.value)
        }
    }

    private fun onInitial(data: DurationCompareData) {
        if (isReady) return
        isReady = true
        items = data.items
        yearMonth = data.yearMonth
        val now = YearMonth.now()
        // Past years offer every month with December as the last; otherwise the months stop at the
        // current one, e.g. January to May when it is May now.
        val (months, nowOrLastDay) = if (data.yearMonth.year < now.year) {
            // 去年或更久之前
            Pair(Month.entries, Month.DECEMBER)
        } else {
            // 今年
            Pair(Month.entries.filter { it.value <= now.month.value }, now.month)
        }
        maxMonth = nowOrLastDay
        if (data.isYearMode) {
            selectedMonth.addAll(months)
        } else {
            // 当前月份或者大于当前月份(now.month)的月份都选择当前月份
            val selectMonth =
                if (data.yearMonth.year >= now.year && data.yearMonth.month > now.month) now.month else data.yearMonth.month
            // Example: opening September of the current year while it is May selects May.
            selectedMonth.add(selectMonth)
        }
        items.forEach {
            val duration = it.durationMinute
            val month = it.dateAt.month
            monthData[month]?.apply {
                val newDay = day.toMutableList().apply {
                    // Indexing assumes day holds a slot per day of month and week one per ISO
                    // weekday, Monday at index 0.
                    val index = it.dateAt.dayOfMonth - 1
                    this[index] = this[index].copy(second = this[index].second + duration)
                }
                val newWeek = week.toMutableList().apply {
                    val index = it.dateAt.dayOfWeek.value - 1
                    this[index] = this[index].copy(second = this[index].second + duration)
                }
                val newHour = hour.toMutableList().apply {
                    // Only clock hours are used here, so the date of endTime does not affect which
                    // hour slots are filled.
                    val startHour = it.startTime.hour
                    val endHour = it.endTime.hour
                    // Same-hour entries add only the minute difference; entries that cross
                    // midnight have endHour below startHour, so the hours wrap past 23 to 0.
                    if (startHour == endHour) {
                        val minute = it.endTime.minute - it.startTime.minute
                        val index = startHour
                        this[index] = this[index].copy(second = this[index].second + minute)
                    } else {
                        // 遍历中间间隔的小时的durations
                        val hours = if (endHour > startHour) (startHour until endHour).toList()
                        else (startHour until 24) + (0 until endHour)
                        hours.forEach { hour ->
                            val partHourMinutes =
                                60 - if (hour == startHour) it.startTime.minute else 0
                            this[hour] =
                                this[hour].copy(second = this[hour].second + partHourMinutes)
                        }
                        // 最后一个小时
                        this[endHour] =
                            this[endHour].copy(second = this[endHour].second + it.endTime.minute)
                    }

                }
                // Writing the copy back lets the next entry of the same month build on these sums.
                monthData[month] = copy(day = newDay, week = newWeek, hour = newHour)
            }
        }

        updateState()
    }

    private fun updateState() {
        viewModelScope.launch {
            // Shadows the field with only the selected months, sorted from January to December.
            val monthData = monthData.filter { selectedMonth.contains(it.key) }.values.sortedBy { it.month }
            val totalDuration = monthData.sumOf { it.day.sumOf { it.second } }
            _uiState.update {
                val title = "${yearMonth.year}年时长统计"
                // 小时和分钟都为空时显示分钟数
                val durationText = totalDuration.toDuration(DurationUnit.MINUTES).toComponents { hours, minutes, _, _ ->
                    var pair = Pair("", "")
                    if (hours > 0) pair = pair.copy(first = hours.toString())
                    if (minutes > 0) pair = pair.copy(second = minutes.toString())
                    if (pair.first.isBlank() && pair.second.isBlank()) pair.copy(second = minutes.toString()) else pair
                }
                it.copy(
                    barTitle = title,
                    currentMonth = monthData.map { it.month },
                    maxMonth = maxMonth,
                    monthTotalDuration = durationText,
                    monthThresholdValue = if (monthData.isEmpty()) 0F else totalDuration.toFloat()/monthData.size
                )
            }
            // update chart model
            _uiState.value.apply {
                dayModelProducer.tryRunTransaction {
                    // Each selected month becomes its own column series, in month order.
                    columnSeries {
                        monthData.forEach {
                            series(it.day.map { it.first }, it.day.map { it.second })
                        }
                    }
                }
                weekModelProducer.tryRunTransaction {
                    columnSeries {
                        monthData.forEach {
                            series(it.week.map { it.first }, it.week.map { it.second })
                        }
                    }
                }
                hourModelProducer.tryRunTransaction {
                    columnSeries {
                        monthData.forEach {
                            series(it.hour.map { it.first }, it.hour.map { it.second })
                        }
                    }
                }
                monthAverageModelProducer.tryRunTransaction {
                    columnSeries {
                        // X values are positions in the sorted selection, not month numbers.
                        series(monthData.indices.toList(), monthData.map { it.day.sumOf { it.second } })
                    }
                    lineSeries {
                        series(
                            monthData.indices.toList(),
                            monthData.map { it.day.sumOf { it.second }/yearMonth.withMonth(it.month.value).lengthOfMonth() }
                        )
                    }
                }
            }
        }
    }

    private fun onSelectMonth(value: Month) {
        // Selecting a chosen month deselects it unless it is the last one left.
        if (selectedMonth.contains(value)) {
            if (selectedMonth.size > 1) selectedMonth.remove(value)
        } else if (selectedMonth.size < maxMonthSize){
            selectedMonth.add(value)
        } else {
            selectedMonth[0] = value
        }
        updateState()
    }
}
