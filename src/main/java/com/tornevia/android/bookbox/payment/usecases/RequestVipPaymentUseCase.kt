/*
 * An injectable wrapper that suspends on the repository's VIP payment request and returns the
 * VipPayment it yields.
 */
package com.tornevia.android.bookbox.payment.usecases

import com.tornevia.android.bookbox.common.domain.model.payment.VipPayment
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class RequestVipPaymentUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(): VipPayment = repository.requestVipPayment()
}
