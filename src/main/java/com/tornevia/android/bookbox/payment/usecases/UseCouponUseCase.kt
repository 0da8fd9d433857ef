/*
 * Passes a coupon code and the target VIP level to the repository and returns its string result;
 * the code is not checked here.
 */
package com.tornevia.android.bookbox.payment.usecases

import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class UseCouponUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(
        code: String,
        level: VipLevelType
    ): String = repository.useCoupon(code, level)
}
