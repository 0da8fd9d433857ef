/*
 * Fetches the support site list through the repository, stores that fetched result, then returns
 * it to the caller.
 */
package com.tornevia.android.bookbox.supportsitelist.usecases

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestSupportSiteList @Inject constructor(private val repository: CommonRepository){
    suspend operator fun invoke() = repository.requestSupportSiteList().also {
        repository.storeSupportSiteList(it)
    }
}
