/*
 * Single function object that dispatches on an action id, fixed at construction, to one of thirty
 * branches, and uses target as the object that branch acts on. The branches cover scroll-delta
 * consumption, layer and draw updates, fragment navigation, dialog results, text selection,
 * snapshot read tracking and a support_site database query. Every call casts both the argument and
 * target to the types its branch expects, so an id paired with the wrong target throws
 * ClassCastException. Any throwable raised inside a branch, checked or not, leaves the method
 * unchanged through rethrowUnchecked.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.searchbysource.SearchBookBySourceFragment;
import com.tornevia.android.bookbox.searchbysource.SearchVideoBySourceFragment;
import com.tornevia.android.bookbox.searchmine.SearchMyBookFragment;
import com.tornevia.android.bookbox.searchmine.SearchMyVideoFragment;
import com.tornevia.android.bookbox.settings.SettingsFragment;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class MultiActionHandler implements Function1 {
    public final int actionId;
    public final Object target;

    /**
     * Builds the handler for action 28, the support-site query. It keeps only the media type that
     * filters that query.
     */
    public MultiActionHandler(RankRepository rankRepository, MediaType mediaType) {
        this.actionId = 28;
        this.target = mediaType;
    }

    /**
     * General constructor. The id must match the target's runtime type as the switch casts it. Ids
     * outside 0 to 28 fall through to the default video navigation branch.
     */
    public MultiActionHandler(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    /**
     * Builds an action 24 handler that forwards context-menu data to the given inner handler.
     */
    public MultiActionHandler(MultiActionHandler multiActionHandler, EventHandlerLambda eventHandlerLambda) {
        this.actionId = 24;
        this.target = multiActionHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        // A single try covers every branch so that checked exceptions, such as those from the
        // database calls, pass out without being wrapped.
        try {
            switch (this.actionId) {
                case 0: {
                    float floatValue = ((Float) obj).floatValue();
                    ScrollPositionState scrollState = (ScrollPositionState) this.target;
                    IntStateHolder valueState = scrollState.valueState;
                    // Adds the incoming delta and the fractional remainder left by earlier calls
                    // to the current integer position, and then clamps the result to 0..max.
                    float absolute = valueState.getIntValue() + floatValue + scrollState.accumulator;
                    float clamped = RangeUtils.coerceIn(absolute, 0.0f, scrollState.maxValueState.getIntValue());
                    // Equal means no clamping happened, so the caller is told the whole delta was
                    // used.
                    boolean unchanged = absolute == clamped;
                    float consumed = clamped - valueState.getIntValue();
                    // Only whole pixels go into the int state, and the rounding loss is kept in
                    // accumulator for the next call. Example: value 10, accumulator 0.3, delta 5.4
                    // and max 100 give absolute 15.7 and consumed 5.7. That rounds to 6, so the
                    // value becomes 16 and the accumulator -0.3.
                    int round = Math.round(consumed);
                    valueState.setIntValue(valueState.getIntValue() + round);
                    scrollState.accumulator = consumed - round;
                    // Inside the range the full delta is returned. When clamped, only the distance
                    // actually moved is returned: value 95, accumulator 0, delta 10 and max 100
                    // return 5 and leave the value at 100.
                    return unchanged ? floatValue : consumed;
                }
                case 1: {
                    OffsetConverter offsetConverter = (OffsetConverter) this.target;
                    // Converts the packed value from the source coordinate space into the target
                    // space and wraps the result in a new MediaId.
                    return new MediaId(offsetConverter.convert(offsetConverter.sourceCoordinates, ((MediaId) obj).value, offsetConverter.targetCoordinates));
                }
                case 2: {
                    // Sets the layer alpha from the animation's current value, which is read on
                    // each call so the layer follows the running animation.
                    AnimationRunner animationRunner = (AnimationRunner) this.target;
                    ((LayerScope) obj).setAlpha(((Number) animationRunner.getCurrentValue()).floatValue());
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    Uri uri = (Uri) obj;
                    SearchBookBySourceFragment searchBookBySourceFragment = (SearchBookBySourceFragment) this.target;
                    // Calling getClass() on a null Uri throws NullPointerException before any
                    // intent is built.
                    uri.getClass();
                    // A VIEW intent with the Uri lets the system pick an activity that handles it.
                    // This throws if no activity can.
                    searchBookBySourceFragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    String str = (String) obj;
                    BookSeriesSearchDialog bookSeriesSearchDialog = (BookSeriesSearchDialog) this.target;
                    // A null string throws here, before any result is set.
                    str.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("BookSeriesSearchDialog:BOOK_IDS", str);
                    // The id string is posted under the dialog's success key first, and only then
                    // is the dialog dismissed.
                    BookshelfKt.setFragmentResult(bookSeriesSearchDialog, "BookSeriesSearchDialog:SUCCESS_RESULT", bundle);
                    bookSeriesSearchDialog.dismissInternal(false, false);
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    SearchMyBookFragment searchMyBookFragment = (SearchMyBookFragment) this.target;
                    long longValue = ((Long) obj).longValue();
                    // The navigation bundle carries the id and empty title and avatar strings. The
                    // destination gets its real values from the id.
                    NavController navController = NavHelper.findNavController(searchMyBookFragment);
                    Bundle bundleWithLong = SdkHelpers.bundleWithLong(navController, "id", longValue);
                    bundleWithLong.putString("title", "");
                    bundleWithLong.putString("avatar", "");
                    navController.navigate(R.id.action_to_book, bundleWithLong, null);
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    SearchMyVideoFragment searchMyVideoFragment = (SearchMyVideoFragment) this.target;
                    long longValue2 = ((Long) obj).longValue();
                    // Same as action 5, but it navigates from the video search screen to the video
                    // destination.
                    NavController navController2 = NavHelper.findNavController(searchMyVideoFragment);
                    Bundle bundleWithLong2 = SdkHelpers.bundleWithLong(navController2, "id", longValue2);
                    bundleWithLong2.putString("title", "");
                    bundleWithLong2.putString("avatar", "");
                    navController2.navigate(R.id.action_to_video, bundleWithLong2, null);
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    CardItem cardItem = (CardItem) obj;
                    SearchResultViewModel searchResultViewModel = (SearchResultViewModel) this.target;
                    cardItem.getClass();
                    // Only the card's item id goes to the view model, wrapped as a click event.
                    searchResultViewModel.handleEvent(new SearchResultClickedEvent(cardItem.itemId));
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    Uri uri2 = (Uri) obj;
                    SearchVideoBySourceFragment searchVideoBySourceFragment = (SearchVideoBySourceFragment) this.target;
                    // Same as action 3 for the video source screen: a null Uri throws, and
                    // otherwise a VIEW intent opens it.
                    uri2.getClass();
                    searchVideoBySourceFragment.startActivity(new Intent("android.intent.action.VIEW", uri2));
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    String str2 = (String) obj;
                    VideoSeriesSearchDialog videoSeriesSearchDialog = (VideoSeriesSearchDialog) this.target;
                    // Same result-then-dismiss steps as action 4, using the video series keys.
                    str2.getClass();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("VideoSeriesSearchDialog:VIDEO_IDS", str2);
                    BookshelfKt.setFragmentResult(videoSeriesSearchDialog, "VideoSeriesSearchDialog:SUCCESS_RESULT", bundle2);
                    videoSeriesSearchDialog.dismissInternal(false, false);
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    UiSourceResource uiSourceResource = (UiSourceResource) obj;
                    ChapterListFragment chapterListFragment = (ChapterListFragment) this.target;
                    uiSourceResource.getClass();
                    TvComposeFragment tvComposeFragment = chapterListFragment.hostActivity;
                    // hostActivity must be set before a source is picked. While it is null, the
                    // branch reports an uninitialized property named listener and never reaches
                    // the event.
                    if (tvComposeFragment == null) {
                        ComposeUtils.throwUninitializedProperty("listener");
                        throw null;
                    }
                    ((EpisodeViewModel) tvComposeFragment.viewModel.getValue()).onEvent(new SourceSelectedEvent(uiSourceResource.sourceId, uiSourceResource.title, uiSourceResource.url, uiSourceResource.type));
                    chapterListFragment.dismissInternal(false, false);
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    String str3 = (String) obj;
                    SelectBookDialog selectBookDialog = (SelectBookDialog) this.target;
                    // Same result-then-dismiss steps as action 4, using the book selection keys.
                    str3.getClass();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("SelectBookDialog:SELECTED_BOOK_IDS", str3);
                    BookshelfKt.setFragmentResult(selectBookDialog, "SelectBookDialog:SUCCESS_RESULT", bundle3);
                    selectBookDialog.dismissInternal(false, false);
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    String str4 = (String) obj;
                    SelectVideoDialog selectVideoDialog = (SelectVideoDialog) this.target;
                    // Same result-then-dismiss steps as action 4, using the video selection keys.
                    str4.getClass();
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("SelectVideoDialog:SELECTED_VIDEO_IDS", str4);
                    BookshelfKt.setFragmentResult(selectVideoDialog, "SelectVideoDialog:SUCCESS_RESULT", bundle4);
                    selectVideoDialog.dismissInternal(false, false);
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    ScaleInput scaleInput = (ScaleInput) obj;
                    ChangeEvent changeEvent = (ChangeEvent) this.target;
                    long position = scaleInput.position;
                    TextSelectionManager selectionManager = (TextSelectionManager) changeEvent.selectionState;
                    boolean handled;
                    TextLayoutStateHolder layoutState;
                    // A word selection is made at the input position only when selection is
                    // enabled, the field text is non-empty and a text layout result exists.
                    // Otherwise nothing changes.
                    if (selectionManager.isEnabled() && selectionManager.getFieldValue().annotatedText.text.length() != 0
                            && (layoutState = selectionManager.layoutState) != null && layoutState.getLayoutResult() != null) {
                        changeEvent.updateSelection(selectionManager.getFieldValue(), position, false, BookUtils.WORD_SELECTION);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    // The input is consumed only when a selection was made, so unhandled input
                    // stays available to other handlers.
                    if (handled) {
                        scaleInput.consume();
                    }
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    VideoSeriesEditorViewModel videoSeriesEditorViewModel = (VideoSeriesEditorViewModel) this.target;
                    ImageState imageState = (ImageState) obj;
                    // A null image state throws here, and otherwise it is forwarded to the editor
                    // view model as a change event.
                    imageState.getClass();
                    videoSeriesEditorViewModel.handleEvent(new ImageStateChangedEvent(imageState));
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    ((ThemeBrand) obj).getClass();
                    SettingsFragment settingsFragment = (SettingsFragment) this.target;
                    FragmentHost fragmentHost = settingsFragment.host;
                    // Recreates the hosting activity when the fragment is attached to one. A
                    // fragment with no host or activity does nothing.
                    Activity activity = fragmentHost == null ? null : fragmentHost.activity;
                    if (activity != null) {
                        activity.recreate();
                    }
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    SnapshotFlowManager flowManager = (SnapshotFlowManager) this.target;
                    SubscriptionHandle subscription = flowManager.subscription;
                    subscription.getClass();
                    if (!ComposeUtils.safeEquals(flowManager.subscription, subscription)) {
                        StateChecks.throwIllegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                    }
                    // Records obj as read. The first object is kept alone in
                    // workingSoleWatchedObject, the second moves both into a new WatchSet, and
                    // later objects are added to that set. At most one of the two fields is
                    // non-null at a time.
                    WatchSet workingWatchSet = flowManager.workingWatchSet;
                    Object soleWatchedObject = flowManager.workingSoleWatchedObject;
                    if (workingWatchSet == null) {
                        if (soleWatchedObject == null) {
                            flowManager.workingSoleWatchedObject = obj;
                        } else {
                            WatchSet emptyWatchSet = WatchSets.EMPTY;
                            WatchSet watchSet = new WatchSet();
                            watchSet.add(soleWatchedObject);
                            watchSet.add(obj);
                            flowManager.workingWatchSet = watchSet;
                            flowManager.workingSoleWatchedObject = null;
                        }
                    } else {
                        // A sole object alongside a watch set breaks the state rule above and is
                        // reported as an illegal state before obj is added.
                        if (soleWatchedObject != null) {
                            StateChecks.throwIllegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                        }
                        workingWatchSet.add(obj);
                    }
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    ButtonState buttonState = (ButtonState) this.target;
                    // Returns, as a Boolean, whether the entry's state equals this handler's
                    // button state.
                    return ComposeUtils.safeEquals(((ButtonStateEntry) obj).state, buttonState);
                }
                case 18: {
                    Disposable disposable = (Disposable) this.target;
                    // Holding the disposable's lock makes concurrent calls update the shared scope
                    // map one at a time.
                    synchronized (disposable.lock) {
                        ObservedScopeMap scopeMap = disposable.currentScopeMap;
                        scopeMap.getClass();
                        Object scope = scopeMap.currentScope;
                        scope.getClass();
                        int token = scopeMap.currentToken;
                        ScopeReadCounts reads = scopeMap.currentScopeReads;
                        // Read counts for the current scope are created on its first read. They
                        // are stored both as the current counts and in scopeToValues under that
                        // scope, so later reads in the same scope reuse them.
                        if (reads == null) {
                            reads = new ScopeReadCounts();
                            scopeMap.currentScopeReads = reads;
                            scopeMap.scopeToValues.set(scope, reads);
                        }
                        // Records obj against the current scope with the current token.
                        scopeMap.recordRead(obj, token, scope, reads);
                    }
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    StatsDailyFragment statsDailyFragment = (StatsDailyFragment) this.target;
                    long longValue2 = ((Long) obj).longValue();
                    // Opens the excerpt dialog in the child fragment manager, passing the given
                    // long as the book_excerpt_id argument.
                    ViewModelComposeFragment viewModelComposeFragment = new ViewModelComposeFragment();
                    Bundle bundle5 = new Bundle();
                    bundle5.putLong("book_excerpt_id", longValue2);
                    viewModelComposeFragment.setArguments(bundle5);
                    viewModelComposeFragment.show(statsDailyFragment.getChildFragmentManager(), "BookExcerptDialog");
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    LayerScope layerScope = (LayerScope) obj;
                    LayerNode layerNode = (LayerNode) this.target;
                    // Copies the node's alpha, scale, translation, rotation, camera distance and
                    // transform origin onto the layer. Clipping is always turned off, whatever the
                    // properties hold.
                    LayerProperties properties = LayerNode.requireLayerProperties(layerNode, 4);
                    layerScope.setAlpha(properties.alpha);
                    layerScope.setScaleX(properties.scaleX);
                    layerScope.setScaleY(properties.scaleY);
                    layerScope.setTranslationX(properties.translationX);
                    layerScope.setTranslationY(properties.translationY);
                    layerScope.setRotationX(properties.rotationX);
                    layerScope.setRotationY(properties.rotationY);
                    layerScope.setRotationZ(properties.rotationZ);
                    layerScope.setCameraDistance(properties.cameraDistance);
                    layerScope.setClip(false);
                    layerScope.setTransformOrigin(properties.transformOrigin);
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    String str5 = (String) obj;
                    TagSquareDialog tagSquareDialog = (TagSquareDialog) this.target;
                    // Same result-then-dismiss steps as action 4, using the tag selection keys.
                    str5.getClass();
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("TagSquareDialog:SELECTED_TAGS", str5);
                    BookshelfKt.setFragmentResult(tagSquareDialog, "TagSquareDialog:SUCCESS_RESULT", bundle6);
                    tagSquareDialog.dismissInternal(false, false);
                    return UnitValue.INSTANCE;
                }
                case 22: {
                    DrawScope drawScope = (DrawScope) obj;
                    Drawable drawable = (Drawable) this.target;
                    // Width and height are truncated to ints, so a 100.7 by 50.2 area gives bounds
                    // 0, 0, 100, 50.
                    ConstraintsRef canvas = drawScope.getDrawContext().getCanvas();
                    // The size packs the width into the high 32 bits and the height into the low 32 bits.
                    drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)));
                    // Draws onto the platform canvas behind the Compose draw context, so a plain
                    // Android drawable can render inside the draw scope.
                    drawable.draw(NativeCanvasUtils.toNativeCanvas(canvas));
                    return UnitValue.INSTANCE;
                }
                case 23: {
                    // Calls the given function with the stored callback target.
                    CallbackTarget callbackTarget = (CallbackTarget) this.target;
                    ((Function1) obj).invoke(callbackTarget);
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    MultiActionHandler multiActionHandler = (MultiActionHandler) this.target;
                    KeyedTreeNode node = (KeyedTreeNode) obj;
                    Boolean result;
                    // Context-menu data nodes have their data handed to the inner handler, and
                    // TRUE is returned. Any other node type goes to the illegal-state report, and
                    // null is returned if that call returns.
                    if (node instanceof ContextMenuDataNode) {
                        multiActionHandler.invoke(((ContextMenuDataNode) node).contextMenuData);
                        result = Boolean.TRUE;
                    } else {
                        NodeChecks.throwIllegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                        result = null;
                    }
                    return result;
                }
                case 25: {
                    float floatValue2 = ((Float) obj).floatValue();
                    BoundedOffsetState boundedOffsetState = (BoundedOffsetState) this.target;
                    MutableFloatState mutableFloatState = boundedOffsetState.offset;
                    float floatValue3 = mutableFloatState.getFloatValue() + floatValue2;
                    MutableFloatState mutableFloatState2 = boundedOffsetState.maxOffset;
                    // Clamps the delta so the offset stays within 0..maxOffset. Example: offset
                    // 30, max 100 and delta 80 give a delta of 70, an offset of 100, and a return
                    // of 70. Delta -50 becomes -30, leaving the offset at 0.
                    if (floatValue3 > mutableFloatState2.getFloatValue()) {
                        floatValue2 = mutableFloatState2.getFloatValue() - mutableFloatState.getFloatValue();
                    } else if (mutableFloatState.getFloatValue() + floatValue2 < 0.0f) {
                        floatValue2 = -mutableFloatState.getFloatValue();
                    }
                    mutableFloatState.setFloatValue(mutableFloatState.getFloatValue() + floatValue2);
                    // The returned value is the delta actually applied, which after clamping may
                    // be smaller than the one passed in.
                    return Float.valueOf(floatValue2);
                }
                case 26: {
                    Constraints constraints = (Constraints) obj;
                    Resolved resolved = (Resolved) this.target;
                    LinkAnnotationBase annotation = (LinkAnnotationBase) constraints.item;
                    // URL and clickable link annotations without styles get a copy that carries
                    // the resolved styles. Annotations that already have styles, and any other
                    // annotation type, pass through unchanged.
                    if ((annotation instanceof UrlLinkAnnotation) && ((UrlLinkAnnotation) annotation).styles == null) {
                        String str6 = ((UrlLinkAnnotation) annotation).url;
                        constraints = Constraints.copy(constraints, new UrlLinkAnnotation(str6, resolved), 0, 14);
                    } else if ((annotation instanceof ClickableLinkAnnotation) && ((ClickableLinkAnnotation) annotation).styles == null) {
                        String str7 = ((ClickableLinkAnnotation) annotation).tag;
                        constraints = Constraints.copy(constraints, new ClickableLinkAnnotation(str7, resolved), 0, 14);
                    }
                    return constraints;
                }
                case 27: {
                    TicketForm ticketForm = (TicketForm) obj;
                    TicketEditorViewModel ticketEditorViewModel = (TicketEditorViewModel) this.target;
                    BigDecimal bigDecimal = TicketEditorViewModel.MAX_PRICE_YUAN;
                    ticketForm.getClass();
                    String str8 = "";
                    // The copy receives a string taken from the initial form's name only in create
                    // mode, and an empty string when that form or name is missing. In every other
                    // mode the string is empty.
                    if (ticketEditorViewModel.mode instanceof CreateResourceAction) {
                        TicketForm ticketForm2 = ((EditorState) ticketEditorViewModel.uiState.getValue()).initialForm;
                        String str9 = ticketForm2 == null ? null : ticketForm2.name;
                        if (str9 != null) {
                            str8 = str9;
                        }
                    }
                    return TicketForm.copy(ticketForm, null, str8, null, null, null, null, null, null, null, 509);
                }
                case 28: {
                    Connection connection = (Connection) obj;
                    MediaType mediaType = (MediaType) this.target;
                    connection.getClass();
                    // Each of the four placeholders gets the media type's name. BOOK selects rows
                    // outside the video category literal, VIDEO selects rows in it, and any other
                    // name or null selects every row. Results come ordered by idx ascending, then
                    // by siteId descending.
                    String str10 = "\n        SELECT * FROM support_site \n        WHERE\n            (? = 'BOOK' AND category != '影片') OR \n            (? = 'VIDEO' AND category = '影片') OR \n            (? NOT IN ('BOOK', 'VIDEO') OR ? IS NULL)\n        ORDER BY idx ASC, siteId DESC\n    ";
                    SqlStatement statement = connection.prepare(str10);
                    ArrayList arrayList;
                    try {
                        String nameOf = ProviderHelper.nameOf(mediaType);
                        // A null name binds SQL NULL, which makes the final IS NULL test true, so
                        // every row matches.
                        if (nameOf == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, nameOf);
                        }
                        String nameOf2 = ProviderHelper.nameOf(mediaType);
                        if (nameOf2 == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, nameOf2);
                        }
                        String nameOf3 = ProviderHelper.nameOf(mediaType);
                        if (nameOf3 == null) {
                            statement.bindNull(3);
                        } else {
                            statement.bindText(3, nameOf3);
                        }
                        String nameOf4 = ProviderHelper.nameOf(mediaType);
                        if (nameOf4 == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindText(4, nameOf4);
                        }
                        // Column indexes are looked up once by name before the row loop, and each
                        // row then reads by index.
                        int columnIndexOrThrow = AppUiUtils.getColumnIndexOrThrow(statement, "siteId");
                        int columnIndexOrThrow2 = AppUiUtils.getColumnIndexOrThrow(statement, "name");
                        int columnIndexOrThrow3 = AppUiUtils.getColumnIndexOrThrow(statement, "url");
                        int columnIndexOrThrow4 = AppUiUtils.getColumnIndexOrThrow(statement, "desc");
                        int columnIndexOrThrow5 = AppUiUtils.getColumnIndexOrThrow(statement, "category");
                        int columnIndexOrThrow6 = AppUiUtils.getColumnIndexOrThrow(statement, "searchUrl");
                        int columnIndexOrThrow7 = AppUiUtils.getColumnIndexOrThrow(statement, "searchUrlParams");
                        int columnIndexOrThrow8 = AppUiUtils.getColumnIndexOrThrow(statement, "searchType");
                        int columnIndexOrThrow9 = AppUiUtils.getColumnIndexOrThrow(statement, "parseType");
                        int columnIndexOrThrow10 = AppUiUtils.getColumnIndexOrThrow(statement, "pcMode");
                        int columnIndexOrThrow11 = AppUiUtils.getColumnIndexOrThrow(statement, "keywords");
                        int columnIndexOrThrow12 = AppUiUtils.getColumnIndexOrThrow(statement, "idx");
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            long siteId = statement.getLong(columnIndexOrThrow);
                            String name = statement.getText(columnIndexOrThrow2);
                            String url = statement.getText(columnIndexOrThrow3);
                            String desc = statement.getText(columnIndexOrThrow4);
                            String category = statement.getText(columnIndexOrThrow5);
                            String searchUrl = statement.getText(columnIndexOrThrow6);
                            String searchUrlParams = statement.getText(columnIndexOrThrow7);
                            Integer searchTypeValue;
                            // A NULL searchType column falls back to 0 before conversion. If
                            // fromValue maps the number to nothing, the whole load fails with
                            // IllegalStateException.
                            if (statement.isNull(columnIndexOrThrow8)) {
                                searchTypeValue = null;
                            } else {
                                searchTypeValue = Integer.valueOf((int) statement.getLong(columnIndexOrThrow8));
                            }
                            SiteSearchType.Companion.getClass();
                            SiteSearchType searchType = SiteSearchTypeCompanion.fromValue(searchTypeValue != null ? searchTypeValue.intValue() : 0);
                            if (searchType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.tornevia.android.bookbox.common.domain.model.SiteSearchType', but it was NULL.");
                            }
                            // Parse type uses the same rule: a NULL column becomes 0, and an
                            // unmapped number throws.
                            Integer parseTypeValue = statement.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow9));
                            SiteParseType.Companion.getClass();
                            SiteParseType parseType = SiteParseTypeCompanion.fromValue(parseTypeValue != null ? parseTypeValue.intValue() : 0);
                            if (parseType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.tornevia.android.bookbox.common.domain.model.SiteParseType', but it was NULL.");
                            }
                            // pcMode is stored as an integer, and any nonzero value reads as true.
                            boolean pcMode = ((int) statement.getLong(columnIndexOrThrow10)) != 0;
                            String keywords = statement.getText(columnIndexOrThrow11);
                            // The idx column is truncated to int and passed first.
                            arrayList.add(new CachedSupportSite((int) statement.getLong(columnIndexOrThrow12), siteId, parseType, searchType, name, url, desc, category, searchUrl, searchUrlParams, keywords, pcMode));
                        }
                    } finally {
                        // Closing in finally releases the statement even when a row fails to
                        // convert partway through.
                        statement.close();
                    }
                    return arrayList;
                }
                default: {
                    // Any id not listed above navigates from the video collection to the video
                    // destination, the same way action 6 does.
                    long longValue3 = ((Long) obj).longValue();
                    VideoCollectionFragment videoCollectionFragment = (VideoCollectionFragment) this.target;
                    NavController navController3 = NavHelper.findNavController(videoCollectionFragment);
                    Bundle bundleWithLong3 = SdkHelpers.bundleWithLong(navController3, "id", longValue3);
                    bundleWithLong3.putString("title", "");
                    bundleWithLong3.putString("avatar", "");
                    navController3.navigate(R.id.action_to_video, bundleWithLong3, null);
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable unchanged, whether checked or not.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
