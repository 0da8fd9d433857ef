/*
 * Converts chapter lists, links and platform ratings to and from the flat strings they are stored
 * as, using commas and the common separator as delimiters, and builds TMDB poster URLs. Each
 * resume function reads the format written by the matching store function.
 */
package com.tornevia.android.bookbox.common

import com.tornevia.android.bookbox.common.Constants.COMMON_SEPARATOR
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.PlatformRating

object DataHelper {
    /**
     * Blank input gives an empty list, so an empty list and a list holding one empty string both
     * read back as empty. For example, "A###B" reads as [A, B].
     */
    fun resumeChapters(chapters: String): List<String> {
        return chapters.takeIf { it.isNotBlank() }?.let {
            chapters.split(COMMON_SEPARATOR).toList()
        } ?: listOf()
    }

    fun storeChapters(chapters: List<String>): String {
        return chapters.joinToString(COMMON_SEPARATOR)
    }

    /**
     * Entries are comma-separated name###url pairs. Any entry that does not split into exactly two
     * parts is dropped, so "N###u,bad" yields one Link, and a url containing a comma is lost.
     */
    fun resumeLinks(links: String): List<Link> {
        return links.takeIf { it.isNotBlank() }?.let {
            links.split(",").toList().let { split ->
                mutableListOf<Link>().apply {
                    split.forEach {
                        it.split(COMMON_SEPARATOR).let { splitValue ->
                            if (splitValue.size == 2) {
                                this.add(
                                    Link(
                                        name = splitValue[0],
                                        url = splitValue[1]
                                    )
                                )
                            }
                        }
                    }
                }
            }
        } ?: listOf()
    }

    fun storeLinks(links: List<Link>): String = links.joinToString(",") { "${it.name}$COMMON_SEPARATOR${it.url}" }

    /**
     * Both fields must be non-blank: name A with rating 8.5 becomes "A_8.5", and otherwise an
     * empty string is stored.
     */
    fun storePlatformRating(item: PlatformRating): String {
        return if (item.name.isNotBlank() && item.rating.isNotBlank()) {
            item.name + "_" + item.rating
        }
        else {
            ""
        }
    }

    /**
     * Returns only the first comma-separated name_rating pair that has exactly two parts, or an
     * empty PlatformRating if there is none. A name containing an underscore makes its pair
     * invalid.
     */
    fun resumePlatformRating(value: String): PlatformRating {
        if (value.isBlank()) return PlatformRating("", "")
        return value.split(",").toList().let { split ->
            mutableListOf<PlatformRating>().apply {
                split.forEach {
                    it.split("_").let { splitValue ->
                        if (splitValue.size == 2) {
                            this.add(
                                PlatformRating(
                                    name = splitValue[0],
                                    rating = splitValue[1]
                                )
                            )
                        }
                    }
                }
            }
        }.let {
            if (it.isNotEmpty()) it.first()
            else PlatformRating("", "")
        }
    }

    /**
     * Drops blank pieces, so "a,,b" gives [a, b].
     */
    fun coverStringToList(str: String): List<String> = str.split(",").filter { it.isNotBlank() }

    /**
     * Null becomes the empty string, and blank paths are returned without the prefix.
     */
    fun getTmdbPosterUrl(path: String?) = path.orEmpty().let {
        if (it.isNotBlank()) Constants.TMDB_POSTER_URL_PREFIX + it
        else it
    }
}
