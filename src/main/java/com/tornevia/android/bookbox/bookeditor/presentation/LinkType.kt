/*
 * Two kinds of link handled by the book editor: Source and Link.
 */
package com.tornevia.android.bookbox.bookeditor.presentation

enum class LinkType {
    Source,
    Link
}
