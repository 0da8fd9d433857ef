/*
 * Turns a network ApiBook into a BookWithDetails domain object. mapToDomain builds the core Book
 * through mapBook, then hands the mark, authors, tags, links and genres to the injected mappers
 * one item at a time. Each step reads only apiEntity, so their order does not change the result.
 * Null lists become empty lists, a null mark stays null, and a null id stops the whole mapping
 * with a MappingException.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.data.api.model.ApiBook
import com.tornevia.android.bookbox.common.data.api.model.ApiBookMark
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiBookMapper @Inject constructor(
    private val apiBookMarkMapper: ApiBookMarkMapper,
    private val apiAuthorMapper: ApiAuthorMapper,
    private val apiLinkMapper: ApiLinkMapper,
    private val apiBookTagMapper: ApiCommonTagMapper,
    private val apiGenreMapper: ApiGenreMapper
) : ApiMapper<ApiBook, BookWithDetails> {

    override fun mapToDomain(apiEntity: ApiBook): BookWithDetails {
        val book = mapBook(apiEntity)
        val mark = mapMark(apiEntity.mark)
        val authors = mapAuthors(apiEntity)
        val tags = mapTags(apiEntity)
        // Booklists always come back as an empty list, because nothing in apiEntity is read to
        // fill them.
        val booklists = emptyList<Booklist>()
        val genres = apiEntity.genre.orEmpty().map { apiGenreMapper.mapToDomain(it) }
        return BookWithDetails(book, mark, authors, tags, booklists, genres)
    }

    /**
     * Null strings become "", null numbers 0 and null flags false. desc is also trimmed, so "
     * Plot \n" becomes "Plot".
     */
    private fun mapBook(apiEntity: ApiBook): Book {
        return Book(
            id = apiEntity.id ?: throw MappingException("apiBook_id is null"),
            // ApiBook carries no uid, created or data-ready flag: each takes what a null gives.
            uid = 0L,
            title = apiEntity.title ?: "",
            subtitle = apiEntity.subtitle ?: "",
            avatar = apiEntity.avatar ?: "",
            authorsName = apiEntity.authorsName.orEmpty(),
            country = apiEntity.country ?: "",
            publisher = apiEntity.publisher ?: "",
            publishTime = apiEntity.publishTime ?: "",
            pages = apiEntity.pages ?: 0,
            desc = (apiEntity.desc ?: "").trim(),
            created = DateTimeUtils.parseInstantOrEpoch(""),
            chapterCount = apiEntity.chapterCount ?: 0,
            chapters = apiEntity.chapters.orEmpty(),
            links = mapBookLink(apiEntity),
            sourceName = apiEntity.sourceName ?: "",
            sourceUrl = apiEntity.sourceUrl ?: "",
            originalName = apiEntity.originalName ?: "",
            alias = apiEntity.alias ?: "",
            presenter = apiEntity.presenter ?: "",
            price = apiEntity.price ?: "",
            paperback = apiEntity.paperback ?: "",
            series = apiEntity.series ?: "",
            isbn = apiEntity.isbn ?: "",
            isOwner = apiEntity.owner ?: false,
            platformRating = DataHelper.resumePlatformRating(apiEntity.platformRating.orEmpty()),
            type = BookType.from(apiEntity.type ?: 0),
            dataIsReady = true,
            isReleasing = apiEntity.releasing ?: false
        )
    }

    private fun mapAuthors(apiEntity: ApiBook) = apiEntity.authors.orEmpty().map { apiAuthorMapper.mapToDomain(it) }

    private fun mapTags(apiEntity: ApiBook) = apiEntity.tags.orEmpty().map { apiBookTagMapper.mapToDomain(it) }

    /**
     * A missing mark gives a null mark in the result rather than throwing, so a book with no mark
     * still maps.
     */
    private fun mapMark(mark: ApiBookMark?) = mark?.let { apiBookMarkMapper.mapToDomain(it) }

    /**
     * A link is dropped when its name or url is null, empty or only whitespace, so a link with url
     * " " never reaches apiLinkMapper. The links that are kept stay in their original order.
     */
    private fun mapBookLink(apiBook: ApiBook): List<Link> = apiBook.links.orEmpty()
        .filterNot { link ->
            link.name.isNullOrBlank() || link.url.isNullOrBlank()
        }.map {
            apiLinkMapper.mapToDomain(it)
        }

}
