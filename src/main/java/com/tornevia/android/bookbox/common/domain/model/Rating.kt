/*
 * Score scale from 1 to 5 plus a ZERO state, each with its own display label.
 */
package com.tornevia.android.bookbox.common.domain.model

enum class Rating(val score: Int, val desc: String) {

    ZERO(0, "评分"),
    ONE(1, "很差"),
    TWO(2, "较差"),
    THREE(3, "还行"),
    FOUR(4, "推荐"),
    FIVE(5, "力荐");

    companion object {

        /**
         * Any score outside 1..5, such as -1 or 7, maps to ZERO rather than failing, as 0 does.
         */
        fun from(score: Int) = when (score) {
            1 -> ONE
            2 -> TWO
            3 -> THREE
            4 -> FOUR
            5 -> FIVE
            else -> ZERO
        }

        /**
         * Lists scores 0 through 5 in enum order and rebuilds the list on each access.
         */
        val all: List<Int>
            get() = listOf(
                ZERO.score,
                ONE.score,
                TWO.score,
                THREE.score,
                FOUR.score,
                FIVE.score
            )

    }
}
