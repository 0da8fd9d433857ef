/*
 * Shares the book column list among the DAOs of this package.
 */
@file:JvmName("BookDaoKt")

package com.tornevia.android.bookbox.common.data.cache.daos

/**
 * Every column carries the prefix a., so each query using this list must alias the book table as
 * a. The list ends with a space so that FROM can follow directly, and desc is quoted because it is
 * an SQL keyword.
 */
const val BOOK_PROPERTY_SQL = "a.bookId, a.uid, " +
        "a.title, a.subtitle, a.avatar, a.author, a.country, a.publisher, a.originalName, a.alias, " +
        "a.presenter, a.publishTime, a.pages, a.price, a.paperback, a.series, a.isbn, a.`desc`, a.chapters, " +
        "a.chapterCount,a.sourceName, a.sourceUrl, a.created, a.links, " +
        "a.platformRating, a.type, a.dataIsReady, a.releasing "
