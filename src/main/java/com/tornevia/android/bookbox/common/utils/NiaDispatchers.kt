/*
 * Names two dispatcher kinds, Default and IO, as plain enum constants with no dispatcher attached.
 */
package com.tornevia.android.bookbox.common.utils

enum class NiaDispatchers {
    Default,
    IO,
}
