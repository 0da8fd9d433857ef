/*
 * Help dialog for collection import that fills in the HelperDialog base with a fixed title and a
 * bundled HTML asset.
 */
package com.tornevia.android.bookbox.importcollection.presentation

import com.tornevia.android.bookbox.helper.HelperDialog

class ImportCollectionHelper : HelperDialog() {
    override val title: String = "帮助"
    override val fileSrc: String = "file:///android_asset/helper/import_collection_helper.html"
}
