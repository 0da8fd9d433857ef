/*
 * A four-argument callback whose tag picks one of ten actions on a captured payload. The actions
 * are: load a Typeface, show ResetBrowserFragment or ChaptersDialog with a Bundle, post a chapter
 * result and dismiss, bind stored arguments and open an SQLiteCursor, navigate to the source
 * browser, or run a column composable. Each branch casts payload and the four arguments to its own
 * types, so a tag must come with a matching payload and argument order. Tag 0 returns the
 * Typeface, tag 5 returns the cursor, and the rest return UnitValue.INSTANCE.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;
import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.bookdetail.BookDetailFragment;
import com.tornevia.android.bookbox.bookexcerpteditor.BookExcerptEditorActivity;
import com.tornevia.android.bookbox.importcollection.ImportBookCollectionFragment;
import com.tornevia.android.bookbox.importcollection.ImportVideoCollectionFragment;
import com.tornevia.android.bookbox.videodetail.VideoDetailFragment;

import java.util.Objects;

public final class DialogLauncher3 implements DetailWriter {
    public final int tag;
    /**
     * Holds the object a branch acts on; its required type depends on tag.
     */
    public final Object payload;

    public DialogLauncher3(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object write(Object o, Object o2, Object o3, Object o4) {
        int tag = this.tag;

        UnitValue unit = UnitValue.INSTANCE;

        Object owner = payload;
        switch (tag) {


            case 0: {

                TypefaceHolder colorFilter = (TypefaceHolder) owner;

                FontRequest type = (FontRequest) o;

                FontFamily shape = (FontFamily) o2;

                FontWeightValue basic = (FontWeightValue) o3;

                FontStyleValue selectedColor = (FontStyleValue) o4;

                FontFactory fontFactory = colorFilter.factory;

                FontWeightValue font = basic;

                int weight = font.weight;

                FontStyleValue font1 = selectedColor;

                int style = font1.style;

                // Weight and style are unwrapped to ints before loading, and the request and
                // family are passed as given.
                TypefaceState saver = ((FontFactoryImpl) fontFactory).load(type, shape, weight, style);

                Object result = null;

                if (!(saver instanceof TypefaceState)) {
                    // Other results are linked into the holder's list and read from there
                    result = (colorFilter.list = new TypefaceList(saver, colorFilter.list)).value;
                } else {
                    result = ((TypefaceState) saver).typeface;
                }

                // getClass throws NullPointerException when no typeface was produced, before the
                // cast to Typeface.
                result.getClass();

                Typeface requester = (Typeface) result;

                return requester;

            }

            case 1: {

                BaseFragment update = (BookDetailFragment) owner;

                MediaType apiClient = (MediaType) o;

                long supervisor = ((Long) o2).longValue();

                String job = (String) o3;

                boolean isPcMode = ((Boolean) o4).booleanValue();

                // Each getClass call throws NullPointerException for a null MediaType or URL
                // before any fragment is created.
                apiClient.getClass();
                job.getClass();

                ResetBrowserFragment resetBrowserFragment = new ResetBrowserFragment();

                Bundle bundle = new Bundle();

                // The media type goes into the Bundle as its getCode() int.
                bundle.putInt("RESET_BROWSER_RESOURCE_TYPE", apiClient.getCode());

                bundle.putLong("RESET_BROWSER_RESOURCE_ID", supervisor);

                bundle.putString("RESET_BROWSER_RESET_URL", job);

                bundle.putBoolean("RESET_BROWSER_PC_MODE", isPcMode);

                resetBrowserFragment.setArguments(bundle);

                // Shown through BookDetailFragment's child fragment manager under the tag
                // ResetBrowserDialog.
                resetBrowserFragment.show(update.getChildFragmentManager(),
                        "ResetBrowserDialog");

                return unit;
            }

            case 2: {

                BaseFragment gesture = (ChaptersDialogFragment2) owner;

                long spec = ((Long) o).longValue();

                String chapterFragment = (String) o2;

                int title = ((Integer) o3).intValue();

                int currentChapterIndex = ((Integer) o4).intValue();

                chapterFragment.getClass();

                ChaptersDialog chaptersDialog = new ChaptersDialog();

                // The book id goes in under the BOOK_ID key and the chapter title under the
                // CHAPTER key; percent and index are added next.
                Bundle bundle = StringUtils.buildLongStringBundle(spec, "ChaptersDialog:BOOK_ID", "ChaptersDialog:CHAPTER",
                        chapterFragment);

                bundle.putInt("ChaptersDialog:CHAPTER_PERCENT", title);

                bundle.putInt("ChaptersDialog:CHAPTER_INDEX", currentChapterIndex);

                chaptersDialog.setArguments(bundle);

                chaptersDialog.show(gesture.getChildFragmentManager(), "ChaptersDialog");

                return unit;

            }

            case 3: {

                ComposeBaseActivity activity = (BookExcerptEditorActivity) owner;

                long viewHierarchy = ((Long) o).longValue();

                String traceUtil = (String) o2;

                int appUtils = ((Integer) o3).intValue();

                int composeKeys = ((Integer) o4).intValue();

                int defaultValue = BookExcerptEditorActivity.DEFAULT_VALUE;

                traceUtil.getClass();

                ChaptersDialog chaptersFragment2 = new ChaptersDialog();

                Bundle bundle = StringUtils.buildLongStringBundle(viewHierarchy, "ChaptersDialog:BOOK_ID",
                        "ChaptersDialog:CHAPTER",
                        traceUtil);

                bundle.putInt("ChaptersDialog:CHAPTER_PERCENT", appUtils);

                bundle.putInt("ChaptersDialog:CHAPTER_INDEX", composeKeys);

                chaptersFragment2.setArguments(bundle);

                // Builds the same Bundle as case 2, but shows the dialog through the activity's
                // support fragment manager rather than a child manager.
                chaptersFragment2.show(activity.getSupportFragmentManager(),
                        "ChaptersDialog");

                return unit;

            }


            case 4: {

                LoadingDialog loadingDialog = (ChaptersDialog) owner;

                String liftoff = (String) o;

                // In this branch the argument order is chapter, index, percent, reset; in cases 2
                // and 3 percent comes before index.
                int showHolder = ((Integer) o2).intValue();

                int shape = ((Integer) o3).intValue();

                boolean color = ((Boolean) o4).booleanValue();

                liftoff.getClass();

                Bundle bundle = new Bundle();

                bundle.putString("ChaptersDialog:CHAPTER", liftoff);

                bundle.putInt("ChaptersDialog:CHAPTER_INDEX", showHolder);

                bundle.putInt("ChaptersDialog:CHAPTER_PERCENT",
                        shape);

                bundle.putBoolean("ChaptersDialog:RESET", color);

                // Posts the bundle under ChaptersDialog:SUCCESS_RESULT first, then dismisses with
                // both arguments false.
                BookshelfKt.setFragmentResult(loadingDialog, "ChaptersDialog:SUCCESS_RESULT",
                        bundle);

                loadingDialog.dismissDialog(false, false);

                return unit;

            }

            case 5: {
                AnimationSpecs2 holder = (AnimationSpecs2) owner;

                SQLiteDatabase database = (SQLiteDatabase) o;

                SQLiteCursorDriver driver = (SQLiteCursorDriver) o2;

                String queryName = (String) o3;

                SQLiteQuery query = (SQLiteQuery) o4;

                // requireNonNull throws NullPointerException for a null query before binding
                // starts.
                SqliteStatementBinder binder = new SqliteStatementBinder(Objects.requireNonNull(query));

                ArgumentStore store = (ArgumentStore) holder.arguments;

                // SQLite parameter positions start at 1, so slot 0 of the store is skipped. Type
                // codes are 1 for long, 2 for double, 3 for string, 4 for blob and 5 for null, and
                // any other code binds nothing. For example, types {0,1,3} binds longs[1] at 1 and
                // strings[2] at 2.
                for (int i = 1; i < store.types.length; i++) {
                    switch (store.types[i]) {
                        case 1:
                            binder.bindLong(i, store.longs[i]);
                            break;
                        case 2:
                            // bindDouble and bindBlob take the value first and the position
                            // second, the reverse of bindLong and bindString.
                            binder.bindDouble(store.doubles[i], i);
                            break;
                        case 3:
                            String string = (String) store.strings[i];
                            binder.bindString(i, string);
                            break;
                        case 4:
                            byte[] blob = (byte[]) store.blobs[i];
                            binder.bindBlob(blob, i);
                            break;
                        case 5:
                            binder.bindNull(i);
                            break;
                    }
                }

                // Parameters are bound on the query before the cursor is created over it.
                return new SQLiteCursor(driver, queryName, query);
            }


            case 6: {

                ImportBookCollectionFragment importFragment = (ImportBookCollectionFragment) owner;

                // Arguments arrive as type, URL, PC mode and collection ids; the order differs
                // from the ResetBrowser branches, where a long id comes second.
                MediaType sourceTypeProtocol = (MediaType) o;

                String hostname = (String) o2;

                boolean pcMode = ((Boolean) o3).booleanValue();

                String ids = (String) o4;

                sourceTypeProtocol.getClass();
                hostname.getClass();
                ids.getClass();

                NavController findNavController = FragmentNavigation.findNavController(importFragment);

                int type = sourceTypeProtocol.getCode();

                findNavController.getClass();

                Bundle bundle = new Bundle();

                bundle.putInt("type", type);

                bundle.putString("url", hostname);

                bundle.putBoolean("pcMode", pcMode);

                bundle.putString("collectionIds", ids);

                // The source browser receives type, url, pcMode and collectionIds under these
                // exact keys.
                findNavController.navigate(R.id.action_to_source_browser, bundle, null);

                return unit;

            }

            case 7: {

                ImportVideoCollectionFragment importVideoCollectionFragment = (ImportVideoCollectionFragment) owner;

                MediaType type = (MediaType) o;

                String localUrl = (String) o2;

                boolean isPcMode = ((Boolean) o3).booleanValue();

                String collectionIds = (String) o4;

                type.getClass();
                localUrl.getClass();
                collectionIds.getClass();

                // Same navigation as case 6, started from the video import fragment.
                NavController findNavController = FragmentNavigation.findNavController(importVideoCollectionFragment);

                int i = type.getCode();

                findNavController.getClass();

                Bundle bundle = new Bundle();

                bundle.putInt("type", i);

                bundle.putString("url", localUrl);

                bundle.putBoolean("pcMode", isPcMode);

                bundle.putString("collectionIds", collectionIds);
                findNavController.navigate(R.id.action_to_source_browser, bundle, null);

                return unit;

            }


            case 8: {
                ComposeLambda10 columnScope = (ComposeLambda10) owner;

                ColumnScope sdkHelpers = (ColumnScope) o;

                int size = ((Integer) o2).intValue();

                Composer composer = (Composer) o3;

                int i = ((Integer) o4).intValue();

                // When bits 1–2 are both clear, sets 4 if the scope instance changed and 2
                // otherwise; for example, i = 0 with an unchanged scope becomes 2.
                if ((i & 6) == 0)
                    i |= composer.changedInstance(sdkHelpers) ? 4 : 2;

                // Runs unless the low bit is clear and i & 0x83 equals 0x82. For example, i = 0x82
                // skips, while i = 2 runs, because 2 & 0x83 is 2.
                if (composer.shouldExecute((i & 1), (i & 0x83) != 0x82)) {
                    // Only bits 1–3 (mask 0xe) are passed on to the content lambda.
                    columnScope.invoke(sdkHelpers, (Composer) composer, i & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;

            }

            // Mirrors case 1 for VideoDetailFragment: the same Bundle keys, shown as
            // ResetBrowserDialog through its child fragment manager.
            default: {

                BaseFragment fragment = (VideoDetailFragment) owner;
                MediaType needsEastereggs = (MediaType) o;
                long composeFactory = ((Long) o2).longValue();
                String darkColorScheme = (String) o3;
                boolean colorScheme = ((Boolean) o4).booleanValue();
                needsEastereggs.getClass();
                darkColorScheme.getClass();
                ResetBrowserFragment customEditableFactory = new ResetBrowserFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("RESET_BROWSER_RESOURCE_TYPE",
                        needsEastereggs.getCode());
                bundle.putLong("RESET_BROWSER_RESOURCE_ID",
                        composeFactory);
                bundle.putString("RESET_BROWSER_RESET_URL",
                        darkColorScheme);
                bundle.putBoolean("RESET_BROWSER_PC_MODE",
                        colorScheme);
                customEditableFactory.setArguments(bundle);
                customEditableFactory.show(fragment.getChildFragmentManager(),
                        "ResetBrowserDialog");
                return unit;
            }
        }
    }
}
