/*
 * Maps reading-status codes to enum values and to display labels. ALL is a filter value with code
 * 99. When a query needs real codes, getCodeForCached expands ALL into the five concrete codes.
 * The label depends on the resource type.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.ResourceType

enum class Status(val code: Int) {
    ALL(99), WATCHING(1), WANT_TO(0),
    COMPLETED(2), PAUSED(3), DROPPED(4);


    /**
     * WANT_TO, WATCHING and COMPLETED use one label for VIDEO and another for every other type.
     * PAUSED, DROPPED and ALL use the same label for all types.
     */
    fun getName(type: ResourceType): String {
        return when (this) {
            WANT_TO -> {
                if (type == ResourceType.VIDEO) "想看"
                else "想读"
            }

            WATCHING -> {
                if (type == ResourceType.VIDEO) "在看"
                else "在读"
            }

            COMPLETED -> {
                if (type == ResourceType.VIDEO) "看完"
                else "读完"
            }

            PAUSED -> "闲置"
            DROPPED -> "放弃"
            ALL -> "全部"
        }
    }

    companion object {
        /**
         * Any unmatched code falls back to WATCHING; for example, 7 returns WATCHING.
         */
        fun fromCode(code: Int): Status {
            return when (code) {
                0 -> WANT_TO
                99 -> ALL
                1 -> WATCHING
                2 -> COMPLETED
                3 -> PAUSED
                4 -> DROPPED
                else -> WATCHING
            }
        }

        /**
         * Leaves out ALL, and its order differs from the numeric codes.
         */
        val all: List<Status> get() = listOf(WATCHING, WANT_TO, COMPLETED, PAUSED, DROPPED)
    }

    /**
     * The result never contains 99. ALL becomes 0, 1, 2, 3 and 4, and any other status becomes a
     * one-element list with its own code.
     */
    fun getCodeForCached(): List<Int> {
        return if (this == ALL)
            listOf(WANT_TO.code, WATCHING.code, COMPLETED.code, PAUSED.code, DROPPED.code)
        else
            listOf(this.code)
    }

}
