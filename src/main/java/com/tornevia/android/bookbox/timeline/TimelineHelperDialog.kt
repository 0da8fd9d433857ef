/*
 * Gives HelperDialog a fixed title and the timeline help page from the app's bundled assets.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.helper.HelperDialog

class TimelineHelperDialog : HelperDialog() {

    override val title: String = "帮助"
    override val fileSrc: String = "file:///android_asset/helper/timeline_helper.html"
}
