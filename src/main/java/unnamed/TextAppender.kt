/*
 * Collects unrelated helpers around `TextAppender`, a small wrapper that appends characters and
 * strings either to any `Appendable` or straight to a `StringBuilder`. The companion holds several
 * groups of helpers: reflection helpers for generic types; arithmetic on two 32-bit values packed
 * into one Long; slicing of `TextFieldValue` around the selection; and coroutine bridges for
 * callback calls, flows and blocking runs. It also holds pointer-centroid math, an animated
 * scroll-to-index search, and Compose screens for volume lists, an image download viewer,
 * relations and a search dialog. The helpers share no state except the listener holder kept in a
 * view tag. `searchSegment` relies on `isIndexInRange` and `isBeyondPosition`, and
 * `averageSelectedPositions` relies on `sumSelectedPositions`.
 */
package unnamed

import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.tornevia.android.bookbox.R
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Mode 0 writes through the generic `Appendable` and wraps its `IOException`; any other mode casts
 * the sink to `StringBuilder`. Only mode 1 makes `toString` return the collected text.
 */
class TextAppender(@JvmField val sink: Appendable?, @JvmField val mode: Int) {

    /**
     * Returns `this` so calls can be chained; in a non-zero mode a sink that is not a
     * `StringBuilder` fails the cast with `ClassCastException`.
     */
    fun appendChar(value: Char): TextAppender {
        return if (mode == 0) {
            try {
                sink!!.append(value)
                this
            } catch (e: IOException) {
                // The checked `IOException` is rethrown unchecked, so callers see
                // `AssertionError2` instead of a declared I/O failure.
                throw AssertionError2(e)
            }
        } else {
            (sink as StringBuilder).append(value)
            this
        }
    }

    /**
     * A null `value` is written as the text "null" in both branches, following the standard
     * `Appendable` and `StringBuilder` rules for a null `CharSequence`.
     */
    fun appendString(value: String?): TextAppender {
        return if (mode == 0) {
            try {
                sink!!.append(value)
                this
            } catch (e: IOException) {
                throw AssertionError2(e)
            }
        } else {
            (sink as StringBuilder).append(value as CharSequence?)
            this
        }
    }

    /**
     * For any mode other than 1 this falls back to the default `Object` string, not the appended
     * content.
     */
    override fun toString(): String {
        return if (mode == 1) {
            (sink as StringBuilder).toString()
        } else super.toString()
    }

    companion object {
        const val DEFAULT_FLAG_C: Int = 0
        const val DEFAULT_FLAG_D: Int = 0
        const val DEFAULT_FLAG_E: Int = 0
        const val DEFAULT_FLAG_F: Int = 0
        const val DEFAULT_FLAG_G: Int = 0
        const val DEFAULT_FLAG_H: Int = 0
        const val DEFAULT_FLAG_I: Int = 0
        const val DEFAULT_FLAG_J: Int = 0
        const val DEFAULT_FLAG_K: Int = 0

        /**
         * Merges every scope's names into one set, so duplicates across scopes collapse; an empty
         * input gives an empty set. A single scope with null names makes the whole result null and
         * discards what was gathered so far.
         */
        @JvmStatic
        fun unionAll(setList: Iterable<ClassScope>): HashSet<Any?>? {
            val out = HashSet<Any?>()
            for (scope in setList) {
                val elements = scope.classifierNames() as Iterable<*>? ?: return null
                out.addAll(elements)
            }
            return out
        }

        /**
         * Wraps the executor in `NoOpDispatcher` so it can be used where a `CoroutineDispatcher`
         * is expected.
         */
        @JvmStatic
        fun fromExecutor(value: Executor): CoroutineDispatcher = NoOpDispatcher(value)

        // 把打包在 Long 中的两个 32 位整数各自算术右移一位
        @JvmStatic
        fun swapPackedHalves(x: Long): Long {
            // Shifting left by 32 and then arithmetically right by 33 sign-extends the low half
            // and halves it. For example, high 4 and low -2 become high 2 and low -1.
            val halfLow = (x shl 32) shr 33
            val halfHigh = (x shr 33).toInt()
            return halfLow and 0xFFFFFFFFL or (halfHigh.toLong() shl 32)
        }

        /**
         * One holder is created lazily per view and stored under a fixed tag, so later calls for
         * the same view return the same instance.
         */
        @JvmStatic
        fun getOrCreateListenerHolder(view: View): ListenerHolder {
            var listenerHolder = view.getTag(R.id.pooling_container_listener_holder_tag) as ListenerHolder?
            if (listenerHolder == null) {
                listenerHolder = ListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, listenerHolder)
            }
            return listenerHolder
        }

