/*
 * Holds app-wide limits, URL prefixes, contact strings and filter option lists shared across
 * screens. The const values are inlined at compile time, while the list values are built when the
 * object is first initialized.
 */
package com.tornevia.android.bookbox.common

import java.time.LocalDate

object Constants {

    const val MAX_RESOURCE_TAG_COUNT = 10
    const val MAX_BOOK_AUTHOR_COUNT = 5
    const val MAX_VIDEO_CREW_COUNT = 20
    /**
     * Paths and ids are appended to these prefixes by plain concatenation, so the poster prefix
     * has no trailing slash and expects a path that starts with one, while the movie, TV and
     * person prefixes end with a slash.
     */
    const val TMDB_POSTER_URL_PREFIX = "https://www.themoviedb.org/t/p/original"
    const val TMDB_MOVIE_URL_PREFIX = "https://www.themoviedb.org/movie/"
    const val TMDB_TV_URL_PREFIX = "https://www.themoviedb.org/tv/"
    const val TMDB_PERSON_URL_PREFIX = "https://www.themoviedb.org/person/"

    const val OFFICIAL_SITE_URL = "https://site.example"
    const val RECIPEBOX_SITE_URL = "https://recipes.example/"
    const val PRIVACY_POLICE_URL = "https://site.example/privacy"
    const val VIP_POLICE_URL = "https://site.example/vip_police"
    const val USER_AGREEMENT_URL = "https://site.example/agreement"

    const val AUTHORITY_FILE = "com.tornevia.android.bookbox.fileprovider"
    const val APP_BEI_AN_URL = "https://beian.miit.gov.cn/"
    const val APP_BEI_AN_CODE = "APP备案编号: 陕ICP备2000000000号-1A"
    const val DEVELOPER_EMAIL = "developer@mail.example"
    const val QQ_CHANNEL = "QQ_CHANNEL_ID_PLACEHOLDER"

    const val MAX_REVIEW_LENGTH_OF_READING_TIME = 300
    const val MAX_REVIEW_LENGTH_OF_WATCHING_TIME = 300
    const val MAX_REVIEW_LENGTH_OF_EXCERPT = 1000
    const val MAX_REVIEW_LENGTH_OF_MARK = 1000
    const val MAX_BOOK_EXCERPT_LENGTH = 1000

    const val DEFAULT_ERROR_MESSAGE = "出了些问题(exception.msg is empty)"
    const val VERIFY_CODE_INTERVAL = 60

    /**
     * DataHelper uses this separator to join chapters and link name/url pairs, so text that itself
     * contains it will not split back into the same parts.
     */
    const val COMMON_SEPARATOR = "###"

    val BOOK_COUNTRY = listOf(
        "中国大陆",
        "中国香港",
        "中国台湾",
        "日本",
        "美国",
        "法国",
        "英国",
        "拉美",
        "德国",
        "苏联",
        "俄国",
        "波兰",
        "土耳其",
        "意大利",
        "西班牙",
        "韩国",
        "中东"
    )
    val VIDEO_COUNTRY = listOf(
        "中国大陆",
        "中国香港",
        "中国台湾",
        "美国",
        "日本",
        "韩国",
        "英国",
        "法国",
        "德国",
        "意大利",
        "西班牙",
        "印度",
        "泰国",
        "俄罗斯",
        "加拿大",
        "澳大利亚",
        "爱尔兰",
        "瑞典",
        "巴西",
        "丹麦"
    )
    /**
     * Evaluated once at initialization. For current year Y it gives the 11 years Y, Y-1, ... Y-10,
     * and it is not refreshed if the year changes while the process runs.
     */
    val FILTER_YEAR_ITEM = (LocalDate.now().year - 10..LocalDate.now().year).sortedDescending()
}
