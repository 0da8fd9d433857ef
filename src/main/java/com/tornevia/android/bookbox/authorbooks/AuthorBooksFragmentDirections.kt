/*
 * Provides the author's books screen's single action, to the contribution log, as a NavDirections
 * whose argument bundle carries the id and type.
 */
package com.tornevia.android.bookbox.authorbooks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.R

/** Navigation directions of the author's books screen (the graph's authorBooksFragment actions). */
class AuthorBooksFragmentDirections private constructor() {
    /**
     * As a data class, two directions with the same id and type compare equal.
     */
    private data class ActionToContributeLog(val id: Long, val type: String) : NavDirections {

        override val actionId: Int = R.id.action_to_contribute_log

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each read of arguments.
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("type", this.type)
                return result
            }
    }

    companion object {
        fun actionToContributeLog(id: Long, type: String): NavDirections = ActionToContributeLog(id, type)
    }
}
