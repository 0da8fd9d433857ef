/*
 * Epoxy controller that turns a list of UiVipPayment entries into the VIP purchase screen. It adds
 * a fixed section header, then one model per entry: a horizontal carousel of level cards, a bold
 * comparison header row, or a plain comparison row. Callers set listener, items and currentLevel,
 * then have the controller rebuild. The card whose type equals currentLevel is drawn checked, and
 * tapping any card hands its VipLevel to the listener.
 */
package com.tornevia.android.bookbox.payment.presentation

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.payment.VipLevel
import com.tornevia.android.bookbox.common.domain.model.payment.VipLevelType
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiVipPayment
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.bookbox.databinding.CellPaymentItemBinding
import com.tornevia.android.bookbox.databinding.CellViplevelBinding

class PaymentController : EpoxyController() {
    interface Listener {
        fun onCheckedVipLevel(data: VipLevel)
    }

    /**
     * Read only when a level card is tapped, so it must be set before the first tap or the
     * callback throws.
     */
    lateinit var listener: Listener
    var items: List<UiVipPayment> = emptyList()
    /**
     * Compared with each level's type during buildModels to decide which card is checked.
     */
    var currentLevel: VipLevelType = VipLevelType.Lifetime

    private data class LevelCell(
        private val data: VipLevel,
        private val checked: Boolean,
        private val callback: (VipLevel) -> Unit
    ) : ViewBindingKotlinModel<CellViplevelBinding>(R.layout.cell_viplevel) {
        /**
         * Checked state comes only from the model, so a card shows the new selection only after
         * currentLevel changes and models are rebuilt.
         */
        override fun CellViplevelBinding.bind() {
            textTitle.text = data.title
            textPrice.text = "¥${data.price}"
            cardLifetime.setOnClickListener(null)
            cardLifetime.isChecked = checked
            cardLifetime.setOnClickListener { callback(data) }
        }
    }

    private data class ItemCell(
        private val title: String,
        private val base: String,
        private val vip: String,
        private val isHead: Boolean
    ) : ViewBindingKotlinModel<CellPaymentItemBinding>(R.layout.cell_payment_item) {
        /**
         * Head rows use a bold span and others a normal one; each span covers its whole string, so
         * all three columns of a row share one weight.
         */
        override fun CellPaymentItemBinding.bind() {
            val span = if (isHead) StyleSpan(Typeface.BOLD) else StyleSpan(Typeface.NORMAL)
            val t = SpannableString(title).apply {
                setSpan(
                    (span), 0, title.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val nb = SpannableString(base).apply {
                setSpan(
                    (span),
                    0,
                    base.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val vb = SpannableString(vip).apply {
                setSpan(
                    (span),
                    0,
                    vip.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            textTitle.text = t
            textNormal.text = nb
            textVip.text = vb
        }
    }

    override fun buildModels() {
        // The header is added before the loop, so it appears even when items is empty.
        val headCell = SectionHeadCell("套餐").id("cell_head")
        headCell.addTo(this)
        // The index is used only for comparison-row ids, giving each such row a distinct id based
        // on its position in items.
        items.forEachIndexed { index, item ->
            val model: EpoxyModel<*> = when (item) {
                is UiVipPayment.LevelGroup -> CarouselModel_()
                    .numViewsToShowOnScreen(1.5f)
                    .id("level_carousel")
                    .paddingDp(16)
                    .models(item.level.map { level ->
                        LevelCell(
                            level,
                            currentLevel == level.type
                        ) {
                            // The callback reports the tapped level and leaves the checked state
                            // unchanged; the card becomes checked only once currentLevel is
                            // updated and models are rebuilt.
                            listener.onCheckedVipLevel(it)
                        }.id(level.type.code + 1)
                    })
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                is UiVipPayment.ComparisonHead -> ItemCell("功能对比", "普通用户", "VIP用户", true)
                    .id("cell_comparison_head")
                is UiVipPayment.Comparison -> ItemCell(item.title, item.base, item.vip, false)
                    .id("cell_item$index")
            }
            // Each model is added right after it is built, so rows appear in the same order as
            // items.
            model.addTo(this)
        }
    }
}
