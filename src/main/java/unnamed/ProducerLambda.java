/*
 * Packs many unrelated zero-argument callbacks into one class, chosen by kind and fed by the two
 * captured objects. Most kinds resolve view-model creation extras for a screen from a lazily
 * obtained owner. The others map styles to a shape, apply a shape and clip to a layer node, open a
 * region decoder, end a swipe gesture, compare a swiped key, compute a rate, or build a
 * substituted type-alias constructor. The constructor fixes kind and both objects and invoke only
 * reads these fields, so an instance always runs the same case.
 */
package unnamed;

import android.graphics.BitmapRegionDecoder;

import com.tornevia.android.bookbox.browser.SourceBrowserFragment;
import com.tornevia.android.bookbox.membership.MembershipFragment;
import com.tornevia.android.bookbox.milestone.MilestoneFragment;
import com.tornevia.android.bookbox.myfollow.MyFollowFragment;
import com.tornevia.android.bookbox.myrank.MyRankFragment;
import com.tornevia.android.bookbox.publisherbooks.PublisherBooksFragment;
import com.tornevia.android.bookbox.rank.RankFragment;
import com.tornevia.android.bookbox.readingtime.ReadingTimeFragment;
import com.tornevia.android.bookbox.revieweditor.ReviewEditor;
import com.tornevia.android.bookbox.richreview.ReviewFragment;
import com.tornevia.android.bookbox.richreviewlist.ReviewListFragment;
import com.tornevia.android.bookbox.searchbysource.SearchBookBySourceFragment;
import com.tornevia.android.bookbox.searchbysource.SearchVideoBySourceFragment;
import com.tornevia.android.bookbox.seriesdetail.SeriesDetailFragment;
import com.tornevia.android.bookbox.ticketeditor.TicketEditor;
import com.tornevia.android.bookbox.ticketsquare.TicketSquareFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Each case casts first and second to the types it expects, so a mismatched pair fails with
 * ClassCastException when invoke runs.
 */
