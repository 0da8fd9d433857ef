/*
 * Each constant pairs a reader option with the display title shown for it.
 */
package com.tornevia.android.bookbox.importbookexcerpt

enum class BookReader(val title: String) {
    WECHAT("微信读书"),
    DUO_KAN("多看阅读"),
    ZHI_JIAN_SHU_ZHAI("纸间书摘"),
    ZHONG_SHAN_XIAO("众山小")
}
