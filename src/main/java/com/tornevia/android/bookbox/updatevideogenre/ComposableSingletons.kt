/*
 * Holds fixed composable lambdas that each emit one lazy grid item: a form label or an empty
 * vertical spacer. They capture no state, so each lambda is created once and can be shared on
 * every recomposition.
 */
package com.tornevia.android.bookbox.updatevideogenre

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.FormLabel

/**
 * Static grid items of the video genre screen: section labels and spacers.
 */
internal object ComposableSingletons {
    internal object UpdateVideoGenreScreenKt {
        /**
         * The label text is a hardcoded literal, unlike lambda_3, which reads R.string.genre, so
         * this label does not change with the device locale.
         */
        internal val lambda_1: @Composable LazyGridItemScope.() -> Unit = {
            FormLabel(modifier = Modifier.padding(
                vertical = 8.dp
            ), text = "形式")
        }

        /**
         * Spacer draws nothing; it only adds 24dp of height.
         */
        internal val lambda_2: @Composable LazyGridItemScope.() -> Unit = {
            Spacer(modifier = Modifier.height(24.dp))
        }

        /**
         * Only bottom padding (4dp), so this label sits closer to what follows than lambda_1,
         * which has 8dp above and below.
         */
        internal val lambda_3: @Composable LazyGridItemScope.() -> Unit = {
            FormLabel(modifier = Modifier.padding(
                bottom = 4.dp
            ), text = stringResource(id = R.string.genre))
        }

        /**
         * The largest gap here, 64dp of empty height.
         */
        internal val lambda_4: @Composable LazyGridItemScope.() -> Unit = {
            Spacer(modifier = Modifier.height(64.dp))
        }
    }
}
