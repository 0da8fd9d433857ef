/*
 * Converts a VIP payment response into a domain VipPayment by mapping its level list and its
 * comparison list element by element. A null list becomes an empty one. An element missing a
 * required field throws InvalidVipLevelException, which aborts the whole conversion.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiVipLevel
import com.tornevia.android.bookbox.common.data.api.model.ApiVipLevelComparison
import com.tornevia.android.bookbox.common.data.api.model.ApiVipPayment
import com.tornevia.android.bookbox.common.domain.InvalidVipLevelException
import com.tornevia.android.bookbox.common.domain.model.payment.VipLevel
import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelComparison
import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.domain.model.payment.VipPayment

import javax.inject.Inject

class ApiVipPaymentMapper @Inject constructor(): ApiMapper<ApiVipPayment, VipPayment> {

    override fun mapToDomain(apiEntity: ApiVipPayment) = VipPayment(
        level = mapLevel(apiEntity.level ?: listOf()),
        comparison = mapComparison(apiEntity.comparison ?: listOf()),
    )

    /**
     * Only the title and the price can fail. A null type code is passed to VipLevelType.from as 0,
     * and a null original price becomes an empty string.
     */
    private fun mapLevel(input: List<ApiVipLevel>) = input.map {
        VipLevel(
            type = VipLevelType.from(it.type ?: 0),
            title = it.title ?: throw InvalidVipLevelException(),
            price = it.price ?: throw InvalidVipLevelException(),
            originalPrice = it.originalPrice ?: ""
        )
    }

    /**
     * All three comparison fields are required, so a null title, base or vip throws.
     */
    private fun mapComparison(input: List<ApiVipLevelComparison>) = input.map {
        VipLevelComparison(
            title = it.title ?: throw InvalidVipLevelException(),
            base = it.base ?: throw InvalidVipLevelException(),
            vip = it.vip ?: throw InvalidVipLevelException(),
        )
    }
}
