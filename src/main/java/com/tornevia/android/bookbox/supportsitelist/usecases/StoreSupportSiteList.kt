/*
 * Hands a caller-supplied support site list to the repository's store method unchanged and returns
 * its result, without fetching first.
 */
package com.tornevia.android.bookbox.supportsitelist.usecases

import com.tornevia.android.bookbox.common.domain.model.SupportSite
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class StoreSupportSiteList @Inject constructor(private val repository: CommonRepository) {
    suspend operator fun invoke(items: List<SupportSite>) = repository.storeSupportSiteList(items)
}
