/*
 * Asks the common repository to send a verification code of the given type to the passport value,
 * with no checks on either argument here.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.VerifyCodeType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class SendVerifyCode @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(passport: String, codeType: VerifyCodeType) {
        repository.sendCode(passport, codeType)
    }
}
