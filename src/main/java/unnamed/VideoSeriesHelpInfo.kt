/*
 * getTitle returns the path of the bundled help page, and getSubtitle returns the fixed help
 * heading.
 */
package unnamed

class VideoSeriesHelpInfo : ComposeFragment3() {
    override fun getTitle(): String = helpUrl

    override fun getSubtitle(): String = helpTitle

    val helpUrl = "file:///android_asset/helper/video_series_helper.html"
    val helpTitle = "系列参考手册"
}
