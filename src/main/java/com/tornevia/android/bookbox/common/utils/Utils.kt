/*
 * Stateless helpers: they name a timestamped JPEG in the app's external pictures directory, render
 * minute counts as hour and minute text, cut text to a summary, split a rating into digits and
 * compress an image. No state is shared, so call order does not matter.
 */
package com.tornevia.android.bookbox.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.size
import java.io.File
import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object Utils {

    @Throws(IOException::class)
    fun getExternalImageFile(context: Context, prefix: String? = null): File {
        // Only a File path is built and nothing is created on disk, so two calls with the same
        // prefix within one second give the same name.
        val fileName = ( prefix ?: "book" ) +
                "_" + DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss").format(LocalDateTime.now()) + ".jpg"
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File(storageDir, fileName)
    }

    fun coverMinuteToString(minuteValue: Long, empty: String = "", chinese: Boolean = false): String {
        val duration = minuteValue.toDuration(DurationUnit.MINUTES)
        val cnMatch = if(chinese) Pair("小时", "分钟") else Pair("h", "m")
        duration.toComponents { hours, minutes, seconds, nanoseconds ->
            val li = mutableListOf<String>()
            // For 90 minutes this yields "1h30m", for 60 it yields "1h", and for 0 the check two
            // lines below adds "0m".
            if(hours > 0) li.add(hours.toString() + cnMatch.first)
            if(minutes > 0) li.add(minutes.toString() + cnMatch.second)
            if(minutes == 0 && hours == 0L) li.add("0" + cnMatch.second)
            // Only negative durations leave the list empty
            return li.joinToString("").ifEmpty { empty }
        }
    }

    fun makeContentSummary(value: String, maxLength: Int, needExpand: Boolean): String{
        var shortContent= ""
        // A value no longer than maxLength returns an empty string. A longer one keeps its first
        // maxLength characters, plus an ellipsis and the expand label when needExpand is true.
        if(value.length > maxLength){
            shortContent = value.substring(0, maxLength)
            if (needExpand){
                shortContent += "..." + "展开"
            }
        }
        return shortContent
    }

    fun parseRating(value: Float): Pair<Int, Int> {
        // Locale.ROOT makes the separator a dot, which the split relies on. One-decimal rounding
        // can carry, so 4.96f becomes "5.0" and the result is (5, 0).
        val formatted = String.format(Locale.ROOT, "%.1f", value)
        val (integerPart, decimalPart) = formatted.split(".")
        return Pair(integerPart.toInt(), decimalPart.toInt())
    }

    suspend fun compressedFile(context: Context, file: File): File {
        return Compressor.compress(context, file){
            val formatSupportedApi =if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP
            // The size limit is in bytes (1 MiB). WEBP_LOSSY is chosen on API 30 (R) and above,
            // and the older WEBP constant below it.
            size(1_048_576)
            default(format = formatSupportedApi)
        }
    }

    fun getDurationMinuteDisplayName(minute: Long, chinese: Boolean = true): String {
        val duration = minute.toDuration(DurationUnit.MINUTES)
        duration.toComponents { hours, minutes, seconds, nanoseconds ->
            val cnMatch = if(chinese) Pair("小时", "分钟") else Pair("h", "m")
            var result = if(hours > 0) hours.toString() + cnMatch.first else ""
            if(minutes > 0) result += minutes.toString() + cnMatch.second
            // Unlike coverMinuteToString, a negative duration gives "0" plus the minute unit
            // instead of a fallback, and Chinese units are the default here.
            return if(hours <= 0 && minutes <= 0) "0" + cnMatch.second else result
        }
    }

}
