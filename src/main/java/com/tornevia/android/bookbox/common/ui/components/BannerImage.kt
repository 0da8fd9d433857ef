/*
 * Shows a banner slot that either prompts the user to pick an image or shows the chosen image with
 * an edit control. A blank avatar string selects the prompt. Any other value is passed to
 * DynamicAsyncImage as the image URL. Both the prompt button and the edit button call the same
 * onClick, so the caller decides what happens on a tap. The preview keeps the avatar in remembered
 * state and switches it between a sample URL and an empty string to show both states.
 */
package com.tornevia.android.bookbox.common.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

import kotlin.text.isBlank

/**
 * The caller's modifier sizes the outer Surface. The inner Box and the image fill that area, so
 * the banner's shape and aspect ratio must come from the caller.
 */
@Composable
fun BannerImage(
    modifier: Modifier = Modifier,
    avatar: String,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = ShapeDefaults.Small,
        tonalElevation = ElevationLevel.level1
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // isBlank is true for an empty string and for whitespace-only text such as "  ", so
            // both show the picker button instead of trying to load an image.
            if (avatar.isBlank()) {
                BbOutlinedButton(
                    onClick = onClick,
                    modifier= Modifier.align(Alignment.Center),
                ) {
                    Text("选择横幅")
                }
            } else {
                // The image fills the whole Box, so it covers the Surface area the caller set.
                DynamicAsyncImage(
                    imageUrl = avatar,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize()
                )
                // Edit button floating over the bottom-end corner of the image
                Surface(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 4.dp, bottom = 4.dp)
                        .clip(CircleShape)
                        .zIndex(1f),
                    color = Color.White,
                    shadowElevation = ElevationLevel.level1
                ) {
                    // This is the same onClick as the empty-state button, so the picker and the
                    // edit control trigger one caller action.
                    BbIconButton(
                        imageVector = BbIcons.edit,
                        color = Color.Black,
                        onClick = onClick,
                    )
                }
            }
        }
    }
}

// A sample banner for the preview.
private const val DefaultPlaceholderUrl = "https://example.com/banner.png"

@Preview
@Composable
private fun OnPreview() {
    BbTheme {
        Column(
            modifier = Modifier
                .padding(ElevationLevel.level2),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // remember keeps avatar across recompositions. The buttons below write it, which
            // recomposes BannerImage into its other state.
            var avatar by remember { mutableStateOf(DefaultPlaceholderUrl) }
            // 16 / 9f is Int divided by Float, about 1.78, so a 320dp-wide banner gets a height of
            // 180dp.
            BannerImage(
                modifier = Modifier
                    .padding(ElevationLevel.level2)
                    .clip(ShapeDefaults.Small)
                    .aspectRatio(16 / 9f),
                avatar = avatar,
                onClick = { }
            )
            BbButton(
                onClick = { avatar = DefaultPlaceholderUrl },
            ) {
                Text("default")
            }
            // Setting an empty string makes isBlank true, which switches BannerImage to the picker
            // button.
            BbButton(
                onClick = { avatar = "" },
            ) {
                Text("blank")
            }
        }
    }
}
