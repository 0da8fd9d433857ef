/*
 * Click action that reports year 0 to the year callback.
 */
package com.tornevia.android.bookbox.resourcefilter

class YearAllClickAction(
    private val onClickYear: (Int) -> Unit
)  : () -> Unit {
    override fun invoke() {
        onClickYear(0)
    }
}
