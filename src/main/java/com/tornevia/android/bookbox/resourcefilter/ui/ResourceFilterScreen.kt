/*
 * Renders a full-screen filter sheet driven entirely by a ResourceFilterUiState, and holds no
 * state of its own. ResourceFilterScreen stacks the status, category, sort, name and rating
 * sections in a weighted area, then a divider, then the Cancel and Submit row from
 * BottomButtonSection. Every tap or edit goes straight to a caller-supplied callback. The screen
 * shows the change only after the caller passes in a new uiState.
 */
package com.tornevia.android.bookbox.resourcefilter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Divider
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.designsystem.components.BbTextButton
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.resourcefilter.ResourceFilterUiState
import kotlin.ranges.ClosedFloatingPointRange

@Composable
fun ResourceFilterScreen(
    uiState: ResourceFilterUiState,
    onClickCategory: (String) -> Unit,
    onClickStatus: (Status) -> Unit,
    onClickSort: (Sort) -> Unit,
    onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onClickName: (String) -> Unit,
    onAddNewTitle: (String) -> Unit,
    onRemoveTitle: (String) -> Unit,
    onInputTitleChange: (String) -> Unit,
    onCancel: () -> Unit,
    onSubmit: () -> Unit,
) {
    // Only the top corners keep the medium rounding, because both bottom corners are set to zero
    // size.
    Surface(
        shape = ShapeDefaults.Medium.copy(
            bottomStart = CornerSize(0.dp),
            bottomEnd = CornerSize(0.dp)
        ),
        modifier = Modifier.fillMaxSize(),
        shadowElevation = 1.dp,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            Arrangement.Top,
            Alignment.Start
        ) {
            // weight(1f) makes the Column measure the divider and button row first and give this
            // box whatever height remains. Without it, the inner fillMaxSize column could take the
            // full height and leave the buttons no room.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only the status section also receives the resource type, so its options can
                    // vary with it.
                    FilterStatusSection(
                        uiState.resourceType,
                        uiState.selectedStatus,
                        uiState.status,
                        onClickStatus
                    )
                    FilterCategorySection(
                        uiState.selectedCategory,
                        uiState.category,
                        onClickCategory
                    )
                    FilterSortSection(
                        uiState.selectedSort,
                        uiState.sort,
                        onClickSort
                    )
                    // The name section gets the text being typed, the already selected titles and
                    // the suggestion items. Typing, adding, removing and picking a title each
                    // report through their own callback.
                    FilterNameSection(
                        uiState.inputTitle,
                        uiState.selectedTitle,
                        uiState.titleItems,
                        onClickName,
                        onAddNewTitle,
                        onRemoveTitle,
                        onInputTitleChange
                    )
                    // The rating is a closed float range, and a change reports the whole new
                    // range, both bounds at once, rather than a single value.
                    FilterRatingSection(uiState.rating, onRatingChange)
                }
            }
            Divider(
                modifier = Modifier.padding(horizontal = 8.dp),
            )
            BottomButtonSection(onCancel, onSubmit)
        }
    }
}

@Composable
fun BottomButtonSection(
    onCancel: () -> Unit,
    onSubmit: () -> Unit,
) {
    // The row's 4 dp horizontal padding adds to each button's own 4 dp. That gives 8 dp at each
    // outer edge and 8 dp between the two buttons.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp, 0.dp),
        Arrangement.Start,
        Alignment.Top
    ) {
        // Both buttons use weight(1f), so they split the row width evenly whatever their label
        // lengths.
        BbTextButton(
            modifier = Modifier
                .weight(1f)
                .padding(4.dp, 0.dp),
            onClick = onCancel
        ) {
            Text(text = stringResource(id = R.string.common_ui_action_cancel))
        }
        BbTextButton(
            modifier = Modifier
                .weight(1f)
                .padding(4.dp, 0.dp),
            onClick = onSubmit
        ) {
            Text(text = stringResource(id = R.string.common_ui_action_submit))
        }
    }
}
