/*
 * Reads preferences from store.data() as flows and writes changes back through store.update. Most
 * flows drop repeated values and are turned into state flows in appScope. Each of these holds a
 * fixed default until the store emits a value. Every fetch method writes to the store and reads
 * nothing. Each one copies the stored value with one field replaced.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

class SettingsRepository(
    appScope: CoroutineScope,
    val store: CoroutineState,
) {
    /**
     * settings stays a plain flow, with no distinctUntilChanged and no default value.
     */
    val settings = PreferenceFlow(store.data(), 2)
    val uiTheme = PreferenceFlow(store.data(), 3).distinctUntilChanged()
        .stateIn(appScope, SharingDefaults.started, ReviewSettings(Orientation.LinearReview, 2, true))
    val uiContent = PreferenceFlow(store.data(), 4).distinctUntilChanged()
        .stateIn(appScope, SharingDefaults.started, QueryType.BOOK_VIDEO)
    val uiStyle = PreferenceFlow(store.data(), 5).distinctUntilChanged()
        .stateIn(appScope, SharingDefaults.started, ThemeBrand.DEFAULT)
    val theme = PreferenceFlow(store.data(), 6).distinctUntilChanged()
        .stateIn(appScope, SharingDefaults.started, ApiTheme.FOLLOW_SYSTEM)
    val orderByRecently = PreferenceFlow(store.data(), 7).distinctUntilChanged()
        .stateIn(appScope, SharingDefaults.started, RecentOrder())

    init {
        // started in the scope, but not kept
        PreferenceFlow(store.data(), 8).distinctUntilChanged()
            .stateIn(appScope, SharingDefaults.started, false)
        PreferenceFlow(store.data(), 9).distinctUntilChanged()
            .stateIn(appScope, SharingDefaults.started, false)
    }

    suspend fun fetchBooks(content: QueryType) {
        store.update { it.copy(content = content) }
    }

    suspend fun fetchRecent(recent: RecentType) {
        store.update { it.copy(recent = recent) }
    }

    suspend fun fetchThemeMode(mode: ApiTheme) {
        store.update { it.copy(themeMode = mode) }
    }

    suspend fun fetchReviewMode(mode: Orientation, viewCount: Int, exitFullscreen: Boolean) {
        // The whole review value is replaced, so the caller must pass all three fields again.
        store.update { it.copy(review = ReviewSettings(mode, viewCount, exitFullscreen)) }
    }

    suspend fun fetchBook(enabled: SortField, value: Int) {
        // The new order is built from the current stored order with one sort field set to the
        // given value.
        store.update { it.copy(order = it.order.with(enabled, value)) }
    }

    suspend fun fetchSortOrder(sortOrder: ThemeBrand) {
        // Despite its parameter name, this writes the ThemeBrand to the style field, which is the
        // field uiStyle reads.
        store.update { it.copy(style = sortOrder) }
    }
}
