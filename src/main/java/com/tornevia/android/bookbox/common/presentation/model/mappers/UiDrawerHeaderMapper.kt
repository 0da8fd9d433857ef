/*
 * Builds a drawer header model from a User: the already formatted vipExpiryFormat becomes the
 * expiry text, vipLifetime becomes isLifetime, and id, name, avatar and isVip pass through.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.presentation.model.UiDrawerHeader
import javax.inject.Inject

class UiDrawerHeaderMapper @Inject constructor() : UiMapper<User, UiDrawerHeader> {
    override fun mapToView(input: User) = UiDrawerHeader(
        id = input.id,
        name = input.name,
        avatar = input.avatar,
        vipExpiry = input.vipExpiryFormat,
        isVip = input.isVip,
        isLifetime = input.vipLifetime
    )
}
