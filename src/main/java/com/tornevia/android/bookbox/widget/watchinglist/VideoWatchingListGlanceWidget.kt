/*
 * Renders a Glance home-screen widget listing the signed-in user's videos with status WATCHING,
 * taken from the local video cache. provideGlance awaits loadItems before composing. loadItems
 * gets the preferences and video data source through a Hilt entry point, because Glance, not Hilt,
 * creates the widget. It reads one user id, then one list of marked videos.
 * VideoWatchingListContent shows that snapshot and nothing re-reads it until the next update.
 * Tapping a row starts MainActivity with the extras from videoNavigateIntent.
 */
package com.tornevia.android.bookbox.widget.watchinglist

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.data.cache.VideoLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideo
import com.tornevia.android.bookbox.common.data.preferences.BookBoxPreferences
import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.main.MainActivity
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.first

/** What the video watching-list widget reads: the videos cached on the device and the logged-in user. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface VideoWatchingListEntryPoint {
    /**
     * Looked up from the application's singleton graph on each call to loadItems.
     */
    fun videoLocalDataSource(): VideoLocalDataSource
    /**
     * Supplies userData, whose first value's id chooses the user whose video marks are listed.
     */
    fun preferences(): BookBoxPreferences
}

/**
 * The home-screen list of the videos being watched (status WATCHING, most recently marked first);
 * a video's row opens its page in the app.
 */
class VideoWatchingListGlanceWidget : GlanceAppWidget() {

    /**
     * The load comes first because the content lambda is composable and cannot suspend; until both
     * reads return, no new content is provided.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val items = loadItems(context)
        provideContent {
            VideoWatchingListContent(context, items)
        }
    }

    /**
     * Takes a single value from userData and from the marked-video flow, then maps each marked
     * entry to its cached video. No other filter field than status is set here.
     */
    suspend fun loadItems(context: Context): List<CachedVideo> {
        val entryPoint = EntryPointAccessors.fromApplication(context, VideoWatchingListEntryPoint::class.java)
        val uid = entryPoint.preferences().userData.first().id
        // The filter sets only status; any other VideoFilter fields keep their defaults.
        return entryPoint.videoLocalDataSource()
            .getVideoListOfUserMarked(uid, VideoFilter(status = Status.WATCHING))
            .first()
            .map { it.video }
    }
}

/** The intent a video's row starts: MainActivity reads it as a NAVIGATE to the video's page. */
fun videoNavigateIntent(context: Context, video: CachedVideo): Intent =
    Intent(context, MainActivity::class.java)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .putExtra("widgetAction", "NAVIGATE")
        .putExtra("widgetNavigateDirection", "VIDEO")
        .putExtra("widgetResourceType", ResourceType.VIDEO.code)
        .putExtra("widgetResourceId", video.videoId)
        .putExtra("widgetResourceTitle", video.title)

@Composable
private fun VideoWatchingListContent(context: Context, items: List<CachedVideo>) {
    Column(
        modifier = GlanceModifier.fillMaxSize().background(android.graphics.Color.WHITE).padding(12.dp)
    ) {
        // The count covers all videos, not just the visible rows: 15 videos show 在看 15.
        Text(
            text = "在看 ${items.size}",
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
        )
        // Scrolls within the widget when the titles outgrow its height.
        LazyColumn(modifier = GlanceModifier.fillMaxWidth()) {
            // Keyed by videoId, one single-line title per video. Each click intent is built during
            // composition. Its flags allow starting from the widget and clear screens above a
            // running MainActivity.
            items(items, itemId = { it.videoId }) { video ->
                Text(
                    text = video.title,
                    maxLines = 1,
                    modifier = GlanceModifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp)
                        .clickable(actionStartActivity(videoNavigateIntent(context, video))),
                )
            }
        }
    }
}
