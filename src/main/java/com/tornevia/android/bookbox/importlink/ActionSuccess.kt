/*
 * One success case: a parsed result carrying a resource id and type.
 */
package com.tornevia.android.bookbox.importlink

import com.tornevia.android.bookbox.common.ResourceType

sealed class ActionSuccess {
    data class Parse(
        val id: Long,
        val type: ResourceType,
    ): ActionSuccess()
}
