package com.tornevia.android.bookbox.common.ui.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.automirrored.outlined.Article
import androidx.compose.material.icons.automirrored.outlined.Chat
import androidx.compose.material.icons.automirrored.outlined.CompareArrows
import androidx.compose.material.icons.automirrored.outlined.HelpOutline
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.material.icons.automirrored.outlined.Sort
import androidx.compose.material.icons.automirrored.rounded.PlaylistAdd
import androidx.compose.material.icons.filled.AccessTimeFilled
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material.icons.filled.IosShare
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.filled.SyncAlt
import androidx.compose.material.icons.filled.Tag
import androidx.compose.material.icons.filled.ViewModule
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material.icons.outlined.AddAPhoto
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material.icons.outlined.CalendarMonth
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Feedback
import androidx.compose.material.icons.outlined.FileDownload
import androidx.compose.material.icons.outlined.FileUpload
import androidx.compose.material.icons.outlined.FilterList
import androidx.compose.material.icons.outlined.HourglassEmpty
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowUp
import androidx.compose.material.icons.outlined.Lan
import androidx.compose.material.icons.outlined.Link
import androidx.compose.material.icons.outlined.Public
import androidx.compose.material.icons.outlined.Recommend
import androidx.compose.material.icons.outlined.Remove
import androidx.compose.material.icons.outlined.RestartAlt as RestartAltOutlined
import androidx.compose.material.icons.outlined.RocketLaunch
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Stars
import androidx.compose.material.icons.outlined.Subscriptions
import androidx.compose.material.icons.outlined.Timeline
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.material.icons.outlined.Delete as DeleteOutlined
import androidx.compose.material.icons.outlined.Edit as EditOutlined
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.DeleteOutline
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.EditNote
import androidx.compose.material.icons.rounded.FormatQuote
import androidx.compose.material.icons.rounded.Search
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Single place that maps app-level icon names to Material icon vectors, so screens refer to
 * BbIcons.X and a glyph can be swapped here without touching callers. Each property is read once
 * at object initialization and holds the same ImageVector instance as the Icons extension it
 * points to.
 */
