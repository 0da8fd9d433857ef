/*
 * Exposes the repository's coupon call as a callable use case, returning the repository's string
 * unchanged.
 */
package com.tornevia.android.bookbox.usecoupon.usecase

import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class UseCoupon @Inject constructor(private val repository: CommonRepository) {
    suspend operator fun invoke(
        code: String,
        level: VipLevelType
    ): String {
        // Any exception from the repository propagates to the caller.
        return repository.useCoupon(code, level)
    }
}