public final class ProducerLambda extends LambdaBase implements ActionCallback2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProducerLambda(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // Note the swap: obj is second and obj2 is first, so obj2 in every case is the
        // constructor's first argument.
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        // Most cases prefer the owner's creation extras and fall back to the fragment's own.
        switch (i) {
            // Cases 0 to 3, 7 to 12, 15 to 17 and 19 to 28 share this shape: second is a LazyValue
            // whose value is used only when it is a PlaybackHost with non-null extras.
            case 0:
                Object value = ((LazyValue) obj).getValue();
                // A value that is not a PlaybackHost, null included, counts as having no owner.
                PlaybackHost playbackHost = value instanceof PlaybackHost ? (PlaybackHost) value : null;
                ViewModelFactory playback = playbackHost != null ? playbackHost.getDefaultViewModelCreationExtras() : null;
                // A host that returns null extras also falls back to the screen held in first.
                if (playback == null) {
                    return ((MembershipFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback;
            case 1:
                Object value2 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost2 = value2 instanceof PlaybackHost ? (PlaybackHost) value2 : null;
                ViewModelFactory playback2 = playbackHost2 != null ? playbackHost2.getDefaultViewModelCreationExtras() : null;
                if (playback2 == null) {
                    return ((MilestoneFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback2;
            case 2:
                Object value3 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost3 = value3 instanceof PlaybackHost ? (PlaybackHost) value3 : null;
                ViewModelFactory playback3 = playbackHost3 != null ? playbackHost3.getDefaultViewModelCreationExtras() : null;
                if (playback3 == null) {
                    return ((MyFollowFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback3;
            case 3:
                Object value4 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost4 = value4 instanceof PlaybackHost ? (PlaybackHost) value4 : null;
                ViewModelFactory playback4 = playbackHost4 != null ? playbackHost4.getDefaultViewModelCreationExtras() : null;
                if (playback4 == null) {
                    return ((MyRankFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback4;
            case 4:
                // first supplies a style list; a null list is replaced by the empty collection,
                // which gives an empty result.
                Iterable items = (List) ((StyleListOwner) obj2).styles.getValue();
                if (items == null) {
                    items = CollectionsHolder.EMPTY;
                }
                ShapeSpec shape = (ShapeSpec) obj;
                // Each style is copied through withShape with the shape from second, in list
                // order, into a list presized through sizeOrDefault with 10 as its fallback
                // argument.
                ArrayList arrayList = new ArrayList(CollectionHelper.sizeOrDefault(items, 10));
                for (StyleBuilder styleBuilder : (Iterable<StyleBuilder>) items) {
                    arrayList.add(styleBuilder.withShape(shape));
                }
                return arrayList;
            case 5:
                // first is a callback that writes shape and clip into the shared canvas held by
                // LayerOwnerNode; it must run before the comparison below reads them.
                UnaryCallback it = (UnaryCallback) obj2;
                Canvas2 canvas2 = LayerOwnerNode.sharedCanvas;
                it.invoke(canvas2);
                LayerOwnerNode layoutNode = (LayerOwnerNode) obj;
                // z marks a changed shape and z2 a changed clip flag; the node keeps its values
                // when neither changed.
                boolean z = !ComposeUtils.safeEquals(layoutNode.shape, canvas2.shape);
                boolean z2 = layoutNode.clip != canvas2.clip;
                if (z || z2) {
                    layoutNode.shape = canvas2.shape;
                    layoutNode.clip = canvas2.clip;
                    // The owner is invalidated only after the node was applied once, and then only
                    // when clip toggled or clipping is on and the shape changed; a new shape with
                    // clip off, for example, does not invalidate.
                    if (layoutNode.applied && (z2 || (canvas2.clip && z))) {
                        layoutNode.owner.invalidate();
                    }
                }
                // applied is set on every call, so only the first application skips invalidation.
                layoutNode.applied = true;
                // The outline is rebuilt on every call from shape, size, layout direction and
                // density, even when nothing changed.
                canvas2.outline = canvas2.shape.createOutline(canvas2.size, canvas2.layoutDirection, canvas2.density);
                return UnitValue.INSTANCE;
            case 6:
                // Runs the loader callback in first on the input of the params in second and
                // returns its result as a BitmapRegionDecoder.
                return (BitmapRegionDecoder) ((UnaryCallback) obj2).invoke(((LoaderParams) obj).input);
            case 7:
                Object value5 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost5 = value5 instanceof PlaybackHost ? (PlaybackHost) value5 : null;
                ViewModelFactory playback5 = playbackHost5 != null ? playbackHost5.getDefaultViewModelCreationExtras() : null;
                if (playback5 == null) {
                    return ((PublisherBooksFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback5;
            case 8:
                Object value6 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost6 = value6 instanceof PlaybackHost ? (PlaybackHost) value6 : null;
                ViewModelFactory playback6 = playbackHost6 != null ? playbackHost6.getDefaultViewModelCreationExtras() : null;
                if (playback6 == null) {
                    return ((SelectMediaDialog) obj2).getDefaultViewModelCreationExtras();
                }
                return playback6;
            case 9:
                Object value7 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost7 = value7 instanceof PlaybackHost ? (PlaybackHost) value7 : null;
                ViewModelFactory playback7 = playbackHost7 != null ? playbackHost7.getDefaultViewModelCreationExtras() : null;
                if (playback7 == null) {
                    return ((RankFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback7;
            case 10:
                Object value8 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost8 = value8 instanceof PlaybackHost ? (PlaybackHost) value8 : null;
                ViewModelFactory playback8 = playbackHost8 != null ? playbackHost8.getDefaultViewModelCreationExtras() : null;
                if (playback8 == null) {
                    return ((ChaptersDialogFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback8;
            case 11:
                Object value9 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost9 = value9 instanceof PlaybackHost ? (PlaybackHost) value9 : null;
                ViewModelFactory playback9 = playbackHost9 != null ? playbackHost9.getDefaultViewModelCreationExtras() : null;
                if (playback9 == null) {
                    return ((ReadingTimeFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback9;
            case 12:
                Object value10 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost10 = value10 instanceof PlaybackHost ? (PlaybackHost) value10 : null;
                ViewModelFactory playback10 = playbackHost10 != null ? playbackHost10.getDefaultViewModelCreationExtras() : null;
                if (playback10 == null) {
                    return ((RelevantDialogFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback10;
            case 13:
                // Ends a swipe: first holds the controller whose state is reset here.
                SwipeHolder swipeHolder = (SwipeHolder) obj2;
                SwipeController swipeController = swipeHolder.controller;
                SwipingItem swipingState = swipeController.currentItem();
                MutableValueHolder mutableState = swipeController.swipedKey;
                // The current item's offset is captured before swipedKey is cleared below; it
                // later becomes the new position, or 0 when no item is swiped.
                PackedPosition position = swipingState != null ? new PackedPosition(swipingState.getOffset()) : null;
                SwipingItem swipingState2 = swipeController.currentItem();
                // Non-null whenever a current item exists; then the swiped key is copied to
                // previousKey and a task is launched with the current offset.
                if ((swipingState2 == null ? null : Integer.valueOf(swipingState2.getIndex())) != null) {
                    Object impl = mutableState.getValue();
                    swipeController.previousKey.setValue(impl);
                    long e = swipeController.currentOffset();
                    CoroutineLauncher2.launch(swipeController.scope, null, null, new BookActionContinuation(swipeController, e, null, 24), 3);
                }
                // Drag delta goes back to 0 and the swiped key is cleared.
                swipeController.delta.setValue(new PackedDelta(0L));
                mutableState.setValue(null);
                long a = position != null ? position.packedValue : 0L;
                swipeController.position.setValue(new PackedPosition(a));
                AutoScroller scroller = swipeController.scroller;
                // Starts the auto-scroller's task on its own scope, then clears the last target
                // and source.
                CoroutineLauncher2.launch(scroller.scope, null, null, new AutoScrollTask(scroller, null, 1), 3);
                swipeController.lastTarget.setValue(null);
                swipeController.lastSource.setValue(null);
                ((ActionCallback2) obj).invoke();
                return UnitValue.INSTANCE;
            case 14:
                // True when first equals the key currently swiped in the controller held by
                // second.
                return Boolean.valueOf(ComposeUtils.safeEquals(obj2, ((SwipeController) obj).swipedKey.getValue()));
            case 15:
                Object value11 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost11 = value11 instanceof PlaybackHost ? (PlaybackHost) value11 : null;
                ViewModelFactory playback11 = playbackHost11 != null ? playbackHost11.getDefaultViewModelCreationExtras() : null;
                if (playback11 == null) {
                    return ((ReviewEditor) obj2).getDefaultViewModelCreationExtras();
                }
                return playback11;
            case 16:
                Object value12 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost12 = value12 instanceof PlaybackHost ? (PlaybackHost) value12 : null;
                ViewModelFactory playback12 = playbackHost12 != null ? playbackHost12.getDefaultViewModelCreationExtras() : null;
                if (playback12 == null) {
                    return ((ReviewFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback12;
            case 17:
                Object value13 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost13 = value13 instanceof PlaybackHost ? (PlaybackHost) value13 : null;
                ViewModelFactory playback13 = playbackHost13 != null ? playbackHost13.getDefaultViewModelCreationExtras() : null;
                if (playback13 == null) {
                    return ((ReviewListFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback13;
            case 18:
                // Divides the number returned by the callback in first by second's value scaled
                // down by 1000: 30 with 2000 gives 30 / 2.0 = 15.0; a second value of 0 yields
                // Infinity or NaN under float division.
                return Float.valueOf(((Number) ((ActionCallback2) ((ObservableState) obj2).getValue()).invoke()).floatValue() / (((Number) ((ObservableState) obj).getValue()).floatValue() / 1000.0f));
            case 19:
                Object value14 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost14 = value14 instanceof PlaybackHost ? (PlaybackHost) value14 : null;
                ViewModelFactory playback14 = playbackHost14 != null ? playbackHost14.getDefaultViewModelCreationExtras() : null;
                if (playback14 == null) {
                    return ((SearchBookBySourceFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback14;
            case 20:
                Object value15 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost15 = value15 instanceof PlaybackHost ? (PlaybackHost) value15 : null;
                ViewModelFactory playback15 = playbackHost15 != null ? playbackHost15.getDefaultViewModelCreationExtras() : null;
                if (playback15 == null) {
                    return ((SearchVideoBySourceFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback15;
            case 21:
                Object value16 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost16 = value16 instanceof PlaybackHost ? (PlaybackHost) value16 : null;
                ViewModelFactory playback16 = playbackHost16 != null ? playbackHost16.getDefaultViewModelCreationExtras() : null;
                if (playback16 == null) {
                    return ((ChapterListFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback16;
            case 22:
                Object value17 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost17 = value17 instanceof PlaybackHost ? (PlaybackHost) value17 : null;
                ViewModelFactory playback17 = playbackHost17 != null ? playbackHost17.getDefaultViewModelCreationExtras() : null;
                if (playback17 == null) {
                    return ((SeriesDetailFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback17;
            case 23:
                Object value18 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost18 = value18 instanceof PlaybackHost ? (PlaybackHost) value18 : null;
                ViewModelFactory playback18 = playbackHost18 != null ? playbackHost18.getDefaultViewModelCreationExtras() : null;
                if (playback18 == null) {
                    return ((SourceBrowserFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback18;
            case 24:
                Object value19 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost19 = value19 instanceof PlaybackHost ? (PlaybackHost) value19 : null;
                ViewModelFactory playback19 = playbackHost19 != null ? playbackHost19.getDefaultViewModelCreationExtras() : null;
                if (playback19 == null) {
                    return ((StatsDailyFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback19;
            case 25:
                Object value20 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost20 = value20 instanceof PlaybackHost ? (PlaybackHost) value20 : null;
                ViewModelFactory playback20 = playbackHost20 != null ? playbackHost20.getDefaultViewModelCreationExtras() : null;
                if (playback20 == null) {
                    return ((TicketEditor) obj2).getDefaultViewModelCreationExtras();
                }
                return playback20;
            case 26:
                Object value21 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost21 = value21 instanceof PlaybackHost ? (PlaybackHost) value21 : null;
                ViewModelFactory playback21 = playbackHost21 != null ? playbackHost21.getDefaultViewModelCreationExtras() : null;
                if (playback21 == null) {
                    return ((TicketSquareFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback21;
            case 27:
                Object value22 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost22 = value22 instanceof PlaybackHost ? (PlaybackHost) value22 : null;
                ViewModelFactory playback22 = playbackHost22 != null ? playbackHost22.getDefaultViewModelCreationExtras() : null;
                if (playback22 == null) {
                    return ((TimeEditorFragment) obj2).getDefaultViewModelCreationExtras();
                }
                return playback22;
            case 28:
                Object value23 = ((LazyValue) obj).getValue();
                PlaybackHost playbackHost23 = value23 instanceof PlaybackHost ? (PlaybackHost) value23 : null;
                ViewModelFactory playback23 = playbackHost23 != null ? playbackHost23.getDefaultViewModelCreationExtras() : null;
                if (playback23 == null) {
                    return ((VideoMarkDialog) obj2).getDefaultViewModelCreationExtras();
                }
                return playback23;
            default:
                // Default case: first is a type-alias constructor and second the class constructor
                // it wraps; a new alias constructor is built from both.
                AliasConstructor aliasConstructor = (AliasConstructor) obj2;
                ClassConstructor constructor = (ClassConstructor) obj;
                AliasDeclaration typeAlias = aliasConstructor.typeAlias;
                // requireNonNull makes a missing declaration kind or source element throw
                // NullPointerException.
                AliasConstructor created = new AliasConstructor(aliasConstructor.storage, aliasConstructor.typeAlias, constructor, aliasConstructor, constructor.getAnnotations(), Objects.requireNonNull(constructor.getDeclarationKind()), Objects.requireNonNull(((AliasClassifier) typeAlias).getSourceElement()));
                // A substitutor is built only when the alias has an expanded class; without one
                // the new constructor is dropped and null is returned.
                Substitutor substitutor = typeAlias.getExpandedClass() == null ? null : Substitutor.create(typeAlias.getExpandedType());
                if (substitutor != null) {
                    ReceiverDescriptor dispatchReceiver = constructor.dispatchReceiver;
                    // The dispatch receiver, when present, and every receiver parameter are
                    // rewritten through the substitutor, the latter into a new list.
                    ReceiverDescriptor substituted = dispatchReceiver == null ? null : dispatchReceiver.substitute(substitutor);
                    Iterable receivers = constructor.getReceiverParameters();
                    ArrayList arrayList2 = new ArrayList(CollectionHelper.sizeOrDefault(receivers, 10));
                    for (ReceiverDescriptor receiver : (Iterable<ReceiverDescriptor>) receivers) {
                        arrayList2.add(receiver.substitute(substitutor));
                    }
                    // Initialized with the alias's type parameters and visibility, the original
                    // alias constructor's value parameters and return type, and FINAL modality.
                    created.initialize(null, substituted, arrayList2, typeAlias.getDeclaredTypeParameters(), aliasConstructor.getValueParameters(), aliasConstructor.returnType, Modality2.FINAL, typeAlias.visibility);
                    return created;
                }
                return null;
        }
    }
}
