/*
 * Lists the actions a publisher square screen reacts to; only DoSearch carries data, the query
 * text.
 */
package com.tornevia.android.bookbox.publishersquare.presentation

sealed class PublisherSquareEvent {
    object DoInitial : PublisherSquareEvent() //首次渲染UI
    object Refresh : PublisherSquareEvent() //下拉刷新
    object RequestMoreItems : PublisherSquareEvent() //请求更多item
    object Retry : PublisherSquareEvent() //加载失败后重试
    data class DoSearch(val query: String) : PublisherSquareEvent()//过滤
}
