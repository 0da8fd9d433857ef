/*
 * Events a screen sends to the resource-link editor: seed it with a ResourceLink, add, remove or
 * edit links by name, pick a current link, and save. handleEvent dispatches each one.
 */
package com.tornevia.android.bookbox.setresourcelink.presentation

import com.tornevia.android.bookbox.common.domain.model.ResourceLink

sealed class SetResourceLinkEvent {
    data class Initial (val data: ResourceLink): SetResourceLinkEvent()
    data class AddLink(val name: String, val url: String): SetResourceLinkEvent()
    data class RemoveLink(val name: String): SetResourceLinkEvent()
    data class EditLink(val oldName: String, val newName: String, val newUrl: String): SetResourceLinkEvent()
    data class SetCurrentLink(val name: String?): SetResourceLinkEvent()
    object Save: SetResourceLinkEvent()
}
