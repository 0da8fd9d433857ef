/*
 * Sealed set of success outcomes; its only variant, Parse, holds an id and a ResourceType.
 */
package com.tornevia.android.bookbox.importlink.presentation

import com.tornevia.android.bookbox.common.ResourceType

sealed class ActionSuccess{
    data class Parse(
        val id: Long,
        val type: ResourceType
    ) : ActionSuccess()
}
