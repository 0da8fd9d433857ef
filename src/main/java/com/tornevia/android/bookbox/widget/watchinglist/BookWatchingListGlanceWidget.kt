/*
 * Renders a Glance home-screen widget listing the signed-in user's books with status WATCHING,
 * read from the on-device cache. The widget is not built by Hilt, so provideGlance first runs
 * loadItems, which reaches its two dependencies through a Hilt entry point and reads one user id
 * and one marked-book list. Only then does it compose BookWatchingListContent with that fixed
 * list. The content never observes the flows, so cache changes show only when Glance calls
 * provideGlance again. Each row's click starts MainActivity with the extras from
 * bookNavigateIntent.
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
import com.tornevia.android.bookbox.common.data.cache.BookLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook
import com.tornevia.android.bookbox.common.data.preferences.BookBoxPreferences
import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.main.MainActivity
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.first

/** What the book watching-list widget reads: the books cached on the device and the logged-in user. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BookWatchingListEntryPoint {
    /**
     * Served by the SingletonComponent; loadItems looks it up again on every widget update and
     * keeps no reference.
     */
    fun bookLocalDataSource(): BookLocalDataSource
    /**
     * Only the id of the first userData value is used, to pick whose marked books are read.
     */
    fun preferences(): BookBoxPreferences
}

/**
 * The home-screen list of the books being read (status WATCHING, most recently marked first);
 * a book's row opens its page in the app.
 */
class BookWatchingListGlanceWidget : GlanceAppWidget() {

    /**
     * Both suspending reads finish before provideContent, because the composable lambda cannot
     * call suspend functions.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val items = loadItems(context)
        provideContent {
            BookWatchingListContent(context, items)
        }
    }

    /**
     * first() on each flow takes a single value and stops collecting. The map then keeps only the
     * cached book of each marked entry and drops the mark data around it. An empty result yields a
     * header of 在读 0 and no rows.
     */
    suspend fun loadItems(context: Context): List<CachedBook> {
        val entryPoint = EntryPointAccessors.fromApplication(context, BookWatchingListEntryPoint::class.java)
        val uid = entryPoint.preferences().userData.first().id
        return entryPoint.bookLocalDataSource()
            .getBookListOfUserMarked(uid, BookFilter(status = Status.WATCHING))
            .first()
            .map { it.book }
    }
}

/** The intent a book's row starts: MainActivity reads it as a NAVIGATE to the book's page. */
fun bookNavigateIntent(context: Context, book: CachedBook): Intent =
    Intent(context, MainActivity::class.java)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .putExtra("widgetAction", "NAVIGATE")
        .putExtra("widgetNavigateDirection", "BOOK")
        .putExtra("widgetResourceType", ResourceType.BOOK.code)
        .putExtra("widgetResourceId", book.bookId)
        .putExtra("widgetResourceTitle", book.title)

@Composable
private fun BookWatchingListContent(context: Context, items: List<CachedBook>) {
    Column(
        modifier = GlanceModifier.fillMaxSize().background(android.graphics.Color.WHITE).padding(12.dp)
    ) {
        // items.size counts every book, including rows scrolled out of view: 12 books show 在读 12.
        Text(
            text = "在读 ${items.size}",
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
        )
        // LazyColumn lets a list longer than the widget scroll inside it, under the fixed header.
        LazyColumn(modifier = GlanceModifier.fillMaxWidth()) {
            // Rows are keyed by bookId. The click intent is built per book while composing.
            // NEW_TASK lets it start outside an activity, and CLEAR_TOP closes screens above an
            // existing MainActivity.
            items(items, itemId = { it.bookId }) { book ->
                Text(
                    text = book.title,
                    maxLines = 1,
                    modifier = GlanceModifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp)
                        .clickable(actionStartActivity(bookNavigateIntent(context, book))),
                )
            }
        }
    }
}
