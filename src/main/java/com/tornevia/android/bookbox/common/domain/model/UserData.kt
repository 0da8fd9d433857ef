/*
 * Holds one user's account, membership and display preferences as an immutable value; login and
 * VIP status are derived on each call by comparing stored expiry instants with the current clock,
 * while the date strings are formatted once per instance.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import java.time.Instant
import java.time.format.DateTimeFormatter

data class UserData(
    val id: Long,
    val name: String,
    val avatar: String,
    val token: String,
    val tokenExpiry: Instant,
    val created: Instant,
    val vipLifetime: Boolean = false,
    val vipExpiry: Instant = Instant.now(),
    val isAdmin: Boolean = false,
    /**是否同意隐私政策*/
    val agreePrivacy: Boolean = false,
    val hasNewVersion: Boolean = false,
    /**最近阅读的书籍标签列表*/
    val recentBookTags: List<String> = listOf(),
    /**最近看的剧集标签列表*/
    val recentVideoTags: List<String> = listOf(),
    /**最近观看时长*/
    val recentWatchingTimeDuration: List<Long> = emptyList(),
    /**最近看书时长*/
    val recentReadingTimeDuration: List<Long> = emptyList(),
    /**书籍类型列表*/
    val bookGenre: List<Long> = emptyList(),
    /**影视类型列表*/
    val videoGenre: List<Long> = emptyList(),
    /**动态时间轴类型：书籍或影视*/
    val timelineType: ResourceType = ResourceType.BOOK,
    /**最近一次观看到的集序号*/
    val watchingTimeEpisode: Map<Long, Int> = emptyMap(),
    /**隐藏书籍最近条目*/
    val hideBookRecentItems: Boolean = false,
    /**隐藏影视最近条目*/
    val hideVideoRecentItems: Boolean = false,
    /**隐藏关注后的标注弹窗*/
    val hideMarkDialogAfterFollow: Boolean = false,
    val ultraUiMode: UltraUiMode = UltraUiMode.BOOK_VIDEO,
    /**里程碑类型：书籍或影视*/
    val milestoneType: ResourceType = ResourceType.BOOK,
    /**里程碑列表样式*/
    val milestoneListStyle: ListStyle = ListStyle.GRID,
) {
    /**
     * Formatted on first read and then cached. Because it is declared in the body, it is left out
     * of equals, hashCode and copy, and a copied instance formats its own value.
     */
    private val vipExpiryFormat:String by lazy {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        vipExpiry.toLocalDateTime().format(formatter)
    }
    val createdFormat:String by lazy {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        created.toLocalDateTime().format(formatter)
    }

    /**
     * Evaluated again on every read because it depends on the current time. The lifetime flag is
     * checked first, so it wins over any expiry date.
     */
    val vipLevelDesc: String
        get() {
            return if(vipLifetime) "终身会员"
            else if(Instant.now().isBefore(vipExpiry)) "会员有效期至$vipExpiryFormat"
            else "普通用户"
        }
    /**
     * A blank token returns false without looking at the expiry. The check is strict, so an expiry
     * equal to now counts as logged out.
     */
    fun isLogin():Boolean {
        if(token.isBlank()) return false
        return Instant.now().isBefore(tokenExpiry)
    }
    /**
     * Matches the two member branches of vipLevelDesc.
     */
    fun isVip():Boolean{
        return vipLifetime || Instant.now().isBefore(vipExpiry)
    }
}
