/*
 * Holds one series record with its video type and its creation and modification instants.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.VideoType
import java.time.Instant

data class Series(
    val id: Long,
    val name: String,
    val avatar: String,
    val desc: String,
    val type: VideoType,
    val created: Instant,
    val modify: Instant,
) {
    /**
     * Computed on each read: name "Alien" yields "Alien(系列)".
     */
    val displayName: String
        get() = "$name(系列)"
}
