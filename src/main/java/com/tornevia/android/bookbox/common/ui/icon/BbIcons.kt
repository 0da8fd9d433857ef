/*
 * Gathers the Material icon vectors the app draws into one object, so screens refer to an icon by
 * the role it plays rather than by its Material name and style. Each property is a plain val that
 * points at an icon from the Compose Material icons library, taken from the Filled, Outlined,
 * Rounded or AutoMirrored set. The object holds no state beyond those references, and callers need
 * no call order. Reading any property first initializes the object, which resolves every property
 * at that moment.
 */
package com.tornevia.android.bookbox.common.ui.icon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DataObject
import androidx.compose.material.icons.outlined.Translate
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
import androidx.compose.material.icons.outlined.ErrorOutline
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
 * A Kotlin object, so one shared instance serves every caller. A Border suffix marks an outlined
 * variant. Some roles share a vector, so swapping one entry's icon leaves its twin unchanged.
 */
object BbIcons {
    val viewTranslate: ImageVector = Icons.Outlined.Translate
    val dataObject: ImageVector = Icons.Outlined.DataObject
    val add: ImageVector = Icons.Rounded.Add
    val close: ImageVector = Icons.Rounded.Close
    val error: ImageVector = Icons.Outlined.ErrorOutline
    /**
     * Icons.Default is the Filled set, so moreVert and moreHoriz match the style of the other
     * filled entries.
     */
    val moreVert: ImageVector = Icons.Default.MoreVert
    val moreHoriz: ImageVector = Icons.Default.MoreHoriz
    val search: ImageVector = Icons.Rounded.Search
    val edit: ImageVector = Icons.Rounded.Edit
    /**
     * editBorder and deleteBorder use the outlined Edit and Delete under aliases. Their simple
     * names clash with the Rounded Edit and Delete imported for edit and delete, and without the
     * alias the two imports would collide.
     */
    val editBorder: ImageVector = Icons.Outlined.EditOutlined
    val delete: ImageVector = Icons.Rounded.Delete
    val deleteBorder: ImageVector = Icons.Outlined.DeleteOutlined
    val addCircle: ImageVector = Icons.Filled.AddCircle
    val timer: ImageVector = Icons.Outlined.Timer
    val hourglassEmpty: ImageVector = Icons.Outlined.HourglassEmpty
    val star: ImageVector = Icons.Filled.Star
    val menu: ImageVector = Icons.Filled.Menu
    val visibility: ImageVector = Icons.Filled.Visibility
    val visibilityOff: ImageVector = Icons.Filled.VisibilityOff
    /**
     * Icons from the AutoMirrored set flip horizontally in right-to-left layouts. This entry
     * relies on that, as do chat, compareArrows, review, addToCollection, listSort, openInNew,
     * arrowBack and list.
     */
    val helperOutline: ImageVector = Icons.AutoMirrored.Outlined.HelpOutline
    val public: ImageVector = Icons.Outlined.Public
    /**
     * formatQuote and bookExcerpt both point at Rounded.FormatQuote. Changing one does not change
     * the other.
     */
    val formatQuote: ImageVector = Icons.Rounded.FormatQuote
    val cancel: ImageVector = Icons.Outlined.Cancel
    val chat: ImageVector = Icons.AutoMirrored.Outlined.Chat
    val link: ImageVector = Icons.Outlined.Link
    val chevronRight: ImageVector = Icons.Outlined.ChevronRight
    val contentCopy: ImageVector = Icons.Outlined.ContentCopy
    /**
     * import holds the download glyph and upload the upload glyph. export further down uses
     * IosShare instead, so it does not look like upload.
     */
    val import: ImageVector = Icons.Outlined.FileDownload
    val upload: ImageVector = Icons.Outlined.FileUpload
    val recommend: ImageVector = Icons.Outlined.Recommend
    val compareArrows: ImageVector = Icons.AutoMirrored.Outlined.CompareArrows
    /**
     * readingTime and watchingTime both resolve to Outlined.Timeline and draw the same icon.
     */
    val readingTime: ImageVector = Icons.Outlined.Timeline
    val watchingTime: ImageVector = Icons.Outlined.Timeline
    val addToCollection: ImageVector = Icons.AutoMirrored.Rounded.PlaylistAdd
    /**
     * mark and markBorder both come from the Outlined set. Favorite draws a solid heart and
     * FavoriteBorder an empty one, which gives the set and unset states.
     */
    val mark: ImageVector = Icons.Outlined.Favorite
    val markBorder: ImageVector = Icons.Outlined.FavoriteBorder
    val review: ImageVector = Icons.AutoMirrored.Outlined.Article
    /**
     * editResource is the same Rounded.Edit vector as edit. deleteResource uses
     * Rounded.DeleteOutline, which differs from both delete and deleteBorder.
     */
    val editResource: ImageVector = Icons.Rounded.Edit
    val deleteResource: ImageVector = Icons.Rounded.DeleteOutline
    val bookExcerpt: ImageVector = Icons.Rounded.FormatQuote
    val videoExcerpt: ImageVector = Icons.Rounded.EditNote
    /**
     * Uses the outlined RestartAlt through its alias. restart further down uses the filled
     * RestartAlt, so the two entries look different.
     */
    val resetParse: ImageVector = Icons.Outlined.RestartAltOutlined
    val feedback: ImageVector = Icons.Outlined.Feedback
    val relevantSubjectBorder: ImageVector = Icons.Outlined.Lan
    val seriesBorder: ImageVector = Icons.Outlined.Subscriptions
    /**
     * stop, playArrow and pause are all taken from the Filled set, so controls shown side by side
     * keep one style.
     */
    val stop: ImageVector = Icons.Filled.Stop
    val playArrow: ImageVector = Icons.Filled.PlayArrow
    val pause: ImageVector = Icons.Filled.Pause
    val restart: ImageVector = Icons.Filled.RestartAlt
    val arrowDownward: ImageVector = Icons.Filled.ArrowDownward
    val arrowUpward: ImageVector = Icons.Filled.ArrowUpward
    val arrowBack: ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    val remove: ImageVector = Icons.Outlined.Remove
    val calendarMonth: ImageVector = Icons.Outlined.CalendarMonth
    /**
     * scheduleBorder and accessTime are both clock icons. The first is outlined and the second
     * filled, so a screen can show an empty or a filled clock.
     */
    val scheduleBorder: ImageVector = Icons.Outlined.Schedule
    val accessTime: ImageVector = Icons.Filled.AccessTimeFilled
    val addAPhoto: ImageVector = Icons.Outlined.AddAPhoto
    val keyboardArrowUp: ImageVector = Icons.Outlined.KeyboardArrowUp
    val keyboardArrowDown: ImageVector = Icons.Outlined.KeyboardArrowDown
    /**
     * circleBorder draws an empty circle and checkCircle a filled circle with a check. This pair
     * can serve as the unchecked and checked marks of a selection.
     */
    val circleBorder: ImageVector = Icons.Outlined.Circle
    val checkCircle: ImageVector = Icons.Filled.CheckCircle
    val syncAlt: ImageVector = Icons.Filled.SyncAlt
    val refresh: ImageVector = Icons.Filled.Refresh
    val settings: ImageVector = Icons.Filled.Settings
    /**
     * export uses IosShare, while share uses the Filled Share glyph on the next line.
     */
    val export: ImageVector = Icons.Filled.IosShare
    val share: ImageVector = Icons.Filled.Share
    /**
     * completed and watching map to unrelated Outlined icons, Stars and RocketLaunch, rather than
     * to a matching pair.
     */
    val completed: ImageVector = Icons.Outlined.Stars
    val watching: ImageVector = Icons.Outlined.RocketLaunch
    val listSort: ImageVector = Icons.AutoMirrored.Outlined.Sort
    val barChart: ImageVector = Icons.Outlined.BarChart
    val check: ImageVector = Icons.Filled.Check
    val viewModule: ImageVector = Icons.Filled.ViewModule
    val dragHandle: ImageVector = Icons.Filled.DragHandle
    /**
     * filterListBorder is the outlined FilterList. The Border suffix follows the naming rule used
     * for the other outlined entries.
     */
    val filterListBorder: ImageVector = Icons.Outlined.FilterList
    val openInNew: ImageVector = Icons.AutoMirrored.Outlined.OpenInNew
    val tag: ImageVector = Icons.Filled.Tag
    /**
     * list uses the AutoMirrored Filled List, so its lines flip in right-to-left layouts like the
     * other AutoMirrored entries.
     */
    val list: ImageVector = Icons.AutoMirrored.Filled.List
}
