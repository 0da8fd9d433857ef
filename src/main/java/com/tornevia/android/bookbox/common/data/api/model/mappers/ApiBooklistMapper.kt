package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiBooklist
import com.tornevia.android.bookbox.common.domain.model.CheckState
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

/**
 * Maps an ApiBooklist to a Booklist; a null id or uid throws MappingException.
 */
class ApiBooklistMapper @Inject constructor() : ApiMapper<ApiBooklist, Booklist> {

    override fun mapToDomain(apiEntity: ApiBooklist): Booklist {
        // Null strings become "" and a null bookCount becomes 0. Null public and owner flags
        // become false, and a null check becomes the code 0 passed to CheckState.from. Missing
        // times become the value parseInstantOrEpoch gives for "".
        return Booklist(
            id = apiEntity.id ?: throw MappingException("apiBooklist_id is null"),
            uid = apiEntity.uid ?: throw MappingException("apiBooklist_uid is null"),
            username = apiEntity.username.orEmpty(),
            userAvatar = apiEntity.userAvatar.orEmpty(),
            title = apiEntity.title.orEmpty(),
            avatar = apiEntity.avatar.orEmpty(),
            intro = apiEntity.intro.orEmpty(),
            created = DateTimeUtils.parseInstantOrEpoch(apiEntity.created.orEmpty()),
            modify = DateTimeUtils.parseInstantOrEpoch(apiEntity.modify.orEmpty()),
            bookCount = apiEntity.bookCount ?: 0,
            public = apiEntity.isPublic ?: false,
            isOwner = apiEntity.owner ?: false,
            check = CheckState.from(apiEntity.check ?: 0),
        )
    }

}
