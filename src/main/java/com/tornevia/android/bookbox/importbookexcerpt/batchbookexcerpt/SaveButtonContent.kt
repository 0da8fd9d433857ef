package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton

// Actions of the top app bar: a single save button.
internal fun SaveButtonContent(
    onClickSubmit: () -> Unit
): @Composable RowScope.() -> Unit = {
    BbAppBarButton(
        onClick = onClickSubmit,
        text = stringResource(id = R.string.action_save)
    )
}
