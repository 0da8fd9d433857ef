/*
 * Renders support sites from items, each preceded by a header for its category, and adds a retry
 * footer only when loadingState is Error. Callers set items, loadingState and listener before a
 * build. The lateinit listener is reached from each row click and from the footer's retry.
 */
package com.tornevia.android.bookbox.supportsitelist.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiSupportSite
import com.tornevia.android.bookbox.common.presentation.widget.LoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeaderSmallCell
import com.tornevia.android.bookbox.databinding.CellSupportSiteBinding

class SupportSiteListEpoxyController : EpoxyController() {

    interface Listener {
        fun onClickSite(site: UiSupportSite)
        fun onRetry()
    }

    lateinit var listener: Listener

    var items: List<UiSupportSite> = emptyList()

    var loadingState: LoadingState = LoadingState.Success(null, true, false)

    override fun buildModels() {

        // A header is emitted once for each item rather than once for each group. An item with an
        // empty category gets no header.
        items.forEach { item ->
            SectionHeaderSmallCell(item.category)
                .id("cell_section_${item.category}")
                .addIf(item.category.isNotEmpty(), this)
            SiteCell(item) { listener.onClickSite(it)}.id(item.id).addTo(this)
        }

        LoadingCell(
            loadingState = loadingState,
            onRetry = { listener.onRetry() }
        )
            .id("foot_loading_cell")
            .addIf(loadingState is LoadingState.Error, this)
    }

    /**
     * Binds one UiSupportSite to cell_support_site and passes that site to the listener when the
     * whole row is clicked.
     */
    private data class SiteCell(
        private val item: UiSupportSite,
        private val listener: (UiSupportSite) -> Unit
    ) : ViewBindingKotlinModel<CellSupportSiteBinding>(R.layout.cell_support_site) {

        override fun CellSupportSiteBinding.bind() {
            root.setOnClickListener { listener(item) }
            textTitle.text = item.name
            // The intro is hidden when desc is blank, for example all spaces, but its text is
            // still set.
            textIntro.visibility = if (item.desc.isNotBlank()) View.VISIBLE else View.GONE
            textIntro.text = item.desc
        }

    }


}
