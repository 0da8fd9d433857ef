/*
 * Extension helpers used across the app for Coil image loading, view and context lookups, date
 * conversion and display, file sizes, spannable building and coroutine error handling. Most are
 * independent one-step wrappers. The image helpers build a Coil request that targets the ImageView
 * and enqueue it on the context's image loader. The date helpers convert through the system
 * default time zone, and a yyyyMMdd number serves as a compact date key that toLong and
 * Long.toLocalDate convert in both directions.
 */
package com.tornevia.android.bookbox.common.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.ForbiddenException
import com.tornevia.android.bookbox.common.domain.NetworkUnavailableException
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import com.tornevia.android.bookbox.logger.Logger
import java.io.File
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ImageView.setImage(
    url: String,
    errorPlaceholder: Int = R.drawable.image_error,
    allowHardware: Boolean = true,
    onSuccess: ((Drawable) -> Unit)? = null
) {

    // For URLs containing the matched host substring (case-insensitive), a Referer and a mobile
    // User-Agent header are added before the request is built; other URLs are sent without extra
    // headers.
    val request = ImageRequest.Builder(context).apply {
        if (url.contains("doubanio.com", true)) {
            addHeader("Referer", "https://m.douban.com")
            addHeader(
                "User-Agent",
                "Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Mobile Safari/537.36 Edg/114.0.1823.67"
            )
        }
    }
        .data(url)
        .placeholder(R.drawable.image_placholder)
        .error(errorPlaceholder)
        .crossfade(true)
        .target(this)
        .allowHardware(allowHardware)
        .listener(object : ImageRequest.Listener {
            override fun onStart(request: ImageRequest) {}

            override fun onError(request: ImageRequest, result: ErrorResult) {}

            // Only success is forwarded to the caller; on error Coil shows the errorPlaceholder
            // drawable, and start and cancel are ignored.
            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                onSuccess?.invoke(result.drawable)
            }

            override fun onCancel(request: ImageRequest) {}
        })
        .build()
    // Enqueue is asynchronous, so this returns before the image is set, and onSuccess runs later.
    context.imageLoader.enqueue(request)
}

fun ImageView.setDrawable(drawableResId: Int) {
    val imageLoader = context.imageLoader
    val request = ImageRequest.Builder(context)
        .data(drawableResId)
        .target(this)
        .also { it.crossfade(true) }
        .build()
    imageLoader.enqueue(request)
}

fun ImageView.setImageOr(
    url: String,
    drawableResId: Int,
) {
    // A blank URL shows the given resource. A non-blank URL goes through setImage with its default
    // error drawable, so drawableResId is not used when the download fails.
    if (url.isBlank()) setDrawable(drawableResId) else setImage(url = url)
}

fun ViewPager2.reduceDragSensitivity() {
    // Reads private fields by reflection, so a library build without these field names throws at
    // runtime. With a slop of 8 px, for example, the new slop is 24 px.
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // a larger touch slop makes horizontal paging less sensitive
    touchSlopField.set(recyclerView, touchSlop * 3)
}

fun Context.dpToPx(dp: Float): Float {
    return dp * resources.displayMetrics.density
}

/**
 * Returns the width of the tight box around the drawn glyphs, which can be narrower than the
 * advance width that measureText reports.
 */
fun Paint.getTextWidth(string: String): Float {
    val bounds = Rect()
    getTextBounds(string, 0, string.length, bounds)
    return bounds.width().toFloat()
}

/**
 * Does nothing when the fragment has no context; with no view, a null window token is passed.
 */
fun Fragment.hideKeyboard(){
    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.
        hideSoftInputFromWindow(view?.windowToken, 0)
}

fun Context.getThemeColor(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // When the attribute points to a color resource, resourceId is non-zero and that color is
    // loaded. When it holds a literal color, data is returned. An unresolved attribute gives
    // transparent.
    val isResolved = theme.resolveAttribute(attr, typedValue, true)
    return if (isResolved) {
        if (typedValue.resourceId != 0) getColor(typedValue.resourceId) else typedValue.data
    } else {
        Color.TRANSPARENT
    }
}

/**
 * Recursively unwraps ContextWrapper chains until an Activity is found, and returns null for
 * contexts such as the application context.
 */
fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext.getActivity()
    else -> null
}

