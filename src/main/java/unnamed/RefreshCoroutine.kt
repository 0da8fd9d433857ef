/*
 * Refreshes the view model, calling fetchRefresh when switchIndex is 0 and fetchRefreshAlt for any
 * other value.
 */
package unnamed

class RefreshCoroutine(
    val viewModel: ViewModel,
    val switchIndex: Int,
) : suspend (CoroutineScope3) -> Unit {
    override suspend fun invoke(scope: CoroutineScope3) {
        val outer = this
        when (switchIndex) {
            0 -> {
                val viewModel = outer.viewModel
                viewModel.fetchRefresh()
            }
            else -> {
                val viewModel = outer.viewModel
                viewModel.fetchRefreshAlt()
            }
        }
    }
}
