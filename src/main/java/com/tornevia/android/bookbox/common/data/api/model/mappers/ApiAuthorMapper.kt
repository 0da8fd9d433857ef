/*
 * Turns an ApiAuthor into a domain Author, requiring an id and filling defaults for everything
 * else.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor
import com.tornevia.android.bookbox.common.domain.model.book.Author
import javax.inject.Inject

class ApiAuthorMapper @Inject constructor() : ApiMapper<ApiAuthor, Author> {
  override fun mapToDomain(apiEntity: ApiAuthor): Author =
    apiEntity.run {
      // A null id throws MappingException. Other missing strings become empty, the intro is
      // trimmed, and missing counts and sort become 0.
      Author(
        id = id ?: throw MappingException("apiAuthor_id is invalid"),
        name = name.orEmpty(),
        avatar = avatar.orEmpty(),
        intro = intro.orEmpty().trim(),
        // ApiAuthor carries no following flag: it takes what a null gives.
        isFollowing = false,
        childCount = worksCount ?: 0,
        officialUrl = officialUrl.orEmpty(),
        role = role.orEmpty(),
        sort = sort ?: 0
      )
    }
}
