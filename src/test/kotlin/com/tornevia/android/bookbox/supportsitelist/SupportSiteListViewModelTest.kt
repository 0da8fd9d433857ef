/*
 * Builds the supported-sites view model on unconfined dispatchers over a CommonRepository made as
 * a dynamic proxy, whose handled methods share the stored flow and the online flag. The first
 * request fails, so the state right after construction must carry the error and its snackbar.
 * Setting online then lets a refresh fetch the one site, store it into the flow and show it mapped
 * to its UI model.
 */
package com.tornevia.android.bookbox.supportsitelist

import com.tornevia.android.bookbox.common.domain.model.SupportSite
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSupportSite
import com.tornevia.android.bookbox.supportsitelist.usecases.GetSupportSiteList
import com.tornevia.android.bookbox.supportsitelist.usecases.RequestSupportSiteList
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The supported-sites list: a failed request shows an error and a snackbar, a refresh shows the stored sites. */
class SupportSiteListViewModelTest {
    private val site = SupportSite(3L, "豆瓣", "https://book.douban.example", "图书", "书籍信息")
    /**
     * Null until storeSupportSiteList writes to it; getSupportSiteList hands back this same flow,
     * so a stored list reaches the view model through it.
     */
    private val stored = MutableStateFlow<List<SupportSite>?>(null)
    private var online = false

    /**
     * Any other method the view model calls throws with its name, so wider use of the repository
     * fails the test.
     */
    private val common = Proxy.newProxyInstance(
        CommonRepository::class.java.classLoader, arrayOf(CommonRepository::class.java)
    ) { _, m, args ->
        when (m.name) {
            "getSupportSiteList" -> stored
            "requestSupportSiteList" -> if (online) listOf(site) else throw IllegalStateException("offline")
            "storeSupportSiteList" -> { @Suppress("UNCHECKED_CAST") run { stored.value = args[0] as List<SupportSite> }; Unit }
            else -> throw UnsupportedOperationException(m.name)
        }
    } as CommonRepository

    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun tearDown() = Dispatchers.resetMain()

    @Test
    fun failedRequestShowsTheErrorThenRefreshShowsTheStoredSites() {
        // Construction alone runs the first request, which throws while offline; with unconfined
        // dispatchers the failed state is already set when read below.
        val vm = SupportSiteListViewModel(Dispatchers.Unconfined, GetSupportSiteList(common), RequestSupportSiteList(common))
        with(vm.uiState.value) {
            assertEquals(listOf(LoadingState.Error("offline"), "offline", emptyList<UiSupportSite>()),
                listOf(loadingState, snackbarState?.message, items))
        }

        online = true
        vm.handleEvent(SupportSiteListEvent.Refresh)
        with(vm.uiState.value) {
            assertEquals(listOf(LoadingState.Success(), listOf(UiSupportSite(3L, "豆瓣", "https://book.douban.example", "图书", "书籍信息"))),
                listOf(loadingState, items))
        }
    }
}
