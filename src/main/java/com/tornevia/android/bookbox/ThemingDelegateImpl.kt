/*
 * Applies a brand by calling setTheme on the activity for each style id from getThemeResIds, in
 * list order.
 */
package com.tornevia.android.bookbox

import android.app.Activity
import com.tornevia.android.bookbox.common.domain.model.ThemeBrand

class ThemingDelegateImpl() : ThemingDelegate {
    override fun applyThemeBrand(activity: Activity, themeBrand: ThemeBrand) {
        ThemingDelegate.getThemeResIds(themeBrand).forEach { activity.setTheme(it) }
    }
}