        @JvmStatic
        fun getRawClass(type: Type?): Class<*>? {
            // A generic array yields the class of a zero-length array of its raw component, so
            // `List<String>[]` gives `List[]`. A type variable yields `Object`, and a wildcard
            // uses its first upper bound.
            return when (type) {
                is Class<*> -> type
                is ParameterizedType -> type.rawType as Class<*>?
                is GenericArrayType -> java.lang.reflect.Array.newInstance(
                    getRawClass(type.genericComponentType),
                    0
                ).javaClass

                is TypeVariable<*> -> Any::class.java
                is WildcardType -> getRawClass(type.upperBounds[0])
                else -> {
                    // Unsupported types, including null, are reported here; null is returned only
                    // if that call returns.
                    IllegalStateUtils.throwIllegalArgument(
                        "Expected a Class, ParameterizedType, or GenericArrayType, but <",
                        type,
                        "> is of type ",
                        type?.javaClass?.name ?: "null"
                    )
                    null
                }
            }
        }

        /**
         * Using `min` and `max` makes a reversed selection work the same way: a selection from 7
         * to 3 returns the characters at 3 to 6.
         */
        @JvmStatic
        fun getSelectedText(value: TextFieldValue): AnnotatedString {
            return value.annotatedString.subSequence(
                value.selection.min,
                value.selection.max
            )
        }

        @JvmStatic
        fun getTextAfter(value: TextFieldValue, count: Int): AnnotatedString {
            val a = value.annotatedString
            val maxSelection = value.selection.max
            // If `count` is large enough to wrap the sum, both operands differ in sign from `end`,
            // and the check below falls back to the text length. For example, selection max 5 with
            // `count` `Int.MAX_VALUE` wraps to a negative `end`.
            val end = maxSelection + count
            // 加法溢出时取文本末尾
            val safeEnd = if (((count xor end) and (maxSelection xor end)) < 0) a.length else end
            // `end` is also clamped to the length, so asking for 10 characters after position 8 of
            // a 12-character text returns 4.
            return a.subSequence(maxSelection, min(safeEnd, a.length))
        }

        @JvmStatic
        fun getTextBefore(value: TextFieldValue, count: Int): AnnotatedString {
            val a = value.annotatedString
            val minSelection = value.selection.min
            // Subtraction overflow is detected when the operands differ in sign and the result's
            // sign differs from `minSelection`. For example, `count` `Int.MIN_VALUE` from 3 wraps,
            // and the start falls back to 0.
            val start = minSelection - count
            // 减法溢出时取文本开头
            val safeStart = if (((minSelection xor start) and (count xor minSelection)) < 0) 0 else start
            // `max(0, …)` clamps ordinary underflow, so 5 characters before position 2 returns the
            // first 2 characters.
            return a.subSequence(max(0, safeStart), value.selection.min)
        }

        @JvmStatic
        fun matchesFilter(matcher: ItemMatcher, target: MatchTarget): Boolean {
            return matcher.matches(target)
        }

        /**
         * Both ends are inclusive: with first 4 and last 9, index 9 is inside and 10 is not.
         */
        @JvmStatic
        fun isIndexInRange(scope: IndexRange, index: Int): Boolean {
            val first = scope.first()
            val last = scope.last()
            return index in first..last
        }

