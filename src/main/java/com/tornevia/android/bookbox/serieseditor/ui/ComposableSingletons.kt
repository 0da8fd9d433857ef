/*
 * Holds composable lambdas that draw fixed sample content. The first renders SeriesEditorMainPage
 * at full width with sample state, and the others supply a text label for a RowScope slot and a
 * UiCell built from a sample resource. Every callback passed does nothing.
 */
package com.tornevia.android.bookbox.serieseditor.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.presentation.model.UiSimpleResource
import com.tornevia.android.bookbox.serieseditor.SeriesEditorUiState

// Preview content of SeriesEditorMainPage.kt
object `ComposableSingletons$SeriesEditorMainPageKt` {
    /**
     * The four trailing empty lambdas fill SeriesEditorMainPage's remaining parameters by
     * position, so they must follow its parameter order. The description keeps the spaces inside
     * each quoted line.
     */
    internal val `lambda-1`: @Composable () -> Unit = { SeriesEditorMainPage(
        modifier = Modifier.fillMaxWidth().height(2000.dp),
            uiState = SeriesEditorUiState(
        name = "series name",
        desc = "过去、现在、未来，时间的秘密，都将汇集在“这里”。\n" +
                "                                    \n" +
                "                                　　《洛基》第二季将会颠覆你对洛基的认知，惊心动魄的时空历险即将来临。\n" +
                "                                    \n" +
                "                                　　洛基如何从一个恶作剧之神，踏上自我探索之途，甚至找到他真正感到归属的家庭生活……"
    ),
        {},
        {},
        {},
        {}
    )
    }
}

// Composable content used by SeriesEditorVideoPage.kt
object `ComposableSingletons$SeriesEditorVideoPageKt` {
    /**
     * The RowScope receiver means this can only be invoked within a row scope.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text("添加影片")
    }

    /**
     * Because onClickDelete is empty, tapping delete on this cell changes nothing.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        UiCell(
            resource = UiSimpleResource(1,"", "2222", "this is caption"),
            onClickDelete = {}
        )
    }
}
