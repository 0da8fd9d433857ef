/*
 * Lists the two dispatcher kinds that the Dispatcher qualifier annotation selects between.
 */
package com.tornevia.android.bookbox.common.utils

enum class BbDispatchers {
    Default, IO
}
