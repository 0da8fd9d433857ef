/*
 * Copies the user's VIP flag into the view model; a null user counts as non-VIP.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.domain.model.User

internal class VipStateUpdater(private val model: BookDetailViewModel) {
    suspend operator fun invoke(user: User?) {
        model.isVip = user?.isVip() ?: false
    }
}
