/*
 * Builds the crew videos list from the crew, its videos and the footer state held in plain mutable
 * fields. When footLoading.empty is set only an empty cell appears; otherwise a crew head, then
 * its intro or a divider, then one cell per video, and a loading footer last. Every tap goes to
 * the single Listener, which also serves each video cell. Setting the fields does not rebuild by
 * itself, so the caller sets them and then requests a model build.
 */
package com.tornevia.android.bookbox.crewvideos.presentation

import com.airbnb.epoxy.EpoxyController
import com.google.android.material.color.MaterialColors
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.presentation.ViewBindingKotlinModel
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.presentation.widget.DividerCell
import com.tornevia.android.bookbox.common.presentation.widget.EmptyCell
import com.tornevia.android.bookbox.common.presentation.widget.FootLoadingCell
import com.tornevia.android.bookbox.common.presentation.widget.VideoCell
import com.tornevia.android.bookbox.common.presentation.widget.VideoCellListener
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.CellAuthorHeadBinding
import com.tornevia.android.bookbox.databinding.CellAuthorIntroBinding

class CrewVideosEpoxyController : EpoxyController() {
    /**
     * This must be set before a build that includes videos, because each VideoCell reads it at
     * build time; the other cells read it only when tapped.
     */
    lateinit var listener: Listener
    var items = listOf<UiVideo>()
    var crew: VideoCrew? = null
    var footLoading: UiFootLoading = UiFootLoading()

    override fun buildModels() {
        //view empty
        if (footLoading.empty) {
            EmptyCell().id("cell_empty").addTo(this)
            return
        }
        //head
        if (crew != null) {
            HeadCell(
                crew = crew!!,
                callback = { listener.onFollowCrew() },
            ).id("head").addTo(this)
            //intro
            if (crew!!.intro.isNotBlank()) {
                IntroCell(crew!!.intro, { listener.onShowMoreIntro() })
                    .id("intro")
                    .addTo(this)
            } else {
                DividerCell().id("divider").addTo(this)
            }
            // Videos sit inside the crew check, so no video appears until crew is set, even if
            // items is not empty.
            items.forEach {
                VideoCell(
                    video = it,
                    videoCellListener = listener
                ).id(it.id).addTo(this)
            }
        }

        // The footer appears only while loading or after a failure, and its retry tap goes to
        // listener.onRetry.
        FootLoadingCell(
            footLoading
        ) { listener.onRetry() }
            .id("cell_loading")
            .addIf(footLoading.loading || footLoading.failure, this)
    }

    interface Listener: VideoCellListener {
        fun onRetry()
        fun onFollowCrew()
        fun onShowMoreIntro()
    }

    private data class HeadCell(
        private val crew: VideoCrew,
        private val callback: () -> Unit
    ) : ViewBindingKotlinModel<CellAuthorHeadBinding>(R.layout.cell_author_head) {
        override fun CellAuthorHeadBinding.bind() {
            // Used as a value, this when must cover every VideoCrewType, so a new crew type needs
            // its own default avatar here.
            val defaultAvatar = when(crew.type) {
                VideoCrewType.DIRECTOR -> R.drawable.user_avatar_director
                VideoCrewType.CAST -> R.drawable.user_avatar_cast
                VideoCrewType.WRITER -> R.drawable.user_avatar_writer
                VideoCrewType.PRODUCTION -> R.drawable.user_avatar_production
            }
            imageCover.setImage(
                url = crew.avatar,
                fallback = root.context.getDrawable(defaultAvatar)
            )
            textName.text = crew.name
            // Each branch sets the text, the background and the text colour, so a reused view
            // never keeps the other state's look.
            if (crew.isFollowing) {
                buttonFollow.text = "已关注"
                buttonFollow.setBackgroundColor(MaterialColors.getColor(root,com.google.android.material.R.attr.colorSecondaryContainer))
                buttonFollow.setTextColor(MaterialColors.getColor(root,com.google.android.material.R.attr.colorOnSecondaryContainer))
            }else {
                buttonFollow.text = "关注"
                buttonFollow.setBackgroundColor(MaterialColors.getColor(root,com.airbnb.lottie.R.attr.colorPrimary))
                buttonFollow.setTextColor(MaterialColors.getColor(root,com.airbnb.viewmodeladapter.R.attr.colorOnPrimary))
            }
            // The tap only reports to the callback; the button changes only when the cell is bound
            // again with a different isFollowing.
            buttonFollow.setOnClickListener { callback() }
        }
    }

    private data class IntroCell(
        private val intro: String,
        private val callback: () -> Unit
    ) : ViewBindingKotlinModel<CellAuthorIntroBinding>(R.layout.cell_author_intro) {
        override fun CellAuthorIntroBinding.bind() {
            textIntro.text = intro
            // A tap on the text or on the button both ask the listener to show more of the intro.
            textIntro.setOnClickListener { callback() }
            button.setOnClickListener { callback() }
        }
    }
}
