/*
 * Two editor states, BANNED or NORMAL, with no data attached.
 */
package com.tornevia.android.bookbox.common.domain.model

enum class EditorLevel {
    BANNED,
    NORMAL
}