        /**
         * Builds a parameterized type with no owner; an empty argument list is reported as missing
         * type arguments, and null is returned only if that report returns.
         */
        @JvmStatic
        fun newParameterizedType(c: Class<*>, vararg typeArguments: Type): ParameterizedTypeImpl? {
            return if (typeArguments.isNotEmpty()) {
                ParameterizedTypeImpl(null, c, *typeArguments)
            } else {
                IllegalStateUtils.throwIllegalArgumentFor("Missing type arguments for ", c)
                null
            }
        }

        // 把打包的两个 float 各自四舍五入为打包的两个 int
        @JvmStatic
        fun roundPackedFloatsToInt(value: Long): Long {
            // `Math.round` rounds halves toward positive infinity, so the packed floats 1.5 and
            // -2.5 become the ints 2 and -2.
            val high = Math.round(java.lang.Float.intBitsToFloat((value shr 32).toInt()))
            val low = Math.round(java.lang.Float.intBitsToFloat((value and 0xFFFFFFFFL).toInt()))
            return low.toLong() and 0xFFFFFFFFL or (high.toLong() shl 32)
        }

        /**
         * `Thread.interrupted()` clears any interrupt flag left on the current thread, so a stale
         * flag is not seen as an interruption of the blocking wait.
         */
        @JvmStatic
        fun <T> runBlockingInterruptible(block: suspend CoroutineScope.() -> T): T {
            Thread.interrupted()
            return runBlocking(EmptyCoroutineContext) { block() }
        }

