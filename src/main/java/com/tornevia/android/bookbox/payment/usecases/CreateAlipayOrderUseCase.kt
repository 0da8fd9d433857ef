/*
 * Wraps the repository call that creates an Alipay order for a chosen VIP level and returns the
 * repository's string result unchanged.
 */
package com.tornevia.android.bookbox.payment.usecases

import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class CreateAlipayOrderUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(
        level: VipLevelType
    ): String = repository.createAlipayOrder(level)
}
