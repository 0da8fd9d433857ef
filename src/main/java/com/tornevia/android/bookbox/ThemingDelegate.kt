/*
 * Maps a ThemeBrand to the style resources an Activity should apply: applyThemeBrand is the
 * contract, and getThemeResIds in the companion is a lookup that implementations can share.
 */
package com.tornevia.android.bookbox

import android.app.Activity
import com.tornevia.android.bookbox.common.domain.model.ThemeBrand

interface ThemingDelegate {
    fun applyThemeBrand(activity: Activity, themeBrand: ThemeBrand)
    companion object {
        // Each branch adds a single id, so the returned list always has exactly one element; for
        // example, ThemeBrand.TEAL gives a list holding only Theme_BookBox_Teal.
        fun getThemeResIds(themeBrand: ThemeBrand): List<Int> {
            val resIds = mutableListOf<Int>()
            when (themeBrand) {
                ThemeBrand.BLUE -> resIds.add(R.style.Theme_BookBox_Blue)
                ThemeBrand.BLUE_GREY -> resIds.add(R.style.Theme_BookBox_BlueGrey)
                ThemeBrand.RED -> resIds.add(R.style.Theme_BookBox_Red)
                ThemeBrand.PINK -> resIds.add(R.style.Theme_BookBox_Pink)
                ThemeBrand.PURPLE -> resIds.add(R.style.Theme_BookBox_Purple)
                ThemeBrand.DEEP_PURPLE -> resIds.add(R.style.Theme_BookBox_DeepPurple)
                ThemeBrand.INDIGO -> resIds.add(R.style.Theme_BookBox_Indigo)
                ThemeBrand.CYAN -> resIds.add(R.style.Theme_BookBox_Cyan)
                ThemeBrand.TEAL -> resIds.add(R.style.Theme_BookBox_Teal)
                ThemeBrand.GREEN -> resIds.add(R.style.Theme_BookBox_Green)
                ThemeBrand.LIGHT_GREEN -> resIds.add(R.style.Theme_BookBox_LightGreen)
                ThemeBrand.LIME -> resIds.add(R.style.Theme_BookBox_Lime)
                ThemeBrand.YELLOW -> resIds.add(R.style.Theme_BookBox_Yellow)
                ThemeBrand.AMBER -> resIds.add(R.style.Theme_BookBox_Amber)
                ThemeBrand.ORANGE -> resIds.add(R.style.Theme_BookBox_Orange)
                ThemeBrand.DEEP_ORANGE -> resIds.add(R.style.Theme_BookBox_DeepOrange)
                else -> resIds.add(R.style.Theme_BookBox)
            }
            return resIds
        }
    }
}
