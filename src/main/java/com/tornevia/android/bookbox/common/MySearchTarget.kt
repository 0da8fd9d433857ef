/*
 * Lists the fields a search can match on, with string codes for requests and Chinese labels. Each
 * resource type offers its own subset.
 */
package com.tornevia.android.bookbox.common

/**
 * 搜索目标
 *
 */
enum class MySearchTarget(val code: String) {
    NORMAL(""),
    TAG("tag"),
    AUTHOR("author"),
    PUBLISHER("publisher"),
    CREW("crew");

    fun getDisplayName(): String {
        return when(this) {
            NORMAL -> "按名称"
            TAG -> "按标签"
            AUTHOR -> "按作者"
            PUBLISHER -> "按出版社"
            CREW -> "按演职员"
        }
    }

    companion object {
        /**
         * Unknown codes fall back to NORMAL, the name-based search.
         */
        fun from(code: String): MySearchTarget = when(code) {
            "" -> NORMAL
            "tag" -> TAG
            "author" -> AUTHOR
            "publisher" -> PUBLISHER
            "crew" -> CREW
            else -> NORMAL
        }
        /**
         * Books can be searched by publisher but not by crew, while videos can be searched by crew
         * but not by author or publisher.
         */
        fun getBookTarget(): List<MySearchTarget> = listOf(NORMAL, TAG, AUTHOR, PUBLISHER)
        fun getVideoTarget(): List<MySearchTarget> = listOf(NORMAL, TAG, CREW)
    }
}
