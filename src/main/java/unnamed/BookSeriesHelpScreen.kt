/*
 * Supplies a bundled asset page address and a caption to its ComposeFragment3 base through two
 * overrides.
 */
package unnamed

class BookSeriesHelpScreen : ComposeFragment3() {
    private val url = "file:///android_asset/helper/book_series_helper.html"
    private val title = "系列参考手册"
    override fun getTitle(): String = url

    override fun getSubtitle(): String = title

}
