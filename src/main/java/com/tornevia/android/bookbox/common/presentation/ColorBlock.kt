/*
 * A card swatch for one background and icon color pair, whose icon shows only when setChecked
 * receives an equal pair.
 */
package com.tornevia.android.bookbox.common.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt

import com.tornevia.android.bookbox.databinding.ColorBlockBinding

import timber.log.Timber

class ColorBlock: FrameLayout {

    private val binding: ColorBlockBinding
    var combo: ColorCombo? = null

    constructor(context: Context) : super(context) {
        binding = ColorBlockBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Paints the card and tints the icon from the pair, keeping the icon hidden until setChecked
     * selects this swatch.
     */
    constructor(combo: ColorCombo, context: Context) : this(context) {
        this.combo = combo
        binding.imageView.visibility = View.INVISIBLE
        binding.root.setCardBackgroundColor(combo.background)
        binding.imageView.setColorFilter(combo.icon)
    }

    /**
     * Reports this swatch's pair on click, so combo must be set by then or the forced unwrap
     * throws.
     */
    fun setOnClickListener(callback: (ColorCombo) -> Unit) {
        binding.root.setOnClickListener {
            callback(combo!!)
        }
    }

    fun setChecked(combo: ColorCombo) {
        Timber.tag("postercolor").d("state: ${combo==this.combo}, $combo, ${this.combo}")
        // Data class equality compares both colors, so any swatch whose pair has identical colors
        // shows its icon.
        binding.imageView.visibility = if (combo == this.combo) View.VISIBLE else View.INVISIBLE
    }

    data class ColorCombo(
        @ColorInt val background: Int,
        @ColorInt val icon: Int
    )
}
