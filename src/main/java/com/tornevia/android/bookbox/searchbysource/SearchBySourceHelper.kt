/*
 * Supplies HelperDialog with a fixed title and the path of an HTML help page bundled in the app
 * assets.
 */
package com.tornevia.android.bookbox.searchbysource

import com.tornevia.android.bookbox.helper.HelperDialog

class SearchBySourceHelper : HelperDialog(){
    override val title: String = "帮助"
    override val fileSrc: String =
        "file:///android_asset/helper/search_by_source_helper.html"
}
