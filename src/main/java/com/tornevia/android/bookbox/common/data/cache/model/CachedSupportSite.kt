/*
 * Room entity for the CachedSupportSite table, holding one support site per siteId. Its converters
 * copy the same five fields and rename only siteId to the domain id.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.bookbox.common.domain.model.SupportSite

@Entity(tableName = "CachedSupportSite")
data class CachedSupportSite(
    @PrimaryKey val siteId: Long,
    val name: String,
    val url: String,
    val desc: String,
    val category: String,
) {
    /**
     * Named arguments match fields by name, so the order of desc and category here cannot swap
     * them.
     */
    fun toDomain() = SupportSite(
        id = this.siteId,
        name = this.name,
        url = this.url,
        category = this.category,
        desc = this.desc
    )

    companion object {
        fun fromDomain(domainModel: SupportSite) = CachedSupportSite(
            siteId = domainModel.id,
            name = domainModel.name,
            url = domainModel.url,
            category = domainModel.category,
            desc = domainModel.desc
        )
    }
}
