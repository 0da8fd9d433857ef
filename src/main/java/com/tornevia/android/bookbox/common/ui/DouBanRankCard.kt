/*
 * Renders a clickable rank card showing either the book or the movie Top250 title over a strip of
 * three images. DouBanRankCard uses its flag to choose a title and a list of drawable ids, then
 * passes both to DouBanRankCardContent. That function lays the images side by side and puts a
 * dimmed, centered title layer on top.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.tornevia.android.bookbox.R

@Composable
fun DouBanRankCard(
    modifier: Modifier = Modifier,
    isBookRank: Boolean,
    onClick: () -> Unit,
) {
    // remember keeps each list across recompositions. Both lists are built whatever the flag is,
    // so switching isBookRank only picks the other list and does not rebuild it.
    val bookRankIds = remember {
        listOf(
            R.drawable.doubanrank1,
            R.drawable.doubanrank2,
            R.drawable.doubanrank3,
        )
    }
    val movieRankIds = remember {
        listOf(
            R.drawable.doubanrank4,
            R.drawable.doubanrank5,
            R.drawable.doubanrank6,
        )
    }
    // The same isBookRank flag chooses both the title and the image list, so the text always
    // matches the set of pictures.
    DouBanRankCardContent(
        modifier = modifier,
        title = if (isBookRank) "豆瓣图书 Top250" else "豆瓣影片 Top250",
        imageIds = if (isBookRank) bookRankIds else movieRankIds,
        onClick = onClick,
    )
}

@Composable
private fun DouBanRankCardContent(
    modifier: Modifier = Modifier,
    title: String,
    imageIds: List<Int>,
    onClick: () -> Unit,
) {
    // The Surface carries the click handler and the rounded shape for the whole card, so a tap
    // anywhere on it calls onClick.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = ShapeDefaults.Medium,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each image gets weight 1f, so the width is split evenly: on a 300dp card, three
            // images take 100dp each. Crop scaling fills the full height and trims whatever
            // overflows.
            imageIds.forEach {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = "",
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        // Dimmed overlay drawn above the images with the centered title
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .zIndex(1f),
            contentAlignment = Alignment.Center,
        ) {
            // White text keeps the title readable against the half-transparent black layer.
            Text(
                text = title,
                color = Color.White,
                style = MaterialTheme.typography.titleLarge,
            )
        }
    }
}