object BbIcons {
    val Add: ImageVector = Icons.Rounded.Add
    val Close: ImageVector = Icons.Rounded.Close
    /**
     * Icons.Default is the same set as Icons.Filled, so MoreVert and MoreHoriz use filled glyphs
     * like the other Filled entries.
     */
    val MoreVert: ImageVector = Icons.Default.MoreVert
    val MoreHoriz: ImageVector = Icons.Default.MoreHoriz
    val Search: ImageVector = Icons.Rounded.Search
    val Edit: ImageVector = Icons.Rounded.Edit
    /**
     * EditOutlined and DeleteOutlined are import aliases for Icons.Outlined.Edit and
     * Icons.Outlined.Delete; the aliases exist because the rounded Edit and Delete are imported
     * under their plain names, and both extensions are defined on a different receiver style.
     */
    val EditBorder: ImageVector = Icons.Outlined.EditOutlined
    val Delete: ImageVector = Icons.Rounded.Delete
    val DeleteBorder: ImageVector = Icons.Outlined.DeleteOutlined
    val AddCircle: ImageVector = Icons.Filled.AddCircle
    val Timer: ImageVector = Icons.Outlined.Timer
    val HourglassEmpty: ImageVector = Icons.Outlined.HourglassEmpty
    val Star: ImageVector = Icons.Filled.Star
    val Menu: ImageVector = Icons.Filled.Menu
    val Visibility: ImageVector = Icons.Filled.Visibility
    val VisibilityOff: ImageVector = Icons.Filled.VisibilityOff
    /**
     * The name says Helper although the vector is the help-outline glyph; callers use this name as
     * it stands.
     */
    val HelperOutline: ImageVector = Icons.AutoMirrored.Outlined.HelpOutline
    val Public: ImageVector = Icons.Outlined.Public
    val FormatQuote: ImageVector = Icons.Rounded.FormatQuote
    val Cancel: ImageVector = Icons.Outlined.Cancel
    val Chat: ImageVector = Icons.AutoMirrored.Outlined.Chat
    val Link: ImageVector = Icons.Outlined.Link
    val ChevronRight: ImageVector = Icons.Outlined.ChevronRight
    val ContentCopy: ImageVector = Icons.Outlined.ContentCopy
    val Import: ImageVector = Icons.Outlined.FileDownload
    val Upload: ImageVector = Icons.Outlined.FileUpload
    val Recommend: ImageVector = Icons.Outlined.Recommend
    val CompareArrows: ImageVector = Icons.AutoMirrored.Outlined.CompareArrows
    /**
     * ReadingTime and WatchingTime deliberately share the same Timeline vector; they are separate
     * names so one can change without affecting the other.
     */
    val ReadingTime: ImageVector = Icons.Outlined.Timeline
    val WatchingTime: ImageVector = Icons.Outlined.Timeline
    val AddToCollection: ImageVector = Icons.AutoMirrored.Rounded.PlaylistAdd
    val Mark: ImageVector = Icons.Outlined.Favorite
    val MarkBorder: ImageVector = Icons.Outlined.FavoriteBorder
    val Review: ImageVector = Icons.AutoMirrored.Outlined.Article
    /**
     * EditResource is the same vector as Edit, and BookExcerpt below is the same as FormatQuote;
     * replacing one of a pair leaves the other unchanged.
     */
    val EditResource: ImageVector = Icons.Rounded.Edit
    val DeleteResource: ImageVector = Icons.Rounded.DeleteOutline
    val BookExcerpt: ImageVector = Icons.Rounded.FormatQuote
    val VideoExcerpt: ImageVector = Icons.Rounded.EditNote
    /**
     * RestartAltOutlined is an alias for Icons.Outlined.RestartAlt, needed because the filled
     * RestartAlt used by Restart is imported under the plain name.
     */
    val ResetParse: ImageVector = Icons.Outlined.RestartAltOutlined
    val Feedback: ImageVector = Icons.Outlined.Feedback
    val RelevantSubjectBorder: ImageVector = Icons.Outlined.Lan
    val SeriesBorder: ImageVector = Icons.Outlined.Subscriptions
    val Stop: ImageVector = Icons.Filled.Stop
    val PlayArrow: ImageVector = Icons.Filled.PlayArrow
    val Pause: ImageVector = Icons.Filled.Pause
    val Restart: ImageVector = Icons.Filled.RestartAlt
    val ArrowDownward: ImageVector = Icons.Filled.ArrowDownward
    val ArrowUpward: ImageVector = Icons.Filled.ArrowUpward
    /**
     * AutoMirrored icons flip horizontally in right-to-left layouts, so this arrow points the
     * reading direction's "back" in both LTR and RTL; a non-mirrored replacement would point the
     * wrong way in RTL.
     */
    val ArrowBack: ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    val Remove: ImageVector = Icons.Outlined.Remove
    val CalendarMonth: ImageVector = Icons.Outlined.CalendarMonth
    val ScheduleBorder: ImageVector = Icons.Outlined.Schedule
    val AccessTime: ImageVector = Icons.Filled.AccessTimeFilled
    val AddAPhoto: ImageVector = Icons.Outlined.AddAPhoto
    val KeyboardArrowUp: ImageVector = Icons.Outlined.KeyboardArrowUp
    val KeyboardArrowDown: ImageVector = Icons.Outlined.KeyboardArrowDown
    val CircleBorder: ImageVector = Icons.Outlined.Circle
    val CheckCircle: ImageVector = Icons.Filled.CheckCircle
    val SyncAlt: ImageVector = Icons.Filled.SyncAlt
    val Refresh: ImageVector = Icons.Filled.Refresh
    val Settings: ImageVector = Icons.Filled.Settings
    /**
     * Export uses the IosShare glyph while Share uses the standard share glyph, keeping the two
     * actions visually distinct.
     */
    val Export: ImageVector = Icons.Filled.IosShare
    val Share: ImageVector = Icons.Filled.Share
    val Completed: ImageVector = Icons.Outlined.Stars
    val Watching: ImageVector = Icons.Outlined.RocketLaunch
    val ListSort: ImageVector = Icons.AutoMirrored.Outlined.Sort
    val BarChart: ImageVector = Icons.Outlined.BarChart
    val Check: ImageVector = Icons.Filled.Check
    val ViewModule: ImageVector = Icons.Filled.ViewModule
    val DragHandle: ImageVector = Icons.Filled.DragHandle
    val FilterListBorder: ImageVector = Icons.Outlined.FilterList
    val OpenInNew: ImageVector = Icons.AutoMirrored.Outlined.OpenInNew
    val Tag: ImageVector = Icons.Filled.Tag
    val List: ImageVector = Icons.AutoMirrored.Filled.List
}
