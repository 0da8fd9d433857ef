/*
 * Holds two composable lambdas as top-level values, so each is created once and reused rather than
 * rebuilt on every recomposition; together they supply a text label and an add icon.
 */
package com.tornevia.android.bookbox.videomark

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.designsystem.icon.BbIcons

/**
 * Text label drawn in the theme's primary colour.
 */
internal val lambda1: @Composable () -> Unit = {
            Text(text = "新标签", color = MaterialTheme.colorScheme.primary)
        }

/**
 * Add icon sized to 18 dp and tinted with the same primary colour as the label, with a fixed
 * English content description.
 */
internal val lambda2: @Composable () -> Unit = {
                Icon(
                    imageVector = BbIcons.add,
                    contentDescription = "add new tag",
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
