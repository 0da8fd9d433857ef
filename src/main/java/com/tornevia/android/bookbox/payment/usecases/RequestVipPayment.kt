/*
 * Use case that fetches VIP payment details by delegating to the shared repository as a suspend
 * call, so it must run inside a coroutine.
 */
package com.tornevia.android.bookbox.payment.usecases

import com.tornevia.android.bookbox.common.domain.model.payment.VipPayment
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class RequestVipPayment @Inject constructor(private val repository: CommonRepository) {
    suspend operator fun invoke(): VipPayment = repository.requestVipPayment()
}
