/*
 * Lets the user pick a year and a month on two platform NumberPicker wheels embedded through
 * AndroidView, then passes the pair to onConfirm as a YearMonth. The wheels write into two
 * remembered Compose states. maxMonth is recomputed from the selected year on each recomposition,
 * and only the month wheel's update block reads it, so a change of year re-runs that block and
 * narrows or widens the month range.
 */
package com.tornevia.android.bookbox.datepicker

import android.widget.NumberPicker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import java.time.LocalDate
import java.time.YearMonth

/**
 * Year and month wheels with a confirm button, as YearAndMonthPicker offers them: years from 2005
 * to this year, and in this year only the months up to now.
 */
@Composable
fun YearMonthScreen(
    year: Int,
    month: Int,
    onConfirm: (YearMonth) -> Unit,
) {
    val today = remember { LocalDate.now() }
    // year and month only seed these states on first composition; remember has no keys, so later
    // different arguments are ignored.
    var selectedYear by remember { mutableIntStateOf(year) }
    var selectedMonth by remember { mutableIntStateOf(month) }
    // Example: if the current month is 3 and this year is selected, maxMonth is 3; any earlier
    // year gives 12.
    val maxMonth = if (selectedYear == today.year) today.monthValue else 12
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            AndroidView(
                factory = { context ->
                    NumberPicker(context).apply {
                        // maxValue is set before minValue. The year wheel has no update block, so
                        // its range stays as it was when the wheel was created.
                        maxValue = today.year
                        minValue = 2005
                        value = selectedYear
                        setOnValueChangedListener { _, _, newVal -> selectedYear = newVal }
                    }
                }
            )
            AndroidView(
                factory = { context ->
                    NumberPicker(context).apply {
                        minValue = 1
                        maxValue = maxMonth
                        value = selectedMonth
                        setOnValueChangedListener { _, _, newVal -> selectedMonth = newVal }
                    }
                },
                update = { picker ->
                    // Switching back to this year clamps a later month down.
                    picker.maxValue = maxMonth
                    selectedMonth = picker.value
                }
            )
        }
        // selectedMonth is taken from the wheel's own value, so it lies within 1..maxMonth when
        // YearMonth.of builds the result.
        Button(
            onClick = { onConfirm(YearMonth.of(selectedYear, selectedMonth)) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("确定")
        }
    }
}
