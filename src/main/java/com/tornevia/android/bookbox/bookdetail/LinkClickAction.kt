/*
 * Adapts a callback that takes a name and a url into one that takes a Link.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.domain.model.Link

private class LinkClickAction(
    private val onClickLink: (String, String) -> Unit
) : (Link) -> Unit {
    override fun invoke(link: Link) = onClickLink(link.name, link.url)
}
