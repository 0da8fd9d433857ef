package com.tornevia.android.bookbox.common.ui

import androidx.compose.runtime.Composable

/**
 * Renders both excerpt card variants with identical long multi-line review, rating and time, so
 * any layout difference between them comes only from the bottom row. The review mixes line breaks
 * and long unbroken hashtag runs to exercise wrapping (the cards set no line limit by default).
 */
val VideoExcerptCardPreview: @Composable () -> Unit = {
    VideoExcerptCard(
        title = "title",
        rating = 1.5f,
        review = "银链社10月同时放两部新番(另一部是狩龙人拉格纳)，从PV来看质量都不差。今年10月无论从数量还是质量都注定是神仙打架！各大制作公司都准备在10月憋波大的[脱单doge]\n" +
                "//@示例用户:银链社10月新番《#堤亚穆帝国物语#~从断头台开始，公主重生后的逆转人生~》公开第二弹正式PV！新追加声优：#増田俊树#、#斋藤枫子#、#高桥李依#、#古川慎#。主题曲《快乐公主》由#上坂堇#担当，片尾曲《夜之女王》则由#KanoeRana#演唱。\n" +
                "【CAST】米雅·卢娜·堤亚穆：#上坂堇#安妮·理特斯坦：#楠木灯#",
        time = "2020-9-09",
        onClick = {}
    )
    VideoExcerptWithBottomCard(
        title = "title",
        rating = 1.5f,
        review = "银链社10月同时放两部新番(另一部是狩龙人拉格纳)，从PV来看质量都不差。今年10月无论从数量还是质量都注定是神仙打架！各大制作公司都准备在10月憋波大的[脱单doge]\n" +
                "//@示例用户:银链社10月新番《#堤亚穆帝国物语#~从断头台开始，公主重生后的逆转人生~》公开第二弹正式PV！新追加声优：#増田俊树#、#斋藤枫子#、#高桥李依#、#古川慎#。主题曲《快乐公主》由#上坂堇#担当，片尾曲《夜之女王》则由#KanoeRana#演唱。\n" +
                "【CAST】米雅·卢娜·堤亚穆：#上坂堇#安妮·理特斯坦：#楠木灯#",
        time = "2020-9-09",
        videoTitle = "cccc",
        videoAvatar = "",
        onClickCard = {},
        onClickResource = {}
    )
}
