/*
 * Bundles many zero-argument actions into one class: classId selects the one invoke runs, and
 * this$0 holds the single object it acts on, cast to the type that case expects. The cases range
 * from UI work, such as dismissing or showing dialogs, navigating up and resetting widget
 * configuration state, to resource setup such as building a database helper or sizing a memory
 * cache. Most cases return UnitValue.INSTANCE, while accessor cases return the requested value. A
 * classId paired with the wrong object type fails with ClassCastException.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import com.tornevia.android.bookbox.celebritydetail.CrewVideosFragment;
import com.tornevia.android.bookbox.doubanrank.DouBanRankBooksFragment;
import com.tornevia.android.bookbox.doubanrank.DouBanRankVideosFragment;
import com.tornevia.android.bookbox.feedback.FeedbackFragment;
import com.tornevia.android.bookbox.genrebooks.GenreBookListFragment;
import com.tornevia.android.bookbox.genresquare.GenreSquareFragment;
import com.tornevia.android.bookbox.genrevideos.GenreVideoListFragment;
import com.tornevia.android.bookbox.widget.calendar.configure.CalendarWidgetConfigureActivity;
import com.tornevia.android.bookbox.widget.heatmap.configure.HeatMapWidgetConfigureActivity;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class UiEventHandler implements ActionCallback2 {
    public final int classId;
    public final Object this$0;

    public UiEventHandler(int i, Object obj) {
        this.classId = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke() {
        // Only the default case assigns this, and it stays null if the percent check fails and
        // throwIllegalArgument returns.
        MemoryCacheImpl memoryCache = null;
        switch (this.classId) {
            case 0: {
                CalendarWidgetConfigureActivity calendarWidgetConfigureActivity = (CalendarWidgetConfigureActivity) this.this$0;
                int i2 = CalendarWidgetConfigureActivity.NO_WIDGET;
                MutableStateHolder mutableStateFlow = ((CalendarConfigureViewModel) calendarWidgetConfigureActivity.viewModel.getValue()).uiState;
                Object value;
                // Compare-and-set loop: it rereads the state on each pass so the copy is built
                // from the latest value, and it retries if another writer changed the state
                // between the read and the write.
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), CalendarConfigureUiState.copy$default((CalendarConfigureUiState) value, null, 0.0f, false, null, 7))) {
                }
                return UnitValue.INSTANCE;
            }
            case 1:
                DialogFragmentBase dialog = (CelebrityReviewEditorDialog) this.this$0;
                // Reports success under the editor's result key before the dialog dismisses
                // itself.
                BookshelfKt.setFragmentResult(dialog, "CelebrityReviewEditor:SUCCESS_RESULT", new Bundle());
                dialog.dismissInternal(false, false);
                return UnitValue.INSTANCE;
            case 2:
                ((SimpleDialogFragment) this.this$0).dismissInternal(false, false);
                return UnitValue.INSTANCE;
            case 3:
                LifecycleScopeOwner scopeOwner = (ScopedFragment) this.this$0;
                // Starts a LaunchedTask for the fragment in its lifecycle scope.
                CoroutineLauncher2.launch(scopeOwner.getLifecycleScope(), null, null, new LaunchedTask(scopeOwner, null, 26), 3);
                return UnitValue.INSTANCE;
            // Cases 4, 5, 7, 8, 10 and 11 return a value taken from or built around this$0, not
            // UnitValue.
            case 4:
                return ((ToggleItem) this.this$0).state;
            case 5:
                return ((Iterable) this.this$0).iterator();
            case 6:
                // Returns TRUE whether or not a back callback is set.
                ActionCallback2 actionCallback2 = ((CallbackHost) this.this$0).backCallback;
                if (actionCallback2 != null) {
                    actionCallback2.invoke();
                }
                return Boolean.TRUE;
            case 7:
                return ((ValueWrapper) this.this$0).value;
            case 8:
                return PairFunctions.evaluate((ValuePair) this.this$0);
            case 9:
                // :memory: is SQLite's name for a database kept only in memory.
                return ((CallbackWrapper) this.this$0).open(":memory:");
            case 10:
                return ((PlayerState2) this.this$0).getSize();
            case 11:
                AxisOrientation orientation = (AxisOrientation) this.this$0;
                return new OffsetState(orientation, 0.0f);
            case 12: {
                FragmentBase crewHost = (CrewEditorHostFragment) this.this$0;
                CrewEditorDialog crewEditorDialog = new CrewEditorDialog();
                Bundle crewBundle = new Bundle();
                // Arguments, with crew id 0, are attached before show.
                crewBundle.putLong("CrewEditorDialog:CREW_ID", 0L);
                crewEditorDialog.setArguments(crewBundle);
                crewEditorDialog.show(crewHost.getChildFragmentManager(), "CrewEditorDialog");
                return UnitValue.INSTANCE;
            }
            // Cases 13, 24, 25 and 26 each navigate up one step from their fragment.
            case 13:
                NavHelper.findNavigator((CrewVideosFragment) this.this$0).navigateUp();
                return UnitValue.INSTANCE;
            case 14:
                EventEmitter errors = ((StateFlowViewModel) this.this$0).errors;
                UnitValue unitValue = UnitValue.INSTANCE;
                // Returns UnitValue whether or not tryEmit accepted the value.
                errors.tryEmit(unitValue);
                return unitValue;
            case 15:
                ((Closeable2) this.this$0).close();
                return UnitValue.INSTANCE;
            case 16:
                FragmentBase booksFragment = (DouBanRankBooksFragment) this.this$0;
                // Each rank screen shows its conflict dialog in its own child fragment manager
                // under a fixed tag.
                new BookMarkDialogFragment().show(booksFragment.getChildFragmentManager(), "BookConflictDialog");
                return UnitValue.INSTANCE;
            case 17:
                FragmentBase videosFragment = (DouBanRankVideosFragment) this.this$0;
                new VideoMarkDialogFragment().show(videosFragment.getChildFragmentManager(), "VideoConflictDialog");
                return UnitValue.INSTANCE;
            case 18:
                ItemController itemController = (ItemController) this.this$0;
                // Returns a new KindedCallback wrapping the controller instead of running
                // anything.
                return new KindedCallback(1, itemController);
            // Sends the single NicknameEditAction to the view model.
            case 19:
                ((NicknameEditViewModel) this.this$0).handleAction(NicknameEditAction.INSTANCE);
                return UnitValue.INSTANCE;
            case 20:
                DialogFragmentBase dialog2 = (ComposeHostFragment7) this.this$0;
                // Works like case 1, but with the feedback dialog's success key.
                BookshelfKt.setFragmentResult(dialog2, "FeedbackDialog:SUCCESS_RESULT", new Bundle());
                dialog2.dismissInternal(false, false);
                return UnitValue.INSTANCE;
            case 21: {
                FragmentBase feedbackFragment = (FeedbackFragment) this.this$0;
                ShareTemplate template = ShareTemplate.Custom;
                template.getClass();
                ComposeHostFragment7 feedbackDialog = new ComposeHostFragment7();
                Bundle feedbackBundle = new Bundle();
                // The title is a fixed string, and the type is the name of ShareTemplate.Custom
                // stored as a string.
                feedbackBundle.putString("FeedbackDialog:TITLE", "\u53cd\u9988\u5185\u5bb9");
                feedbackBundle.putString("FeedbackDialog:TYPE", template.name());
                feedbackDialog.setArguments(feedbackBundle);
                feedbackDialog.show(feedbackFragment.getChildFragmentManager(), "FeedbackDialog");
                return UnitValue.INSTANCE;
            }
            case 22:
                File file = (File) this.this$0;
                synchronized (FileLockRegistry.lock) {
                    // Removes the file's absolute path while holding the registry's lock, so it
                    // matches only entries stored in the same absolute form.
                    FileLockRegistry.openPaths.remove(file.getAbsolutePath());
                }
                return UnitValue.INSTANCE;
            case 23: {
                DatabaseOpenConfig config = (DatabaseOpenConfig) this.this$0;
                String str = config.fileName;
                SQLiteOpenHelper helper;
                // A file in the no-backup directory is used only when a name is given and useFile
                // is set. Otherwise fileName goes to the helper as it is, and a null name gives
                // the platform's in-memory database.
                if (str != null && config.useFile) {
                    Context context = config.context;
                    context.getClass();
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    // requireNonNull throws if the platform returns no no-backup directory.
                    File file2 = new File(Objects.requireNonNull(noBackupFilesDir), str);
                    Context context2 = config.context;
                    String absolutePath = file2.getAbsolutePath();
                    RefHolder refHolder = new RefHolder(2);
                    SharedRef callbacks = config.callbacks;
                    boolean flag = config.flag;
                    helper = new FrameworkOpenHelper(context2, absolutePath, refHolder, callbacks, flag);
                } else {
                    Context context2 = config.context;
                    String fileName = config.fileName;
                    RefHolder refHolder = new RefHolder(2);
                    SharedRef callbacks = config.callbacks;
                    boolean flag = config.flag;
                    helper = new FrameworkOpenHelper(context2, fileName, refHolder, callbacks, flag);
                }
                // The write-ahead logging choice is applied to the helper from either branch
                // before it is returned.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                return helper;
            }
            case 24:
                NavHelper.findNavigator((GenreBookListFragment) this.this$0).navigateUp();
                return UnitValue.INSTANCE;
            case 25:
                NavHelper.findNavigator((GenreSquareFragment) this.this$0).navigateUp();
                return UnitValue.INSTANCE;
            case 26:
                NavHelper.findNavigator((GenreVideoListFragment) this.this$0).navigateUp();
                return UnitValue.INSTANCE;
            case 27: {
                HeatMapWidgetConfigureActivity heatMapWidgetConfigureActivity = (HeatMapWidgetConfigureActivity) this.this$0;
                int i3 = HeatMapWidgetConfigureActivity.NO_WIDGET;
                MutableStateHolder mutableStateFlow2 = ((HeatMapConfigureViewModel) heatMapWidgetConfigureActivity.viewModel.getValue()).uiState;
                Object value;
                // Same retry loop as case 0, applied to the heat-map widget's state.
                while (!mutableStateFlow2.compareAndSet(value = mutableStateFlow2.getValue(), HeatMapConfigureUiState.copy$default((HeatMapConfigureUiState) value, null, 0.0f, false, null, 7))) {
                }
                return UnitValue.INSTANCE;
            }
            case 28:
                FramedConnection connection = (FramedConnection) this.this$0;
                connection.getClass();
                try {
                    // Sends a ping; an IOException closes the connection with PROTOCOL_ERROR as
                    // both error codes and passes the exception along. The getClass call above
                    // throws if the connection is null.
                    connection.frameWriter.ping(2, 0, false);
                } catch (IOException e) {
                    StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;
                    connection.close(errorCode, errorCode, e);
                }
                return UnitValue.INSTANCE;
            default:
                Context context3 = (Context) ((ContextHolder) this.this$0).context;
                // The cache takes 20% of the app's memory class, or 15% on a low-RAM device. If
                // the system service lookup throws, the 20% default stays.
                double d = 0.2d;
                try {
                    Object systemService = context3.getSystemService(ActivityManager.class);
                    systemService.getClass();
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        d = 0.15d;
                    }
                } catch (Exception unused) {
                }
                if (0.0d <= d && d <= 1.0d) {
                    // The same SharedRef, holding a new LinkedHashMap, is given to both the
                    // weighted cache and the cache wrapper.
                    SharedRef sharedRef = new SharedRef();
                    sharedRef.value = new LinkedHashMap<>();
                    // 256 is the fallback memory class if the lookup throws. The large memory
                    // class is used only when the tested bit of the application flags is set.
                    int i4 = 256;
                    try {
                        Object systemService2 = context3.getSystemService(ActivityManager.class);
                        systemService2.getClass();
                        ActivityManager activityManager = (ActivityManager) systemService2;
                        if ((context3.getApplicationInfo().flags & 1048576) != 0) {
                            i4 = activityManager.getLargeMemoryClass();
                        } else {
                            i4 = activityManager.getMemoryClass();
                        }
                    } catch (Exception unused2) {
                    }
                    // The size is percent times memory class times 1048576; for example, 0.2 with
                    // the fallback 256 gives 53687091.2, which is truncated to 53687091.
                    WeightedCache weightedCache = new WeightedCache((long) (d * (i4 * 1048576L)), sharedRef);
                    memoryCache = new MemoryCacheImpl(weightedCache, sharedRef);
                } else {
                    Preconditions2.throwIllegalArgument("percent must be in the range [0.0, 1.0].");
                }
                return memoryCache;
        }
    }
}
