/*
 * Builds the crew video list as Epoxy models: a celebrity head cell, then an intro cell or a
 * divider, then a filter cell showing the total, then whatever the base video controller builds.
 * Cell clicks are routed to a listener that must implement MyListener.
 */
package com.tornevia.android.bookbox.crewvideos

import com.tornevia.android.bookbox.common.presentation.VideosEpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.widget.CelebrityHeadCell
import com.tornevia.android.bookbox.common.presentation.widget.CelebrityIntroCell
import com.tornevia.android.bookbox.common.presentation.widget.DividerCell
import com.tornevia.android.bookbox.common.presentation.widget.FilterMeCell

class CrewVideosEpoxyController : VideosEpoxyController() {
    /**
     * Read on each model build, like head and filterMe, so changes show only after the models are
     * rebuilt.
     */
    var totals: Int = 0
    var head: UiCelebrity = UiCelebrity()
    var filterMe = false
    /**
     * Casts on every access, so a listener that does not implement MyListener makes cell clicks
     * throw ClassCastException.
     */
    private val myListener get() = listener as MyListener

    interface MyListener : Listener {
        fun onShowMoreIntro()
        fun onToggleFilterMe(isChecked: Boolean)
        fun onCellClickFollow(item:UiCelebrity)
        fun onCellClickOfficialUrl(item:UiCelebrity)
        override fun onCheckVideoCell(video: UiVideo) = super.onCheckVideoCell(video)
        override fun onLongClickVideoCell(video: UiVideo) = super.onLongClickVideoCell(video)
    }

    override fun buildModels() {
        CelebrityHeadCell(
            item = head,
            onFollowClickListener = { myListener.onCellClickFollow(head) },
            onOfficialSiteClickListener = { myListener.onCellClickOfficialUrl(head) }
        ).id("head").addTo(this)

        // Show the intro cell only when there is intro text, otherwise a plain divider
        if (!head.intro.isBlank()) {
            CelebrityIntroCell(
                intro = head.intro,
                onClickListener = {
                    myListener.onShowMoreIntro()
                }
            ).id("intro").addTo(this)
        } else {
            DividerCell().id("divider").addTo(this)
        }

        // The left label is the prefix followed by totals, so totals 12 shows "共 12".
        FilterMeCell(
            leftInfo = "共 $totals",
            checked = filterMe,
            onCheckedListener = {
                myListener.onToggleFilterMe(it)
            },
        ).id("filter_me").addTo(this)

        // Called last so the base controller's models come after the header cells.
        super.buildModels()
    }
}
