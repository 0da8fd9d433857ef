package com.tornevia.android.bookbox.common.domain.model

/**
 * Combines two facts: whether the user is the creator and whether the resource is marked.
 */
enum class ResourceState {
    OWNER_AND_MARKED, // 创建者，有标记
    OWNER,          // 创建者，无标记
    NORMAL_AND_MARKED,   // 参与者，有标记
    NORMAL,         // 参与者，无标记
}
