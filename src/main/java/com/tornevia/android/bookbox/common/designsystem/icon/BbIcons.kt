/*
 * Gives the app one place to name its icons: each property of BbIcons points at a Material
 * ImageVector from the Compose icon sets, so screens use an app-level name instead of picking a
 * style set and glyph themselves. Changing a property's right-hand side restyles every screen that
 * uses that name without touching callers. The object holds nothing besides these references and
 * needs no setup.
 */
package com.tornevia.android.bookbox.common.designsystem.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.outlined.AccountBalance
import androidx.compose.material.icons.outlined.ArrowDownward
import androidx.compose.material.icons.outlined.ArrowUpward
import androidx.compose.material.icons.outlined.Article
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.outlined.Chat
import androidx.compose.material.icons.outlined.ChevronLeft
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Favorite
import androidx.compose.material.icons.outlined.Feedback
import androidx.compose.material.icons.outlined.FileDownload
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.material.icons.outlined.HourglassEmpty
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.Lan
import androidx.compose.material.icons.outlined.LibraryBooks
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.outlined.Menu
import androidx.compose.material.icons.outlined.Public
import androidx.compose.material.icons.outlined.Recommend
import androidx.compose.material.icons.outlined.Remove
import androidx.compose.material.icons.outlined.RestartAlt
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Tag
import androidx.compose.material.icons.outlined.Timeline
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.material.icons.outlined.VideoLibrary
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.DeleteOutline
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.EditNote
import androidx.compose.material.icons.rounded.FormatQuote
import androidx.compose.material.icons.rounded.PlaylistAdd
import androidx.compose.material.icons.rounded.Search

/**
 * Kotlin runs all of these initializers together the first time any member of the object is read,
 * so that first read evaluates every Material getter listed below; later reads return the same
 * stored references.
 */
object BbIcons {
    // Android Material Icons
    val Add = Icons.Rounded.Add
    val Close = Icons.Rounded.Close
    /**
     * Icons.Default is the library's alias for Icons.Filled, so MoreVert and MoreHoriz come from
     * the same filled set as Edit and Delete below.
     */
    val MoreVert = Icons.Default.MoreVert
    val MoreHoriz = Icons.Default.MoreHoriz
    val Search = Icons.Rounded.Search
    /**
     * The plain name takes the filled glyph and the Border suffix takes the outlined glyph of the
     * same shape; Delete and DeleteBorder follow the same pairing.
     */
    val Edit = Icons.Filled.Edit
    val EditBorder = Icons.Outlined.Edit
    val Delete = Icons.Filled.Delete
    val DeleteBorder = Icons.Outlined.Delete
    val AddCircle = Icons.Filled.AddCircle
    val Timer = Icons.Outlined.Timer
    val HourglassEmpty = Icons.Outlined.HourglassEmpty
    val Star = Icons.Filled.Star
    val Menu = Icons.Outlined.Menu
    val Visibility = Icons.Filled.Visibility
    val VisibilityOff = Icons.Filled.VisibilityOff
    val HelperOutline = Icons.Outlined.HelpOutline
    val FavoriteBorder = Icons.Outlined.FavoriteBorder
    /**
     * Mark below points at this exact vector, so both names draw the same heart, yet each is its
     * own property, and repointing one leaves the other unchanged.
     */
    val Favorite = Icons.Outlined.Favorite
    val Public = Icons.Outlined.Public
    val FormatQuote = Icons.Rounded.FormatQuote
    val Cancel = Icons.Outlined.Cancel
    val Chat = Icons.Outlined.Chat
    val Link = Icons.Outlined.Link
    val ChevronLeft = Icons.Outlined.ChevronLeft
    val ChevronRight = Icons.Outlined.ChevronRight
    val ContentCopy = Icons.Outlined.ContentCopy
    val Import = Icons.Outlined.FileDownload
    val KeyboardArrowDown = Icons.Outlined.KeyboardArrowDown
    val Recommend = Icons.Outlined.Recommend
    val BarChart = Icons.Outlined.BarChart
    /**
     * ReadingTime and WatchingTime resolve to the same Outlined.Timeline vector, but as separate
     * properties either can be repointed without affecting callers of the other.
     */
    val ReadingTime = Icons.Outlined.Timeline
    val WatchingTime = Icons.Outlined.Timeline
    val AddToCollection = Icons.Rounded.PlaylistAdd
    val Mark = Icons.Outlined.Favorite
    val Review = Icons.Outlined.Article
    /**
     * These Resource variants come from the Rounded set, unlike Edit and DeleteBorder above, so
     * the same action looks different depending on which name a screen picks; DeleteOutline is
     * also a different glyph from Outlined.Delete.
     */
    val EditResource = Icons.Rounded.Edit
    val DeleteResource = Icons.Rounded.DeleteOutline
    /**
     * BookExcerpt shares Rounded.FormatQuote with FormatQuote above, while VideoExcerpt uses the
     * EditNote glyph.
     */
    val BookExcerpt = Icons.Rounded.FormatQuote
    val VideoExcerpt = Icons.Rounded.EditNote
    /**
     * ResetParse and Restart further down both use the RestartAlt shape, but this one is outlined
     * and Restart is filled, so they do not render identically.
     */
    val ResetParse = Icons.Outlined.RestartAlt
    val Feedback = Icons.Outlined.Feedback
    val RelevantSubjectBorder = Icons.Outlined.Lan
    val BookLibrary = Icons.Outlined.LibraryBooks
    val VideoLibrary = Icons.Outlined.VideoLibrary
    val Tag = Icons.Outlined.Tag
    val Publisher = Icons.Outlined.AccountBalance
    /**
     * Stop, PlayArrow, Pause and Restart all come from the filled set, giving the playback
     * controls one consistent style.
     */
    val Stop = Icons.Filled.Stop
    val PlayArrow = Icons.Filled.PlayArrow
    val Pause = Icons.Filled.Pause
    val Restart = Icons.Filled.RestartAlt
    val Share = Icons.Filled.Share
    val ArrowDownward = Icons.Outlined.ArrowDownward
    val ArrowUpward = Icons.Outlined.ArrowUpward
    val Remove = Icons.Outlined.Remove
    val CalendarMonth = Icons.Outlined.CalendarMonth
    val Schedule = Icons.Outlined.Schedule
}
