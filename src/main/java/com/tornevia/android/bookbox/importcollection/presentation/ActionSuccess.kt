/*
 * Success outcomes of an action; Parse carries the resulting id and its ResourceType.
 */
package com.tornevia.android.bookbox.importcollection.presentation

import com.tornevia.android.bookbox.common.ResourceType

sealed class ActionSuccess {
    data class Parse(val id: Long, val type: ResourceType) : ActionSuccess()
}
