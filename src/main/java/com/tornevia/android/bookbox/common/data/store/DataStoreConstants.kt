/*
 * File names under which the two protobuf DataStores save their records.
 */
package com.tornevia.android.bookbox.common.data.store

object DataStoreConstants {
    const val DATA_STORE_APP_ACTION_FILE_NAME = "bookbox_app_action_prefs.pb"
    const val DATA_STORE_USER_FILE_NAME = "bookbox_user_prefs.pb"
}