        /**
         * Always suspends and throws `e` only after a round trip through `Dispatchers.Default`, so
         * the exception reaches the caller from a resumption rather than synchronously.
         */
        @JvmStatic
        suspend fun resumeWithException(e: Throwable): Nothing {
            suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
                Dispatchers.Default.dispatch(continuation.context, Runnable {
                    // The continuation is intercepted so it resumes on the caller's own
                    // dispatcher, not on the Default thread that ran the runnable.
                    continuation.intercepted().resumeWithException(e)
                })
                COROUTINE_SUSPENDED
            }
        }

        // 把打包的两个 int 转成打包的两个 float
        @JvmStatic
        fun toRawPackedBits(value: Long): Long {
            // Each 32-bit half is read as a signed int, converted to float, and stored as raw
            // float bits; for example, the halves 3 and -1 become the bits of 3.0f and -1.0f.
            val hi = java.lang.Float.floatToRawIntBits((value shr 32).toInt().toFloat()).toLong()
            val lo = java.lang.Float.floatToRawIntBits((value and 0xFFFFFFFFL).toInt().toFloat()).toLong()
            return lo and 0xFFFFFFFFL or (hi shl 32)
        }

        @JvmStatic
        fun wrapBuilder(builder: StringBuilder?): TextAppender {
            // A non-null builder selects mode 1 so that `toString` returns its text; null selects
            // mode 0.
            return if (builder != null) {
                TextAppender(builder, 1)
            } else {
                TextAppender(builder, 0)
            }
        }

        @Composable
        @JvmStatic
        fun ItemListScreen(
            list: List<*>,
            status: String,
            onItemClick: () -> Unit,
            viewModel: SimpleListViewModel = viewModel()
        ) {
            // Keyed on `list` and `status`, so the view model reloads whenever either argument
            // changes, not on every recomposition.
            LaunchedEffect(list, status) {
                viewModel.load(list, status)
            }
            // A full-width dialog that draws under the system bars; dismissing it and exiting the
            // panel both call `onItemClick`.
            Dialog(
                onDismissRequest = onItemClick,
                properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
            ) {
                DownloadProgressPanel(viewModel, onExit = onItemClick)
            }
        }

        @Composable
        @JvmStatic
        fun ThreeSlotLayout(
            viewModel: ItemDetailViewModel,
            onItemClick: () -> Unit,
            onFilterChange: (Any?) -> Unit,
            onStatusChange: (Any?) -> Unit,
            onAuthorChange: (Any?) -> Unit
        ) {
            // Note the argument order: `onItemClick` is passed last to `SlotContent`.
            FilterPageHost(null) {
                SlotContent(
                    viewModel,
                    onFilterChange,
                    onStatusChange,
                    onAuthorChange,
                    onItemClick
                )
            }
        }

        @Composable
        @JvmStatic
        fun LabeledIconRow(
            iconRes: String,
            main: String,
            trailing: String,
            content: String,
            modifier: Modifier = Modifier
        ) {
            // The two `SubtitleText` slots take equal weights, so they split the width left over
            // after the fixed 24 dp arrow and the 8 dp gaps.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                SubtitleText(iconRes, main, Modifier.weight(1f))
                DrawableIcon(R.drawable.rounded_arrow_forward_24, Modifier.size(24.dp))
                SubtitleText(trailing, content, Modifier.weight(1f))
            }
        }

        @Composable
        @JvmStatic
        fun DownloadProgressPanel(
            viewModel: SimpleListViewModel,
            modifier: Modifier = Modifier,
            onExit: () -> Unit
        ) {
            // The snackbar host state is remembered so that messages shown by `MessageEffect`
            // survive recompositions.
            val snackbarHostState = remember { SnackbarHostState() }
            val uiState = viewModel.uiState.collectAsState()
            val isRefreshing = viewModel.isRefreshingState.collectAsState()
            // The page-count lambda reads the live UI state, so the pager grows as images arrive;
            // the initial page is used only when the state is first created.
            val pagerState = rememberPagerState(initialPage = uiState.value.currentIndex) {
                uiState.value.images.size
            }
            val showExitDialog = remember { mutableStateOf(false) }
            // Re-runs whenever the current index or image count changes, moving the pager to the
            // index the view model reports, including after images finish loading.
            LaunchedEffect(uiState.value.currentIndex, uiState.value.images.size) {
                pagerState.scrollToPage(uiState.value.currentIndex)
            }
            MessageEffect(snackbarHostState, viewModel.messages)
            // Back is intercepted only while refreshing and then asks for confirmation; otherwise
            // back goes to the enclosing handler, such as the dialog's dismiss.
            BackHandler(enabled = isRefreshing.value) {
                showExitDialog.value = true
            }
            Scaffold(
                snackbarHost = { SnackbarHost(snackbarHostState) },
                containerColor = ViewerColors.background,
                contentWindowInsets = WindowInsets.systemBars
            ) { padding ->
                ImagePagerContent(padding, pagerState, viewModel, uiState, isRefreshing, onExit, showExitDialog)
            }
            // The first lambda only hides the confirmation; the second leaves through `onExit`.
            if (showExitDialog.value) {
                ConfirmDialog(
                    "\u56fe\u7247\u6b63\u5728\u4e0b\u8f7d\uff0c\u786e\u5b9a\u8981\u9000\u51fa\u5417?",
                    { showExitDialog.value = false },
                    onExit
                )
            }
        }

        @Composable
        @JvmStatic
        fun SubtitleText(main: String, content: String, modifier: Modifier) {
            // Wraps `TitledText` in a small-shaped container surface with 1 dp shadow; the
            // caller's modifier carries the weight.
            Surface(
                modifier = modifier,
                shape = AppShapes.small,
                color = MaterialTheme.colorScheme.surfaceContainerLow,
                contentColor = MaterialTheme.colorScheme.onSurface,
                shadowElevation = 1.dp
            ) {
                TitledText(main, content)
            }
        }

        @Composable
        @JvmStatic
        fun TitleAndSubtitleRow(
            name: String,
            main: String,
            trailing: String,
            iconRes: String,
            note: String,
            modifier: Modifier = Modifier,
            relation: RelationInfo,
            onItemClick: (Any?) -> Unit
        ) {
            // Remembered with `name` and `trailing` as keys, so the title string is rebuilt only
            // when one of them changes.
            val title = remember(name, trailing) {
                "《$name》 是 《$trailing》 的："
            }
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = AppShapes.medium,
                color = MaterialTheme.colorScheme.surfaceContainerHigh,
                contentColor = MaterialTheme.colorScheme.onSurface
            ) {
                RelationContent(name, main, trailing, iconRes, title, note, relation, onItemClick)
            }
        }

        @Composable
        @JvmStatic
        fun ViewModelHost(
            viewModel: RelevantEditorViewModel = viewModel(),
            onActionRequest: () -> Unit,
            onFilterChange: (Any?) -> Unit
        ) {
            FilterPageHost(null) {
                RelevantEditorContent(viewModel, onFilterChange, onActionRequest)
            }
        }

        @Composable
        @JvmStatic
        fun ImageListContent(list: List<BookVolume>, onItemClick: (BookVolume) -> Unit) {
            // A single volume is shown inside a padded card instead of a one-item row; `return`
            // stops the `LazyRow` from also being drawn. An empty list reaches the row and shows
            // nothing.
            if (list.size == 1) {
                SectionCard(Modifier.padding(horizontal = 16.dp)) {
                    SingleVolumeContent(list, onItemClick)
                }
                return
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start)
            ) {
                items(list) { volume ->
                    VolumeThumbnail(volume, onItemClick)
                }
            }
        }

        @Composable
        @JvmStatic
        fun DetailCard(
            volume: BookVolume,
            onItemClick: (BookVolume) -> Unit,
            extra: String,
            modifier: Modifier = Modifier
        ) {
            // The whole row is clickable and passes the same `volume` back, so the cover and texts
            // do not need handlers of their own.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onItemClick(volume) },
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val cover = volume.cover
                val subtitle = volume.subtitle
                // The cover is 72 by 108 dp, a 2:3 ratio, with its label pinned 4 dp in from the
                // bottom-end corner.
                CoverImage(
                    Modifier.width(72.dp).height(108.dp),
                    cover,
                    null,
                    volume.label,
                    Alignment.BottomEnd,
                    PaddingValues(end = 4.dp, bottom = 4.dp),
                    AppShapes.small,
                    6.dp
                )
                // The column matches the cover height, so the weighted spacer below pushes `extra`
                // down level with the cover's bottom edge.
                Column(Modifier.height(108.dp)) {
                    Text(
                        text = volume.title,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Blank means empty or whitespace only; such a subtitle is left out rather
                    // than shown as an empty line.
                    if (!subtitle.isBlank()) {
                        Text(
                            text = subtitle,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    if (!extra.isBlank()) {
                        // The spacer is added only together with `extra`, so without it the title
                        // and subtitle simply stay at the top.
                        Spacer(Modifier.weight(1f))
                        Text(
                            text = extra,
                            color = ExtendedTheme.LocalColors.current.accent.color,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun StatusChip(sortOrder: SortOrder, onDismiss: () -> Unit, onSelect: (Any?) -> Unit) {
            ActionSheet(onDismiss) {
                SortOptionList(sortOrder, onSelect)
            }
        }

        @Composable
        @JvmStatic
        fun LoadingBadge(
            status: ReadingStatus,
            text: String,
            modifier: Modifier = Modifier,
            enabled: Boolean = true
        ) {
            // `statusStyle` supplies both the icon and the color pair, so the container and
            // content colors always match the status.
            val (iconRes, colors) = statusStyle(status)
            Surface(
                modifier = modifier,
                shape = RoundedCornerShape(4.dp),
                color = colors.container,
                contentColor = colors.content
            ) {
                StatusBadgeContent(enabled, colors, iconRes, text)
            }
        }

        @Composable
        @JvmStatic
        fun ImageThumbnailsSection(
            title: String?,
            list: List<BookVolume>,
            onItemClick: (BookVolume) -> Unit,
            modifier: Modifier
        ) {
            SectionCard(modifier.fillMaxWidth()) {
                // The final `false` is passed unchanged to `ThumbnailSectionContent`, and the card
                // is stretched to full width.
                ThumbnailSectionContent(title, list, onItemClick, false)
            }
        }

        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        @JvmStatic
        fun ThumbnailStrip(
            list: List<BookVolume>,
            onItemClick: (BookVolume) -> Unit,
            modifier: Modifier = Modifier
        ) {
            // Thumbnails wrap onto new lines when a row is full, centered horizontally with 8 dp
            // between items and between lines.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top)
            ) {
                for (volume in list) {
                    VolumeThumbnail(volume, onItemClick)
                }
            }
        }

        @Composable
        @JvmStatic
        fun SearchField(onDismiss: () -> Unit, onSearch: (Any?) -> Unit) {
            // The query lives here and not in the dialog content, so it survives recompositions of
            // the dialog; it starts empty each time `SearchField` enters composition.
            val query = remember { mutableStateOf("") }
            Dialog(onDismissRequest = onDismiss) {
                SearchDialogContent(onSearch, query, onDismiss)
            }
        }

        @JvmStatic
        suspend fun <T> catchSuspending(
            collector: FlowCollector<T>,
            action: suspend FlowCollector<T>.(Throwable?) -> Unit,
            cause: Throwable?
        ) {
            // Runs the handler with the upstream `cause`, which may be null.
            try {
                collector.action(cause)
            } catch (e: Throwable) {
                // If the handler throws a different exception, the original cause is attached as
                // suppressed so it is not lost. The identity check matters because `addSuppressed`
                // rejects a throwable being added to itself.
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

        /**
         * 计算二维偏移的角度（单位：度）。
         */
        @JvmStatic
        fun angleOfPackedVector(v: Long): Float {
            val x = java.lang.Float.intBitsToFloat((v shr 32).toInt())
            val y = java.lang.Float.intBitsToFloat((v and 0xFFFFFFFFL).toInt())

            // x comes from the high half and y from the low half; for example, (1, 0) gives -90
            // and (0, 1) gives 0. The zero vector is mapped to 0 explicitly.
            return if (x == 0f && y == 0f) 0f else -atan2(x.toDouble(), y.toDouble()).toFloat() * 180f / PI.toFloat()
        }

        /**
         * 分段动画滚动，直到目标索引进入视口；找到后再动画滚动到目标距离，并最终吸附到该索引。
         */
        @JvmStatic
        suspend fun searchSegment(
            scope: IndexRange,
            index: Int,
            scrollOffset: Int,
            density: Density
        ) {
            // A negative index fails the precondition before any scrolling starts.
            if (index < 0) {
                Checks.requireFailed("Index should be non-negative")
            }
            try {
                // Segment lengths are fixed in dp and converted to pixels for the current density:
                // 2500 dp per segment, 1500 dp as the cap for later segments, and 50 dp as the
                // minimum step.
                val targetDistance = with(density) { 2500.dp.toPx() }
                val boundDistance = with(density) { 1500.dp.toPx() }
                val minDistance = with(density) { 50.dp.toPx() }
                var loop = true
                var anim = AnimationState(0f)
                // If the target is already visible, the search is skipped by jumping straight to
                // the final animation through the exception handler below.
                if (isIndexInRange(scope, index)) {
                    throw ItemFoundException(scope.distanceTo(index) + scrollOffset, anim)
                }
                // The direction is fixed once from the first visible index and is not re-evaluated
                // between segments.
                val forward = index > scope.first()
                var loops = 1
                while (loop) {
                    // The item count is read from the scope's state according to `kind`; an empty
                    // list ends the search without any scrolling or snapping.
                    val itemCount = when (scope.kind) {
                        0 -> (scope.state as MonthlyStatsStore).layoutInfo().totalItemsCount()
                        else -> (scope.state as MonthlyAverages).itemCount()
                    }
                    if (itemCount <= 0) {
                        break
                    }
                    val distance = scope.distanceTo(index)
                    // Near targets scroll their own distance, but at least 50 dp; far targets
                    // scroll one full segment. At density 1, distance 30 gives 50, 800 gives 800,
                    // and 4000 gives 2500, each signed by the direction.
                    val target = if (abs(distance) < targetDistance) {
                        val absTarget = max(abs(distance.toFloat()), minDistance)
                        if (forward) absTarget else -absTarget
                    } else {
                        if (forward) targetDistance else -targetDistance
                    }
                    // Each segment restarts from value 0 but keeps the previous velocity, so
                    // consecutive segments continue smoothly instead of starting from rest.
                    anim = anim.copy(value = 0f)
                    var prevValue = 0f
                    // The animated value is cumulative, so only the change since the last frame is
                    // handed to `scrollBy`.
                    anim.animateTo(target, sequentialAnimation = anim.velocity != 0f) {
                        val delta = value - prevValue
                        val consumed = scope.scrollBy(delta)
                        prevValue = value
                        // Throwing from inside the frame callback aborts both the running
                        // animation and the outer loop at once, carrying the remaining distance
                        // and the current velocity.
                        if (isIndexInRange(scope, index)) {
                            throw ItemFoundException(scope.distanceTo(index) + scrollOffset, anim)
                        }
                        // The search stops when the list could not consume the whole delta (an
                        // edge was reached) or when the target was passed. A later segment that
                        // runs past the bound distance ends early and the next segment continues.
                        if (delta != consumed || isBeyondPosition(forward, scope, index)) {
                            loop = false
                            cancelAnimation()
                        } else if (loops > 1 && abs(value) > boundDistance) {
                            cancelAnimation()
                        }
                    }
                    // A segment cancelled only by the bound distance leaves `loop` true, so
                    // another segment starts from where this one stopped.
                    loops++
                }
            } catch (found: ItemFoundException) {
                // The found animation is reset to value 0 but keeps its velocity, then it scrolls
                // the measured remaining offset.
                val anim = found.animation.copy(value = 0f)
                val target = found.offset
                var prevValue = 0f
                anim.animateTo(target, sequentialAnimation = anim.velocity != 0f) {
                    scope.scrollBy(value - prevValue)
                    prevValue = value
                }
                // The final snap places the index exactly, covering any rounding left over from
                // the animated scroll.
                scope.snapTo(index)
            }
        }

        @JvmStatic
        fun isBeyondPosition(forward: Boolean, scope: IndexRange, index: Int): Boolean {
            return if (forward) {
                (scope.first() > index) || (scope.first() == index && scope.firstOffset() > 0)
            } else {
                (scope.first() < index) || (scope.first() == index && scope.firstOffset() < 0)
            }
        }

        @JvmStatic
        suspend fun awaitCancellable(call: CancelableCall): Any? {
            // The cancellation handler is registered before `enqueue`, so cancelling the coroutine
            // cancels the call once it is running; the result comes only from the callback.
            return suspendCancellableCoroutine<Any?> { continuation ->
                continuation.invokeOnCancellation { call.cancel() }
                call.enqueue(ResponseCallback(continuation, 1))
            }
        }

        @JvmStatic
        suspend fun awaitResult(call: CancelableCall): Any? {
            return suspendCancellableCoroutine<Any?> { continuation ->
                continuation.invokeOnCancellation {
                    call.cancel()
                }

                // Same as `awaitCancellable` except for the mode value 2 handed to
                // `ResponseCallback`.
                call.enqueue(ResponseCallback(continuation, 2))
            }
        }

        /**
         * 返回所有“当前按下且上一次也按下”的指针位置的平均值（质心）。
         * 如果没有任何这样的指针，则返回 [Offset.Unspecified]。
         *
         * @param event 指针事件
         * @param useCurrent 为 true 时取当前位置，否则取上一次的位置
         */
        @JvmStatic
        fun sumSelectedPositions(event: PointerEvent, useCurrent: Boolean): Offset {
            val changes = event.changes
            var total = Offset.Zero
            var count = 0
            for (index in changes.indices) {
                val change = changes[index]
                // Requiring both flags skips pointers that went down or up during this event, so
                // the current and previous centroids are taken over the same set of pointers.
                if (change.pressed && change.previousPressed) {
                    total += if (useCurrent) change.position else change.previousPosition
                    count++
                }
            }
            return if (count == 0) {
                Offset.Unspecified
            } else {
                // For example, pointers at (0, 0) and (10, 20) give (5, 10).
                total / count.toFloat()
            }
        }

        @JvmStatic
        fun averageSelectedPositions(event: PointerEvent, useCurrent: Boolean): Float {
            val centroid = sumSelectedPositions(event, useCurrent)
            // A specified centroid means at least one pointer passed the same filter, so `count`
            // below is never zero.
            if (centroid == Offset.Unspecified) return 0f
            var totalDist = 0f
            var count = 0
            val changes = event.changes
            for (index in changes.indices) {
                val change = changes[index]
                if (change.pressed && change.previousPressed) {
                    val point = if (useCurrent) change.position else change.previousPosition
                    // Uses the same filter and position choice as `sumSelectedPositions`, so each
                    // distance is measured from the matching centroid.
                    totalDist += (point - centroid).getDistance()
                    count++
                }
            }

            // The mean distance from the centroid: pointers at (0, 0) and (10, 0) give 5, and a
            // single pointer gives 0.
            return totalDist / count
        }

        @JvmStatic
        fun getCollectionElementType(type: Type?): Type? {
            // The resolved `Collection` supertype gives the element type: a resolved
            // `Collection<String>` yields `String`.
            return if (Collection::class.java.isAssignableFrom(Collection::class.java)) {
                var supertypeBound: Type? = TypeResolver.resolve(
                    type,
                    Collection::class.java,
                    TypeResolver.genericSupertype(type, Collection::class.java, Collection::class.java),
                    LinkedHashSet()
                )
                // A wildcard result is replaced by its first upper bound before its type arguments
                // are read.
                if (supertypeBound is WildcardType) {
                    supertypeBound = supertypeBound.upperBounds[0]
                }
                // Anything not parameterized, such as a raw collection, falls back to `Object`.
                if (supertypeBound is ParameterizedType) {
                    supertypeBound.actualTypeArguments[0]
                } else Any::class.java
            } else {
                TypeChecks.fail()
                null
            }
        }

        @JvmStatic
        fun typesEqual(type: Type?, type1: Type?): Boolean {
            // Identity comparison first, so the same instance or two nulls match; a null compared
            // with any non-null type ends in the final `false`.
            if (type === type1) {
                return true
            } else {
                // A `Class` equals a generic array only when the component types match, so
                // `String[]` equals a generic array of `String`. A non-array class has a null
                // component and never matches.
                if (type is Class<*>) {
                    return if (type1 is GenericArrayType) {
                        typesEqual(type.componentType, type1.genericComponentType)
                    } else {
                        type == type1
                    }
                } else if (type is ParameterizedType) {
                    // Owner types are compared recursively, but the type arguments use element
                    // `equals` via `Arrays.equals`. `ParameterizedTypeImpl` supplies its own
                    // argument array.
                    if (type1 !is ParameterizedType) {
                        return false
                    } else {
                        val types =
                            if (type is ParameterizedTypeImpl) {
                                type.typeArguments
                            } else {
                                type.actualTypeArguments
                            }
                        val types1 =
                            if (type1 is ParameterizedTypeImpl) {
                                type1.typeArguments
                            } else {
                                type1.actualTypeArguments
                            }

                        return typesEqual(
                            type.ownerType,
                            type1.ownerType
                        ) && type.rawType == type1.rawType && Arrays.equals(
                            types,
                            types1
                        )
                    }
                } else if (type is GenericArrayType) {
                    // Mirrors the `Class` case above with the operands swapped, so the comparison
                    // is symmetric.
                    if (type1 is Class<*>) {
                        return typesEqual(type1.componentType, type.genericComponentType)
                    } else {
                        if (type1 !is GenericArrayType) {
                            return false
                        }
                        return typesEqual(
                            type.genericComponentType,
                            type1.genericComponentType
                        )
                    }
                } else if (type is WildcardType) {
                    if (type1 !is WildcardType) {
                        return false
                    } else {
                        // Wildcards match only when both their upper and lower bound arrays are
                        // equal element by element.
                        return Arrays.equals(
                            type.upperBounds,
                            type1.upperBounds
                        ) && Arrays.equals(type.lowerBounds, type1.lowerBounds)
                    }
                } else {
                    if (type !is TypeVariable<*>) {
                        return false
                    }

                    if (type1 !is TypeVariable<*>) {
                        return false
                    } else {
                        // Type variables match when they have the same name and the very same
                        // declaring element, by identity.
                        return type.genericDeclaration === type1.genericDeclaration && type.name == type1.name
                    }
                }
            }
        }
    }
}
