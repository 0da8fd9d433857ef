/*
 * Runs one of four small suspending tasks chosen by classId: set a string and an enabled flag on a
 * copy of a ProtoMessage, rewrite the recent-tags list of a PreferenceMessage, set a MutableState
 * or call ReleaseHelper.disableQuietly, or add or remove an item in a SelectionHolder. Callers
 * reach it through invoke, which makes a fresh instance with create and runs invokeSuspend at
 * once; no branch suspends, so each finishes in that call.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ScopedSuspendLambda extends SuspendLambda implements Function2 {
    public final int classId;
    public final boolean $isChecked;
    public final Object $title;
    /**
     * Holds the message given to invoke in variants 0 and 1, the ReleaseHelper in variant 2 and
     * the item to add or remove in variant 3.
     */
    public Object L$0;

    public ScopedSuspendLambda(boolean z, ReleaseHelper releaseHelper, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.classId = 2;
        this.$isChecked = z;
        this.L$0 = releaseHelper;
        this.$title = mutableState;
    }

    /**
     * Copies the captured values into a new instance; in variants 0 and 1 the invoke argument
     * becomes L$0, while variants 2 and 3 keep their own L$0 and ignore the argument.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.classId) {
            case 0:
                ScopedSuspendLambda scopedSuspendLambda = new ScopedSuspendLambda((String) this.$title, this.$isChecked, continuation, 0);
                scopedSuspendLambda.L$0 = obj;
                return scopedSuspendLambda;
            case 1:
                ScopedSuspendLambda scopedSuspendLambda2 = new ScopedSuspendLambda((ArrayList) this.$title, this.$isChecked, continuation, 1);
                scopedSuspendLambda2.L$0 = obj;
                return scopedSuspendLambda2;
            case 2:
                return new ScopedSuspendLambda(this.$isChecked, (ReleaseHelper) this.L$0, (MutableState) this.$title, continuation);
            default:
                return new ScopedSuspendLambda(this.$isChecked, (SelectionHolder) this.$title, this.L$0, continuation);
        }
    }

    /**
     * Variants 0 and 1 return what invokeSuspend returns, the updated message; variants 2 and 3
     * return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ProtoMessage protoMessage = (ProtoMessage) obj;
                ScopedSuspendLambda scopedSuspendLambda = (ScopedSuspendLambda) create((Continuation) obj2, protoMessage);
                return scopedSuspendLambda.invokeSuspend(unit);
            case 1:
                PreferenceMessage preferenceMessage = (PreferenceMessage) obj;
                ScopedSuspendLambda scopedSuspendLambda2 = (ScopedSuspendLambda) create((Continuation) obj2, preferenceMessage);
                return scopedSuspendLambda2.invokeSuspend(unit);
            case 2:
                ScopedSuspendLambda scopedSuspendLambda3 = (ScopedSuspendLambda) create((Continuation) obj2, (CoroutineScope3) obj);
                scopedSuspendLambda3.invokeSuspend(unit);
                return unit;
            default:
                ScopedSuspendLambda scopedSuspendLambda4 = (ScopedSuspendLambda) create((Continuation) obj2, (CoroutineScope3) obj);
                scopedSuspendLambda4.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                ProtoMessage protoMessage = (ProtoMessage) this.L$0;
                // throwOnFailure rethrows if the value resumed with is a failure result; invoke
                // passes Unit, so it returns normally there.
                ResultKt.throwOnFailure(obj);
                BaseAdapter builder = (BaseAdapter) protoMessage.toBuilder();
                String str = (String) this.$title;
                builder.ensureMutable();
                ProtoMessage.setValue((ProtoMessage) builder.instance, str);
                boolean z = this.$isChecked;
                builder.ensureMutable();
                ProtoMessage.setEnabled((ProtoMessage) builder.instance, z);
                return builder.build();
            case 1:
                PreferenceMessage preferenceMessage = (PreferenceMessage) this.L$0;
                MessageBase messageBase = preferenceMessage;
                ResultKt.throwOnFailure(obj);
                StringList recentBookTags = preferenceMessage.getRecentBookTags();
                recentBookTags.getClass();
                Set set = CollectionUtils.toSet(recentBookTags);
                ArrayList arrayList = new ArrayList();
                // Keeps only the given tags not already in the recent set; duplicates are removed
                // next.
                for (Object obj2 : (ArrayList) this.$title) {
                    if (!set.contains((String) obj2)) {
                        arrayList.add(obj2);
                    }
                }
                List list = CollectionUtils.toList(CollectionUtils.toDistinct(arrayList));
                // With recent tags {a, b} and $title [b, c, c] the list is [c]; checked yields the
                // union {a, b, c} and unchecked yields [c] minus {a, b}, that is [c], which is
                // then chunked into lists of at most 30 before replacing the builder's contents.
                // An empty list returns the message unchanged.
                if (!list.isEmpty()) {
                    boolean z2 = this.$isChecked;
                    List chunked = CollectionUtils.chunked(z2 ? SetUtils.union(set, list) : CollectionUtils.minus(list, (Iterable) set), 30);
                    MediaItemBuilder mediaItemBuilder = (MediaItemBuilder) messageBase.toBuilder();
                    mediaItemBuilder.clear();
                    mediaItemBuilder.addAll(chunked);
                    messageBase = mediaItemBuilder.build();
                }
                return messageBase;
            case 2:
                ResultKt.throwOnFailure(obj);
                boolean z3 = this.$isChecked;
                Object obj3 = this.$title;
                // Checked sets the state to true; unchecked calls disableQuietly only when the
                // state is currently true, and leaves the state as it is.
                if (z3) {
                    ((MutableState) obj3).setValue(Boolean.TRUE);
                } else if (((Boolean) ((MutableState) obj3).getValue()).booleanValue()) {
                    ReleaseHelper.disableQuietly((ReleaseHelper) this.L$0);
                }
                return unit;
            default:
                Object obj4 = this.L$0;
                ResultKt.throwOnFailure(obj);
                boolean z4 = this.$isChecked;
                Object obj5 = this.$title;
                // True adds the item, false removes it.
                if (z4) {
                    ((SelectionHolder) obj5).selectedItems.add(obj4);
                } else {
                    ((SelectionHolder) obj5).selectedItems.remove(obj4);
                }
                return unit;
        }
    }

    /**
     * Used for variants 0 and 1, where $title is the String value or the ArrayList of tags; the
     * caller passes the classId.
     */
    public ScopedSuspendLambda(Serializable serializable, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.$title = serializable;
        this.$isChecked = z;
    }

    public ScopedSuspendLambda(boolean z, SelectionHolder selectionHolder, Object obj, Continuation continuation) {
        super(2, continuation);
        this.classId = 3;
        this.$isChecked = z;
        this.$title = selectionHolder;
        this.L$0 = obj;
    }
}
