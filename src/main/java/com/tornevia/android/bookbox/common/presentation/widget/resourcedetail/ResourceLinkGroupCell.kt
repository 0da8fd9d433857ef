/*
 * Renders a resource's links as chips built at bind time, each chip reporting its own Link when
 * tapped. A create button is shown only when isOwner is true.
 */
package com.tornevia.android.bookbox.common.presentation.widget.resourcedetail

import androidx.core.view.isVisible
import com.google.android.material.chip.Chip
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.databinding.CellResourcedetailLinkBinding

data class ResourceLinkGroupCell(
    private val items: List<Link>,
    private val isOwner: Boolean,
    private val callback: (Link) -> Unit,
    private val onClickCreate: () -> Unit
) : ViewBindingKotlinModel<CellResourcedetailLinkBinding>(R.layout.cell_resourcedetail_link) {

    override fun CellResourcedetailLinkBinding.bind() {
        // Bind can run again on the same view; without this clear, each rebind would append
        // another copy of every chip.
        chipGroup.removeAllViews()
        // With an empty items list the group stays empty, but an owner still sees the create
        // button.
        items.forEach { link ->
            Chip(root.context, null, R.attr.chipLinkStyle).apply {
                text = link.name
                setOnClickListener { callback.invoke(link) }
                chipGroup.addView(this)
            }
        }
        buttonCreate.isVisible = isOwner
        buttonCreate.setOnClickListener { onClickCreate.invoke() }
    }
}
