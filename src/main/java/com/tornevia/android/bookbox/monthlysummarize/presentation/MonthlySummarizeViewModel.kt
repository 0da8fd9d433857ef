/*
 * Drives the monthly summary screen by keeping the selected year, month and resource type,
 * fetching that month's time records for books or videos off the main thread, and turning them
 * into chart and list data. Events enter through handleEvent. Type, year, month and refresh
 * changes all go through onRequest, which cancels any earlier load and launches a new one. Results
 * pass to onNewItems, which buckets minutes by day of month, weekday, hour and resource and
 * publishes them in listState. actionState carries the header labels, the loading flag and
 * one-shot errors.
 */
package com.tornevia.android.bookbox.monthlysummarize.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.presentation.model.UiResource
import com.tornevia.android.bookbox.common.presentation.model.UiSummarizeItem
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSummarizeMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.common.utils.Utils
import com.tornevia.android.bookbox.monthlysummarize.usecases.RequestBookSummarize
import com.tornevia.android.bookbox.monthlysummarize.usecases.RequestVideoSummarize
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MonthlySummarizeViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestBookSummarize: RequestBookSummarize,
    private val requestVideoSummarize: RequestVideoSummarize,
    private val uiSummarizeMapper: UiSummarizeMapper,
) : ViewModel() {

    /**
     * Set by the first Initial event and read inside onRequest, so Initial must arrive before a
     * refresh or a year or month change; otherwise the read throws inside the request and is
     * reported as an error.
     */
    private lateinit var resourceType: ResourceType

    private val _actionState = MutableStateFlow(ActionUiState())
    val actionState: StateFlow<ActionUiState> = _actionState.asStateFlow()
    private val _listState = MutableStateFlow(ListUiState())
    val listState: StateFlow<ListUiState> = _listState.asStateFlow()

    /**
     * Captured once at construction; it fixes the default year and month and the last year offered
     * by getYearList.
     */
    private val now = LocalDate.now()
    private var _year = now.year
    val year get() = _year
    private var month = now.month
    /**
     * Handle of the load in flight, kept so the next onRequest can cancel it.
     */
    private var requestJob: Job? = null

    /**
     * Fills the header labels for the default current year and month; no data is loaded until an
     * Initial event arrives.
     */
    init {
        _actionState.update {
            it.copy(
                year = formatYear(),
                month = formatMonth(),
                navigationBarTitle = getNavigationBarTitle()
            )
        }
    }

    fun handleEvent(event: MonthlySummarizeEvent) {
        when (event) {
            is MonthlySummarizeEvent.ChangeYear -> onChangeYear(event.year)
            is MonthlySummarizeEvent.ChangeMonth -> onChangeMonth(event.month)
            is MonthlySummarizeEvent.Refresh -> onRefresh()
            is MonthlySummarizeEvent.Initial -> onInitial(event.type)
        }
    }

    /**
     * Returns every year from 2005 through the year in now, inclusive and ascending.
     */
    fun getYearList(): List<Int> {
        val list = mutableListOf<Int>()
        val startTime = 2005
        val currentTime = now.year
        for (year in startTime..currentTime) {
            list.add(year)
        }
        return list
    }

    private fun onRefresh() {
        onRequest()
    }

    /**
     * Loads only the first time or when the type differs from the current one, so repeating
     * Initial with the same type does not reload.
     */
    private fun onInitial(type: ResourceType) {
        if (!this::resourceType.isInitialized) {
            resourceType = type
            onRequest()
        } else if (type != resourceType) {
            resourceType = type
            onRequest()
        }
    }

    /**
     * Ignores a reselection of the current year; otherwise the year label and title are updated
     * before reloading.
     */
    private fun onChangeYear(year: Int) {
        if (_year == year) return
        _year = year
        _actionState.update {
            it.copy(
                year = formatYear(),
                navigationBarTitle = getNavigationBarTitle(),
            )
        }
        onRequest()
    }

    private fun onChangeMonth(month: Int) {
        try {
            // Month.of throws for values outside 1..12; the catch turns that into an error event
            // and leaves the selection, labels and data unchanged.
            val m = Month.of(month)
            if (this.month == m) return
            this.month = m
            _actionState.update {
                it.copy(
                    month = formatMonth(),
                    navigationBarTitle = getNavigationBarTitle(),
                )
            }
            onRequest()
        } catch (e: Exception) {
            _actionState.update { it.copy(error = Event(e)) }
        }
    }


    /**
     * Only one request runs at a time. A refresh or a change of year or month made while a request
     * is still loading cancels that request and starts a new one for the current selection.
     */
    private fun onRequest() {
        requestJob?.cancel()
        // Set before launching; a cancelled earlier job never clears it, because its cancellation
        // is rethrown past the code that resets the flag.
        _actionState.update { it.copy(listHeadLoading = true) }
        // Copied now so a later selection change cannot alter which month this job fetches.
        val requestYear = _year
        val requestMonth = month

        requestJob = viewModelScope.launch {
            try {
                val list = withContext(dispatchersProvider.io()) {
                    when (resourceType) {
                        ResourceType.BOOK -> {
                            requestBookSummarize(requestYear, requestMonth).map {
                                uiSummarizeMapper.mapFromReadingTime(it)
                            }
                        }
                        else -> {
                            requestVideoSummarize(requestYear, requestMonth).map {
                                uiSummarizeMapper.mapFromWatchingTime(it)
                            }
                        }
                    }
                }
                // The items are bucketed against the year and month captured when the request
                // started.
                onNewItems(requestYear, requestMonth, list)
                _actionState.update { it.copy(listHeadLoading = false) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _actionState.update { it.copy(listHeadLoading = false, error = Event(e)) }
            }
        }
    }

    /**
     * Rebuilds every chart and list from scratch for the given list, keeping nothing from an
     * earlier month. Minutes from items that share a resource id are summed per resource.
     */
    private fun onNewItems(year: Int, month: Month, list: List<UiSummarizeItem>) {
        // Preset with a zero for every day of the month, weekday 1–7 and hour 0–23, so the !!
        // lookups below find a key and empty slots still appear in the charts.
        val timeOnDayOfMonth = initTimeOnDayOfMonth(year, month).toMutableMap()
        val timeOnDayOfWeek = initTimeOnDayOfWeek().toMutableMap()
        val timeOnHourOfDay = initTimeOnHourOfDay().toMutableMap()

        val completedResources = mutableMapOf<Long, UiResource>()
        val watchingResources = mutableMapOf<Long, UiResource>()
        val timeOnResourceMap = mutableMapOf<Long, UiChartEntry>()
        val durationMinuteMap = mutableMapOf<Long, Int>()

        list.forEach {
            val day = it.dateAt.dayOfMonth
            val dayOfWeek = it.dateAt.dayOfWeek.value  // 1:星期一
            val resourceId = it.resource.id
            timeOnDayOfMonth[day] = timeOnDayOfMonth[day]!! + it.durationMinute
            timeOnDayOfWeek[dayOfWeek] = timeOnDayOfWeek[dayOfWeek]!! + it.durationMinute

            durationMinuteMap[resourceId] = (durationMinuteMap[resourceId] ?: 0) + it.durationMinute

            // The completed or watching choice is made per item, so a resource whose items have
            // mixed flags appears in both lists; within each map the later item's resource object
            // wins.
            if (it.completed) {
                completedResources[resourceId] = it.resource
            } else {
                watchingResources[resourceId] = it.resource
            }

            if (timeOnResourceMap[resourceId] == null) {
                timeOnResourceMap[resourceId] = UiChartEntry(
                    id = resourceId,
                    title = it.resource.title,
                    yValue = it.durationMinute.toFloat()
                )
            } else {
                timeOnResourceMap[resourceId] = timeOnResourceMap[resourceId]!!.copy(
                    yValue = timeOnResourceMap[resourceId]!!.yValue + it.durationMinute
                )
            }

            // 统计所有小时的数据
            val (fromHour, toHour) = it.startTime.hour to it.endTime.hour
            // When the span crosses an hour, the buckets use clock times rather than
            // durationMinute: 9:40–11:15 adds 20 to hour 9, 60 to hour 10 and 15 to hour 11. When
            // the end hour is not after the start hour, as within one hour or past midnight, the
            // whole durationMinute goes to the start hour.
            if (toHour <= fromHour) {
                timeOnHourOfDay[fromHour] = timeOnHourOfDay[fromHour]!! + it.durationMinute
            } else {
                for (hour in fromHour + 1 until toHour) {
                    timeOnHourOfDay[hour] = timeOnHourOfDay[hour]!! + 60
                }
                timeOnHourOfDay[fromHour] = timeOnHourOfDay[fromHour]!! + (60 - it.startTime.minute)
                timeOnHourOfDay[toHour] = timeOnHourOfDay[toHour]!! + it.endTime.minute
            }
        }

        val sortedResourceEntries = timeOnResourceMap.values.toList()
            .sortedByDescending { it.yValue }
        // Always ten entries; missing ranks are filled with empty placeholders
        val timeOnResourceList = mutableListOf<UiChartEntry>()
        // Index 0 holds the largest total and gets rank 9, so the top resource sits at x = 9 and
        // the tenth at x = 0. Placeholder ids of 9999 + rank stay distinct from each other.
        for (index in 0..9) {
            val rank = 9 - index
            val item = sortedResourceEntries.getOrNull(index)
            val entry = item?.copy(
                title = "${item.title}: ${Utils.coverMinuteToString(item.yValue.toInt())}",
                xValue = rank.toFloat(),
                // 条形图，Y轴为rank
                yValue = item.yValue,
            ) ?: UiChartEntry(9999L + rank, "", rank.toFloat(), 0f)
            // The label repeats the title, which for real entries already carries the formatted
            // total and for placeholders is empty.
            timeOnResourceList.add(entry.copy(label = entry.title))
        }

        val sumMinute = durationMinuteMap.values.sum()

        // Chart y values are hours (90 minutes gives 1.5), while the label text shows exact
        // minutes formatted by Utils. The daily average divides by every day of the month, not
        // just active days, using integer division: 600 minutes over 30 days gives 20.
        _listState.update {
            it.copy(
                timeOnDayOfMonth = timeOnDayOfMonth.map { (k, v) ->
                    UiChartEntry(k.toLong(), "${month.value}/$k", k.toFloat(), v.toFloat() / 60,
                        "${month.value}月${k}日\n" + Utils.coverMinuteToString(v))
                },
                timeOnDayOfWeek = timeOnDayOfWeek.map { (k, v) ->
                    val name = DayOfWeek.of(k).getDisplayName(
                        TextStyle.SHORT,
                        Locale.getDefault(),
                    )
                    UiChartEntry(k.toLong(), name, k.toFloat(), v.toFloat() / 60,
                        name + "\n" + Utils.coverMinuteToString(v))
                },
                timeOnHourOfDay = timeOnHourOfDay.map { (k, v) ->
                    val text = if (k >= 10) k.toString() else "0$k"
                    // The range text is zero-padded, so hour 9 reads 09:00~09:59 while the axis
                    // label stays 9.
                    UiChartEntry(k.toLong(), k.toString(), k.toFloat(), v.toFloat() / 60,
                        "$text:00~$text:59\n" + Utils.coverMinuteToString(v))
                },
                timeOnResource = timeOnResourceList,
                completedResources = completedResources.values.toList().map { res ->
                    val minute = durationMinuteMap[res.id] ?: 0
                    // durationText is the resource's total over all its items in the month,
                    // whether completed or not.
                    res.copy(durationText = Utils.coverMinuteToString(minute))
                },
                watchingResources = watchingResources.values.toList().map { res ->
                    val minute = durationMinuteMap[res.id] ?: 0
                    res.copy(durationText = Utils.coverMinuteToString(minute))
                },
                summarizeData = listOf(
                    "总时长" to Utils.coverMinuteToString(sumMinute),
                    "平均每天" to Utils.coverMinuteToString(sumMinute / timeOnDayOfMonth.keys.size),
                )
            )
        }
    }

    /**
     * The month length comes from YearMonth, so February gets 29 keys in leap years and 28
     * otherwise.
     */
    private fun initTimeOnDayOfMonth(year: Int, month: Month): Map<Int, Int> {
        val days = YearMonth.of(year, month).lengthOfMonth()
        val map = mutableMapOf<Int, Int>()
        for (day in 1..days) {
            map[day] = 0
        }
        return map
    }

    private fun initTimeOnDayOfWeek(): Map<Int, Int> {
        val today = now.dayOfWeek
        val map = mutableMapOf<Int, Int>()
        for (day in 1..7) {
            map[day] = 0
        }
        return map
    }

    private fun initTimeOnHourOfDay(): Map<Int, Int> {
        val map = mutableMapOf<Int, Int>()
        for (hour in 0 until 24) {
            map[hour] = 0
        }
        return map
    }

    private fun formatYear(): String = "$_year" + "年"
    private fun formatMonth(): String = "${month.value}"
    /**
     * Joins the year label, the locale's short month name and a fixed suffix. It is rebuilt on
     * every year or month change so the title matches the selection.
     */
    private fun getNavigationBarTitle(): String {
        return formatYear() + "${month.getDisplayName(TextStyle.SHORT, Locale.getDefault())}" + "总结"
    }
}
