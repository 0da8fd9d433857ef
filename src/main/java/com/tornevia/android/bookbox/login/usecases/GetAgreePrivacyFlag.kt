/*
 * Wraps an injected CommonRepository in an injectable class that is called like a function.
 */
package com.tornevia.android.bookbox.login.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

class GetAgreePrivacyFlag @Inject constructor(
    private val repository: CommonRepository,
) {
    operator fun invoke() {}
}
