/*
 * Builds a filter sheet with a tab row, a horizontal pager holding filter, sort and optional
 * list-style pages, a divider and bottom cancel and submit buttons. All displayed values come from
 * ResourceFilterUiState, and every user action is passed straight to the caller's callbacks. The
 * screen keeps only the pager position and a coroutine scope used for animated tab switches. Tabs
 * and pager content are matched by position: a tab is selected when currentPage equals its page's
 * code, while the pager picks content by index 0, 1 or 2, so each page's code has to equal its
 * position in pages.
 */
package com.tornevia.android.bookbox.resourcefilter.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.designsystem.components.BbTab
import com.tornevia.android.bookbox.common.designsystem.components.BbTabRow
import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.ui.ActionSheetRadioRow
import com.tornevia.android.bookbox.resourcefilter.ResourceFilterPage
import com.tornevia.android.bookbox.resourcefilter.ResourceFilterUiState
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ResourceFilterPagerScreen(
    uiState: ResourceFilterUiState,
    onClickCategory: (categoryId: String) -> Unit,
    onClickStatus: (Status) -> Unit,
    onClickSort: (Sort) -> Unit,
    onClickListStyle: (ListStyle) -> Unit,
    onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onClickName: (categoryId: String) -> Unit,
    onAddNewTitle: (categoryName: String) -> Unit,
    onRemoveTitle: (categoryId: String) -> Unit,
    onInputTitleChange: (categoryName: String) -> Unit,
    onCancel: () -> Unit,
    onSubmit: () -> Unit
) {
    // Remembered across recompositions, so the current tab survives uiState updates; it starts on
    // index 0, the filter page.
    val pagerState = rememberPagerState(initialPage = 0)
    val scope = rememberCoroutineScope()
    // Rebuilt on every recomposition. With showListStyleSection false the list is [FILTER, SORT]
    // and the pager gets 2 pages, so branch 2 below is never reached; with it true a third page is
    // appended.
    val pages =  arrayListOf(
                ResourceFilterPage.FILTER,
                ResourceFilterPage.SORT
            ).apply {
                if(uiState.showListStyleSection) {
                    this.add(ResourceFilterPage.LIST_STYLE)
                }
            }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tab row's highlighted index follows the pager, so swiping a page also moves the tab
        // selection.
        BbTabRow(selectedTabIndex = pagerState.currentPage, modifier = Modifier.fillMaxWidth()) {
            pages.forEach { resourceFilterPage ->
                BbTab(
                    selected = pagerState.currentPage == resourceFilterPage.code,
                    onClick = {
                        scope.launch {
                            // animateScrollToPage is a suspend call, so it has to run in a
                            // coroutine; the remembered scope is tied to this composable and is
                            // cancelled when it leaves composition.
                            pagerState.animateScrollToPage(resourceFilterPage.code)
                        }
                    },
                ) {
                    tabTitle(resourceFilterPage)
                }
            }
        }

        // weight(1f) gives the pager all height left after the tab row, divider and buttons, which
        // keeps the bottom buttons on screen whatever the page content.
        HorizontalPager(
            pageCount = pages.size,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            state = pagerState
        ) { page ->
            when (page) {
                // The when has no else branch, so any index other than 0, 1 or 2 renders an empty
                // page.
                0 -> FilterPage(
                    uiState,
                    onClickCategory = onClickCategory,
                    onClickStatus = onClickStatus,
                    onRatingChange = onRatingChange,
                    onClickName = onClickName,
                    onAddNewTitle = onAddNewTitle,
                    onRemoveTitle = onRemoveTitle,
                    onInputTitleChange = onInputTitleChange,
                )
                1 -> SortPage(
                    sort = uiState.selectedSort,
                    onClick =  onClickSort
                )
                2 -> ListStylePage(
                    style = uiState.selectedListStyle,
                    onClick = onClickListStyle,
                )
            }
        }

        Divider(
            modifier = Modifier.padding(horizontal = 8.dp)
        )

        // Cancel and submit are only forwarded; applying or discarding the chosen filters happens
        // in the caller.
        BottomButtonSection(
            onCancel = onCancel,
            onSubmit = onSubmit
        )
    }
}

@Composable
private fun FilterPage(
    state: ResourceFilterUiState,
    onClickCategory: (categoryId: String) -> Unit,
    onClickStatus: (Status) -> Unit,
    onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onClickName: (categoryId: String) -> Unit,
    onAddNewTitle: (categoryName: String) -> Unit,
    onRemoveTitle: (categoryId: String) -> Unit,
    onInputTitleChange: (categoryName: String) -> Unit,
) {
    // The filter page scrolls vertically because its four stacked sections can be taller than the
    // pager's height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Filter
        FilterStatusSection(
            resourceType = state.resourceType,
            currentStatus = state.selectedStatus,
            status = state.status,
            onClickStatus = onClickStatus
        )
        FilterCategorySection(
            category = state.selectedCategory,
            categories = state.category,
            onClickCategory = onClickCategory
        )
        // The name section receives the current input text, the selected title and the full title
        // list, and reports selection, adding, removing and typing through four separate
        // callbacks.
        FilterNameSection(
            inputTitle = state.inputTitle,
            selected = state.selectedTitle,
            items = state.titleItems,
            onClick = onClickName,
            onAddNewTitle = onAddNewTitle,
            onRemoveTitle = onRemoveTitle,
            onInputTitleChange = onInputTitleChange
        )

        FilterRatingSection(
            rating = state.rating,
            onRatingChange = onRatingChange
        )
    }
}

/**
 * Shows one radio row per Sort constant, labelled with the constant's name; only the row equal to
 * sort is marked, and tapping a row reports its constant without changing any local state.
 */
@Composable
private fun SortPage(
    sort: Sort = Sort.MARKED_DESC,
    onClick: (Sort) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Row order follows the declaration order of the Sort enum constants.
        Sort.values().forEach {
            ActionSheetRadioRow(
                default = it.name,
                selected = sort == it,
                onClick = { onClick(it) }
            )
        }
    }
}

/**
 * Same pattern as the sort page: one radio row per ListStyle constant, the one equal to style is
 * marked, and taps are forwarded to onClick.
 */
@Composable
private fun ListStylePage(
    style: ListStyle = ListStyle.LINEAR,
    onClick: (ListStyle) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ListStyle.values().forEach {
            ActionSheetRadioRow(
                default = it.name,
                selected = style == it,
                onClick = { onClick(it) }
            )
        }
    }
}
