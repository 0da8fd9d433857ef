/*
 * Holds an id plus vipDesc and created strings; every property has a default, so it can be built
 * without arguments.
 */
package com.tornevia.android.bookbox.mine

data class MineTopCard(
    val id: Long = 0L,
    val vipDesc: String = "",
    val created: String = ""
)
