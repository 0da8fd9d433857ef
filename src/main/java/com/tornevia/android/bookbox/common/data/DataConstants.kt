/*
 * Holds one compile-time string constant, the catalogue separator, inlined where used.
 */
package com.tornevia.android.bookbox.common.data

object DataConstants {
    const val CATALOGUES_SPLIT = "#,#"
}
