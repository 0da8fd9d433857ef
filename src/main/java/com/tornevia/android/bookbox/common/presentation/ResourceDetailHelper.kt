/*
 * Sets up a help dialog with a title and a bundled HTML asset page.
 */
package com.tornevia.android.bookbox.common.presentation

import com.tornevia.android.bookbox.helper.HelperDialog

class ResourceDetailHelper : HelperDialog() {
    override val title = "帮助"
    override val fileSrc = "file:///android_asset/helper/resource_detail_helper.html"
}
