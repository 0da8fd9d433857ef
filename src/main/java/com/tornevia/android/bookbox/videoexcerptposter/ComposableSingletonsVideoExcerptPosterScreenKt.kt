/*
 * Holds shared top-level lambdas, each exposed as a JVM field: one composable showing a fixed text
 * label in a row, and four callbacks that do nothing.
 */
package com.tornevia.android.bookbox.videoexcerptposter

import android.graphics.Bitmap
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@kotlin.jvm.JvmField
val lambda_1: @Composable RowScope.() -> Unit = @Composable { Text(text = "保存到相册") }

@kotlin.jvm.JvmField
val onNoAction: () -> Unit = { }

@kotlin.jvm.JvmField
val onOtherNoAction: () -> Unit = { }

@kotlin.jvm.JvmField
val onBitmapReceived: (Bitmap) -> Unit = { }

@kotlin.jvm.JvmField
val onErrorReceived: (Throwable) -> Unit = { }
