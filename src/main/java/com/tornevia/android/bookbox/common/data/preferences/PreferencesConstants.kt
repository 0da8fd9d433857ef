/*
 * Holds string key constants; KEY_UID names the user id entry.
 */
package com.tornevia.android.bookbox.common.data.preferences

object PreferencesConstants {
    // keys
    const val KEY_UID = "uid"
}
