/*
 * Builds a full BookWithDetails from one ApiBook by handing nested lists to the injected link,
 * author and bookshelf mappers and passing the whole ApiBook to the bookmark mapper. Only id, uid
 * and a parseable creation time are mandatory here, and a problem with any of them throws
 * MappingException and drops the whole book. Missing text fields become empty strings, and missing
 * pages become 0.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiBook
import com.tornevia.android.bookbox.common.domain.model.book.BookAuthor
import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.domain.model.book.detail.BookWithDetails
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

import javax.inject.Inject

class ApiBookDetailMapper @Inject constructor(
    private val apiBookLinkMapper: ApiBookLinkMapper,
    private val apiBookAuthorMapper: ApiBookAuthorMapper,
    private val apiBookshelfMapper: ApiBookshelfMapper,
    private val apiBookMarkMapper: ApiBookMarkMapper
) : ApiMapper<ApiBook, BookWithDetails> {

    override fun mapToDomain(apiEntity: ApiBook): BookWithDetails {
        // The nested mappers run while these arguments are evaluated, so one author entry with a
        // null id or bookId also fails this book. A null created value is parsed as an empty
        // string, and a null result from DateTimeUtils.parse throws.
        return BookWithDetails(
            id = apiEntity.id ?: throw MappingException("apiBook_id is null"),
            uid = apiEntity.uid ?: throw MappingException("apiBook_uid is null"),
            title = apiEntity.name ?: "",
            subTitle = apiEntity.subtitle ?: "",
            cover = apiEntity.avatar ?: "",
            description = apiEntity.desc ?: "",
            author = parseBookAuthor(apiEntity),
            publisher = apiEntity.publisher ?: "",
            publishDate = apiEntity.publishTime ?: "",
            originTitle = apiEntity.originalName ?: "",
            otherTitle = apiEntity.alias ?: "",
            presenter = apiEntity.presenter ?: "",
            pages = apiEntity.pages ?: 0,
            price = apiEntity.price ?: "",
            binding = apiEntity.paperback ?: "",
            series = apiEntity.series ?: "",
            isbn = apiEntity.isbn ?: "",
            translator = apiEntity.translator ?: "",
            catalogue = parseBookCatalogue(apiEntity),
            summary = apiEntity.chapter ?: "",
            bookMark = apiBookMarkMapper.mapToDomain(apiEntity),
            source = apiEntity.sourceName ?: "",
            sourceUrl = apiEntity.sourceUrl ?: "",
            bookshelf = parseBookshelf(apiEntity),
            links = parseBookLink(apiEntity),
            createTime = DateTimeUtils.parse(apiEntity.created ?: "")
                ?: throw MappingException("apiBook_created invalid")
        )
    }

    private fun parseBookLink(apiBook: ApiBook): List<Link> {
        // A null list gives an empty result instead of failing, and the same holds for the author
        // and bookshelf lists below.
        val links = apiBook.links ?: listOf()
        return links.map { apiBookLinkMapper.mapToDomain(it) }
    }

    private fun parseBookAuthor(apiBook: ApiBook): List<BookAuthor> {
        val authors = apiBook.author ?: listOf()
        return authors.map { apiBookAuthorMapper.mapToDomain(it) }
    }

    private fun parseBookshelf(apiBook: ApiBook): List<Bookshelf> {
        val bookBookshelf = apiBook.bookshelf ?: listOf()
        return bookBookshelf.map { apiBookshelfMapper.mapToDomain(it) }
    }

    // Catalogue entries arrive as one string joined by "#,#"
    private fun parseBookCatalogue(apiBook: ApiBook): List<String> {
        // A null string is handled like a blank one.
        val catalogues = apiBook.catalogues ?: ""
        // An all-whitespace string gives an empty list rather than a list holding one blank entry.
        return if (catalogues.isBlank()) {
            listOf()
        } else {
            // The split keeps empty pieces and does not trim them, so "A#,##,#B" gives "A", "" and
            // "B".
            catalogues.split("#,#")
        }
    }
}
