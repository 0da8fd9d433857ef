/*
 * Use case that asks the shared repository to create an Alipay order for the chosen VIP level and
 * returns the repository's String unchanged.
 */
package com.tornevia.android.bookbox.payment.usecases

import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class CreateAlipayOrder @Inject constructor(private val repository: CommonRepository) {
    suspend operator fun invoke(level: VipLevelType): String = repository.createAlipayOrder(level)
}
