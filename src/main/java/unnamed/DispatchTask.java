/*
 * Runs one of thirty unrelated deferred actions, chosen by the id given at construction and
 * applied to the single target, which each branch casts to the type it expects. Ids 0 to 28 have
 * their own branch and every other id falls into the last one. Side-effect-only branches return
 * UnitValue.INSTANCE, while others return a computed value such as a shader, a duration, cached
 * bounds, a decoded SVG drawable or a system service. Any throwable, checked ones included, leaves
 * run unchanged through sneakyThrow, and an id paired with a target of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.util.Log;

import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbErrorResponse;
import com.tornevia.android.bookbox.common.service.TimerService;
import com.tornevia.android.bookbox.userfeedback.UserFeedbackFragment;
import com.tornevia.android.bookbox.userreview.UserBookReviewFragment;
import com.tornevia.android.bookbox.usertagbooks.UserTagBooksFragment;
import com.tornevia.android.bookbox.usertagsquare.UserBookTagSquareFragment;
import com.tornevia.android.bookbox.usertagvideos.UserTagVideosFragment;

import java.time.temporal.ChronoUnit;

public final class DispatchTask implements ActionCallback2 {

    /**
     * Selects the branch in run; it must match the runtime type of target, or that branch's cast
     * throws ClassCastException.
     */
    public final int id;
    public final Object target;

    public DispatchTask(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object run() {
        // Wrapping every branch lets checked exceptions, such as a failed close in case 12 or a
        // cancelled intent in case 15, pass through run without being declared.
        try {
            switch (this.id) {
                case 0: {
                    ObserverHost owner = (ThemedOwner) this.target;
                    // Each run adds a new HostObserver instance, built with id 0 around the same
                    // owner, to the owner's observers.
                    owner.getObservers().add(new HostObserver(0, owner));
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    DirectionalLayoutNode directionalLayoutNode = (DirectionalLayoutNode) this.target;
                    // Reads the overscroll settings from the theme local and builds an
                    // EdgeOverscrollEffect from their context, density, size and scope; when the
                    // local holds null, alternateStyle becomes null as well, so readers must
                    // handle null.
                    directionalLayoutNode.currentConfig = (OverscrollSettings) SwitchRenderer.getLocal(directionalLayoutNode, ThemeLocals.LocalThemeValues);
                    OverscrollSettings overscrollConfiguration = directionalLayoutNode.currentConfig;
                    directionalLayoutNode.alternateStyle = overscrollConfiguration != null ? new EdgeOverscrollEffect(overscrollConfiguration.context, overscrollConfiguration.density, overscrollConfiguration.size, overscrollConfiguration.scope) : null;
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    BaseFragment baseFragment = (BookSeriesFragment) this.target;
                    // Shown through the fragment's child fragment manager under a fixed tag, so
                    // the dialog belongs to this fragment rather than its activity.
                    new BookSeriesHelpScreen().show(baseFragment.getChildFragmentManager(), "BookSeriesHelper");
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    BaseFragment baseFragment = (VideoSeriesHelpInfo) this.target;
                    new VideoSeriesHelpDialog().show(baseFragment.getChildFragmentManager(), "VideoSeriesHelper");
                    return UnitValue.INSTANCE;
                }
                case 4:
                    ((ReloadableHost) this.target).reload();
                    return UnitValue.INSTANCE;
                case 5:
                    // Returns the target itself, so this task acts as a constant supplier.
                    return this.target;
                case 6: {
                    GradientTextSpan gradientTextSpan = (GradientTextSpan) this.target;
                    StateCell size = gradientTextSpan.size;
                    // No shader is created when the stored packed size equals the sentinel
                    // constant or is unspecified; otherwise the brush creates one for that packed
                    // size.
                    return ((Size2) size.getValue()).packedValue == 9205357640488583168L || Size2.isUnspecified(((Size2) size.getValue()).packedValue) ? null
                            : gradientTextSpan.brush.createShader(((Size2) size.getValue()).packedValue);
                }
                case 7:
                    ((Boolean) ((RangeSliderState) this.target).interactionState.getValue()).booleanValue();
                    return UnitValue.INSTANCE;
                case 8: {
                    // Hands every scope recorded in each entry's groupScopes to that entry's
                    // onChanged callback, clears the scopes, and repeats while hasMore reports
                    // more work.
                    Disposable disposable = (Disposable) this.target;
                    do {
                        synchronized (disposable.lock) {
                            // isRunning is set and reset while the lock is held, so only a call
                            // made from inside an onChanged callback on the same thread can see it
                            // true; that call skips the drain rather than walking the entries a
                            // second time.
                            if (!disposable.isRunning) {
                                disposable.isRunning = true;
                                try {
                                    NodeArray nodeArray = disposable.entries;
                                    Object[] items = nodeArray.items;
                                    int size = nodeArray.size;
                                    for (int index = 0; index < size; index++) {
                                        Reference entry = (Reference) items[index];
                                        HashSlotSet groupScopes = entry.groupScopes;
                                        UnaryCallback onChanged = entry.onChanged;
                                        Object[] slots = groupScopes.slots;
                                        long[] controls = groupScopes.controls;
                                        // lastGroup is the index of the last control word scanned;
                                        // with fewer than two control words nothing is scanned and
                                        // only the clear runs.
                                        int lastGroup = controls.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long slot = controls[group];
                                                // Skip control words that hold no occupied slot
                                                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // slotCount is 8 for every group before lastGroup
                                                    // and 7 for lastGroup: before it group - lastGroup
                                                    // is negative, its complement is non-negative and
                                                    // >>> 31 gives 0; at lastGroup the difference is 0,
                                                    // ~0 is -1 and >>> 31 gives 1.
                                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int i = 0; i < slotCount; i++) {
                                                        // Each byte of the control word stands for one slot;
                                                        // a byte below 128 sends the element at group * 8 +
                                                        // i to onChanged, and the shift moves on to the next
                                                        // byte.
                                                        if ((slot & 0xffL) < 128L) {
                                                            onChanged.invoke(slots[(group << 3) + i]);
                                                        }
                                                        slot >>= 8;
                                                    }
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Scopes are cleared only after they have been delivered,
                                        // so the next pass reports only scopes recorded after this
                                        // one.
                                        groupScopes.clear();
                                    }
                                } finally {
                                    // Resetting in finally keeps an exception thrown by onChanged
                                    // from leaving the flag set and blocking later passes.
                                    disposable.isRunning = false;
                                }
                            }
                        }
                    } while (disposable.hasMore());
                    return UnitValue.INSTANCE;
                }
                case 9:
                    ((SearchViewModel) this.target).onAction(LoadMoreEvent.INSTANCE);
                    return UnitValue.INSTANCE;
                case 10: {
                    TimeRange timeRange = (TimeRange) this.target;
                    // Whole minutes from start to end, truncated and negative when end comes
                    // first; for example 10:00 to 11:30 gives 90.
                    return Long.valueOf(ChronoUnit.MINUTES.between(timeRange.start, timeRange.end));
                }
                case 11: {
                    CachedBoundsOwner cachedBoundsOwner = (CachedBoundsOwner) this.target;
                    GraphicsLayerRef bounds = cachedBoundsOwner.bounds;
                    // Bounds are fetched from the layout root's graphics context on first use and
                    // cached on the owner, and later runs return the cached object until bounds is
                    // reset to null.
                    if (bounds == null) {
                        bounds = ((OwnerView) ComposeBoxes.findLayoutRoot(cachedBoundsOwner)).getGraphicsContext().getBounds();
                        cachedBoundsOwner.bounds = bounds;
                    }
                    return bounds;
                }
                case 12: {
                    // Parses the source into an SVG document, measures it, picks a render size,
                    // and returns a DecodeResult holding an SvgDrawable, or a bitmap of it when
                    // expanded is true.
                    PagerLoader pagerLoader = (PagerLoader) this.target;
                    FileSystemHandle fileSystemHandle = pagerLoader.dispatcher;
                    boolean expanded = pagerLoader.expanded;
                    RenderParams repository = pagerLoader.source;
                    FileSystemSource source = fileSystemHandle.getSource();
                    SourceTarget outlinedStrokeList = pagerLoader.onResult;
                    StateHolder2 stateHolder;
                    Throwable error;
                    // The source is closed whether parsing succeeds or fails. A close failure
                    // after a parse failure is attached as suppressed to the parse error, and a
                    // close failure after a successful parse becomes the error that is thrown.
                    parse: {
                        try {
                            stateHolder = outlinedStrokeList.render(source);
                        } catch (Throwable th) {
                            try {
                                source.close();
                            } catch (Throwable th2) {
                                ExceptionUtils.addSuppressed(th, th2);
                            }
                            error = th;
                            stateHolder = null;
                            break parse;
                        }
                        try {
                            source.close();
                            error = null;
                        } catch (Throwable th) {
                            error = th;
                        }
                    }
                    if (error != null) {
                        throw error;
                    }
                    // stateHolder cannot be null here, because it is null only alongside a
                    // non-null error, and that error was thrown above.
                    ShowHolder svgConverter2 = (ShowHolder) stateHolder.target;
                    SvgViewportElement svgDocument = (SvgDocument) svgConverter2.target;
                    if (svgDocument == null) {
                        Preconditions2.illegalState("SVG document is empty");
                        return null;
                    }
                    ViewBox viewBox = svgDocument.viewBox;
                    RectF svgBounds;
                    if (viewBox == null) {
                        svgBounds = null;
                    } else {
                        svgBounds = new RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY());
                    }
                    RectBounds rectBounds;
                    if (svgBounds != null) {
                        rectBounds = new RectBounds(svgBounds.left, svgBounds.top, svgBounds.right, svgBounds.bottom);
                    } else {
                        rectBounds = null;
                    }
                    float rectWidth;
                    float rectHeight;
                    // With useViewBox set and a view box present, the intrinsic size is the view
                    // box extent, for example 24 by 24 for a 0,0,24,24 box; otherwise it is the
                    // document's declared size.
                    if (pagerLoader.useViewBox && rectBounds != null) {
                        rectWidth = rectBounds.right - rectBounds.left;
                        rectHeight = rectBounds.bottom - rectBounds.top;
                    } else {
                        if ((SvgDocument) svgConverter2.target == null) {
                            Preconditions2.illegalState("SVG document is empty");
                            return null;
                        }
                        rectWidth = svgConverter2.documentSize().width;
                        if ((SvgDocument) svgConverter2.target == null) {
                            Preconditions2.illegalState("SVG document is empty");
                            return null;
                        }
                        rectHeight = svgConverter2.documentSize().height;
                    }
                    ScaleSpec size = repository.size;
                    ContentScale scale = repository.scale;
                    // Only for the ORIGINAL size spec, each positive dimension is multiplied by
                    // the factor the provider returns for the request key; for example 24 with a
                    // factor of 2.5 becomes 60, and non-positive dimensions are left unchanged.
                    if (ComposeUtils.safeEquals(size, ScaleSpec.ORIGINAL)) {
                        float scaleFactor = ((Number) pagerLoader.scaleProvider.invoke(repository.key)).floatValue();
                        if (rectWidth > 0.0F) {
                            rectWidth *= scaleFactor;
                        }
                        if (rectHeight > 0.0F) {
                            rectHeight *= scaleFactor;
                        }
                    }
                    // A dimension that is not positive, such as one from a document without a
                    // size, falls back to 512 pixels.
                    int scaledWidth = rectWidth > 0.0F ? LayoutCoordinatesKt.roundToInt(rectWidth) : 512;
                    int scaledHeight = rectHeight > 0.0F ? LayoutCoordinatesKt.roundToInt(rectHeight) : 512;
                    ScaleSpec scaleSpec2 = repository.size;
                    ExtraKey maxSizeKey = ImageExtras.MAX_SIZE;
                    long sizeVar = ComposeHelpers2.packSize(scaledWidth, scaledHeight, scaleSpec2, scale, (ScaleSpec) Checks.getExtra(repository, maxSizeKey));
                    // packSize carries the width in the high 32 bits and the height in the low 32
                    // bits.
                    int renderWidth = (int) (sizeVar >> 32);
                    int renderHeight = (int) (sizeVar & 0xffffffffL);
                    if (rectWidth > 0.0F && rectHeight > 0.0F) {
                        ScaleSpec sizeSpec = (ScaleSpec) Checks.getExtra(repository, maxSizeKey);
                        // When both sides are known, the render size is recomputed to keep the SVG
                        // aspect ratio. For 24 by 12 into 100 by 100 the ratios are about 4.17 and
                        // 8.33, so FIT takes 4.17 and yields 100 by 50, while FILL takes 8.33.
                        float widthScale = renderWidth / rectWidth;
                        float heightScale = renderHeight / rectHeight;
                        float scaleFactor2;
                        switch (scale) {
                            case FILL:
                                scaleFactor2 = Math.max(widthScale, heightScale);
                                break;
                            case FIT:
                                scaleFactor2 = Math.min(widthScale, heightScale);
                                break;
                            default:
                                Preconditions2.noWhenBranchMatched();
                                return null;
                        }
                        // An exact maximum width caps the factor at px / rectWidth; for example a
                        // 48 px limit on a 24-wide image caps it at 2. The exact height check
                        // below works the same way.
                        Dimension dimension = sizeSpec.width;
                        if (dimension instanceof SizeExact) {
                            float scaleX = ((SizeExact) dimension).px / rectWidth;
                            if (scaleFactor2 > scaleX) {
                                scaleFactor2 = scaleX;
                            }
                        }
                        Dimension dimension2 = sizeSpec.height;
                        if (dimension2 instanceof SizeExact) {
                            float scaleY = ((SizeExact) dimension2).px / rectHeight;
                            if (scaleFactor2 > scaleY) {
                                scaleFactor2 = scaleY;
                            }
                        }
                        // The int cast truncates, so 100.9 becomes 100.
                        renderWidth = (int) (scaleFactor2 * rectWidth);
                        renderHeight = (int) (scaleFactor2 * rectHeight);
                        // A document with no view box is given one from 0,0 to its measured size,
                        // so its coordinates match the size used above.
                        if (rectBounds == null) {
                            float viewWidth = rectWidth - 0.0F;
                            float viewHeight = rectHeight - 0.0F;
                            SvgViewportElement svgDocument4 = (SvgDocument) svgConverter2.target;
                            if (svgDocument4 == null) {
                                Preconditions2.illegalState("SVG document is empty");
                                return null;
                            }
                            svgDocument4.viewBox = new ViewBox(0.0F, 0.0F, viewWidth, viewHeight, 2);
                        }
                    }
                    SvgDocument svgDocument5 = (SvgDocument) svgConverter2.target;
                    if (svgDocument5 != null) {
                        // Width and height are set to 100% only after measuring, so the document
                        // fills the box the drawable gives it.
                        svgDocument5.width = BookBoxUtils.parseLength("100%");
                        SvgDocument svgDocument6 = (SvgDocument) svgConverter2.target;
                        if (svgDocument6 != null) {
                            svgDocument6.height = BookBoxUtils.parseLength("100%");
                            // An optional CSS string from the request extras is parsed into rules
                            // and stored as the state holder's extra, which is then handed to the
                            // drawable; without CSS, whatever extra the holder already carries is
                            // used.
                            String str = (String) Checks.getExtra(repository, SvgExtras.CSS);
                            if (str != null) {
                                TypedHolder typedHolder = new TypedHolder(25);
                                NodeCategory category = NodeCategory.RenderOptions;
                                AccessibilityCategory screen = AccessibilityCategory.screen;
                                ChangeEvent changeEvent = new ChangeEvent(screen, category);
                                ParserInput parserInput2 = new ParserInput(str);
                                parserInput2.skipWhitespace();
                                typedHolder.rules = changeEvent.parse(parserInput2);
                                stateHolder.extra = typedHolder;
                            }
                            TypedHolder c = (TypedHolder) stateHolder.extra;
                            Paintable drawable = new SvgDrawable(svgConverter2, c, renderWidth, renderHeight);
                            // With expanded set, the drawable is rasterized to a bitmap
                            // immediately, and the result records that flag.
                            if (expanded) {
                                Bitmap bitmap = Checks.toBitmap(drawable);
                                drawable = new BitmapImage(bitmap);
                            }
                            return new DecodeResult(drawable, expanded);
                        }
                        Preconditions2.illegalState("SVG document is empty");
                        return null;
                    }
                    Preconditions2.illegalState("SVG document is empty");
                    return null;
                }
                case 13:
                    ((TagSquareViewModel) this.target).updateSearchTerm("");
                    return UnitValue.INSTANCE;
                case 14: {
                    Region region = (Region) this.target;
                    // Drops the cached value and invalidates semantics, drawing and measurement so
                    // that all three are recomputed, then reports TRUE.
                    region.cachedValue = null;
                    RegionUtils.invalidateSemantics(region);
                    Checks.invalidateDraw(region);
                    ByteStringUtil.invalidateMeasurement(region);
                    return Boolean.TRUE;
                }
                case 15: {
                    PendingIntent pendingIntent = ((RemoteAction) this.target).getActionIntent();
                    // From API 34 the intent is sent with options that allow a background activity
                    // start, and a cancelled intent is only logged; on older versions a
                    // CanceledException reaches sneakyThrow.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(Api34Bridge.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                        }
                    } else {
                        pendingIntent.send();
                    }
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    ViewLifecycleHolder viewLifecycleHolder = (LifecycleNode) this.target;
                    // The node-local value is read only while the node is attached; a detached
                    // node yields DEFAULT.
                    return viewLifecycleHolder.isAttached ? NodeLocals.currentValue(viewLifecycleHolder) : DefaultValues.DEFAULT;
                }
                case 17: {
                    long value = ((RegionSpec) this.target).getSize();
                    return new PackedSize(value);
                }
                case 18: {
                    ActionReceiver actionReceiver = (ActionReceiver) this.target;
                    // Performs the same invalidation as case 14, here for an action receiver.
                    actionReceiver.cachedValue = null;
                    RegionUtils.invalidateSemantics(actionReceiver);
                    Checks.invalidateDraw(actionReceiver);
                    ByteStringUtil.invalidateMeasurement(actionReceiver);
                    return Boolean.TRUE;
                }
                case 19: {
                    TicketSquareUiState state = (TicketSquareUiState) this.target;
                    // True only when loaded and neither loading, refreshing nor in error; for
                    // example a loaded state that is refreshing gives false.
                    if (state.loaded) {
                        if (!state.loading && !state.refreshing && state.error == null) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                case 20: {
                    Context context = (TimerService) this.target;
                    int flags = TimerService.DEFAULT_FLAGS;
                    // The service is itself the Context used for the NotificationManager lookup.
                    return (NotificationManager) context.getSystemService(NotificationManager.class);
                }
                case 21: {
                    JsonAdapterFactory moshi = (JsonAdapterFactory) ((TmdbInterceptor) this.target).moshi;
                    // Builds the JSON adapter for TMDB error responses, with an empty annotation
                    // set.
                    return moshi.adapter(ApiTmdbErrorResponse.class, EmptySet2.INSTANCE, null);
                }
                case 22: {
                    BaseFragment videoMarkDialog = (VideoMarkDialog) this.target;
                    new VideoMarkDialogFragment().show(videoMarkDialog.getChildFragmentManager(), "VideoConflictDialog");
                    return UnitValue.INSTANCE;
                }
                case 23:
                    ((Style) this.target).dispatch(Defaults.INSTANCE);
                    return UnitValue.INSTANCE;
                case 24: {
                    ShapeNode shapeNode = (ShapeNode) this.target;
                    // Visibility is written as the negation of hidden into observable state, so
                    // readers of that state see the change.
                    shapeNode.visibleState.setValue(!shapeNode.hidden);
                    return UnitValue.INSTANCE;
                }
                case 25:
                    // Cases 25 to 27 each navigate up with the navigation controller found from
                    // the target fragment.
                    NavHelper.findNavController((UserBookReviewFragment) this.target).navigateUp();
                    return UnitValue.INSTANCE;
                case 26:
                    NavHelper.findNavController((UserBookTagSquareFragment) this.target).navigateUp();
                    return UnitValue.INSTANCE;
                case 27:
                    NavHelper.findNavController((UserFeedbackFragment) this.target).navigateUp();
                    return UnitValue.INSTANCE;
                case 28: {
                    BaseFragment fragment = (UserTagBooksFragment) this.target;
                    new ReadingTimeEditorDialog().show(fragment.getChildFragmentManager(), "ReadingTimeEditor");
                    return UnitValue.INSTANCE;
                }
                // Any id without its own case, not only 29, ends here, so an unexpected id either
                // shows the watching-time editor or fails on the cast.
                default: {
                    BaseFragment fragment = (UserTagVideosFragment) this.target;
                    new WatchingTimeEditorDialog().show(fragment.getChildFragmentManager(), "WatchingTimeEditor");
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
