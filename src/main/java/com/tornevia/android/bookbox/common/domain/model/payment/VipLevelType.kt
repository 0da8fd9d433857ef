/*
 * Maps VIP plan kinds to integer codes and back.
 */
package com.tornevia.android.bookbox.common.domain.model.payment

enum class VipLevelType(
    val code: Int
) {
    Month(code = 1),
    HalfYear(code = 2),
    Year(code = 3),
    Lifetime(code = 4);

    companion object{
        /**
         * Codes other than 1 to 3, such as 0 or 9, fall back to Lifetime.
         */
        fun from(code: Int) = when(code){
            1 -> Month
            2 -> HalfYear
            3 -> Year
            else -> Lifetime
        }
    }
}
