/*
 * Gives several widget configuration screens and UI helpers suspend-function steps for coroutines.
 * The five configure functions run the same sequence: look up the Glance id for the activity's
 * appWidgetId, redraw that widget, return RESULT_OK with the widget id, then finish the activity.
 * The other functions wrap the host objects' state: awaitLoad delegates to load, and
 * observeChanges collects snapshot-state changes. restoreSelection saves a non-empty selection and
 * sets restored, while awaitConfirmation shows a dialog and waits until its stored continuation is
 * resumed.
 */
package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.compose.runtime.snapshotFlow
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.tornevia.android.bookbox.widget.bv.configure.BVWidgetConfigureActivity
import com.tornevia.android.bookbox.widget.calendar.configure.CalendarWidgetConfigureActivity
import com.tornevia.android.bookbox.widget.heatmap.configure.HeatMapWidgetConfigureActivity
import com.tornevia.android.bookbox.widget.watchinglist.configure.BookConfigureActivity
import com.tornevia.android.bookbox.widget.watchinglist.configure.VideoConfigureActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun VideoConfigureActivity.configureVideo() {
    val glanceId = GlanceAppWidgetManager(this).getGlanceIdBy(appWidgetId)
    // Redrawing before finishing lets the widget show its configured content as soon as the host
    // places it.
    VideoWatchingListWidget().update(this, glanceId)

    // Android's widget host reads EXTRA_APPWIDGET_ID from a RESULT_OK result to confirm placement.
    // Finishing without that result leaves the widget unconfirmed.
    val resultValue = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    setResult(Activity.RESULT_OK, resultValue)
    finish()
}

suspend fun BookConfigureActivity.configureBook() {
    val glanceId = GlanceAppWidgetManager(this).getGlanceIdBy(appWidgetId)
    BookWatchingListWidget().update(this, glanceId)

    val resultValue = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    setResult(Activity.RESULT_OK, resultValue)
    finish()
}

suspend fun BVWidgetConfigureActivity.configureBv() {
    val glanceId = GlanceAppWidgetManager(this).getGlanceIdBy(appWidgetId)
    BVWidget().update(this, glanceId)

    val resultValue = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    setResult(Activity.RESULT_OK, resultValue)
    finish()
}

suspend fun HeatMapWidgetConfigureActivity.configureHeatMap() {
    val glanceId = GlanceAppWidgetManager(this).getGlanceIdBy(appWidgetId)
    HeatMapWidget().update(this, glanceId)

    val resultValue = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    setResult(Activity.RESULT_OK, resultValue)
    finish()

}

suspend fun CalendarWidgetConfigureActivity.configureCalendar() {
    val glanceId = GlanceAppWidgetManager(this).getGlanceIdBy(appWidgetId)
    CalendarWidget().update(this, glanceId)

    val resultValue = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    setResult(Activity.RESULT_OK, resultValue)
    finish()
}

suspend fun DeferredLoader.awaitLoad() = load()

suspend fun StateObserver.observeChanges() {
    // snapshotFlow re-runs the reader whenever state it read changes and emits only distinct
    // values. This collect never completes on its own, so the call suspends until its coroutine is
    // cancelled.
    snapshotFlow(SnapshotReader(19, this)).collect(SnapshotCollector(12, this))
}

/**
 * restored becomes true on every path that returns normally, including when there is no selection
 * or no selectionStore.
 */
suspend fun EditorSelectionState.restoreSelection() {
    restore()
    val selection = currentSelection()
    if (selection != null) {
        val text: String = selection.first
        val range: SelectionRange = selection.second
        val store = selectionStore
        if (store != null) {
            // Nothing to save for empty text or a collapsed range.
            if (text.length != 0 && !range.isCollapsed) {
                // withContext moves the save onto the store's context and returns only once the
                // save has completed.
                withContext(store.context) { store.save(text, range) }
            }
        }
    }
    restored = true
}

suspend fun ConfirmationPrompt.awaitConfirmation() {
    // The dialog is shown inside the suspend block, so it appears only once the caller is
    // suspended. The caller stays suspended until the stored continuation is resumed or its
    // coroutine is cancelled.
    suspendCancellableCoroutine { continuation ->
        dialog.visible.value = true
        // A second call overwrites this field, leaving the earlier continuation without a
        // reference here.
        this.continuation = continuation
    }
}
