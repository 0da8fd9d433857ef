/*
 * Downloads an APK for the version and URL passed in navigation arguments through the system
 * DownloadManager, then opens the package installer on the file. The view model's state drives the
 * flow: while it reports the download as unfinished and no request id is held, download() enqueues
 * one. A broadcast receiver, alive for the view's lifetime, matches the completion broadcast
 * against that id, tells the view model, and calls installApk(). The id is saved across recreation
 * so a restored fragment waits on its existing download. download() and getApkUri() each rebuild
 * the file path from apkName, so both resolve the same file.
 */
package com.tornevia.android.bookbox.download.presentation

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.databinding.FragmentDownloadBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(Fragment::class)
class DownloadFragment : Hilt_DownloadFragment() {

    private val vm: DownloadViewModel by viewModels()
    private val args: DownloadFragmentArgs by navArgs()
    private val version: String
        get() = args.version

    private val downloadUrl: String
        get() = args.url

    private var _binding: FragmentDownloadBinding? = null
    private val binding: FragmentDownloadBinding
        get() = _binding!!

    private lateinit var downloadManagerReceiver: BroadcastReceiver

    /**
     * For example, version "1.2" gives "1.2_bookbox.apk", used both as the download destination
     * and for the FileProvider lookup.
     */
    private val apkName: String
        get() = version + "_bookbox.apk"

    /**
     * Assigned only in download(); installApk() goes through getApkUri() instead, so it does not
     * depend on this being initialized.
     */
    private lateinit var apkFile: File

    /**
     * -1 means nothing is enqueued; updateScreenState() and the receiver both test against this
     * value.
     */
    private var enqueuedDownloadId: Long = -1L

    /**
     * Created as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                installApk()
            } else {
                noInstallApkPermission()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDownloadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restoring the id keeps updateScreenState() from enqueueing a second download when the
        // state is delivered again after recreation.
        savedInstanceState?.let { enqueuedDownloadId = it.getLong("enqueued_download_id", -1L) }
        // Registered per view; onDestroyView() unregisters this same receiver instance.
        registerDownloadBroadcast()
        observeViewState()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        unregisterDownloadBroadcast()
        // Cleared after unregistering; the binding getter throws from here until the next
        // onCreateView().
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("enqueued_download_id", enqueuedDownloadId)
    }

    private fun observeViewState() {
        vm.state.observe(viewLifecycleOwner) { updateScreenState(it) }
    }

    private fun updateScreenState(state: DownloadViewState) {
        val title = if (state.downloadIsCompleted) "下载完成" else "正在下载"
        binding.textTitle.text = title

        binding.progress.isVisible = !state.downloadIsCompleted

        // On first open the state is unfinished and the id is -1, so a download starts; after a
        // rotation the id is restored (say 42), so nothing is enqueued again.
        if (!state.downloadIsCompleted && enqueuedDownloadId == -1L) {
            download()
        }
    }

    private fun download() {
        try {
            Toast.makeText(requireContext(), "正在下载....", Toast.LENGTH_LONG).show()
            val manager =
                requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            apkFile = File(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                apkName
            )

            // Removes a copy left by an earlier run so the installer does not open stale contents.
            if (apkFile.exists()) {
                apkFile.delete()
            }

            val request = DownloadManager.Request(Uri.parse(downloadUrl)).apply {
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalFilesDir(
                    requireContext(),
                    Environment.DIRECTORY_DOWNLOADS,
                    apkName
                )
                setMimeType("application/vnd.android.package-archive")
            }

            // The returned id is what the receiver compares incoming completion broadcasts
            // against.
            enqueuedDownloadId = manager.enqueue(request)
        }catch (e: Exception) {
            // Any failure only shows the exception message; the id stays -1, so a later unfinished
            // state emission tries again.
            Snackbar.make(binding.root, e.message.toString(), Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun registerDownloadBroadcast() {
        downloadManagerReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
                    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    // Ignores broadcasts without an id and completions of downloads this fragment
                    // did not enqueue.
                    if (downloadId != -1L && downloadId == enqueuedDownloadId) {
                        downloadCompleted()
                    }
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        requireContext().registerReceiver(downloadManagerReceiver, intentFilter)
    }

    private fun unregisterDownloadBroadcast() {
        requireContext().unregisterReceiver(downloadManagerReceiver)
    }

    private fun downloadCompleted() {
        Toast.makeText(requireContext(), "下载成功", Toast.LENGTH_LONG).show()
        // The view model moves the state to completed, which switches the title and hides the
        // progress indicator.
        vm.handleEvent(DownloadEvent.DownloadIsCompleted)

        installApk()
    }

    private fun requestInstallPermission() {
        when {
            // Installs directly when granted, shows a rationale dialog whose buttons either give
            // up or request the permission, and otherwise requests it straight away.
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.INSTALL_PACKAGES) == PackageManager.PERMISSION_GRANTED -> installApk()
            shouldShowRequestPermissionRationale(Manifest.permission.INSTALL_PACKAGES) -> {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.permission_rationale_title)
                    .setMessage(R.string.permission_rationale_message_installapk)
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        noInstallApkPermission()
                    }
                    .setPositiveButton(R.string.permission_rationale_grant_permission) { _, _ ->
                        requestPermissionLauncher.launch(Manifest.permission.INSTALL_PACKAGES)
                    }
                    .show()
            }
            else -> {
                requestPermissionLauncher.launch(Manifest.permission.INSTALL_PACKAGES)
            }
        }

    }

    private fun installApk() {
        Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Lets the installer read the content URI from this app's FileProvider.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val apkUri = getApkUri()
            setDataAndType(apkUri, "application/vnd.android.package-archive")
            startActivity(this)
        }
    }

    private fun noInstallApkPermission() {
        Snackbar.make(binding.root, "授权失败，无法安装应用", Snackbar.LENGTH_SHORT).show()
    }

    private fun getApkUri(): Uri {
        val apk = File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName)
        // The authority string has to match the FileProvider declared in the manifest, or
        // getUriForFile throws.
        return FileProvider.getUriForFile(requireContext(), "com.tornevia.android.bookbox.fileprovider", apk)
    }
}
