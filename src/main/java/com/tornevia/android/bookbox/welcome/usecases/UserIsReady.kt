/*
 * Wraps the repository's login check as a use case that callers invoke like a function.
 */
package com.tornevia.android.bookbox.welcome.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository

import javax.inject.Inject

/**
 * check user login status
 */
class UserIsReady @Inject constructor(private val repository: CommonRepository) {
    /**
     * Returns isLogin's result unchanged, without caching.
     */
    operator fun invoke(): Boolean {
        return repository.isLogin()
    }
}
