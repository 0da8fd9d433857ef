/*
 * Supplies HelperDialog with a title and the path of a bundled HTML asset for the series reference
 * help.
 */
package com.tornevia.android.bookbox.serieseditor

import com.tornevia.android.bookbox.helper.HelperDialog

class VideoSeriesHelper : HelperDialog(){
    override val title: String
        get() = "系列参考手册"
    override val fileSrc: String
        get() = "file:///android_asset/helper/video_series_helper.html"
}
