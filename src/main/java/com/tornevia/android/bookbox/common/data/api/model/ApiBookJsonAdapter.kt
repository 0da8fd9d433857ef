/*
 * Maps between ApiBook and a thirty-one key JSON object. It combines primitive adapters with list
 * and object adapters that Moshi resolves for nested types when this adapter is constructed.
 * fromJson reads keys in any order into nullable locals and builds the book once the object
 * closes, while toJson writes every key in a fixed order. Two keys differ from their property
 * names: "desc" feeds desc through a local called description, and "book_tags" feeds tags. Several
 * fields share one adapter, so the adapters are keyed by type, not by field.
 */
package com.tornevia.android.bookbox.common.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON adapter for [ApiBook].
 */
class ApiBookJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBook>() {

  /**
   * Index order is the contract with the when in fromJson, running from 0 for "id" to 30 for
   * "book_tags"; a name added anywhere but the end renumbers every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "subtitle", "avatar",
      "authors_name", "country", "publisher", "original_name", "alias", "presenter", "publish_time",
      "pages", "word_count", "price", "paperback", "series", "isbn", "desc", "chapters",
      "chapter_count", "links", "platform_rating", "releasing", "source_name", "source_url",
      "owner", "authors", "genre", "mark", "book_tags")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Serves type, pages, word_count and chapter_count; the boxed Int type makes a JSON null read as
   * null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  /**
   * One List<String> adapter reads both authors_name and chapters; the "authorsName" label does
   * not limit it to that field.
   */
  private val stringListAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "authorsName")

  /**
   * Moshi builds this from the ApiLink element adapter when this adapter is constructed, so
   * ApiLink must be resolvable by then; the same holds for the author, genre, mark and tag
   * adapters below.
   */
  private val nullableApiLinkListAdapter: JsonAdapter<List<ApiLink>?> =
      moshi.adapter<List<ApiLink>?>(Types.newParameterizedType(List::class.java, ApiLink::class.java),
      emptySet(), "links")

  /**
   * Reads both releasing and owner.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "releasing")

  private val nullableApiAuthorListAdapter: JsonAdapter<List<ApiAuthor>?> =
      moshi.adapter<List<ApiAuthor>?>(Types.newParameterizedType(List::class.java, ApiAuthor::class.java),
      emptySet(), "authors")

  private val nullableApiGenreListAdapter: JsonAdapter<List<ApiGenre>?> =
      moshi.adapter<List<ApiGenre>?>(Types.newParameterizedType(List::class.java, ApiGenre::class.java),
      emptySet(), "genre")

  private val nullableApiBookMarkAdapter: JsonAdapter<ApiBookMark?> =
      moshi.adapter<ApiBookMark?>(ApiBookMark::class.java, emptySet(), "mark")

  /**
   * The label says "tags", but the JSON key this adapter serves is "book_tags", as set by the
   * options table and by toJson.
   */
  private val nullableApiCommonTagListAdapter: JsonAdapter<List<ApiCommonTag>?> =
      moshi.adapter<List<ApiCommonTag>?>(Types.newParameterizedType(List::class.java,
      ApiCommonTag::class.java), emptySet(), "tags")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ApiBook {
    var id: Long? = null
    var type: Int? = null
    var title: String? = null
    var subtitle: String? = null
    var avatar: String? = null
    var authorsName: List<String>? = null
    var country: String? = null
    var publisher: String? = null
    var originalName: String? = null
    var alias: String? = null
    var presenter: String? = null
    var publishTime: String? = null
    var pages: Int? = null
    var wordCount: Int? = null
    var price: String? = null
    var paperback: String? = null
    var series: String? = null
    var isbn: String? = null
    // Named description here but passed to the desc parameter; the JSON key is "desc" in both
    // directions.
    var description: String? = null
    var chapters: List<String>? = null
    var chapterCount: Int? = null
    var links: List<ApiLink>? = null
    var platformRating: String? = null
    var releasing: Boolean? = null
    var sourceName: String? = null
    var sourceUrl: String? = null
    var owner: Boolean? = null
    var authors: List<ApiAuthor>? = null
    var genre: List<ApiGenre>? = null
    var mark: ApiBookMark? = null
    var tags: List<ApiCommonTag>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key may appear in any order or not at all; a key seen twice keeps its later value
      // because each branch simply overwrites.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        1 -> type = intAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> subtitle = stringAdapter.fromJson(reader)
        4 -> avatar = stringAdapter.fromJson(reader)
        5 -> authorsName = stringListAdapter.fromJson(reader)
        6 -> country = stringAdapter.fromJson(reader)
        7 -> publisher = stringAdapter.fromJson(reader)
        8 -> originalName = stringAdapter.fromJson(reader)
        9 -> alias = stringAdapter.fromJson(reader)
        10 -> presenter = stringAdapter.fromJson(reader)
        11 -> publishTime = stringAdapter.fromJson(reader)
        12 -> pages = intAdapter.fromJson(reader)
        13 -> wordCount = intAdapter.fromJson(reader)
        14 -> price = stringAdapter.fromJson(reader)
        15 -> paperback = stringAdapter.fromJson(reader)
        16 -> series = stringAdapter.fromJson(reader)
        17 -> isbn = stringAdapter.fromJson(reader)
        18 -> description = stringAdapter.fromJson(reader)
        19 -> chapters = stringListAdapter.fromJson(reader)
        20 -> chapterCount = intAdapter.fromJson(reader)
        21 -> links = nullableApiLinkListAdapter.fromJson(reader)
        22 -> platformRating = stringAdapter.fromJson(reader)
        23 -> releasing = booleanAdapter.fromJson(reader)
        24 -> sourceName = stringAdapter.fromJson(reader)
        25 -> sourceUrl = stringAdapter.fromJson(reader)
        26 -> owner = booleanAdapter.fromJson(reader)
        27 -> authors = nullableApiAuthorListAdapter.fromJson(reader)
        28 -> genre = nullableApiGenreListAdapter.fromJson(reader)
        29 -> mark = nullableApiBookMarkAdapter.fromJson(reader)
        // Index 30 is "book_tags", the last option, so it fills tags.
        30 -> tags = nullableApiCommonTagListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the unknown key's value whole, even a nested object or array, so extra keys do
          // not stop parsing.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits after this object for whatever adapter called
    // this one.
    reader.endObject()
    return ApiBook(
        id = id,
        type = type,
        title = title,
        subtitle = subtitle,
        avatar = avatar,
        authorsName = authorsName,
        country = country,
        publisher = publisher,
        originalName = originalName,
        alias = alias,
        presenter = presenter,
        publishTime = publishTime,
        pages = pages,
        wordCount = wordCount,
        price = price,
        paperback = paperback,
        series = series,
        isbn = isbn,
        desc = description,
        chapters = chapters,
        chapterCount = chapterCount,
        links = links,
        platformRating = platformRating,
        releasing = releasing,
        sourceName = sourceName,
        sourceUrl = sourceUrl,
        owner = owner,
        authors = authors,
        genre = genre,
        mark = mark,
        tags = tags
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiBook?) {
    // Callers holding a possibly null book must wrap this adapter with nullSafe(); called bare, it
    // refuses null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in options order with null values passed through, so the writer's serializeNulls
    // setting decides whether null fields appear as null or vanish.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value.subtitle)
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatar)
    writer.name("authors_name")
    stringListAdapter.toJson(writer, value.authorsName)
    writer.name("country")
    stringAdapter.toJson(writer, value.country)
    writer.name("publisher")
    stringAdapter.toJson(writer, value.publisher)
    writer.name("original_name")
    stringAdapter.toJson(writer, value.originalName)
    writer.name("alias")
    stringAdapter.toJson(writer, value.alias)
    writer.name("presenter")
    stringAdapter.toJson(writer, value.presenter)
    writer.name("publish_time")
    stringAdapter.toJson(writer, value.publishTime)
    writer.name("pages")
    intAdapter.toJson(writer, value.pages)
    writer.name("word_count")
    intAdapter.toJson(writer, value.wordCount)
    writer.name("price")
    stringAdapter.toJson(writer, value.price)
    writer.name("paperback")
    stringAdapter.toJson(writer, value.paperback)
    writer.name("series")
    stringAdapter.toJson(writer, value.series)
    writer.name("isbn")
    stringAdapter.toJson(writer, value.isbn)
    writer.name("desc")
    stringAdapter.toJson(writer, value.desc)
    writer.name("chapters")
    stringListAdapter.toJson(writer, value.chapters)
    writer.name("chapter_count")
    intAdapter.toJson(writer, value.chapterCount)
    writer.name("links")
    nullableApiLinkListAdapter.toJson(writer, value.links)
    writer.name("platform_rating")
    stringAdapter.toJson(writer, value.platformRating)
    writer.name("releasing")
    booleanAdapter.toJson(writer, value.releasing)
    writer.name("source_name")
    stringAdapter.toJson(writer, value.sourceName)
    writer.name("source_url")
    stringAdapter.toJson(writer, value.sourceUrl)
    writer.name("owner")
    booleanAdapter.toJson(writer, value.owner)
    writer.name("authors")
    nullableApiAuthorListAdapter.toJson(writer, value.authors)
    writer.name("genre")
    nullableApiGenreListAdapter.toJson(writer, value.genre)
    writer.name("mark")
    nullableApiBookMarkAdapter.toJson(writer, value.mark)
    // The key is "book_tags", not "tags", matching index 30 in options, so the output reads back
    // into tags.
    writer.name("book_tags")
    nullableApiCommonTagListAdapter.toJson(writer, value.tags)
    writer.endObject()
  }

  /**
   * 29 is the exact length: 21 for "GeneratedJsonAdapter(", 7 for "ApiBook", 1 for ")".
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("ApiBook").append(')')
  }
}
