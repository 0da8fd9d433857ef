/*
 * Renders one full-width BookExcerptCard with a fixed excerpt, tag and date, the toolbar shown and
 * highlight set to 3.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsBookExcerptCardKt5 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BookExcerptCard(
            Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            excerpt = "作为引子，序章和第一章曾提到，三眼神童被坏人利用，打造成一块吸金的招牌，——或者说是以超能力来招摇撞骗的幌子。结合上世纪90年代兴起的气功热，这样的设定可谓合理。游戏中也用有限的美术资源突出刻画有背景特色的装饰，细节非常多。当然，这还不是游戏的主要魅力。\\n\\n围绕着三眼神童的身份和当年幕后推手的死亡，一系列对灵异现象的探索徐徐展开。徐清源和丘芜这对受托临时拼凑的搭档开始了在虚幻中寻找真相的旅途：所谓三眼神童究竟是怎么回事，谁是真正的凶手，这一切背后到底有着怎样曲折的原委，在后面的章节中，玩家会一一得到答案。",
            showToolbar = true,
            tag = "p.12 • 第一章",
            date = " 2023-09-09",
            highlight = 3,
        ) {}
    }
}
