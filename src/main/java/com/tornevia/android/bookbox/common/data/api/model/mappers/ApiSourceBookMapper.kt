/*
 * Maps an API source book to a domain SourceBook. The id is required; other text fields default to
 * empty strings, the rating text is read as an integer, the nested mark is delegated to the
 * injected ApiBookMarkMapper, and the platform rating passes through DataHelper.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.data.api.model.ApiSourceBook
import com.tornevia.android.bookbox.common.domain.model.SourceBook
import javax.inject.Inject

class ApiSourceBookMapper @Inject constructor(
    private val apiBookMarkMapper: ApiBookMarkMapper,
) :
    ApiMapper<ApiSourceBook, SourceBook> {
    override fun mapToDomain(apiEntity: ApiSourceBook): SourceBook {
        // A missing id is the only case this method itself rejects; the MappingException
        // propagates out of mapToDomain.
        val id = apiEntity.id ?: throw MappingException("ApiSourceBook_id is null")
        val lejiId = apiEntity.lejiId ?: 0L
        val title = apiEntity.title ?: ""
        val avatar = apiEntity.avatar ?: ""
        val caption = apiEntity.caption ?: ""
        val sourceName = apiEntity.sourceName ?: ""
        val sourceUrl = apiEntity.sourceUrl ?: ""
        // The rating arrives as text: "8" gives 8, while null, "" or a non-integer such as "8.5"
        // gives 0.
        val rating = apiEntity.rating?.toIntOrNull() ?: 0
        // mark stays null when absent; otherwise ApiBookMarkMapper converts it, and anything it
        // throws propagates.
        val mark = apiEntity.mark?.let { apiBookMarkMapper.mapToDomain(it) }
        val platformRating = DataHelper.resumePlatformRating(apiEntity.platformRating ?: "")
        return SourceBook(
            id = id,
            lejiId = lejiId,
            avatar = avatar,
            title = title,
            caption = caption,
            rating = rating,
            sourceName = sourceName,
            sourceUrl = sourceUrl,
            mark = mark,
            platformRating = platformRating,
        )
    }
}
