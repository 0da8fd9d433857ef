/*
 * Keeps four composable lambdas (two primary-coloured text labels and two 18dp primary-tinted
 * icons, one link and one add) as fields of one object, so each is built once and the same
 * instance is reused wherever it is read. Each is made by composableLambdaInstance with its own
 * fixed integer key and tracked = false.
 */
@file:Suppress("ktlint:standard:filename")

package com.tornevia.android.bookbox.searchbysource.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.designsystem.icon.BbIcons

/**
 * The backticked name holds a dollar sign, which the class-naming rule rejects, and each field
 * casts the composableLambdaInstance result, hence UNCHECKED_CAST.
 */
@Suppress("ktlint:standard:class-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$HeaderSearchSectionKt` {
    internal var lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            key = 1443609994,
            tracked = false,
            block = @Composable {
                Text(
                    text = "链接导入",
                    color = MaterialTheme.colorScheme.primary
                )
            }
        ) as @Composable () -> Unit


    internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = 749821837,
        tracked = false,
        block = @Composable {
                // The contentDescription gives screen readers a label for the icon.
                Icon(
                    imageVector = BbIcons.link,
                    contentDescription = "import link",
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
        }
    ) as @Composable () -> Unit


    internal var lambda_3: @Composable () -> Unit =
        composableLambdaInstance(
            key = -473122751,
            tracked = false,
            block = @Composable {
                Text(
                    text = "手动添加",
                    color = MaterialTheme.colorScheme.primary
                )
            }
        ) as @Composable () -> Unit


    internal var lambda_4: @Composable () -> Unit = composableLambdaInstance(
        key = -1483610748,
        tracked = false,
        block = @Composable {
            Icon(
                imageVector = BbIcons.add,
                contentDescription = "create",
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
    ) as @Composable () -> Unit

}
