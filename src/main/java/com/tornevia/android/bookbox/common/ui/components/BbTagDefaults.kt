package com.tornevia.android.bookbox.common.ui.components

/**
 * Alpha multipliers applied to a tag's container color.
 */
object BbTagDefaults {
    /** Default alpha of the container color for an enabled tag */
    const val TagContainerAlpha = 0.5f
    /** Default alpha of the container color for a disabled tag */
    const val DisabledTagContainerAlpha = 0.12f
}
