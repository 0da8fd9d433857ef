/*
 * Supplies a fixed title and a bundled asset HTML page URL by overriding ComposeFragment3's
 * properties.
 */
package unnamed

class ImportCollectionHelpFragment : ComposeFragment3() {
    override val title: String = "帮助"
    override val url: String = "file:///android_asset/helper/import_collection_helper.html"
}
