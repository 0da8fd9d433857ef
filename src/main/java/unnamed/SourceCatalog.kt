/*
 * At construction, builds a fixed catalog of twelve network entries keyed by display name and
 * creates an editor state that lists those names. The first six entries all report no comment
 * support, have a null tag and share one category icon value; five of them support search. The
 * last six all share a different icon value, support comments but not search, and carry a tag set
 * that holds only AccessType.PAID.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class SourceCatalog(listener: InsetsListener) : Provider() {

    init {
        // A single AccessType.PAID value is shared by the tag set of every paid entry.
        val paid = AccessType.PAID
        // Each key repeats its item's name field, so a lookup by display name yields the matching
        // item. mapOf keeps insertion order. Untagged entries use null rather than an empty set.
        val sources = mapOf(
            "爱奇艺" to NetworkItem(
                name = "爱奇艺",
                supportsSearch = true,
                supportsComments = false,
                tag = null,
                categoryIcon = 102
            ),
            "优酷" to NetworkItem(
                name = "优酷",
                supportsSearch = true,
                supportsComments = false,
                tag = null,
                categoryIcon = 102
            ),
            "腾讯视频" to NetworkItem(
                name = "腾讯视频",
                supportsSearch = true,
                supportsComments = false,
                tag = null,
                categoryIcon = 102
            ),
            "Bilibili" to NetworkItem(
                name = "Bilibili",
                supportsSearch = false,
                supportsComments = false,
                tag = null,
                categoryIcon = 102
            ),
            "芒果TV" to NetworkItem(
                name = "芒果TV",
                supportsSearch = true,
                supportsComments = false,
                tag = null,
                categoryIcon = 102
            ),
            "搜狐视频" to NetworkItem(
                name = "搜狐视频",
                supportsSearch = true,
                supportsComments = false,
                tag = null,
                categoryIcon = 102
            ),
            "Netflix" to NetworkItem(
                name = "Netflix",
                supportsSearch = false,
                supportsComments = true,
                tag = setOf(paid),
                categoryIcon = 70
            ),
            "Amazon Prime Video" to NetworkItem(
                name = "Amazon Prime Video",
                supportsSearch = false,
                supportsComments = true,
                tag = setOf(paid),
                categoryIcon = 70
            ),
            "Disney+" to NetworkItem(
                name = "Disney+",
                supportsSearch = false,
                supportsComments = true,
                tag = setOf(paid),
                categoryIcon = 70
            ),
            "Hulu" to NetworkItem(
                name = "Hulu",
                supportsSearch = false,
                supportsComments = true,
                tag = setOf(paid),
                categoryIcon = 70
            ),
            "HBO" to NetworkItem(
                name = "HBO",
                supportsSearch = false,
                supportsComments = true,
                tag = setOf(paid),
                categoryIcon = 70
            ),
            "Apple TV+" to NetworkItem(
                name = "Apple TV+",
                supportsSearch = false,
                supportsComments = true,
                tag = setOf(paid),
                categoryIcon = 70
            )
        )
        // The state lists the keys in the order written above, so the six untagged entries come
        // before the six paid ones.
        MutableStateFlow(NetworkEditorUiState(sources.keys.toList()))
    }
}
