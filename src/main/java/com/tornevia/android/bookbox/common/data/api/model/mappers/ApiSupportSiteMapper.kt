/*
 * Maps an API support site to a domain SupportSite. It requires id and defaults the other fields
 * to empty strings.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiSupportSite
import com.tornevia.android.bookbox.common.domain.model.SupportSite
import javax.inject.Inject

class ApiSupportSiteMapper @Inject constructor() :
    ApiMapper<ApiSupportSite, SupportSite> {
    override fun mapToDomain(apiEntity: ApiSupportSite): SupportSite {
        val id = apiEntity.id ?: throw MappingException("ApiSupportSite is invalid")
        val name = apiEntity.name ?: ""
        val url = apiEntity.url ?: ""
        val desc = apiEntity.desc ?: ""
        val category = apiEntity.category ?: ""
        // The arguments are positional, with category before desc, which is the reverse of the
        // order they are read above; keep to the constructor's order when editing.
        return SupportSite(id, name, url, category, desc)
    }

}
