/*
 * Click handler bound to one status, so each tab forwards its own status to the shared callback.
 */
package com.tornevia.android.bookbox.videohomenew

import com.tornevia.android.bookbox.common.domain.model.Status

internal class StatusSelectClick(
    private val onClickStatus: (Status) -> Unit,
    private val status: Status
) : () -> Unit {
    override fun invoke() {
       onClickStatus(status)
    }
}
