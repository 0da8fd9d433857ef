/*
 * Marks whether a start or end time is meant, each with a Chinese label.
 */
package com.tornevia.android.bookbox.common.domain.model

enum class WatchingTimeTimeType {
    START_TIME,
    END_TIME;

    fun getDesc(): String {
        return when (this) {
            START_TIME -> "开始时间"
            END_TIME -> "结束时间"
        }
    }
}
