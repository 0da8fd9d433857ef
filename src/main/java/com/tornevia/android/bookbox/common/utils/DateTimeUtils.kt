/*
 * Wraps java.time parsing so that malformed text never throws to the caller. Instant.parse expects
 * ISO-8601 instant text, and LocalDate.parse expects a plain ISO date. Any exception, not only a
 * parse error, yields the chosen fallback: the epoch, null or the caller's default.
 */
package com.tornevia.android.bookbox.common.utils

import java.time.Instant
import java.time.LocalDate

object DateTimeUtils {
    /**
     * With Instant.EPOCH as the fallback, a bad string cannot be told apart from a genuine epoch
     * value.
     */
    fun parseInstantOrEpoch(dateInString: String): Instant {
        return try {
            Instant.parse(dateInString)
        } catch (e: Exception) {
            Instant.EPOCH
        }
    }

    fun parse(dateInString: String): Instant? {
        return try {
            Instant.parse(dateInString)
        } catch (e: Exception) {
            null
        }
    }

    fun parseLocalDateOrNull(dateInString: String): LocalDate? {
        return try {
            LocalDate.parse(dateInString)
        } catch (e: Exception) {
            null
        }
    }

    fun parseLocalDateOr(dateInString: String, defaultDate: LocalDate): LocalDate {
        return try {
            LocalDate.parse(dateInString)
        } catch (e: Exception) {
            defaultDate
        }
    }
}
