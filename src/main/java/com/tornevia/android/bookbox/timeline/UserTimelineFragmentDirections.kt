/*
 * Wraps NavMainDirections so this fragment's book, video and payment actions can be built from an
 * id alone, with title and avatar optional.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.NavMainDirections

/**
 * The private constructor means only the companion functions are usable.
 */
class UserTimelineFragmentDirections private constructor() {
    companion object {
        fun actionToBook(id: Long, title: String = "", avatar: String = "") = NavMainDirections.actionToBook(id, title, avatar)
        fun actionToVideo(id: Long, title: String = "", avatar: String = "") = NavMainDirections.actionToVideo(id, title, avatar)
        fun actionToPayment() = NavMainDirections.actionToPayment()
    }
}
