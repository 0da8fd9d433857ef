/*
 * Events the editor sends to the view model: Initial seeds the parent's tag, AddTag and RemoveTag
 * change one value, and Save commits.
 */
package com.tornevia.android.bookbox.setresourcetag.presentation

import com.tornevia.android.bookbox.common.domain.model.ResourceTag

sealed class SetResourceTagEvent {
    data class AddTag(val value: String):SetResourceTagEvent()
    data class Initial(val data: ResourceTag):SetResourceTagEvent()
    data class RemoveTag(val value: String):SetResourceTagEvent()
    object Save : SetResourceTagEvent()
}
