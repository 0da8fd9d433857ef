/*
 * Implements one Function1 whose behaviour is fixed by caseIndex at construction, with state
 * holding the object that case works on and the invoke argument giving the per-call input. Each
 * case casts state and the argument to its own types, so a caseIndex paired with the wrong state
 * type fails with a ClassCastException only when invoke runs. The cases range from drawing a
 * border through a cached offscreen bitmap, through building calendar pages and chart series, to
 * posting fragment results, view-model events and navigation. Most return UnitValue.INSTANCE. Any
 * index without a case falls through to an indexed lookup on state.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.doubanrank.DouBanRankBooksFragment;
import com.tornevia.android.bookbox.doubanrank.DouBanRankVideosFragment;
import com.tornevia.android.bookbox.importcollection.ImportBookCollectionFragment;
import com.tornevia.android.bookbox.importcollection.ImportVideoCollectionFragment;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SwitchingFunction implements Function1 {
    public final int caseIndex;
    /**
     * Each branch casts this to the type it expects, so it must match caseIndex.
     */
    public final Object state;

    /**
     * Binds case 19, with the given command as the one later marked as current.
     */
    public SwitchingFunction(EditCommand command, EditCommandProcessor processor) {
        this.caseIndex = 19;
        this.state = command;
    }

    public SwitchingFunction(int caseIndex, Object state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    /**
     * Casts dest to the active case's input type and returns that case's result, or
     * UnitValue.INSTANCE for cases run only for their effects.
     */
    @Override
    public Object invoke(Object dest) {
        switch (caseIndex) {
            // The stroke width is worked out in pixels, then the outline's painter type picks the
            // drawing strategy, and each strategy is handed to onDrawWithContent as a callback.
            case 0: {
                BorderModifier borderModifier = (BorderModifier) state;
                ContentDrawScope this_drawWithContent = (ContentDrawScope) dest;
                float width = borderModifier.width;
                DrawResult drawResult;
                // A border is drawn only for a non-negative pixel width on an area whose smaller
                // side is above zero; otherwise the fallback at the end uses RectAction(8).
                if (this_drawWithContent.getDensity() * width >= 0.0f
                        && Size2.minDimension(this_drawWithContent.cacheParams.getSize()) > 0.0f) {
                    float strokeWidth;
                    // A width of exactly zero becomes a one-pixel hairline. Any other width is
                    // density times width rounded up, so density 2 and width 1.5 give 3.
                    if (FloatUtils.areEqual(borderModifier.width, 0.0f)) {
                        strokeWidth = 1.0f;
                    } else {
                        strokeWidth = (float) Math.ceil(this_drawWithContent.getDensity() * borderModifier.width);
                    }
                    // The stroke is clamped to half the smaller side, rounded up. A stroke of 3 on
                    // a 100x4 area gives min(3, ceil(2)) = 2.
                    float min = Math.min(strokeWidth, (float) Math.ceil(Size2.minDimension(this_drawWithContent.cacheParams.getSize()) / 2.0f));
                    float halfStroke = min / 2.0f;
                    // two floats packed into one long as raw bits (x high, y low)
                    long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    // The inset size is the full size minus one whole stroke per axis. For width
                    // 100 and min 2, the rectangle runs from 1 to 99, and a 2-wide stroke on it
                    // covers 0 to 100.
                    float insetWidth = Float.intBitsToFloat((int) (this_drawWithContent.cacheParams.getSize() >> 32)) - min;
                    float insetHeight = Float.intBitsToFloat((int) (this_drawWithContent.cacheParams.getSize() & 0xffffffffL)) - min;
                    long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubleStroke = min * 2.0f;
                    // fillArea is true when two strokes are wider than the smaller side. A 100x3
                    // area with min 2 gives doubleStroke 4 > 3, and each branch below then takes
                    // its simpler path.
                    boolean fillArea = doubleStroke > Size2.minDimension(this_drawWithContent.cacheParams.getSize());
                    // The outline for the current size and layout direction is either a general
                    // path, a rounded rectangle or a plain rectangle; any other painter type
                    // reaches noBranchMatched.
                    Painter painter = borderModifier.shape.createOutline(this_drawWithContent.cacheParams.getSize(), this_drawWithContent.cacheParams.getLayoutDirection(), this_drawWithContent);
                    if (painter instanceof PathPainter) {
                        Brush brush = borderModifier.brush;
                        PathPainter pathPainter = (PathPainter) painter;
                        Paint2 path = pathPainter.path;
                        // With fillArea, the path and brush go straight to DispatchFunction(25)
                        // and no bitmap is made.
                        if (fillArea) {
                            drawResult = this_drawWithContent.onDrawWithContent(new DispatchFunction(25, pathPainter, brush));
                        } else {
                            ColorParams colorParams;
                            int config;
                            // With a brush, colorParams carries the brush's value with alpha
                            // forced to 1 and config is 1. Without a brush, colorParams is null
                            // and config is 0.
                            if (brush != null) {
                                long opaqueColor = Color2.withAlpha(1.0f, brush.value);
                                colorParams = new ColorParams(5, opaqueColor);
                                config = 1;
                            } else {
                                config = 0;
                                colorParams = null;
                            }
                            // The bitmap covers only the path's bounds, and left and top later
                            // shift drawing so those bounds start at the bitmap origin.
                            RectBounds bounds = path.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            // borderCache is created lazily and kept on the modifier, so its path,
                            // bitmap, canvas and draw scope are reused across draws.
                            if (borderModifier.borderCache == null) {
                                borderModifier.borderCache = new BorderCache();
                            }
                            BorderCache borderCache2 = borderModifier.borderCache;
                            Paint2 borderPath = borderCache2.borderPath;
                            if (borderPath == null) {
                                borderPath = Paint2Factory.create();
                                borderCache2.borderPath = borderPath;
                            }
                            // The reused path is reset first, then set to the bounds rectangle
                            // combined with the outline through path operation 0.
                            borderPath.reset();
                            Paint2.addRect(borderPath, bounds);
                            borderPath.op(borderPath, path, 0);
                            ActionPayload actionPayload = new ActionPayload();
                            // Bitmap dimensions are the bounds' width and height, each rounded up
                            // to an int and packed high and low. Left 2.3 and right 50.1 give a
                            // width of ceil(47.8) = 48.
                            long packedValues = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                            BorderCache borderCache3 = borderModifier.borderCache;
                            BitmapHolder imageBitmap = borderCache3.imageBitmap;
                            CanvasDrawer desktopCanvas = borderCache3.canvas;
                            // A cached bitmap whose config reads 0 counts as matching; otherwise
                            // its config must equal the one chosen above.
                            IntHolder intHolder = imageBitmap != null ? new IntHolder(imageBitmap.getConfig()) : null;
                            boolean configMatches;
                            if (intHolder == null || intHolder.value != 0) {
                                IntHolder intHolder2 = imageBitmap != null ? new IntHolder(imageBitmap.getConfig()) : null;
                                configMatches = intHolder2 != null && config == intHolder2.value;
                            } else {
                                configMatches = true;
                            }
                            // A new bitmap and canvas are made when none is cached, when the draw
                            // area is wider or taller than the cached bitmap, or when the config
                            // does not match; otherwise the cached pair is drawn over.
                            if (imageBitmap == null || desktopCanvas == null
                                    || Float.intBitsToFloat((int) (this_drawWithContent.cacheParams.getSize() >> 32)) > imageBitmap.bitmap.getWidth()
                                    || Float.intBitsToFloat((int) (this_drawWithContent.cacheParams.getSize() & 0xffffffffL)) > imageBitmap.bitmap.getHeight()
                                    || !configMatches) {
                                imageBitmap = ImageHelper.createImageBitmap((int) (packedValues >> 32), (int) (packedValues & 0xffffffffL), config, 24);
                                borderCache3.imageBitmap = imageBitmap;
                                desktopCanvas = AlignmentKey.createCanvas(imageBitmap);
                                borderCache3.canvas = desktopCanvas;
                            }
                            CanvasDrawScope canvasDrawScope = borderCache3.canvasDrawScope;
                            if (canvasDrawScope == null) {
                                canvasDrawScope = new CanvasDrawScope();
                                borderCache3.canvasDrawScope = canvasDrawScope;
                            }
                            Canvas3 canvasStack = canvasDrawScope.drawContext;
                            State3 parameters = canvasDrawScope.drawParams;
                            long drawSize = IntSizes.toSize(packedValues);
                            LayoutDirection layoutDirection = this_drawWithContent.cacheParams.getLayoutDirection();
                            // The scope's density, layout direction, canvas and size are saved,
                            // then pointed at this draw's density, its direction, the cache canvas
                            // and the bitmap size. They are put back after drawing, so the cached
                            // scope keeps its earlier values between uses.
                            Density density = parameters.density;
                            DrawScope pathDrawScope = canvasDrawScope;
                            LayoutDirection layoutDirection2 = parameters.layoutDirection;
                            ClipState canvas = parameters.canvas;
                            long previousDrawSize = parameters.size;
                            parameters.density = this_drawWithContent;
                            parameters.layoutDirection = layoutDirection;
                            parameters.canvas = desktopCanvas;
                            parameters.size = drawSize;
                            desktopCanvas.save();
                            // Covers the full bitmap area with black before any path is drawn.
                            DrawScope.drawRect(pathDrawScope, Color2.BLACK, 0L, drawSize, 0.0f, 58);
                            // Shifting by minus left and minus top maps the bounds' top-left
                            // corner to the bitmap origin; the outer finally shifts back even if
                            // drawing throws.
                            float translateX = -left;
                            float translateY = -top;
                            ((Canvas4) canvasStack.transform).translate(translateX, translateY);
                            try {
                                // Strokes the outline at twice the border width, so the half of
                                // the stroke lying inside the path is one border width wide.
                                DrawScope.drawPath(pathDrawScope, pathPainter.path, brush, 0.0f, new StrokeStyle(doubleStroke, 0.0f, 0, 0, null, 30), null, 52);
                                // The scale grows the scope size by one pixel per axis about its
                                // centre, so a 48-wide bitmap scales by 49/48.
                                float scaleX = (Float.intBitsToFloat((int) (pathDrawScope.getSize() >> 32)) + 1.0f) / Float.intBitsToFloat((int) (pathDrawScope.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (pathDrawScope.getSize() & 0xffffffffL)) + 1.0f) / Float.intBitsToFloat((int) (pathDrawScope.getSize() & 0xffffffffL));
                                long center = pathDrawScope.getCenter();
                                long previousSize = canvasStack.getSize();
                                // The canvas state and size are saved here and restored in
                                // finally, so the scale cannot leak into later drawing.
                                canvasStack.getCanvas().save();
                                try {
                                    ((Canvas4) canvasStack.transform).scale(scaleX, scaleY, center);
                                    // Draws borderPath, built from the bounds and the outline,
                                    // with the same brush under that scale.
                                    DrawScope.drawPath(pathDrawScope, borderPath, brush, 0.0f, null, null, 28);
                                } finally {
                                    canvasStack.getCanvas().restore();
                                    canvasStack.setSize(previousSize);
                                }
                            } finally {
                                ((Canvas4) canvasStack.transform).translate(-translateX, -translateY);
                            }
                            // Undoes the save made before drawing, then restores the scope
                            // parameters saved earlier.
                            desktopCanvas.restore();
                            parameters.density = density;
                            parameters.layoutDirection = layoutDirection2;
                            parameters.canvas = canvas;
                            parameters.size = previousDrawSize;
                            // The prepared bitmap reaches FrameAwaiterFunction through
                            // actionPayload, along with the bounds, the packed size and
                            // colorParams.
                            imageBitmap.bitmap.prepareToDraw();
                            actionPayload.element = imageBitmap;
                            drawResult = this_drawWithContent.onDrawWithContent(new FrameAwaiterFunction(bounds, actionPayload, packedValues, colorParams, 1));
                        }
                    } else if (painter instanceof RoundRectPainter) {
                        Brush brush2 = borderModifier.brush;
                        RoundRect roundRect = ((RoundRectPainter) painter).roundRect;
                        if (ShapeUtils.isSimple(roundRect)) {
                            long cornerRadius = roundRect.topLeft;
                            StrokeStyle strokeStyle = new StrokeStyle(min, 0.0f, 0, 0, null, 30);
                            drawResult = this_drawWithContent.onDrawWithContent(new CircleDrawAction(fillArea, brush2, cornerRadius, halfStroke, min, topLeft, insetSize, strokeStyle));
                        } else {
                            // For other rounded rectangles, the cached borderPath is rebuilt from
                            // the outer rounded rectangle. Unless fillArea is set, it is also
                            // combined with an inner one.
                            if (borderModifier.borderCache == null) {
                                borderModifier.borderCache = new BorderCache();
                            }
                            BorderCache borderCache4 = borderModifier.borderCache;
                            Paint2 borderPath2 = borderCache4.borderPath;
                            if (borderPath2 == null) {
                                borderPath2 = Paint2Factory.create();
                                borderCache4.borderPath = borderPath2;
                            }
                            borderPath2.reset();
                            Paint2.addRoundRect(borderPath2, roundRect);
                            if (!fillArea) {
                                Paint2 innerPath = Paint2Factory.create();
                                // The inner rectangle is inset by one whole stroke on each side,
                                // so a 100-wide shape with min 2 gives an inner rectangle from 2
                                // to 98. Each corner radius is reduced by shrinkCorner using the
                                // same stroke width, and the two paths are combined through
                                // operation 0.
                                float innerRight = roundRect.getWidth() - min;
                                float innerBottom = roundRect.getHeight() - min;
                                long topLeftRadius = ClickableKt.shrinkCorner(min, roundRect.topLeft);
                                long topRightRadius = ClickableKt.shrinkCorner(min, roundRect.topRight);
                                long bottomLeftRadius = ClickableKt.shrinkCorner(min, roundRect.bottomLeft);
                                long bottomRightRadius = ClickableKt.shrinkCorner(min, roundRect.bottomRight);
                                Paint2.addRoundRect(innerPath, new RoundRect(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                borderPath2.op(borderPath2, innerPath, 0);
                            }
                            drawResult = this_drawWithContent.onDrawWithContent(new DispatchFunction(24, borderPath2, brush2));
                        }
                    } else if (painter instanceof ShapePainter) {
                        Brush brush3 = borderModifier.brush;
                        long strokeOffset = fillArea ? 0L : topLeft;
                        long strokeSize = fillArea ? this_drawWithContent.cacheParams.getSize() : insetSize;
                        DrawStyle drawStyle = fillArea ? RectangleShape.INSTANCE : new StrokeStyle(min, 0.0f, 0, 0, null, 30);
                        drawResult = this_drawWithContent.onDrawWithContent(new BorderStrokeAction(brush3, strokeOffset, strokeSize, drawStyle));
                    } else {
                        // drawResult is left null after noBranchMatched for an unknown painter
                        // type.
                        WhenErrors.noBranchMatched();
                        drawResult = null;
                    }
                } else {
                    // A negative pixel width or an empty area uses RectAction(8) and draws no
                    // border.
                    drawResult = this_drawWithContent.onDrawWithContent(new RectAction(8));
                }
                return drawResult;
            }
            // dest is the page index, counted in months after the start month, and the result is
            // that page's week cells.
            case 1: {
                CalendarWeekState calendarWeekState = (CalendarWeekState) state;
                int intValue = (Integer) dest;
                YearMonth yearMonth = calendarWeekState.getStartMonth();
                DayOfWeek dayOfWeek = (DayOfWeek) calendarWeekState.firstDayOfWeekState.getValue();
                ViewMode viewMode = (ViewMode) calendarWeekState.viewModeState.getValue();
                YearMonth calendarMonth = yearMonth.plusMonths(intValue);
                LocalDate firstDay = calendarMonth.atDay(1);
                DayOfWeek dayOfWeek2 = firstDay.getDayOfWeek();
                // inDays is the number of leading cells before the 1st, counted by
                // DateUtils.daysUntil from the configured first day of the week to the weekday of
                // the 1st.
                int inDays = DateUtils.daysUntil(dayOfWeek, dayOfWeek2);
                int iDaysUntil = calendarMonth.lengthOfMonth() + inDays;
                // Trailing cells first complete the last week. Unless viewMode is EndOfRow, whole
                // weeks are then added until there are six rows. For example, 30 days plus 3
                // leading cells make 33, and 33 % 7 = 5, so 2 cells finish the week. That gives 35
                // cells, or 5 rows, so one more row adds 7, for 9 trailing cells. With EndOfRow,
                // only the 2 are added.
                int remainder = iDaysUntil % 7;
                int offsetRow = remainder != 0 ? 7 - remainder : 0;
                int offsetRow2 = viewMode != ViewMode.EndOfRow ? (6 - (iDaysUntil + offsetRow) / 7) * 7 : 0;
                CalendarPage calendarPage = new CalendarPage(calendarMonth, inDays, offsetRow + offsetRow2);
                return calendarPage.weekDays;
            }
            case 2: {
                CelebrityBrowserDialog celebrityDialog = (CelebrityBrowserDialog) state;
                Celebrity celebrity = (Celebrity) dest;
                // A null selection skips the listener but still dismisses the dialog. A selection
                // with no listener set throws through throwUninitialized before any dismissal.
                if (celebrity != null) {
                    SelectionListener selectionListener = celebrityDialog.listener;
                    if (selectionListener == null) {
                        ObjectsUtil.throwUninitialized("listener");
                        throw null;
                    }
                    selectionListener.onSelected(celebrity);
                }
                celebrityDialog.dismissInternal(false, false);
                return UnitValue.INSTANCE;
            }
            case 3: {
                ChaptersViewModel chaptersViewModel = (ChaptersViewModel) state;
                String newText = (String) dest;
                chaptersViewModel.onAction(new SearchQueryChange(newText));
                return UnitValue.INSTANCE;
            }
            case 4: {
                DragController dragController = (DragController) state;
                MediaId page = (MediaId) dest;
                // The release helper from the composition local is disabled before the drag
                // coroutine for the chosen page is launched.
                ReleaseHelper.disableQuietly((ReleaseHelper) ComposeUtils.currentValueOf(dragController, CompositionLocals.releaseHelper));
                CoroutineLauncher2.launch(dragController.getCoroutineScope(), null, null, new DragCoroutine(dragController, page, null, 1), 3);
                return UnitValue.INSTANCE;
            }
            case 5: {
                CoverSelectorDialog coverSelectorDialog = (CoverSelectorDialog) state;
                String cover = (String) dest;
                Bundle bundle = new Bundle();
                // The cover string is posted as a fragment result before the dialog is dismissed.
                bundle.putString("CoverSelectorDialog:SUCCESS_COVER", cover);
                FragmentKt.setFragmentResult(coverSelectorDialog, "CoverSelectorDialog:SUCCESS_RESULT", bundle);
                coverSelectorDialog.dismissInternal(false, false);
                return UnitValue.INSTANCE;
            }
            case 6: {
                ViewModelHolder viewModelHolder = (ViewModelHolder) state;
                SortOrder3 sort = (SortOrder3) dest;
                MutableStateFlow mutableStateFlow = viewModelHolder.uiState;
                // Picking the current sort reverses its direction, and picking a different sort
                // starts at DESC. With sort A ascending, choosing A gives A reversed, and choosing
                // B gives B with DESC.
                SortOrder5 sortDir = sort == ((FollowUiState) mutableStateFlow.getValue()).sort ? ((FollowUiState) mutableStateFlow.getValue()).sortDir.reversed() : SortOrder5.DESC;
                Object value;
                // compareAndSet retries until no concurrent write intervenes, copying the latest
                // state each time. It keeps the sort and direction that were worked out from an
                // earlier read.
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), FollowUiState.copy((FollowUiState) value, null, sort, sortDir, null, null, 9))) {
                }
                // The list reloads from page 1 after the order changes.
                viewModelHolder.loadPage(1);
                return UnitValue.INSTANCE;
            }
            case 7: {
                ComposeScreenFragment3 composeScreenFragment3 = (ComposeScreenFragment3) state;
                long crewId = (Long) dest;
                Bundle bundle2 = new Bundle();
                bundle2.putLong("CrewEditorDialog:CREW_ID", crewId);
                FragmentKt.setFragmentResult(composeScreenFragment3, "CrewEditorDialog:Success", bundle2);
                composeScreenFragment3.dismissInternal(false, false);
                return UnitValue.INSTANCE;
            }
            case 8: {
                CrewEditorDialogFragment crewEditorDialogFragment = (CrewEditorDialogFragment) state;
                List crewIds = (List) dest;
                Bundle bundle3 = new Bundle();
                // The selected ids are stored as a long array in the result bundle, which is
                // posted before the dialog is dismissed.
                bundle3.putLongArray("CrewSelectorDialog:SELECTED_CREW_IDS", ListUtil.toLongArray(crewIds));
                FragmentKt.setFragmentResult(crewEditorDialogFragment, "CrewSelectorDialog:SUCCESS_RESULT", bundle3);
                crewEditorDialogFragment.dismissInternal(false, false);
                return UnitValue.INSTANCE;
            }
            case 9: {
                TitleDetailViewModel titleDetailViewModel = (TitleDetailViewModel) state;
                boolean zBooleanValue = (Boolean) dest;
                titleDetailViewModel.onEvent(new ToggleChanged(zBooleanValue));
                return UnitValue.INSTANCE;
            }
            case 10: {
                ContentResolverReader contentResolverReader = (ContentResolverReader) state;
                Throwable error = (Throwable) dest;
                // Only a non-null throwable is sent as an ErrorEvent; the source is closed
                // afterwards in either case.
                if (error != null) {
                    contentResolverReader.events.send(new ErrorEvent(error));
                }
                // Comparing currentValue with UNINITIALIZED closes the source only if it was
                // already initialized, without calling getValue first.
                if (contentResolverReader.lazySource.currentValue != IdentifierSdkBridge.UNINITIALIZED) {
                    ((ReadSource) contentResolverReader.lazySource.getValue()).close();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                Pair pair = (Pair) state;
                DrawUtilsKt.applyLabel((LabelReceiver) dest, (String) pair.first);
                return UnitValue.INSTANCE;
            }
            case 12: {
                ListPairHolder listPairHolder = (ListPairHolder) state;
                SCREEN_TITLES_FIELD android2 = (SCREEN_TITLES_FIELD) dest;
                // Copies the holder's values into a fresh builder and appends its x and y lists to
                // dest's series as one ListPair.
                ListBuilder listBuilder = new ListBuilder(0);
                ListBuilder.addAll(listBuilder, listPairHolder.values);
                UnitValue unit = UnitValue.INSTANCE;
                android2.series.add(new ListPair(listBuilder.xValues, listBuilder.yValues));
                return unit;
            }
            case 13: {
                MapHolder mapHolder = (MapHolder) state;
                SCREEN_TITLES_FIELD android3 = (SCREEN_TITLES_FIELD) dest;
                ListBuilder listBuilder2 = new ListBuilder(0);
                Map map = mapHolder.map;
                // The map's values become one series. Its keys, cast to DayOfWeek, become short
                // display names in the default locale, stored in extras under
                // GenreMapper.labelsKey.
                ListBuilder.addAll(listBuilder2, map.values());
                UnitValue unit2 = UnitValue.INSTANCE;
                android3.series.add(new ListPair(listBuilder2.xValues, listBuilder2.yValues));
                ResultCallback2 settingsObject = android3.extras;
                ApiMappers opType = GenreMapper.labelsKey;
                Iterable keys = (Iterable) map.keySet();
                ArrayList arrayList = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(keys, 10));
                for (DayOfWeek day : (Iterable<DayOfWeek>) keys) {
                    arrayList.add(day.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
                }
                settingsObject.values.put(opType, arrayList);
                return unit2;
            }
            case 14: {
                ListState listState = (ListState) state;
                DrawScope canvasScope = (DrawScope) dest;
                long color = ((Color2) listState.getValue()).value;
                // An unspecified color draws nothing; any other color is passed to drawRect.
                if (!Color2.areEqual(color, Color2.UNSPECIFIED)) {
                    DrawScope.drawRect(canvasScope, color, 0L, 0L, 0.0f, 126);
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                CalendarViewModel2 calendarViewModel2 = (CalendarViewModel2) state;
                CardItem cardItem = (CardItem) dest;
                calendarViewModel2.handleEvent(new ClickSeasonEvent(cardItem));
                return UnitValue.INSTANCE;
            }
            case 16: {
                ErrorState errorState = (ErrorState) state;
                IOException exception = (IOException) dest;
                // Only the errored flag records the failure.
                errorState.errored = true;
                return UnitValue.INSTANCE;
            }
            case 17: {
                DouBanRankBooksFragment douBanRankBooksFragment = (DouBanRankBooksFragment) state;
                long bookId = (Long) dest;
                // The mark dialog gets the book id and the entries of CollectionsHolder.EMPTY
                // joined with commas, and is shown on the child fragment manager under its tag.
                CollectionsHolder collectionIds = CollectionsHolder.EMPTY;
                TagSquareDialog tagSquareDialog = new TagSquareDialog();
                Bundle bundle4 = SdkHelpers.createLongBundle("BookMarkDialog:BOOK_ID", bookId);
                bundle4.putString("BookMarkDialog:COLLECTION_IDS", ListUtil.joinToString(collectionIds, ",", null, null, null, 62));
                tagSquareDialog.setArguments(bundle4);
                tagSquareDialog.show(douBanRankBooksFragment.getChildFragmentManager(), "BookMarkDialog");
                return UnitValue.INSTANCE;
            }
            case 18: {
                DouBanRankVideosFragment douBanRankVideosFragment = (DouBanRankVideosFragment) state;
                long videoId = (Long) dest;
                CollectionsHolder collectionIds2 = CollectionsHolder.EMPTY;
                TagSquareDialogFragment tagSquareDialog2 = new TagSquareDialogFragment();
                // Mirrors the book case, with a video id and the video dialog's keys and tag.
                Bundle bundle5 = SdkHelpers.createLongBundle("VideoMarkDialog:VIDEO_ID", videoId);
                bundle5.putString("VideoMarkDialog:COLLECTION_IDS", ListUtil.joinToString(collectionIds2, ",", null, null, null, 62));
                tagSquareDialog2.setArguments(bundle5);
                tagSquareDialog2.show(douBanRankVideosFragment.getChildFragmentManager(), "VideoMarkDialog");
                return UnitValue.INSTANCE;
            }
            case 19: {
                EditCommand editCommand = (EditCommand) state;
                EditCommand it3 = (EditCommand) dest;
                // The command that is the same object as the one given at construction is marked
                // with " > ". Others get three spaces, so the descriptions line up.
                String str = editCommand == it3 ? " > " : "   ";
                String description;
                // Text commands report only the text length and cursor position, never the text
                // itself; the next four kinds use their own toString.
                if (it3 instanceof CommitTextCommand) {
                    description = "CommitTextCommand(text.length=" + ((CommitTextCommand) it3).annotatedString.text.length() + ", newCursorPosition=" + ((CommitTextCommand) it3).newCursorPosition + ')';
                } else if (it3 instanceof SetComposingTextCommand) {
                    description = "SetComposingTextCommand(text.length=" + ((SetComposingTextCommand) it3).annotatedString.text.length() + ", newCursorPosition=" + ((SetComposingTextCommand) it3).newCursorPosition + ')';
                } else if (it3 instanceof ComposingRegionCommand) {
                    description = ((ComposingRegionCommand) it3).toString();
                } else if (it3 instanceof DeleteSurroundingCommand) {
                    description = ((DeleteSurroundingCommand) it3).toString();
                } else if (it3 instanceof DeleteSurroundingCodePointsCommand) {
                    description = ((DeleteSurroundingCodePointsCommand) it3).toString();
                } else if (it3 instanceof SelectionCommand) {
                    description = ((SelectionCommand) it3).toString();
                } else if (it3 instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (it3 instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // Any other type is named by its Kotlin simple name, or by a placeholder when
                    // the class has none.
                    String simpleName = ReflectionFactory.INSTANCE.getOrCreateKotlinClass(it3.getClass()).getSimpleName();
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return str.concat(description);
            }
            case 20: {
                DetailViewModel detailViewModel = (DetailViewModel) state;
                SortOrder order = (SortOrder) dest;
                detailViewModel.handleIntent(new ClickSort(order));
                return UnitValue.INSTANCE;
            }
            case 21: {
                NodeArray nodeArray = (NodeArray) state;
                DensityBase it4 = (DensityBase) dest;
                Object[] objArr = nodeArray.content;
                int count = nodeArray.size;
                // The loop is bounded by size, not by the length of content.
                for (int index = 0; index < count; index++) {
                    ((DataSource2) objArr[index]).clear();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                FontLoader factory = (FontLoader) state;
                FontRequest fontRequest = (FontRequest) dest;
                FontFamily fontFamily = fontRequest.fontFamily;
                int fontWeight = fontRequest.fontWeight;
                int fontStyle = fontRequest.fontStyle;
                Object resourceLoaderCacheKey = fontRequest.resourceLoaderCacheKey;
                // The request is rebuilt with its first field null and the same family, weight,
                // style and cache key, and the loader result's value is returned.
                return factory.load(new FontRequest(null, fontFamily, fontWeight, fontStyle, resourceLoaderCacheKey)).value;
            }
            case 23: {
                ListenerHolder listenerHolder = (ListenerHolder) state;
                ResultCallback it5 = (ResultCallback) dest;
                return new DelegatingCallback(1, listenerHolder, it5);
            }
            case 24: {
                UnitValue unitValue = UnitValue.INSTANCE;
                DoubleStore doubleStore = (DoubleStore) state;
                SCREEN_TITLES_FIELD chartScope = (SCREEN_TITLES_FIELD) dest;
                // Takes one value per hour from 0 to 23, and any hour missing from valuesByHour
                // counts as 0, so the series has no gaps.
                IntRange intRange = new StartYear(0, 23, 1);
                ArrayList arrayList2 = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(intRange, 10));
                Iterator iterator = intRange.iterator();
                while (((IntProgressionIterator) iterator).hasNext) {
                    int hour = ((IntIterator) iterator).nextInt();
                    Number number = (Double) doubleStore.valuesByHour.get(hour);
                    if (number == null) {
                        number = 0;
                    }
                    arrayList2.add(number);
                }
                ListBuilder listBuilder3 = new ListBuilder(0);
                ListBuilder.addAll(listBuilder3, arrayList2);
                chartScope.series.add(new ListPair(listBuilder3.xValues, listBuilder3.yValues));
                return unitValue;
            }
            case 25: {
                SimpleListViewModel simpleListViewModel = (SimpleListViewModel) state;
                Exception error = (Exception) dest;
                String message = error.getMessage();
                // A null exception message becomes an empty string before SaveDownloadCoroutine is
                // launched in the lifecycle scope.
                if (message == null) {
                    message = "";
                }
                CoroutineLauncher2.launch(ViewModelKt.getLifecycleScope(simpleListViewModel), null, null, new SaveDownloadCoroutine(simpleListViewModel, message, null, 1), 3);
                return UnitValue.INSTANCE;
            }
            case 26: {
                ImportBookCollectionFragment importBookCollectionFragment = (ImportBookCollectionFragment) state;
                long bookId2 = (Long) dest;
                NavController collectionNav = FragmentNavigation.findNavController(importBookCollectionFragment);
                // Navigates to the book screen with the id and with empty title and avatar
                // strings.
                Bundle bookBundle = SdkHelpers.bundleWithLong(collectionNav, "id", bookId2);
                bookBundle.putString("title", "");
                bookBundle.putString("avatar", "");
                collectionNav.navigate(R.id.action_to_book, bookBundle, null);
                return UnitValue.INSTANCE;
            }
            case 27: {
                ImportVideoCollectionFragment importVideoCollectionFragment = (ImportVideoCollectionFragment) state;
                long videoId2 = (Long) dest;
                NavController collectionNav2 = FragmentNavigation.findNavController(importVideoCollectionFragment);
                Bundle videoBundle = SdkHelpers.bundleWithLong(collectionNav2, "id", videoId2);
                videoBundle.putString("title", "");
                videoBundle.putString("avatar", "");
                collectionNav2.navigate(R.id.action_to_video, videoBundle, null);
                return UnitValue.INSTANCE;
            }
            case 28: {
                ScaleState scaleState = (ScaleState) state;
                ContentDrawScope this_drawWithContent2 = (ContentDrawScope) dest;
                float borderWidth = ((FloatUtils) scaleState.borderWidthState.getValue()).value;
                // The band height is the border width in pixels, so width 1 at density 2 gives 2.
                float bottomHeight = this_drawWithContent2.getDensity() * borderWidth;
                Paint2 outlinePath = Paint2Factory.create();
                DrawData drawData = scaleState.shape;
                // A null shape falls back to the theme's container shape, read through the
                // composition local.
                if (drawData == null) {
                    drawData = ShapeResolver.resolve(((AppTheme) ComposeUtils.currentValueOf(scaleState, LocalContext.key)).shapes, SurfaceTokens.containerShape);
                }
                Painter painter2 = drawData.createOutline(this_drawWithContent2.cacheParams.getSize(), this_drawWithContent2.cacheParams.getLayoutDirection(), this_drawWithContent2);
                // The outline is copied into outlinePath by painter type, and an unknown type
                // returns null after noBranchMatched.
                if (painter2 instanceof ShapePainter) {
                    Paint2.addRect(outlinePath, ((ShapePainter) painter2).rect);
                } else if (painter2 instanceof RoundRectPainter) {
                    Paint2.addRoundRect(outlinePath, ((RoundRectPainter) painter2).roundRect);
                } else {
                    if (!(painter2 instanceof PathPainter)) {
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    outlinePath.addPath(((PathPainter) painter2).path, 0L);
                }
                Paint2 intersectRectPath = Paint2Factory.create();
                // The rectangle spans the full width and the bottom bottomHeight pixels, so with
                // height 48 and a band of 2 it runs from y 46 to 48.
                Paint2.addRect(intersectRectPath, new RectBounds(0.0f, Float.intBitsToFloat((int) (this_drawWithContent2.cacheParams.getSize() & 0xffffffffL)) - bottomHeight, Float.intBitsToFloat((int) (this_drawWithContent2.cacheParams.getSize() >> 32)), Float.intBitsToFloat((int) (this_drawWithContent2.cacheParams.getSize() & 0xffffffffL))));
                Paint2 paintCircle = Paint2Factory.create();
                // paintCircle is set from the band and the outline through path operation 1, then
                // drawn with scaleState by SwitchLambda3(22).
                paintCircle.op(intersectRectPath, outlinePath, 1);
                return this_drawWithContent2.onDrawWithContent(new SwitchLambda3(22, paintCircle, scaleState));
            }
            // Any index without a case treats state as an IndexedProvider and dest as the Integer
            // index.
            default:
                return ((IndexedProvider) state).get((Integer) dest);
        }
    }
}
