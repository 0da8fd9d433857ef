/*
 * Turns a list of UiStatusTimeline entries into Epoxy models: a header, a dashboard, one
 * StatusTimelineCell per record, and an empty-state cell when there are no records. The host sets
 * listener, resourceType and items, then asks for a model build. buildModels reads those fields
 * and emits models in list order. A delete tap in a record cell passes the record id to
 * listener.onDeleteRecord. resourceType sets the dashboard label text and is passed into every
 * record cell.
 */
package com.tornevia.android.bookbox.statustimeline.presentation

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiStatusTimeline
import com.tornevia.android.bookbox.common.presentation.widget.StatusTimelineCell
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellReadingtimeEmptyBinding
import com.tornevia.android.bookbox.databinding.CellReadingtimeHeadBinding
import com.tornevia.android.bookbox.databinding.CellStatustimelineDashboardBinding

class StatusTimelineController
    : EpoxyController() {

    // Must be assigned before any record cell's delete callback runs, or reading this lateinit
    // field throws.
    lateinit var listener : Listener

    // Changing this or items does not redraw by itself, since Epoxy runs buildModels only after
    // requestModelBuild, so assign both first.
    var resourceType : ResourceType = ResourceType.BOOK

    var items : List<UiStatusTimeline> = listOf()

    override fun buildModels() {
        items.forEach {
            when (it) {
                is UiStatusTimeline.Head -> {
                    // The fixed string ids let Epoxy's diffing match the head and dashboard models
                    // across rebuilds, while record cells are keyed by their Long id.
                    HeadCell(it).id("head").addTo(this)
                }
                is UiStatusTimeline.Dashboard -> {
                    DashboardCell(resourceType, it).id("dashboard").addTo(this)
                }
                is UiStatusTimeline.Item -> {
                    // The trailing lambda gets the record id back from the cell and forwards it to
                    // the listener.
                    StatusTimelineCell(resourceType,
                        it.id, it.title, it.status,
                        it.isFirstItem, it.isLastItem
                    ) { recordId ->
                        listener.onDeleteRecord(recordId)
                    }.id(it.id).addTo(this)
                }
            }
        }
        // Only Item entries count here, so items of [Head, Dashboard] still gives isEmpty true and
        // the empty cell is added below them.
        val isEmpty = items.filterIsInstance<UiStatusTimeline.Item>().isEmpty()
        EmptyCell().id("cell_empty").addIf(isEmpty, this)
    }

    // As a data class it compares equal by its data, so Epoxy rebinds only when the head content
    // changes.
    private data class HeadCell(
        val data : UiStatusTimeline.Head
    ) : ViewBindingKotlinModel<CellReadingtimeHeadBinding>(R.layout.cell_readingtime_head) {
        override fun CellReadingtimeHeadBinding.bind() {
            imageAvatar.setImage(data.avatar)
            textTitle.text = data.title
            textSubtitle.text = data.subtitle
            // A blank subtitle hides the view instead of leaving an empty line.
            textSubtitle.isVisible = data.subtitle.isNotBlank()
            textCaption.text = data.caption
        }
    }

    private data class DashboardCell(
        val type: ResourceType,
        val data : UiStatusTimeline.Dashboard
    ) : ViewBindingKotlinModel<CellStatustimelineDashboardBinding>(R.layout.cell_statustimeline_dashboard) {
        override fun CellStatustimelineDashboardBinding.bind() {
            textStartTime.text = data.startTime
            textCompleted.text = data.completedCount
            // This when is an expression with no else branch, so adding a ResourceType value won't
            // compile until it gets a label here.
            labelCompleted.text = when(type) {
                ResourceType.BOOK -> "读完次数"
                ResourceType.VIDEO -> "看完次数"
            }
        }
    }

    private class EmptyCell
        : ViewBindingKotlinModel<CellReadingtimeEmptyBinding>(R.layout.cell_readingtime_empty) {
        override fun CellReadingtimeEmptyBinding.bind() {
            // The three spaces sit at indices 2 to 4, and "点击  ".indices.last below is 3, so the
            // icon span covers index 3 up to 4.
            val buttonString = "点击   添加标记记录"
            val spannableString = SpannableString(buttonString)
            val icon = root.context.getDrawable(R.drawable.ic_baseline_add_circle_24)
            icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicWidth)
            icon?.setTint(MaterialColors.getColor(root, R.attr.colorPrimary))
            // The icon replaces the middle one of the three spaces
            spannableString.setSpan(
                ImageSpan(icon!!, ImageSpan.ALIGN_BOTTOM),
                "点击  ".indices.last,
                "点击  ".indices.last + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textView.text = spannableString
        }
    }

    // Implemented by the host; onDeleteRecord receives the id of the record whose cell was tapped.
    interface Listener {
        fun onRetry()
        fun onDeleteRecord(id: Long)
    }
}
