/*
 * Sets isVip true only when user is non-null and its isVip is true, so a null user gives false.
 */
package com.tornevia.android.bookbox.videodetail

import com.tornevia.android.bookbox.common.domain.model.User

internal suspend fun VideoDetailViewModel.updateVipStatus(user: User?) {
    this.isVip = user?.isVip == true
}
