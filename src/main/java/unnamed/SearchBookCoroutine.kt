/*
 * Mode 0 searches the repository with the query; otherwise a link found in the query is sent as a
 * URL event, or else an address is built from the selected or first site.
 */
package unnamed

class SearchBookCoroutine(
	private val mode: Int,
	private val query: String,
	private val viewModel: BookHomeViewModel
) {

	suspend operator fun invoke() {
		if (mode == 0)
			viewModel.repository.search(query)
		else {
			val url = BookUtils.findUrl(query)

			if (null == url || url.isBlank())
				queryBy(query)
			else
				viewModel.urlEvents
					.trySend(IdParams(url, true))
		}
	}

	private suspend fun queryBy(title: String) {
		var site = viewModel.uiState.value.selectedSite
		if (null == site)
			site = viewModel.sites.value.firstOrNull()

		val param = if (null != site) {
			val target = site.queryUrl

			// The "##" in queryUrl is replaced by the title; without a queryUrl the site's
			// searchUrl, or failing that its url, is sent unchanged.
			if (!target.isBlank())
				IdParams(
					target.replace("##", title),
					site.openExternally
				)
			else IdParams(
				if (!site.searchUrl.isBlank()) site.searchUrl else site.url,
				site.openExternally
			)
		} else {
			IdParams(
				"https://search.douban.com/book/subject_search?search_text=$title&cat=1001",
				true
			)
		}

		viewModel.urlEvents.send(param)
	}

}