fun Instant.toLocalDateTime(): LocalDateTime {
    return LocalDateTime.ofInstant(this, ZoneId.systemDefault())
}

fun Instant.toLocalDate(): LocalDate {
    return LocalDateTime.ofInstant(this, ZoneId.systemDefault()).toLocalDate()
}

/**
 * Produces the eight-digit yyyyMMdd number, so for four-digit years a later date gives a larger
 * value. Long.toLocalDate reverses this.
 */
fun LocalDate.toLong(): Long {
    return format(DateTimeFormatter.ofPattern("yyyyMMdd")).toLong()
}

fun LocalDate.toInstant(): Instant {
    return atStartOfDay(ZoneId.systemDefault()).toInstant()
}

/**
 * Any parse failure yields LocalDate.MIN instead of throwing, so callers must treat MIN as "no
 * date".
 */
fun String.toLocalDateOrMin(): LocalDate {
    return try {
        LocalDate.parse(this)
    } catch (e: Exception) {
        LocalDate.MIN
    }
}

fun Long.toLocalDate(): LocalDate {
    return try {
        LocalDate.parse(toString(), DateTimeFormatter.ofPattern("yyyyMMdd"))
    } catch (e: Exception) {
        LocalDate.MIN
    }
}

fun YearMonth.displayText(shortName: Boolean = false): String {
    return "${year}年${month.value}月"
}

fun Month.displayText(short: Boolean = true): String =
    getDisplayName(if (short) TextStyle.SHORT else TextStyle.FULL, Locale.getDefault())

fun DayOfWeek.displayText(
    style: TextStyle = TextStyle.SHORT,
    uppercase: Boolean = false,
): String = getDisplayName(style, Locale.getDefault())
    .let { text ->
        if (uppercase) text.uppercase(Locale.getDefault()) else text
    }

fun LocalDateTime.toInstant(): Instant = this
    .atZone(ZoneId.systemDefault())
    .toInstant()

/**
 * These four domain exceptions count as not retryable. Every other throwable returns false.
 */
fun Throwable.noNeedRetry(): Boolean {
    return this is UnauthorizedException ||
            this is ForbiddenException ||
            this is NotFoundException ||
            this is NetworkUnavailableException
}

/**
 * A missing file reports 0.0. Each larger unit below divides the previous one by 1024, so
 * 1,048,576 bytes gives 1024.0 KB and 1.0 MB.
 */
fun File.getSize(): Double {
    return if (!exists()) 0.0 else length().toDouble()
}

fun File.getSizeInKb(): Double {
    return getSize() / 1024
}

fun File.getSizeInMb(): Double {
    return getSizeInKb() / 1024
}

fun File.getSizeInGb(): Double {
    return getSizeInMb() / 1024
}

fun File.getSizeInTb(): Double {
    return getSizeInGb() / 1024
}

/**
 * After appending, the span covers exactly the new text: end is the new length and start is end
 * minus the text length.
 */
fun SpannableStringBuilder.appendCompat(text:CharSequence, what:Any, flags:Int) : SpannableStringBuilder {
    append(text, 0, text.length)
    val end = length
    val start = end - text.length
    setSpan(what, start, end, flags)
    return this
}

inline fun <T> Iterable<T>.transformToSpannable(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "…",
    transform: SpannableStringBuilder.(T) -> Unit,
): Spannable {
    val buffer = SpannableStringBuilder()
    buffer.append(prefix)
    var count = 0
    for (element in this) {
        // The separator is added before every element after the first, including the one that hits
        // the limit. With limit 2 and items a, b, c, the result is "a, b, …".
        if (++count > 1) buffer.append(separator)
        if (limit < 0 || count <= limit) {
            transform(buffer, element)
        } else break
    }
    // Truncation is marked only when the loop stopped past the limit. A limit of -1 means no
    // limit.
    if (limit in 0..<count) buffer.append(truncated)
    buffer.append(postfix)
    return buffer
}

fun CoroutineScope.createExceptionHandler(message:String, action: ((e:Throwable) -> Unit)): CoroutineExceptionHandler = object: CoroutineExceptionHandler,
    AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    // Logs and prints the failure, then runs action in a new coroutine of the receiver scope
    // rather than inline in the failing context.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.e(exception, message)
        exception.printStackTrace()
        this@createExceptionHandler.launch {
            action(exception)
        }
    }
}
