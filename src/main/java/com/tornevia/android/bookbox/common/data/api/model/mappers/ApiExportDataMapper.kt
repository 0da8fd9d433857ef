/*
 * Builds the domain ExportData from a full network export by running each of its eight lists
 * through the matching injected element mapper. Every list is handled the same way: a null list
 * becomes empty, and items keep their order. Book and video items get one extra step after
 * mapping, toBookWithMark and toVideoWithMark.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiExportData
import com.tornevia.android.bookbox.common.domain.model.ExportData
import javax.inject.Inject

class ApiExportDataMapper @Inject constructor(
    private val apiBookMapper: ApiBookMapper,
    private val apiReadingTimeMapper: ApiReadingTimeMapper,
    private val apiBookExcerptMapper: ApiBookExcerptMapper,
    private val apiBookReviewMapper: ApiBookReviewMapper,
    private val apiVideoMapper: ApiVideoMapper,
    private val apiWatchingTimeMapper: ApiWatchingTimeMapper,
    private val apiVideoExcerptMapper: ApiVideoExcerptMapper,
    private val apiVideoReviewMapper: ApiVideoReviewMapper,
) : ApiMapper<ApiExportData, ExportData> {
    override fun mapToDomain(apiEntity: ApiExportData): ExportData {
        // Any exception from an element mapper propagates out of map, so a single bad record fails
        // the whole export instead of being skipped.
        return ExportData(
            book = (apiEntity.book ?: emptyList()).map {
                apiBookMapper.mapToDomain(it).toBookWithMark()
            },
            readingTime = (apiEntity.redingTime ?: emptyList()).map {
                // The source field is read as redingTime and stored as readingTime.
                apiReadingTimeMapper.mapToDomain(it)
            },
            bookExcerpt = (apiEntity.bookExcerpt ?: emptyList()).map {
                apiBookExcerptMapper.mapToDomain(it)
            },
            bookReview = (apiEntity.bookReview ?: emptyList()).map {
                apiBookReviewMapper.mapToDomain(it)
            },
            video = (apiEntity.video ?: emptyList()).map {
                apiVideoMapper.mapToDomain(it).toVideoWithMark()
            },
            watchingTime = (apiEntity.watchingTime ?: emptyList()).map {
                apiWatchingTimeMapper.mapToDomain(it)
            },
            videoExcerpt = (apiEntity.videoExcerpt ?: emptyList()).map {
                apiVideoExcerptMapper.mapToDomain(it)
            },
            videoReview = (apiEntity.videoReview ?: emptyList()).map {
                apiVideoReviewMapper.mapToDomain(it)
            }
        )
    }
}
