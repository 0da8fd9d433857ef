/*
 * Holds the resource type shown as selected, which starts at BOOK.
 */
package com.tornevia.android.bookbox.importlink.presentation

import com.tornevia.android.bookbox.common.ResourceType

data class ImportLinkViewState(
    val resourceType: ResourceType = ResourceType.BOOK
)
