package com.tornevia.android.bookbox.common.domain.model

/**
 * Nothing here ties the size of avatar to childCount, and avatar may be empty.
 */
data class ResourceCategory(
    val name: String,
    val childCount: Int,
    val avatar: List<String>
) {
    /** The count line the dashboard pages' category cards show. */
    val countDesc: String
        get() = "共 $childCount"
}
