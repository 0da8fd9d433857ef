/*
 * Converts a network feedback record into the domain Feedback, requiring an id and defaulting the
 * other scalar fields. The resourceData string becomes a FeedbackResource subtype, with Unknown
 * for anything that does not split into one known type name plus an id.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiFeedback
import com.tornevia.android.bookbox.common.domain.model.Feedback
import com.tornevia.android.bookbox.common.domain.model.FeedbackResource
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiFeedbackMapper @Inject constructor() : ApiMapper<ApiFeedback, Feedback> {
    override fun mapToDomain(apiEntity: ApiFeedback): Feedback {
        return Feedback(
                id = apiEntity.id ?: throw MappingException("ApiFeedback_id is null"),
                uid = apiEntity.uid ?: 0L,
                title = apiEntity.title ?: "",
                content = apiEntity.content ?: "",
                reply = apiEntity.reply ?:"",
                fixed = apiEntity.fixed ?: false,
                created = DateTimeUtils.parseInstantOrEpoch(apiEntity.created ?: ""),
                // resourceData has the form "<type>_<id>"
                resource = (apiEntity.resourceData?:"").split("_").let {
                    // Only exactly two parts are accepted: a null value splits to [""] and "book"
                    // to one part, while "video_series_3" gives three parts, so all of these are
                    // Unknown.
                    when(it.size) {
                        2 -> {
                            // A non-numeric id keeps the type but uses 0, so "video_abc" gives
                            // Video(0), while "book_12" gives Book(12).
                            val resourceId = it[1].toLongOrNull() ?: 0L
                            // Type names are matched case-sensitively, so "Book_1" is Unknown.
                            when(it[0]) {
                                "book" -> FeedbackResource.Book(resourceId)
                                "author" -> FeedbackResource.Author(resourceId)
                                "crew" -> FeedbackResource.Crew(resourceId)
                                "video" -> FeedbackResource.Video(resourceId)
                                "videoseries" -> FeedbackResource.VideoSeries(resourceId)
                                else -> FeedbackResource.Unknown
                            }
                        }
                        else -> FeedbackResource.Unknown
                    }
                }
        )
    }
}
