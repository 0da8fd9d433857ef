/*
 * Full-screen dialog that lists a book's metadata as label/value rows. The metadata comes from the
 * parent fragment, which must implement Listener and is captured in onAttach. onViewCreated turns
 * the UiBookMetadata fields into pairs, leaving out empty ones, and passes them to a
 * BookMetadataController attached to the epoxy view. The app bar's navigation button dismisses the
 * dialog.
 */
package com.tornevia.android.bookbox.bookdetail.presentation.bookmetadatadialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.common.presentation.model.UiBookMetadata
import com.tornevia.android.bookbox.databinding.DialogBookMetadataBinding

class BookMetadataDialog : FullScreenDialog() {

    private var _binding: DialogBookMetadataBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy clears _binding.
     */
    private val binding: DialogBookMetadataBinding
        get() = _binding!!

    interface Listener {
        val bookMetadata: UiBookMetadata
    }

    private lateinit var listener: Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails if there is no parent fragment or the parent does not implement Listener.
        listener = parentFragment as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBookMetadataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.setNavigationOnClickListener {
            dismiss()
        }
        // Each view creation builds a new controller, and setting its items below triggers the
        // build.
        val controller = BookMetadataController()
        binding.epoxy.setController(controller)
        listener.bookMetadata.run {
            val lst = mutableListOf<Pair<String, String>>().apply {
                // The author row is always added, even when blank. The text fields after it are
                // added only when isNotBlank, so whitespace-only values are skipped too.
                add(Pair("作者:", author))
                if (publisher.isNotBlank()) add(Pair("出版社(平台):", publisher))
                if (presenter.isNotBlank()) add(Pair("出品方:", presenter))
                if (subtitle.isNotBlank()) add(Pair("副标题:", subtitle))
                if (originalName.isNotBlank()) add(Pair("原作名:", originalName))
                if (alias.isNotBlank()) add(Pair("又名:", alias))
                if (translator.isNotBlank()) add(Pair("译者:", translator))
                if (publishTime.isNotBlank()) add(Pair("首次发表:", publishTime))
                if (chapter.isNotBlank()) add(Pair("章节:", chapter))
                // Rows are added only for a positive page count. For example, 0 is omitted and 320
                // is shown as "320".
                if (pages > 0) add(Pair("页数:", pages.toString()))
                if (price.isNotBlank()) add(Pair("价格:", price))
                if (paperback.isNotBlank()) add(Pair("装帧:", paperback))
                if (series.isNotBlank()) add(Pair("丛书:", series))
                if (isbn.isNotBlank()) add(Pair("ISBN:", isbn))
            }
            // The rows appear in the order they were added.
            controller.items = lst
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        fun display(manager: FragmentManager) {
            BookMetadataDialog().show(manager, "BookMetadataDialog")
        }
    }
}
