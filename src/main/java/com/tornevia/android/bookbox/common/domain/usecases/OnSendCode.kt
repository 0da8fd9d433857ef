/*
 * Use case that asks the injected common repository to send a verification code of the given type
 * for a passport.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.VerifyCodeType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class OnSendCode @Inject constructor(
    private val repository: CommonRepository
) {
    suspend operator fun invoke(passport: String, codeType: VerifyCodeType) {
        repository.sendCode(passport, codeType)
    }
}
