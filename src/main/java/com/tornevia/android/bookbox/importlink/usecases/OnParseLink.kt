/*
 * Passes a link and its parse type to the shared repository and returns whatever that repository
 * gives back.
 */
package com.tornevia.android.bookbox.importlink.usecases

import com.tornevia.android.bookbox.common.data.ParseLinkType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class OnParseLink @Inject constructor(private val repository: CommonRepository){
    /**
     * Without the operator modifier, callers must write invoke explicitly.
     */
    suspend fun invoke(type: ParseLinkType, link: String) = repository.parseLink(type, link)
}
