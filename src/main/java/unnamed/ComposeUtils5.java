/*
 * Holds composable screen functions and two plain helpers, a zip extractor and a month-range
 * check. Each composable follows the same steps: null-check its arguments with getClass, fold
 * per-argument change bits into dirty, run its body only when shouldExecute agrees and otherwise
 * skip to the group end. If endRestartGroup returns a scope, it then stores a block with the same
 * arguments so the function can be run again. Bodies keep callbacks in remembered slots, so a new
 * lambda is built only when the slot is empty or its input changed.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public abstract class ComposeUtils5 {
    public static final int DEFAULT_FLAGS = 0;

    public static final void DispatchContent(MediaType element, ScreenData data, ActionCallback2 onSignIn, ActionCallback2 onBack, ActionCallback2 onToggleCarousel, Function1 onInsertDate, Function1 onSubmitAddLabel, Composer $composer, int $changed) {
        element.getClass();
        data.getClass();
        onSignIn.getClass();
        onBack.getClass();
        onToggleCarousel.getClass();
        onInsertDate.getClass();
        onSubmitAddLabel.getClass();
        $composer.startReplaceableGroup(1232299640);
        int dirty = $changed;
        // Each argument adds one of two bits, the higher one when the composer reports it changed;
        // for example, a changed data adds 32 and an unchanged one adds 16.
        dirty |= $composer.changed(data) ? 32 : 16;
        dirty |= $composer.changedInstance(onBack) ? 2048 : 1024;
        dirty |= $composer.changedInstance(onToggleCarousel) ? 16384 : 8192;
        dirty |= $composer.changedInstance(onInsertDate) ? 131072 : 65536;
        dirty |= $composer.changedInstance(onSubmitAddLabel) ? 1048576 : 524288;
        // The masked value equals 599186 only when bits 2 and 128 are set, bit 0 is clear and each
        // checked argument set its lower bit (16, 1024, 8192, 65536, 524288); any other pattern
        // passes true as the second argument.
        if ($composer.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
            if (data instanceof ScreenDataHome) {
                $composer.startGroup(-1171009943);
                GraphicsUtils.renderPanel(null, onSignIn, onBack, $composer, (dirty >> 3) & 1008, 1);
                $composer.endGroup(false);
            } else {
                Object obj = ComposeDefaults2.EMPTY;
                if (data instanceof ScreenDataSettings) {
                    $composer.startGroup(-1171006660);
                    // 57344 covers the three bits for onToggleCarousel; equality with 16384 means
                    // it was reported changed, which forces a new ActionLambda in place of the
                    // remembered one.
                    boolean invalid = (dirty & 57344) == 16384;
                    Object cached = $composer.rememberedValue();
                    if (invalid || cached == obj) {
                        cached = new ActionLambda(onToggleCarousel, onSignIn, 2);
                        $composer.updateRememberedValue(cached);
                    }
                    ActionCallback2 action = (ActionCallback2) cached;
                    ToggleRenderer.render(element, onSignIn, action, $composer, 54);
                    $composer.endGroup(false);
                } else if (data instanceof ScreenDataDate) {
                    $composer.startGroup(-1170998844);
                    LocalDate date = ((ScreenDataDate) data).date;
                    // Same test for onInsertDate: 458752 spans its bits and 131072 is its changed
                    // bit.
                    boolean invalid2 = (dirty & 458752) == 131072;
                    Object cached2 = $composer.rememberedValue();
                    if (invalid2 || cached2 == obj) {
                        cached2 = new ActionDispatcher6(14, onSignIn, onInsertDate);
                        $composer.updateRememberedValue(cached2);
                    }
                    Function1 onDateChanged = (Function1) cached2;
                    ComposableRenderer.showDate(date, onSignIn, onDateChanged, $composer, 48);
                    $composer.endGroup(false);
                } else if (data instanceof ScreenDataLabel) {
                    $composer.startGroup(-1170990693);
                    // Same test for onSubmitAddLabel, with mask 3670016 and changed bit 1048576.
                    boolean invalid3 = (dirty & 3670016) == 1048576;
                    Object cached3 = $composer.rememberedValue();
                    if (invalid3 || cached3 == obj) {
                        cached3 = new ActionDispatcher6(15, onSignIn, onSubmitAddLabel);
                        $composer.updateRememberedValue(cached3);
                    }
                    Function1 onExcludeChanged = null;
                    // The same literal fills the first two arguments, the initial text is empty,
                    // and both slots given onExcludeChanged receive null.
                    ComposeUtils4.showSearchField$default("标签", "标签", onSignIn, (Function1) cached3, "", onExcludeChanged, ComposableHelpersKt.searchFieldIcon, onExcludeChanged, $composer, 1597878, 160);
                    $composer.endGroup(false);
                } else {
                    // Any other data type still opens and closes a group with its own key, so the
                    // composer sees a distinct empty branch.
                    $composer.startGroup(-1170980100);
                    $composer.endGroup(false);
                }
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The re-run block holds every argument and the caller's original $changed, not the
            // computed dirty.
            scopeUpdateScope.updateBlock = new ComposeSwitchLambda(element, data, onSignIn, onBack, onToggleCarousel, onInsertDate, onSubmitAddLabel, $changed, 21);
        }
    }

    public static final void ShowContent(ActionCallback2 onPanelClick, ActionCallback2 onToggleMedia, BinaryFunction onVideoListClick, VideoMarkViewModel videoMarkViewModel, Composer $composer, int $changed) {
        onPanelClick.getClass();
        onToggleMedia.getClass();
        onVideoListClick.getClass();
        $composer.startReplaceableGroup(1870683395);
        int dirty = $changed;
        dirty |= $composer.changedInstance(onPanelClick) ? 4 : 2;
        dirty |= $composer.changedInstance(onToggleMedia) ? 32 : 16;
        dirty |= $composer.changedInstance(onVideoListClick) ? 256 : 128;
        dirty |= $composer.changedInstance(videoMarkViewModel) ? 2048 : 1024;
        // 1171 checks bit 0 plus the lower bit of each of the four arguments; 1170 is that
        // all-unchanged pattern with bit 0 clear.
        if ($composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            $composer.startDefaults();
            // When bit 0 of $changed is set and the composer is not skipping, the defaults section
            // is skipped.
            if (($changed & 1) != 0 && !$composer.skipping()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            EffectRunner.run(null, ComposableFactory.composableLambda(2130546566, new VideoMarkLambda(videoMarkViewModel, onVideoListClick, onPanelClick, onToggleMedia), $composer), $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new VideoMarkLambda(onPanelClick, onToggleMedia, onVideoListClick, videoMarkViewModel, $changed);
        }
    }

    public static final void ObtainViewModel(ActionCallback2 onPageClick, Function1 onBarcodeScanned, VideolistEditorViewModel editorViewModel, Composer $composer, int $changed) {
        onPageClick.getClass();
        onBarcodeScanned.getClass();
        $composer.startReplaceableGroup(1399733195);
        int dirty = $changed;
        dirty |= $composer.changedInstance(onPageClick) ? 4 : 2;
        dirty |= $composer.changedInstance(onBarcodeScanned) ? 32 : 16;
        // The editorViewModel slot is forced to 128 without asking the composer, so the view model
        // argument never counts as changed under the 147 mask.
        dirty |= 128;
        if ($composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.skipping()) {
                $composer.skipToGroupEnd();
            } else {
                // The view model is always resolved from the current store owner
                StateObject current = ViewModelStoreOwnerLocal.getViewModelStoreOwner($composer);
                if (current == null) {
                    // Without a store owner, the function reports the failure and returns before
                    // the effect runs or the restart block is set.
                    Preconditions2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ModalContent.creationExtras(current);
                // Resolution uses the owner's creation extras and the class token, so on this path
                // the view model passed in is overwritten.
                editorViewModel = (VideolistEditorViewModel) ViewModelResolver.resolveViewModel(KClassFactory.INSTANCE.kClass(VideolistEditorViewModel.class), current, null, extras, $composer);
            }
            $composer.endDefaults();
            EffectRunner.run(null, ComposableFactory.composableLambda(-1521790232, new ObtainViewModelLambda(editorViewModel, onBarcodeScanned, onPageClick), $composer), $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ObtainViewModelLambda(onPageClick, onBarcodeScanned, editorViewModel, $changed);
        }
    }

    public static final void ShowAnimatedBox(AuthViewModel authViewModel, ActionCallback2 onNavigateToVideoList, Composer $composer, int $changed) {
        authViewModel.getClass();
        onNavigateToVideoList.getClass();
        $composer.startReplaceableGroup(146367525);
        int dirty = $changed;
        dirty |= $composer.changedInstance(authViewModel) ? 4 : 2;
        dirty |= $composer.changedInstance(onNavigateToVideoList) ? 32 : 16;
        if ($composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The coroutine sink is created once, when the slot is empty, and is never rebuilt,
            // because no changed bit invalidates it.
            Object cached = $composer.rememberedValue();
            if (cached == ComposeDefaults2.EMPTY) {
                cached = SdkHelpers.attachNewSink($composer);
            }
            MutexRequestGate coroutineScope = (MutexRequestGate) cached;
            // uiState follows uiStateFlow, and its value decides below whether the empty box is
            // drawn; eventFlow is collected in the remembered scope.
            State uiState = TraceUtil.PreviewStateHolder(authViewModel.uiStateFlow, $composer, 0);
            CoroutineLauncherIo.collectEvents(coroutineScope, authViewModel.eventFlow, $composer, 6);
            AlignmentKey.showScaffold(null, GraphicsUtils.DEFAULT_COLOR, null, ComposableFactory.composableLambda(1212014207, new ComposeBlockLambda(coroutineScope, 25), $composer), null, 0L, 0L, null, ComposableFactory.composableLambda(1388632247, new BubbleContentLambda(onNavigateToVideoList, uiState, 0), $composer), $composer, 100666416, 245);
            // The two branches use different group keys, so toggling isVisible swaps groups
            // instead of reusing one; the box call gets all-zero float arguments.
            if (((AuthUiState) uiState.getValue()).isVisible) {
                $composer.startGroup(1043856059);
                GraphicsUtils.showEmptyBox(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, $composer, 0);
                $composer.endGroup(false);
            } else {
                $composer.startGroup(1043888733);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ComposableLambda2(authViewModel, onNavigateToVideoList, $changed, 3);
        }
    }

    public static void extractZip(String zipFilePath, String destDirectory) throws IOException {
        File destDir = new File(destDirectory);
        // Creates the destination tree when it is missing; if mkdirs fails, the function reports
        // through Checks.failWith and returns without opening the archive.
        if (!destDir.exists() && !destDir.mkdirs()) {
            Checks.failWith("Failed to create destination directory: " + destDirectory);
            return;
        }

        try (FileInputStream fis = new FileInputStream(zipFilePath);
             ZipInputStream zis = new ZipInputStream(fis)) {

            ZipEntry zipEntry;
            while ((zipEntry = zis.getNextEntry()) != null) {
                File newFile = new File(destDir, zipEntry.getName());

                // Reject entries that would resolve outside the destination directory
                String destDirPath = destDir.getCanonicalPath();
                String newFilePath = newFile.getCanonicalPath();
                // Appending the separator stops prefix matches against sibling folders: with
                // destination /data/out, an entry resolving to /data/out2/x fails. An entry
                // resolving to the destination itself, such as ./, also fails, because its path
                // lacks the trailing separator.
                if (!newFilePath.startsWith(destDirPath + File.separator)) {
                    throw new IOException("Zip entry is trying to escape the target directory: " + zipEntry.getName());
                }

                if (zipEntry.isDirectory()) {
                    if (!newFile.isDirectory() && !newFile.mkdirs()) {
                        throw new IOException("Failed to create directory: " + newFile.getAbsolutePath());
                    }
                } else {
                    File parent = newFile.getParentFile();
                    // Parents are created for each file because an archive may list a file before
                    // its directory entry, or without one.
                    if (!parent.isDirectory() && !parent.mkdirs()) {
                        throw new IOException("Failed to create parent directory: " + parent.getAbsolutePath());
                    }
                    try (FileOutputStream fos = new FileOutputStream(newFile)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        // read returns -1 at the end of the current entry, which ends the copy for
                        // this file only.
                        while ((len = zis.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }
                    }
                }
                // closeEntry moves the stream past any unread data of this entry before
                // getNextEntry is called again.
                zis.closeEntry();
            }
        }
    }

    public static final void requireValidRange(YearMonth start, YearMonth end) {
        start.getClass();
        end.getClass();
        // Equal months pass; only an end month before the start month reaches failRange.
        if (end.compareTo(start) >= 0) {
            return;
        }
        Checks.failRange("start: ", start, " is greater than end: ", end);
    }

    public static final ContentItem toSummary(WorkRecord record) {
        record.getClass();
        // The summary keeps only the record's id and generation.
        return new ContentItem(record.id, record.generation);
    }

}
