/*
 * A single action-sheet row with text beside an icon, configured from XML attributes with
 * defaults. The text, text colour, icon and icon tint are read once at construction, and setters
 * change them later.
 */
package com.tornevia.android.bookbox.common.presentation.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.databinding.ActionSheetRowBinding

/**
 * attrs is non-nullable, so the row needs an attribute set such as XML inflation supplies.
 */
class ActionSheetRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr : Int = 0,
    defStyleRes: Int = R.style.ActionSheetRowStyle
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Declared before init, so the layout is already inflated into this view when the init block
     * writes to it.
     */
    private val binding: ActionSheetRowBinding
            = ActionSheetRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ActionSheetRow,
            defStyleAttr,
            defStyleRes
        ).apply {
            try {
                binding.textView.text = getString(R.styleable.ActionSheetRow_rowText)?:""
                binding.textView.setTextColor(
                    getColor(R.styleable.ActionSheetRow_rowTextColor, Color.BLACK)
                )
                val rowIcon = getResourceId(
                    R.styleable.ActionSheetRow_rowIcon,
                    R.drawable.ic_baseline_add_24
                )
                val iconColor = getColor(R.styleable.ActionSheetRow_rowIconColor, Color.BLACK)
                binding.imageView.setImageResource(rowIcon)
                binding.imageView.setColorFilter(iconColor)
            }finally {
                // Runs even if a getter throws, so the TypedArray is always recycled and never
                // read afterwards.
                recycle()
            }
        }
    }

    fun showIcon(flag: Boolean) {
        // INVISIBLE keeps the icon's space, so the text does not shift when the icon is hidden.
        binding.imageView.visibility = if (flag) View.VISIBLE else View.INVISIBLE
    }

    fun setRowText(text: String) {
        binding.textView.text = text
    }

    /**
     * The rowIconColor tint set at construction stays on the image view and also tints the new
     * icon.
     */
    fun setRowIcon(icon: Int) {
        binding.imageView.setImageResource(icon)
    }
}
