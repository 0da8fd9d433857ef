/*
 * Sends one BookInfo and its authors to the server in a CreateBookBody, through one of three api
 * calls: add, import or update. All three bodies list the same fields in the same order, with two
 * differences. Only the update call sends book.id where the others send 0L, and only the import
 * call fills the cast slot, with book.cast, where the others send an empty list. Each call reads
 * the response only after hasData() reports data. Add maps the data and returns its kind, import
 * maps it and returns toEntity(), and update converts it with toLong(). When there is no data,
 * each calls Preconditions2.fail() and yields null.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.CreateBookBody
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre

class CreateBookCall(
    private val repository: BookRepository,
    private val book: BookInfo,
    private val authors: List<Author>,
) {

    /**
     * Copies only id and name into each ApiGenre and leaves the third argument null; an empty
     * input gives an empty list.
     */
    private fun genresOf(value: Iterable<Genre>): List<ApiGenre> =
        value.map { ApiGenre(it.id, it.name, null) }

    /**
     * Uses the add endpoint with id 0L and an empty cast list, and returns the kind of the mapped
     * response.
     */
    suspend fun insertBookKind0(): Long? {
        val response = repository.api.addBook(
            CreateBookBody(
                0L,
                book.kind,
                book.title,
                book.plot,
                book.originalTitle,
                book.cover,
                book.companyLogo,
                book.companyName,
                book.countries,
                book.languages,
                book.pageCount,
                book.wordCount,
                book.isbn,
                book.duration,
                book.episodes,
                book.releaseDate,
                book.subtitle,
                book.summary,
                book.rating,
                book.votes.count,
                genresOf(book.genres),
                emptyList(),
                authors.map { it.toApiAuthor() },
                book.sources,
                book.crew,
            )
        )
        // The data!! below relies on this check; without data the call goes to
        // Preconditions2.fail() and then to the null return.
        if (response.hasData()) {
            val result = repository.mapper.map(response.data!!)
            return result.kind
        } else Preconditions2.fail()
        return null
    }

    /**
     * Unlike the other two calls, this sends book.cast and returns the mapped result converted
     * with toEntity().
     */
    suspend fun insertBookKind1(): Any? {
        val response = repository.api.importBook(
            CreateBookBody(
                0L,
                book.kind,
                book.title,
                book.plot,
                book.originalTitle,
                book.cover,
                book.companyLogo,
                book.companyName,
                book.countries,
                book.languages,
                book.pageCount,
                book.wordCount,
                book.isbn,
                book.duration,
                book.episodes,
                book.releaseDate,
                book.subtitle,
                book.summary,
                book.rating,
                book.votes.count,
                genresOf(book.genres),
                book.cast,
                authors.map { it.toApiAuthor() },
                book.sources,
                book.crew,
            )
        )
        if (response.hasData()) {
            val result = repository.mapper.map(response.data!!)
            return result.toEntity()
        } else Preconditions2.fail()
        return null
    }

    /**
     * Passes book.id as the first body value where the add and import calls pass 0L; the rest of
     * the body matches the add call.
     */
    suspend fun updateBookKind2(): Long? {
        val response = repository.api.updateBook(
            CreateBookBody(
                book.id,
                book.kind,
                book.title,
                book.plot,
                book.originalTitle,
                book.cover,
                book.companyLogo,
                book.companyName,
                book.countries,
                book.languages,
                book.pageCount,
                book.wordCount,
                book.isbn,
                book.duration,
                book.episodes,
                book.releaseDate,
                book.subtitle,
                book.summary,
                book.rating,
                book.votes.count,
                genresOf(book.genres),
                emptyList(),
                authors.map { it.toApiAuthor() },
                book.sources,
                book.crew,
            )
        )

        return if (response.hasData()) {
            // The response data itself is converted with toLong(); it is not passed through
            // repository.mapper as in the other two calls.
            response.data!!.toLong()
        } else {
            Preconditions2.fail()
            null
        }
    }
}
