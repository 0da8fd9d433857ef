/*
 * Full-screen dialog that lists a video's crew by group and hands the tapped member back to its
 * parent fragment. It reads videoCrews from the parent, which must implement Listener, splits them
 * by type into four lists and gives them to a VideoCrewListController that draws the sections. A
 * tap goes from the cell through the controller to onClickCrew, which forwards the member to the
 * parent and closes the dialog.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.databinding.DialogVideoCrewsBinding

class VideoCrewListDialog : FullScreenDialog(), VideoCrewListController.Listener {

    private var _binding: DialogVideoCrewsBinding? = null
    private val binding get() = _binding!!
    private lateinit var listener: VideoCrewListDialog.Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogVideoCrewsBinding.inflate(inflater, container, false)
        // Throws when the parent fragment is missing or does not implement Listener, and setupUi
        // relies on this having run first.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is destroyed, so binding must not be read after this
        // point.
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.setNavigationOnClickListener { dismiss() }
        val directorList = mutableListOf<VideoCrew>()
        val castList = mutableListOf<VideoCrew>()
        val writerList = mutableListOf<VideoCrew>()
        val productionList = mutableListOf<VideoCrew>()
        // Input order is kept within each group: crews [cast A, director B, cast C] give director
        // [B] and cast [A, C].
        listener.videoCrews.forEach { crew ->
            when(crew.type) {
                VideoCrewType.DIRECTOR -> directorList.add(crew)
                VideoCrewType.CAST -> castList.add(crew)
                VideoCrewType.WRITER -> writerList.add(crew)
                VideoCrewType.PRODUCTION -> productionList.add(crew)
                else -> {}
            }
        }
        val controller = VideoCrewListController()
        controller.listener = this
        controller.director = directorList
        controller.cast = castList
        controller.writer = writerList
        controller.production = productionList
        binding.epoxy.layoutManager = LinearLayoutManager(requireContext())
        binding.epoxy.setControllerAndBuildModels(controller)
    }

    override fun onClickCrew(data: VideoCrew) {
        listener.onSelectedVideoCrew(data)
        dismiss()
    }

    interface Listener {
        val videoCrews: List<VideoCrew>
        fun onSelectedVideoCrew(data: VideoCrew)
    }
}
