/*
 * Converts a domain EditorBook into the UiEditorBook edited on screen, copying the text fields,
 * joining authors into one slash-separated string and rebuilding each link as a UiEditorLink.
 * Links are collected into a mutable list, so rows can be added or removed afterwards, and each
 * link gets a new random id.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.EditorBook
import com.tornevia.android.bookbox.common.presentation.model.UiEditorBook
import com.tornevia.android.bookbox.common.presentation.model.UiEditorLink
import java.util.UUID
import javax.inject.Inject

class UiEditorBookMapper @Inject constructor() : UiMapper<EditorBook, UiEditorBook> {
    /**
     * Link ids come from UUID.randomUUID, so mapping the same book twice yields links with
     * different ids; authors ["A", "B"] become "A/B".
     */
    override fun mapToView(input: EditorBook) =
        UiEditorBook(
            name = input.name,
            subtitle = input.subtitle,
            avatar = input.avatar,
            desc = input.desc,
            chapter = input.chapter,
            author = input.author.joinToString(separator = "/") { it },
            publisher = input.publisher,
            originalName = input.originalName,
            alias = input.alias,
            translator = input.translator,
            presenter = input.presenter,
            pages = input.pages,
            price = input.price,
            paperback = input.paperback,
            series = input.series,
            isbn = input.isbn,
            publishTime = input.publishTime,
            sourceName = input.sourceName,
            sourceUrl = input.sourceUrl,
            links = input.links.map { link ->
                UiEditorLink(
                    id = UUID.randomUUID(),
                    name = link.name,
                    url = link.url
                )
            }.toMutableList()
        )
}
