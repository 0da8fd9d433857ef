package com.tornevia.android.bookbox.supportsitelist.usecases

import com.tornevia.android.bookbox.common.domain.model.SupportSite
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class GetSupportSiteList @Inject constructor(private val repository: CommonRepository) {
    /**
     * Returns the repository's flow without its nulls (no list stored yet); the list is read when
     * collected, and this call does not request it.
     */
    suspend operator fun invoke(): Flow<List<SupportSite>> = repository.getSupportSiteList().filterNotNull()
}
