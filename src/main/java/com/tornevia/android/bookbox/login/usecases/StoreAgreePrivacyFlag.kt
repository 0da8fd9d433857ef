/*
 * Use case that takes a CommonRepository by injection and is called like a function with a
 * Boolean.
 */
package com.tornevia.android.bookbox.login.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class StoreAgreePrivacyFlag @Inject constructor(
    private val repository: CommonRepository
) {
    operator fun invoke(flag: Boolean) {
    }

}
