/*
 * Maps crew kinds to the integer codes used by the API model and to fixed display labels; from()
 * turns a code back into a constant.
 */
package com.tornevia.android.bookbox.common.domain.model.video

enum class VideoCrewType(val code: Int) {
    DIRECTOR(0),
    CAST(1),
    WRITER(2),
    PRODUCTION(3)
    ;

    companion object {
        /**
         * Unknown codes, such as 7 or -1, become CAST instead of failing.
         */
        fun from(code: Int) : VideoCrewType {
            return when(code) {
                0 -> DIRECTOR
                1 -> CAST
                2 -> WRITER
                3 -> PRODUCTION
                else -> CAST
            }
        }
    }

    fun getDisplayName() : String {
        return when(this) {
            DIRECTOR -> "导演"
            CAST -> "演员"
            WRITER -> "编剧"
            PRODUCTION -> "制作公司"
        }
    }
}
