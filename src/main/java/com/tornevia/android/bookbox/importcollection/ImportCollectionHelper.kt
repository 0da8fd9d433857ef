/*
 * Configures a help dialog with a fixed title and an HTML page bundled in the app's assets.
 */
package com.tornevia.android.bookbox.importcollection

import com.tornevia.android.bookbox.helper.HelperDialog

class ImportCollectionHelper : HelperDialog(){
    override val title = "帮助"
    override val fileSrc = "file:///android_asset/helper/import_collection_helper.html"
}
