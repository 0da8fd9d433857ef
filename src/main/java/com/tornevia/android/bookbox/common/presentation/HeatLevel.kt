/*
 * Five duration heat levels whose toString yields the digit strings 0 through 4.
 */
package com.tornevia.android.bookbox.common.presentation

enum class HeatLevel {
    Zero, One, Two, Three, Four;

    override fun toString(): String {
        return when (this) {
            Zero -> "0"
            One -> "1"
            Two -> "2"
            Three -> "3"
            Four -> "4"
        }
    }
}
