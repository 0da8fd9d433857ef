/*
 * Holds two untyped slots, target and extra, whose meaning is fixed by the constructor that ran
 * and is recorded in kind. Each method casts the slots to the types its role needs, so it only
 * works on an instance built by the matching constructor; other instances fail with
 * ClassCastException. The roles cover type-system queries, most of them forwarded to CardWidgets,
 * and annotation and constant loading from proto extensions through a Mapper. Others are lifecycle
 * fan-out to a dialog host, depth-ordered dispatch of dirty layout nodes, a file lock and a busy
 * counter. The rest are saved-state access, view-to-window matrix building, constraint-set XML
 * parsing, export-data mapping and action-mode callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.tornevia.android.bookbox.common.data.api.model.ApiBook;
import com.tornevia.android.bookbox.common.data.api.model.ApiBookExcerpt;
import com.tornevia.android.bookbox.common.data.api.model.ApiBookReview;
import com.tornevia.android.bookbox.common.data.api.model.ApiExportData;
import com.tornevia.android.bookbox.common.data.api.model.ApiReadingTime;
import com.tornevia.android.bookbox.common.data.api.model.ApiVideo;
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoExcerpt;
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoReview;
import com.tornevia.android.bookbox.common.data.api.model.ApiWatchingTime;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.xmlpull.v1.XmlPullParserException;

public final class StateHolder2 implements RequestHandler, CancellableRequest, CallAdapterSource, TypeSystemContextBridge, ObjectConverter, SnapshotApplier, SetFilter, TypeCheckerContext {
    public static StateHolder2 sharedInstance;
    public static DataReportResult reportResult;
    /**
     * Role tag chosen by the constructor; several constructors fix it (for example 9 for the busy
     * counter, 14 for the file lock, 15 for lifecycle fan-out), while the int overloads store
     * whatever the caller passes.
     */
    public final int kind;
    /**
     * Primary working object of the current role, reassigned only by the constructors and by the
     * few methods that manage their own state.
     */
    public Object target;
    /**
     * Secondary working object of the role: a reusable buffer, a lazily created channel or
     * recreator, or a collaborator such as a Mapper or Executor.
     */
    public Object extra;

    /**
     * Generic role: kind and target come from the caller and extra stays null, which is the case
     * decode relies on to return the call unwrapped.
     */
    public StateHolder2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public boolean isInlineType(SimpleTypeRef type) {
        return CardWidgets.isInlineType(type);
    }

    @Override
    public void checkArgument(SimpleTypeRef type, TypeConstructorRef constructor) {
    }

    /**
     * Busy-counter role: target counts holds granted by acquire, and extra is the flag that makes
     * acquire refuse while true; both start at zero and false.
     */
    public StateHolder2(BlockerConfig config) {
        this.kind = 9;
        this.target = new AtomicInteger(0);
        this.extra = new AtomicBoolean(false);
    }

    public StateHolder2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    public StateHolder2(HashMap hashMap, ConstructorEquality equality) {
        this.kind = 25;
        // getClass() here only forces a NullPointerException when equality is null, so a bad
        // argument fails at construction rather than later inside isSubtypeOf.
        equality.getClass();
        this.target = hashMap;
        this.extra = equality;
    }

    /**
     * Annotation-loading role used by the load and map methods: target supplies the extension
     * descriptors and extra turns each AnnotationProto into an annotation object.
     */
    public StateHolder2(ModuleRef module, BookLoader2 bookLoader2, AnnotationExtensions extensions) {
        this.kind = 3;
        module.getClass();
        extensions.getClass();
        this.target = extensions;
        // The Mapper is built once here from module and bookLoader2 and reused by every annotation
        // and constant lookup on this instance.
        this.extra = new Mapper(module, bookLoader2);
    }

    /**
     * Lifecycle fan-out role: extra is the host whose dialog host receives each event, target is
     * the observer list examined after it.
     */
    public StateHolder2(PresenterHost presenterHost) {
        this.kind = 15;
        // A copy-on-write list gives iterators a snapshot, so observers added or removed while a
        // dispatch is iterating do not disturb that loop.
        this.target = new CopyOnWriteArrayList();
        this.extra = presenterHost;
    }

    /**
     * Matrix role: fArr is a scratch matrix overwritten by every step of mapPointsRecursive, and
     * the two-int array receives the root view's window location.
     */
    public StateHolder2(float[] fArr) {
        this.kind = 7;
        this.target = fArr;
        this.extra = new int[2];
    }

    /**
     * Action-mode role: target is the wrapped platform callback, extra the window-side delegate
     * whose popup, fade animation and back callback are updated.
     */
    public StateHolder2(BackCallbackTarget backCallbackTarget, ActionModeCallbackImpl actionModeCallbackImpl) {
        this.kind = 5;
        this.extra = backCallbackTarget;
        this.target = actionModeCallbackImpl;
    }

    /**
     * Only kind is stored; the char argument is not kept, and target and extra stay null.
     */
    public StateHolder2(char c, int i) {
        this.kind = i;
    }

    /**
     * Coroutine role: collectSuspend runs its block on target, the dispatcher, and the block reads
     * extra.
     */
    public StateHolder2(Dispatcher dispatcher, FlowSource flowSource) {
        this.kind = 16;
        flowSource.getClass();
        this.target = dispatcher;
        this.extra = flowSource;
    }

    /**
     * Remote-service role: target and extra receive two service objects made by the same factory
     * from the same config, which was given str first.
     */
    public StateHolder2(Context context, String str) {
        this.kind = 0;
        this.target = null;
        this.extra = null;
        com.alipay.android.phone.mrpc.core.ab rpcConfig = new com.alipay.android.phone.mrpc.core.ab();
        rpcConfig.a(str);
        com.alipay.android.phone.mrpc.core.h rpcFactory = new com.alipay.android.phone.mrpc.core.h(context);
        // target holds the BugTrackMessageService object and extra the DataReportService object;
        // both come from one factory instance bound to context.
        this.target = (BugTrackMessageService) rpcFactory.a(BugTrackMessageService.class, rpcConfig);
        this.extra = (DataReportService) rpcFactory.a(DataReportService.class, rpcConfig);
    }

    /**
     * Same layout as the dispatcher and flow constructor, with the repository in extra; the
     * repository is null-checked before it is stored.
     */
    public StateHolder2(Dispatcher dispatcher, AuthRepository authRepository) {
        this.kind = 27;
        authRepository.getClass();
        this.target = dispatcher;
        this.extra = authRepository;
    }

    /**
     * Export-mapping role: only typedHolder (books) and mapper (videos) are stored; the other
     * mappers are reached through their static methods in toExportResult.
     */
    public StateHolder2(TypedHolder typedHolder, ModelMapper modelMapper, BookExcerptMapper bookExcerptMapper, IdentifierSdkBridge identifierSdkBridge, Mapper mapper, BookExcerptEditorDialog bookExcerptEditorDialog, ModelMapper modelMapper2, VideoReviewMapper videoReviewMapper) {
        this.kind = 4;
        this.target = typedHolder;
        this.extra = mapper;
    }

    /**
     * Sets extra only, so target stays null; toString for kind 26 handles that and prints "[ ]
     * null".
     */
    public StateHolder2(NodeSource nodeSource) {
        this.kind = 26;
        this.extra = nodeSource;
    }

    /**
     * Allocation depends on i: 23 gets two IntValueList objects, 24 a 16-slot node list with extra
     * left null for sortAndDispatch to fill, and any other value two WindowList objects.
     */
    public StateHolder2(int i, byte b) {
        this.kind = i;
        switch (i) {
            case 23:
                this.target = new IntValueList();
                this.extra = new IntValueList();
                return;
            // Kind 24 leaves extra null on purpose, because sortAndDispatch treats a null extra as
            // "no buffer yet" and allocates one.
            case 24:
                this.target = new IndexedList(new UiNode[16]);
                return;
            default:
                this.target = new WindowList();
                this.extra = new WindowList();
                return;
        }
    }

    /**
     * Record role: target is a header whose length field holds i, and extra starts as an empty
     * writer array.
     */
    public StateHolder2(int i) {
        this.kind = 22;
        RecordHeader header = new RecordHeader(0);
        // The cast keeps only the low 16 bits, so 40000 is stored as -25536 and any i above 32767
        // wraps to a negative length.
        header.length = (short) i;
        this.target = header;
        this.extra = new RecordWriter[0];
    }

    /**
     * Deduplication role: target supplies keyOf for grouping, and extra is the per-key count table
     * that removeDuplicates clears and refills on every call.
     */
    public StateHolder2(ValueHolder valueHolder) {
        this.kind = 21;
        this.target = valueHolder;
        CountMap emptyCounts = CountMaps.EMPTY;
        this.extra = new CountMap();
    }

    /**
     * Text role: attaches a watcher to the field and installs the process-wide EditableFactory,
     * creating it on first use.
     */
    public StateHolder2(EditText editText) {
        this.kind = 13;
        this.target = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        this.extra = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation: the unsynchronized test skips the lock once the factory exists,
        // and the second test inside the lock stops two threads from each creating one.
        if (EditableFactory.instance == null) {
            synchronized (EditableFactory.lock) {
                if (EditableFactory.instance == null) {
                    EditableFactory factory = new EditableFactory();
                    // The reflective class lookup may fail on some platform versions; the failure
                    // is swallowed so the factory is still published, with watcherClass left as it
                    // was.
                    try {
                        EditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader());
                    } catch (Throwable unused) {
                    }
                    EditableFactory.instance = factory;
                }
            }
        }
        // Runs on every construction, so each wrapped EditText gets the same shared factory
        // instance.
        editText.setEditableFactory(EditableFactory.instance);
    }

    /**
     * File-lock role: target is the lock-file path and extra later holds the open channel.
     */
    public StateHolder2(String str) {
        this.kind = 14;
        // The suffix is appended, not substituted: "cache/db" becomes "cache/db.lck".
        this.target = str.concat(".lck");
    }

    /**
     * Walks a layout subtree depth-first and, for each node that has pending work and is ready,
     * updates every modifier in its chain that carries bit 256. A node whose pendingCount is zero
     * is skipped together with its whole subtree, and its dirty flag is left unchanged.
     * sortAndDispatch calls this for each dirty node it collects.
     */
    public static void dispatchDirtyNodes(UiNode node) {
        // pendingCount acts as the subtree guard: zero means nothing below this node is waiting,
        // so recursion stops here.
        if (node.pendingCount > 0) {
            NodeState state = node.layoutDelegate.state;
            NodeState idle = NodeState.Idle;
            // Updates only run for a node in the Idle state with no measure or layout pending, not
            // deactivated and attached; otherwise the chain is left alone, but dirty is still
            // cleared and the children are still visited.
            if (state == idle && !node.needsMeasure() && !node.needsLayout() && !node.deactivated && node.isAttached()) {
                LayoutModifierNode layoutModifierNode = (LayoutModifierNode) node.nodes.head;
                // aggregateMask summarizes the bits of this node and everything after it in the
                // chain, so a clear bit 256 means no node ahead needs an update and the walk can
                // be skipped.
                if ((layoutModifierNode.aggregateMask & 256) != 0) {
                    while (layoutModifierNode != null) {
                        if ((layoutModifierNode.kindMask & 256) != 0) {
                            LayoutModifierNode layoutModifierNode2 = layoutModifierNode;
                            IndexedList indexedList = null;
                            while (layoutModifierNode2 != null) {
                                // ResultCallback5 nodes are the ones that receive update; nodeFor
                                // supplies the value passed in for bit 256.
                                if (layoutModifierNode2 instanceof ResultCallback5) {
                                    ((ResultCallback5) layoutModifierNode2).update(DelegateUtilsKt.nodeFor((ResultCallback5) layoutModifierNode2, 256));
                                } else if ((layoutModifierNode2.kindMask & 256) != 0 && (layoutModifierNode2 instanceof ViewModelBase)) {
                                    LayoutModifierNode layoutModifierNode3 = ((ViewModelBase) layoutModifierNode2).delegate;
                                    int i = 0;
                                    // A delegating node is expanded through its delegate chain;
                                    // only delegates carrying bit 256 are counted.
                                    while (layoutModifierNode3 != null) {
                                        if ((layoutModifierNode3.kindMask & 256) != 0) {
                                            i++;
                                            // The first match is kept in layoutModifierNode2 with
                                            // no allocation; on a second match both it and the new
                                            // node go onto the explicit stack. With matches A and
                                            // B, A is held first, then A and B are added and
                                            // layoutModifierNode2 becomes null.
                                            if (i == 1) {
                                                layoutModifierNode2 = layoutModifierNode3;
                                            } else {
                                                // The stack is created only when a node has two or
                                                // more matching delegates, so the common
                                                // single-delegate case allocates nothing.
                                                if (indexedList == null) {
                                                    indexedList = new IndexedList(new LayoutModifierNode[16]);
                                                }
                                                if (layoutModifierNode2 != null) {
                                                    indexedList.add(layoutModifierNode2);
                                                    layoutModifierNode2 = null;
                                                }
                                                indexedList.add(layoutModifierNode3);
                                            }
                                        }
                                        layoutModifierNode3 = layoutModifierNode3.child;
                                    }
                                    // a single matching delegate is visited directly
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next node saved on the stack; the inner loop ends once
                                // pop yields null.
                                layoutModifierNode2 = DelegateUtilsKt.pop(indexedList);
                            }
                        }
                        // Stops the outer walk as soon as no node from here on in the chain
                        // carries bit 256.
                        if ((layoutModifierNode.aggregateMask & 256) == 0) {
                            break;
                        }
                        layoutModifierNode = layoutModifierNode.child;
                    }
                }
            }
            // Cleared before descending, so a node is marked clean even when the Idle and attached
            // checks above skipped its updates.
            node.dirty = false;
            IndexedList children = node.children();
            Object[] objArr = children.items;
            int i2 = children.size;
            // Size and array are read once before the loop; children are visited in list order,
            // each recursing under the same pendingCount guard.
            for (int i3 = 0; i3 < i2; i3++) {
                dispatchDirtyNodes((UiNode) objArr[i3]);
            }
        }
    }

    /**
     * Two values count as equal when target maps them to equal keys, so distinct objects sharing a
     * key compare equal.
     */
    @Override
    public boolean isEqualValue(Object obj, Object obj2) {
        ValueHolder valueHolder = (ValueHolder) this.target;
        return ObjectsUtil.safeEquals(valueHolder.keyOf(obj), valueHolder.keyOf(obj2));
    }

    @Override
    public boolean isDefinitelyNotNull(TypeConstructorRef constructor) {
        return CardWidgets.isDefinitelyNotNull(constructor);
    }

    @Override
    public boolean isNullableType(SimpleTypeRef type) {
        return CardWidgets.isNullableType(type);
    }

    @Override
    public boolean isSubtypeArgument(TypeParameterRef parameter, TypeConstructorRef constructor) {
        return CardWidgets.isSubtypeArgument(parameter, constructor);
    }

    /**
     * Accepts every target unconditionally.
     */
    @Override
    public boolean isCompatible(CompatibilityTarget compatibilityTarget) {
        return true;
    }

    @Override
    public TypeArgumentRef getProjection(CapturedConstructorRef constructor) {
        return CardWidgets.getProjection(constructor);
    }

    /**
     * Prefers the primitive type of a bounded type; when the type is not bounded or has no
     * primitive, it falls back to the lower type, which must be non-null.
     */
    @Override
    public ConcreteSimpleType getLowerBound(TypeRef type) {
        type.getClass();
        BoundedType bounded = CardWidgets.asBoundedType(type);
        // asBoundedType returns null for types that are not bounded, which sends them straight to
        // the lower-type fallback.
        if (bounded != null) {
            ConcreteSimpleType primitive = CardWidgets.getPrimitiveType(bounded);
            if (primitive != null) {
                return primitive;
            }
        }
        // The getClass() call after this turns a missing lower type into a NullPointerException
        // instead of returning null.
        ConcreteSimpleType lower = CardWidgets.getLowerType(type);
        lower.getClass();
        return lower;
    }

    /**
     * Only kind 26 has a custom form: the nine entries of the target's values array, each followed
     * by a space, inside brackets, then the target itself, for example "[ 1 2 3 4 5 6 7 8 9 ]
     * node".
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 26:
                SortableNode sortableNode = (SortableNode) this.target;
                String str = "[ ";
                if (sortableNode != null) {
                    // Exactly nine entries are read, so values must hold at least nine elements or
                    // this throws ArrayIndexOutOfBoundsException.
                    for (int i = 0; i < 9; i++) {
                        str = StringUtils.builder(str).append(((SortableNode) this.target).values[i]).append(" ").toString();
                    }
                }
                return str + "] " + ((SortableNode) this.target);
            default:
                return super.toString();
        }
    }

    @Override
    public boolean isBottomType(TypeConstructorRef constructor) {
        return CardWidgets.isBottomType(constructor);
    }

    /**
     * With an Executor in extra the call is wrapped in an ExecutorCall bound to it; with extra
     * null, as in the generic constructor, the call is returned unchanged.
     */
    @Override
    public Object decode(CallHandle call) {
        Executor executor = (Executor) this.extra;
        return executor == null ? call : new ExecutorCall(executor, call);
    }

    @Override
    public ConcreteSimpleType getInlineClassTypeByUnderlying(BoundedType type) {
        return CardWidgets.getInlineClassTypeByUnderlying(type);
    }

    @Override
    public CaptureMarker substitute(CapturedTypeRef type) {
        return CardWidgets.substitute(type);
    }

    /**
     * Both constructors must be TypeConstructorImpl, otherwise failRequirement is invoked. A pair
     * is accepted when the constructors are the same, when extra says they are equal, or when the
     * map in target sends either one to the other.
     */
    @Override
    public boolean isSubtypeOf(TypeConstructorRef first, TypeConstructorRef second) {
        first.getClass();
        second.getClass();
        TypeConstructorImpl constructor1 = first instanceof TypeConstructorImpl ? (TypeConstructorImpl) first : null;
        if (constructor1 == null) {
            Checks.failRequirement("Failed requirement.");
            return false;
        }
        TypeConstructorImpl constructor2 = second instanceof TypeConstructorImpl ? (TypeConstructorImpl) second : null;
        if (constructor2 == null) {
            Checks.failRequirement("Failed requirement.");
            return false;
        } else if (CardWidgets.isSameConstructor(first, second)) {
            return true;
        } else {
            Map map = (Map) this.target;
            // The equality object is asked before the map is null-checked, so equal constructors
            // succeed even without a map.
            if (((ConstructorEquality) this.extra).areEqual(constructor1, constructor2)) {
                return true;
            }
            if (map == null) {
                return false;
            }
            // Lookup works both ways: with map {A→B}, (A, B) matches through mapped1 and (B, A)
            // through mapped2, while (A, C) returns false.
            TypeConstructorImpl mapped1 = (TypeConstructorImpl) map.get(constructor1);
            TypeConstructorImpl mapped2 = (TypeConstructorImpl) map.get(constructor2);
            if (mapped1 != null && mapped1.equals(constructor2)) {
                return true;
            }
            return (mapped2 == null || !mapped2.equals(constructor1)) ? false : true;
        }
    }

    @Override
    public ResolvedType toSimpleType(TypeRef type) {
        return CardWidgets.toSimpleType(type);
    }

    @Override
    public int getArgumentSize(TypeRef type) {
        return CardWidgets.getArgumentSize(type);
    }

    @Override
    public TypeArgumentRef getSimpleArgument(TypeRef type, int i) {
        return CardWidgets.getSimpleArgument(type, i);
    }

    @Override
    public boolean isCaptured(CapturedTypeRef type) {
        return type instanceof CapturedTypeImpl;
    }

    /**
     * Drains the pending node list in target: sorts by depth, copies into a reusable buffer,
     * empties the list and dispatches each still-dirty node from the last sorted position to the
     * first.
     */
    public void sortAndDispatch() {
        IndexedList indexedList = (IndexedList) this.target;
        DepthComparator comparator = DepthComparator.INSTANCE;
        Object[] items = indexedList.items;
        int size = indexedList.size;
        // Only the first size slots are sorted; the slots after them in the backing array are
        // ignored.
        Arrays.sort(items, 0, size, comparator);
        int i = indexedList.size;
        UiNode[] nodes = (UiNode[]) this.extra;
        // The buffer is reused when big enough and reallocated otherwise, with at least 16 slots:
        // three pending nodes with no buffer give a 16-slot array, 20 nodes against a 16-slot
        // buffer give a 20-slot one.
        if (nodes == null || nodes.length < i) {
            nodes = new UiNode[Math.max(16, i)];
        }
        // extra is null during dispatch, so a nested call made while this one runs allocates its
        // own buffer instead of overwriting the one in use.
        this.extra = null;
        for (int i2 = 0; i2 < i; i2++) {
            ((Object[]) nodes)[i2] = indexedList.items[i2];
        }
        // The list is emptied before dispatching, so nodes queued during dispatch land in the
        // now-empty list and wait for the next call.
        indexedList.clear();
        // Walks from the highest index down; a node made clean by an earlier dispatch in this pass
        // is skipped by the dirty check.
        for (int i3 = i - 1; -1 < i3; i3--) {
            UiNode node = nodes[i3];
            node.getClass();
            if (node.dirty) {
                dispatchDirtyNodes(node);
            }
            // Each slot is cleared after use so the buffer kept in extra holds no node references
            // between calls.
            nodes[i3] = null;
        }
        // The buffer is put back only after the loop finishes, ready for reuse next time.
        this.extra = nodes;
    }

    @Override
    public boolean isDynamicType(TypeRef type) {
        type.getClass();
        return type instanceof DynamicTypeImpl;
    }

    /**
     * Forwards the stop event to the dialog host, always passing true whatever z is, and then
     * checks the observer list: an empty list returns at once, otherwise only its first entry is
     * examined before LifecycleStub.notifyObserver runs.
     */
    public void dispatchStopped(boolean z) {
        DialogHost dialogHost = ((PresenterHost) this.extra).host;
        if (dialogHost != null) {
            // The host is optional; with no dialog host only the observer step runs.
            dialogHost.manager().lifecycleDispatcher.dispatchStopped(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
        // An empty observer list ends the call here, after the host has already been told.
        if (!it.hasNext()) {
            return;
        }
        if (it.next() == null) {
            if (z) {
                throw null;
            }
            throw null;
        }
        // Reached only when the first observer is non-null; the later entries are not visited.
        LifecycleStub.notifyObserver();
    }

    @Override
    public ResolvedType getIntersectionType(TypeArgumentRef argument) {
        return CardWidgets.getIntersectionType(argument);
    }

    /**
     * Same flow as dispatchStopped but for the pause event; the owner's activity is read first, so
     * a missing owner fails before the host is told.
     */
    public void dispatchPaused(boolean z) {
        PresenterHost presenterHost = (PresenterHost) this.extra;
        ComposeBaseActivity composeBaseActivity = presenterHost.owner.activity;
        DialogHost dialogHost = presenterHost.host;
        if (dialogHost != null) {
            dialogHost.manager().lifecycleDispatcher.dispatchPaused(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
        if (!it.hasNext()) {
            return;
        }
        if (it.next() == null) {
            if (z) {
                throw null;
            }
            throw null;
        }
        LifecycleStub.notifyObserver();
    }

    @Override
    public ConcreteSimpleType getRepresentativeUpperBound(SimpleTypeRef type, boolean z) {
        return CardWidgets.getRepresentativeUpperBound(type, z);
    }

    /**
     * Resume counterpart of dispatchStopped: the host gets true regardless of z, then the first
     * observer decides whether notifyObserver runs.
     */
    public void dispatchResumed(boolean z) {
        DialogHost dialogHost = ((PresenterHost) this.extra).host;
        if (dialogHost != null) {
            dialogHost.manager().lifecycleDispatcher.dispatchResumed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
        if (!it.hasNext()) {
            return;
        }
        if (it.next() == null) {
            if (z) {
                throw null;
            }
            throw null;
        }
        LifecycleStub.notifyObserver();
    }

    /**
     * Create event with the same host-then-observer order as the other dispatch methods.
     */
    public void dispatchCreated(boolean z) {
        DialogHost dialogHost = ((PresenterHost) this.extra).host;
        if (dialogHost != null) {
            dialogHost.manager().lifecycleDispatcher.dispatchCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
        if (!it.hasNext()) {
            return;
        }
        if (it.next() == null) {
            if (z) {
                throw null;
            }
            throw null;
        }
        LifecycleStub.notifyObserver();
    }

    /**
     * Saved-state event; the host is told before the observer list is looked at.
     */
    public void dispatchSaved(boolean z) {
        DialogHost dialogHost = ((PresenterHost) this.extra).host;
        if (dialogHost != null) {
            dialogHost.manager().lifecycleDispatcher.dispatchSaved(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
        if (!it.hasNext()) {
            return;
        }
        if (it.next() == null) {
            if (z) {
                throw null;
            }
            throw null;
        }
        LifecycleStub.notifyObserver();
    }

    @Override
    public int countArguments(TypeConstructorRef constructor) {
        return CardWidgets.countArguments(constructor);
    }

    /**
     * Destroy event; it is forwarded even when the observer list is empty.
     */
    public void dispatchDestroyed(boolean z) {
        DialogHost dialogHost = ((PresenterHost) this.extra).host;
        if (dialogHost != null) {
            dialogHost.manager().lifecycleDispatcher.dispatchDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
        if (!it.hasNext()) {
            return;
        }
        if (it.next() == null) {
            if (z) {
                throw null;
            }
            throw null;
        }
        LifecycleStub.notifyObserver();
    }

    /**
     * Start counterpart of dispatchPaused, including the early read of the owner's activity.
     */
    public void dispatchStarted(boolean z) {
        PresenterHost presenterHost = (PresenterHost) this.extra;
        ComposeBaseActivity composeBaseActivity = presenterHost.owner.activity;
        DialogHost dialogHost = presenterHost.host;
        if (dialogHost != null) {
            dialogHost.manager().lifecycleDispatcher.dispatchStarted(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
        if (!it.hasNext()) {
            return;
        }
        if (it.next() == null) {
            if (z) {
                throw null;
            }
            throw null;
        }
        LifecycleStub.notifyObserver();
    }

    /**
     * Detach event, following the same host-first order.
     */
    public void dispatchDetached(boolean z) {
        DialogHost dialogHost = ((PresenterHost) this.extra).host;
        if (dialogHost != null) {
            dialogHost.manager().lifecycleDispatcher.dispatchDetached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
        if (!it.hasNext()) {
            return;
        }
        if (it.next() == null) {
            if (z) {
                throw null;
            }
            throw null;
        }
        LifecycleStub.notifyObserver();
    }

    /**
     * Attach event, following the same host-first order.
     */
    public void dispatchAttached(boolean z) {
        DialogHost dialogHost = ((PresenterHost) this.extra).host;
        if (dialogHost != null) {
            dialogHost.manager().lifecycleDispatcher.dispatchAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
        if (!it.hasNext()) {
            return;
        }
        if (it.next() == null) {
            if (z) {
                throw null;
            }
            throw null;
        }
        LifecycleStub.notifyObserver();
    }

    /**
     * Visible event; z does not change what the host receives.
     */
    public void dispatchVisible(boolean z) {
        DialogHost dialogHost = ((PresenterHost) this.extra).host;
        if (dialogHost != null) {
            dialogHost.manager().lifecycleDispatcher.dispatchVisible(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
        if (!it.hasNext()) {
            return;
        }
        if (it.next() == null) {
            if (z) {
                throw null;
            }
            throw null;
        }
        LifecycleStub.notifyObserver();
    }

    /**
     * Hidden event; z does not change what the host receives.
     */
    public void dispatchHidden(boolean z) {
        DialogHost dialogHost = ((PresenterHost) this.extra).host;
        if (dialogHost != null) {
            dialogHost.manager().lifecycleDispatcher.dispatchHidden(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
        if (!it.hasNext()) {
            return;
        }
        if (it.next() == null) {
            if (z) {
                throw null;
            }
            throw null;
        }
        LifecycleStub.notifyObserver();
    }

    /**
     * Active event, forwarded to the host and then to the first observer.
     */
    public void dispatchActive(boolean z) {
        DialogHost dialogHost = ((PresenterHost) this.extra).host;
        if (dialogHost != null) {
            dialogHost.manager().lifecycleDispatcher.dispatchActive(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
        if (!it.hasNext()) {
            return;
        }
        if (it.next() == null) {
            if (z) {
                throw null;
            }
            throw null;
        }
        LifecycleStub.notifyObserver();
    }

    /**
     * Inactive event, forwarded to the host and then to the first observer.
     */
    public void dispatchInactive(boolean z) {
        DialogHost dialogHost = ((PresenterHost) this.extra).host;
        if (dialogHost != null) {
            dialogHost.manager().lifecycleDispatcher.dispatchInactive(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
        if (!it.hasNext()) {
            return;
        }
        if (it.next() == null) {
            if (z) {
                throw null;
            }
            throw null;
        }
        LifecycleStub.notifyObserver();
    }

    /**
     * Focus event, forwarded to the host and then to the first observer.
     */
    public void dispatchFocused(boolean z) {
        DialogHost dialogHost = ((PresenterHost) this.extra).host;
        if (dialogHost != null) {
            dialogHost.manager().lifecycleDispatcher.dispatchFocused(true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
        if (!it.hasNext()) {
            return;
        }
        if (it.next() == null) {
            if (z) {
                throw null;
            }
            throw null;
        }
        LifecycleStub.notifyObserver();
    }

    /**
     * Returns the inner type of a wrapped type and otherwise the argument itself, so a type that
     * is not wrapped passes through unchanged.
     */
    @Override
    public SimpleTypeRef unwrapExpanded(SimpleTypeRef type) {
        type.getClass();
        WrappedType wrapped = CardWidgets.asWrappedType(type);
        ConcreteSimpleType inner = wrapped != null ? wrapped.type : null;
        return inner == null ? type : inner;
    }

    /**
     * True when the constructor of the flexible bound is nullable and the type itself has no
     * nullability marker.
     */
    @Override
    public boolean isSingleton(SimpleTypeRef type) {
        type.getClass();
        return CardWidgets.isTypeNullable(getFlexibleBound(type)) && !CardWidgets.hasNullabilityMarker(type);
    }

    @Override
    public boolean isTypeNullable(TypeConstructorRef constructor) {
        return CardWidgets.isTypeNullable(constructor);
    }

    @Override
    public Collection getSupertypes(TypeConstructorRef constructor) {
        return CardWidgets.getSupertypes(constructor);
    }

    @Override
    public boolean isLocalClass(CapturedTypeRef type) {
        return CardWidgets.isLocalClass(type);
    }

    /**
     * Runs a CollectBlock (code 18, bound to this instance) on the dispatcher held in target and
     * suspends the caller until it finishes.
     */
    public Object collectSuspend(SuspendContinuation continuation) {
        return CoroutineLauncher.withContext((Dispatcher) this.target, new CollectBlock(this, null, 18), continuation);
    }

    @Override
    public boolean isReifiable(TypeConstructorRef constructor) {
        return CardWidgets.isReifiable(constructor);
    }

    @Override
    public TypeConstructorImpl getTypeInfo(SimpleTypeRef type) {
        return CardWidgets.getTypeInfo(type);
    }

    @Override
    public boolean isInlineCandidate(TypeConstructorRef constructor) {
        return CardWidgets.isInlineCandidate(constructor);
    }

    /**
     * Reads the type-annotation extension from the proto, treats a missing list as empty, and
     * converts each entry with the Mapper using the given name table.
     */
    @Override
    public ArrayList mapPropertyAnnotations(TypeProto typeProto, NameTable nameTable) {
        typeProto.getClass();
        nameTable.getClass();
        Iterable iterable = (List) typeProto.getExtension(((AnnotationExtensions) this.target).typeAnnotation);
        // A proto without the extension yields null; the empty list means the result is simply
        // empty rather than a NullPointerException.
        if (iterable == null) {
            iterable = CollectionIdList.EMPTY;
        }
        // sizeOrDefault gives the initial capacity of the result list.
        ArrayList arrayList = new ArrayList(CollectionHelper.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AnnotationProto annotation = (AnnotationProto) it.next();
            Mapper mapper = (Mapper) this.extra;
            arrayList.add(mapper.toAnnotation(annotation, nameTable));
        }
        return arrayList;
    }

    @Override
    public Type getType() {
        return (Type) this.target;
    }

    @Override
    public Collection getOwnSupertypes(SimpleTypeRef type) {
        return CardWidgets.getOwnSupertypes(this, type);
    }

    /**
     * Maps the parameter's projection kind to a variance through ScrollHost.toVariance.
     */
    @Override
    public VarianceKind getTypeParameterOwner(TypeParameterRef parameter) {
        parameter.getClass();
        ProjectionKind projection = parameter.getProjectionKind();
        projection.getClass();
        return ScrollHost.toVariance(projection);
    }

    /**
     * Accepts two shapes: a simple type, counted through CardWidgets, or an ArgumentList, counted
     * by size. Anything else reports its class through failWithType.
     */
    @Override
    public int countTypeArguments(ArgumentListRef list) {
        list.getClass();
        if (list instanceof SimpleTypeRef) {
            return CardWidgets.getArgumentSize((TypeRef) list);
        }
        if (list instanceof ArgumentList) {
            return ((ArgumentList) list).size();
        }
        // The message carries the unexpected list and, after ", ", its class.
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(list);
        Class cls = list.getClass();
        Checks.failWithType(builder, ", ", ClassReflection.INSTANCE.classOf(cls));
        return 0;
    }

    @Override
    public boolean isMarkedNullable(SimpleTypeRef type) {
        type.getClass();
        return CardWidgets.isTypeVariable(CardWidgets.getTypeInfo(type));
    }

    /**
     * Shares the two shapes of countTypeArguments; the index is not range-checked here, unlike
     * getArgumentOrNull.
     */
    @Override
    public TypeArgumentRef getTypeArgument(ArgumentListRef list, int i) {
        list.getClass();
        if (list instanceof SimpleTypeRef) {
            return CardWidgets.getSimpleArgument((TypeRef) list, i);
        }
        if (list instanceof ArgumentList) {
            // The getClass() call turns a null element into a NullPointerException before the
            // cast.
            Object obj = ((ArgumentList) list).get(i);
            obj.getClass();
            return (TypeArgumentRef) obj;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(list);
        Class cls = list.getClass();
        Checks.failWithType(builder, ", ", ClassReflection.INSTANCE.classOf(cls));
        return null;
    }

    @Override
    public boolean isNothingType(SimpleTypeRef type) {
        type.getClass();
        return CardWidgets.isPrimitive(CardWidgets.getTypeInfo(type));
    }

    /**
     * Prefers the inline-class type whose underlying type is the bounded type; otherwise falls
     * back to the lower type, which must be non-null.
     */
    @Override
    public ConcreteSimpleType getNotNullType(TypeRef type) {
        type.getClass();
        BoundedType bounded = CardWidgets.asBoundedType(type);
        if (bounded != null) {
            ConcreteSimpleType inlineType = CardWidgets.getInlineClassTypeByUnderlying(bounded);
            if (inlineType != null) {
                return inlineType;
            }
        }
        ConcreteSimpleType lower = CardWidgets.getLowerType(type);
        lower.getClass();
        return lower;
    }

    @Override
    public boolean isTypeVariable(TypeConstructorRef constructor) {
        return CardWidgets.isTypeVariable(constructor);
    }

    /**
     * Uses the lower type when present and otherwise the not-null form, then returns that type's
     * constructor.
     */
    @Override
    public TypeConstructorImpl getFlexibleBound(TypeRef type) {
        type.getClass();
        ConcreteSimpleType lower = CardWidgets.getLowerType(type);
        // A null lower type reaches getNotNullType, whose own lower-type fallback then has to
        // succeed.
        if (lower == null) {
            lower = getNotNullType(type);
        }
        return CardWidgets.getTypeInfo(lower);
    }

    @Override
    public ConcreteSimpleType getLowerType(TypeRef type) {
        return CardWidgets.getLowerType(type);
    }

    @Override
    public boolean isPrimitive(TypeConstructorRef constructor) {
        return CardWidgets.isPrimitive(constructor);
    }

    @Override
    public CapturedTypeRef getStarTypeParameter(SimpleTypeRef type) {
        return CardWidgets.getStarTypeParameter(this, type);
    }

    @Override
    public ConcreteSimpleType getPrimitiveType(BoundedType type) {
        return CardWidgets.getPrimitiveType(type);
    }

    @Override
    public ResolvedType mergeTypes(SimpleTypeRef first, SimpleTypeRef second) {
        return CardWidgets.mergeTypes(this, first, second);
    }

    @Override
    public ConcreteSimpleType getUnderlyingType(WrappedType wrapped) {
        return wrapped.type;
    }

    @Override
    public TypeRef getTypeAliasUnderlyingType(TypeRef type) {
        return CardWidgets.getTypeAliasUnderlyingType(this, type);
    }

    /**
     * True when the type has a lower type and getStarTypeParameter returns non-null for it; no
     * lower type means false.
     */
    @Override
    public boolean isPrimitiveArray(SimpleTypeRef type) {
        type.getClass();
        ConcreteSimpleType lower = CardWidgets.getLowerType(type);
        return (lower != null ? CardWidgets.getStarTypeParameter(this, lower) : null) != null;
    }

    /**
     * Receiver annotations: functions and the three property kinds produce an empty list; any
     * other property kind or message type goes to failWith.
     */
    @Override
    public List loadAnnotations(ProtoContainer container, ProtoMessage message, CallableKind callableKind) {
        AnnotationExtensions extensions = (AnnotationExtensions) this.target;
        message.getClass();
        callableKind.getClass();
        // The function branch reads no extension and returns an empty list sized from
        // CollectionIdList.EMPTY.
        if (message instanceof FunctionProto) {
            extensions.getClass();
            return new ArrayList(CollectionHelper.sizeOrDefault(CollectionIdList.EMPTY, 10));
        } else if (message instanceof PropertyProto) {
            // Only PROPERTY, PROPERTY_GETTER and PROPERTY_SETTER are accepted with a property
            // proto.
            switch (callableKind) {
                case PROPERTY:
                case PROPERTY_GETTER:
                case PROPERTY_SETTER:
                    extensions.getClass();
                    return new ArrayList(CollectionHelper.sizeOrDefault(CollectionIdList.EMPTY, 10));
                default:
                    Checks.failWith("Unsupported callable kind with property proto for receiver annotations: ", callableKind);
                    return null;
            }
        } else {
            Checks.failWith("Unknown message: ", message);
            return null;
        }
    }

    @Override
    public boolean isStarProjection(TypeArgumentRef argument) {
        return CardWidgets.isStarProjection(argument);
    }

    @Override
    public VarianceKind getStarProjection(TypeArgumentRef argument) {
        return CardWidgets.getStarProjection(argument);
    }

    /**
     * Both slots must be set before layer margins are used; context is checked first, so when both
     * are missing only context is reported.
     */
    @Override
    public void checkLayerMargins(LayerScope scope, LayerDrawState drawState) {
        if (((LayerContext) this.target) == null) {
            ObjectsUtil.throwUninitialized("context");
            throw null;
        } else if (((LayerMargins) this.extra) == null) {
            ObjectsUtil.throwUninitialized("horizontalLayerMargins");
            throw null;
        }
    }

    /**
     * Intersects a list of types. An empty list goes to Checks.fail and a single type is returned
     * as it is. Otherwise the lower bounds are intersected, and when any input is bounded the
     * upper bounds are intersected too and the two results are joined into a flexible type.
     */
    @Override
    public ResolvedType intersectTypes(ArrayList types) {
        int size = types.size();
        // An empty list has nothing to intersect.
        if (size == 0) {
            Checks.fail("Expected some types");
            return null;
        } else if (size == 1) {
            return (ResolvedType) ListUtil.single(types);
        } else {
            ArrayList lowerTypes = new ArrayList(CollectionHelper.sizeOrDefault(types, 10));
            Iterator it = types.iterator();
            boolean z = false;
            boolean z2 = false;
            while (it.hasNext()) {
                ResolvedType type = (ResolvedType) it.next();
                // Any error-typed input makes the whole result an error type, but the loop still
                // runs to the end to collect every lower bound.
                z = z || LayoutUtilsKt.isErrorType(type);
                ConcreteSimpleType simpleType = null;
                if (type instanceof ConcreteSimpleType) {
                    simpleType = (ConcreteSimpleType) type;
                } else if (type instanceof BoundedType) {
                    // A bounded input adds its lower bound and marks the result as flexible; with
                    // inputs T1 and L..U the lower list is [T1, L].
                    simpleType = ((BoundedType) type).lowerBound;
                    z2 = true;
                } else {
                    Checks.unreachable();
                    return null;
                }
                lowerTypes.add(simpleType);
            }
            // The error type carries the text of the full input list.
            if (z) {
                return StyleBuilderHelper.createErrorType(ErrorKind.INTERSECTION_OF_ERROR_TYPES, types.toString());
            }
            // With no bounded input, the plain intersection of the lower list is the answer.
            if (!z2) {
                return StyleBuilder.INSTANCE.intersect(lowerTypes);
            }
            ArrayList upperTypes = new ArrayList(CollectionHelper.sizeOrDefault(types, 10));
            Iterator it2 = types.iterator();
            while (it2.hasNext()) {
                upperTypes.add(PmHelper.upperBound((ResolvedType) it2.next()));
            }
            // For T1 and L..U this returns the flexible type from intersect(T1, L) to
            // intersect(upperBound(T1), upperBound(L..U)).
            return GroupWidgets.flexibleType(StyleBuilder.INSTANCE.intersect(lowerTypes), StyleBuilder.INSTANCE.intersect(upperTypes));
        }
    }

    @Override
    public ArgumentListRef getDefaultType(SimpleTypeRef type) {
        return CardWidgets.getDefaultType(type);
    }

    /**
     * Bounds-checked argument access: with two arguments, indexes 0 and 1 return the argument
     * while -1 and 2 return null.
     */
    @Override
    public TypeArgumentRef getArgumentOrNull(SimpleTypeRef type, int i) {
        type.getClass();
        // The size is fetched on each call, so the check always matches the current type.
        if (i >= 0 && i < CardWidgets.getArgumentSize(type)) {
            return CardWidgets.getSimpleArgument(type, i);
        }
        return null;
    }

    @Override
    public boolean isSameType(SimpleTypeRef first, SimpleTypeRef second) {
        return CardWidgets.isSameType(first, second);
    }

    /**
     * Reads the value-parameter annotation extension from the parameter proto and maps each entry
     * using the container's name table; message and callableKind are only null-checked.
     */
    @Override
    public List loadParameterAnnotations(ProtoContainer container, ProtoMessage message, CallableKind callableKind, int i, ValueParameterProto parameter) {
        message.getClass();
        callableKind.getClass();
        Iterable iterable = (List) parameter.getExtension(((AnnotationExtensions) this.target).valueParameterAnnotation);
        if (iterable == null) {
            iterable = CollectionIdList.EMPTY;
        }
        ArrayList arrayList = new ArrayList(CollectionHelper.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AnnotationProto annotation = (AnnotationProto) it.next();
            Mapper mapper = (Mapper) this.extra;
            arrayList.add(mapper.toAnnotation(annotation, (NameTable) container.nameTable));
        }
        return arrayList;
    }

    /**
     * Returns an empty list after the null checks; no extension is read.
     */
    @Override
    public List loadStaticAnnotations(ProtoContainer container, PropertyProto property) {
        property.getClass();
        ((AnnotationExtensions) this.target).getClass();
        return new ArrayList(CollectionHelper.sizeOrDefault(CollectionIdList.EMPTY, 10));
    }

    /**
     * Builds the result by passing extra to the factory held in target.
     */
    @Override
    public SnapshotResult apply() {
        return ((SnapshotFactory) this.target).create(this.extra);
    }

    /**
     * Chooses the annotation extension by message type: constructor, function, or property split
     * into property, getter and setter. Unknown message types and other property kinds go to a
     * failure call. The chosen list is then mapped the same way as the other loaders.
     */
    @Override
    public List loadPropertyConstants(ProtoContainer container, ProtoMessage message, CallableKind callableKind) {
        List list;
        AnnotationExtensions extensions = (AnnotationExtensions) this.target;
        message.getClass();
        callableKind.getClass();
        // Constructor and function messages ignore callableKind; only property messages use it.
        if (message instanceof ConstructorProto) {
            list = (List) ((ConstructorProto) message).getExtension(extensions.constructorAnnotation);
        } else if (message instanceof FunctionProto) {
            list = (List) ((FunctionProto) message).getExtension(extensions.functionAnnotation);
        } else if (!(message instanceof PropertyProto)) {
            Checks.failWith("Unknown message: ", message);
            return null;
        } else {
            // Each accessor kind reads its own extension, so getter annotations are never mixed
            // with setter or property ones.
            switch (callableKind) {
                case PROPERTY:
                    list = (List) ((PropertyProto) message).getExtension(extensions.propertyAnnotation);
                    break;
                case PROPERTY_GETTER:
                    list = (List) ((PropertyProto) message).getExtension(extensions.getterAnnotation);
                    break;
                case PROPERTY_SETTER:
                    list = (List) ((PropertyProto) message).getExtension(extensions.setterAnnotation);
                    break;
                default:
                    Checks.fail("Unsupported callable kind with property proto");
                    return null;
            }
        }
        // A missing extension gives null, which is replaced by the empty list below.
        Iterable iterable = list;
        if (iterable == null) {
            iterable = CollectionIdList.EMPTY;
        }
        ArrayList arrayList = new ArrayList(CollectionHelper.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AnnotationProto annotation = (AnnotationProto) it.next();
            Mapper mapper = (Mapper) this.extra;
            arrayList.add(mapper.toAnnotation(annotation, (NameTable) container.nameTable));
        }
        return arrayList;
    }

    /**
     * Reads the parameter-annotation extension from source.proto and maps each entry with source's
     * name table.
     */
    @Override
    public ArrayList mapValueParameters(ParameterSource source) {
        source.getClass();
        Iterable iterable = (List) source.proto.getExtension(((AnnotationExtensions) this.target).parameterAnnotation);
        if (iterable == null) {
            iterable = CollectionIdList.EMPTY;
        }
        ArrayList arrayList = new ArrayList(CollectionHelper.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AnnotationProto annotation = (AnnotationProto) it.next();
            Mapper mapper = (Mapper) this.extra;
            arrayList.add(mapper.toAnnotation(annotation, (NameTable) source.nameTable));
        }
        return arrayList;
    }

    /**
     * Returns the compile-time value of a property converted to the expected type, or null when
     * the property carries none.
     */
    @Override
    public Object handleResponse(ProtoContainer container, PropertyProto property, ExpectedType expectedType) {
        property.getClass();
        ValueProto value = (ValueProto) ExtensionUtils.getExtensionOrNull(property, ((AnnotationExtensions) this.target).compileTimeValue);
        // No compile-time value extension means there is no constant to build.
        if (value == null) {
            return null;
        }
        return ((Mapper) this.extra).toConstant(expectedType, value, (NameTable) container.nameTable);
    }

    /**
     * Opens and locks the file at target once; a second call sees the channel in extra and does
     * nothing. Any failure closes the channel, resets extra and throws IllegalStateException
     * naming the path, so a later call can try again.
     */
    public void lockFile() throws IOException {
        String str = (String) this.target;
        // extra doubles as the "already locked" marker; it is non-null only after a successful
        // open.
        if (((FileChannel) this.extra) == null) {
            try {
                File file = new File(str);
                // A bare file name has no parent, so no directory is created.
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // FileOutputStream opened without append truncates the file; the channel is stored
                // before locking so the catch block can close it if locking fails.
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.extra = channel;
                if (channel != null) {
                    // FileChannel.lock() blocks until no other process holds the lock on this
                    // file.
                    channel.lock();
                }
            } catch (Throwable th) {
                // Reads the field rather than a local because the failure may happen before or
                // after the channel was stored.
                FileChannel fileChannel = (FileChannel) this.extra;
                if (fileChannel != null) {
                    fileChannel.close();
                }
                this.extra = null;
                throw new IllegalStateException(StringUtils.concat("Unable to lock file: '", str, "'."), th);
            }
        }
    }

    /**
     * Reads the type-parameter annotation extension and maps each entry with the given name table.
     */
    @Override
    public ArrayList mapFunctions(TypeParameterProto typeParameter, NameTable nameTable) {
        typeParameter.getClass();
        nameTable.getClass();
        Iterable iterable = (List) typeParameter.getExtension(((AnnotationExtensions) this.target).typeParameterAnnotation);
        if (iterable == null) {
            iterable = CollectionIdList.EMPTY;
        }
        ArrayList arrayList = new ArrayList(CollectionHelper.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AnnotationProto annotation = (AnnotationProto) it.next();
            Mapper mapper = (Mapper) this.extra;
            arrayList.add(mapper.toAnnotation(annotation, nameTable));
        }
        return arrayList;
    }

    /**
     * Reads the enum-entry annotation extension and maps each entry with the container's name
     * table.
     */
    @Override
    public List loadFunctionAnnotations(ProtoContainer container, EnumEntryProto entry) {
        container.getClass();
        Iterable iterable = (List) entry.getExtension(((AnnotationExtensions) this.target).enumEntryAnnotation);
        if (iterable == null) {
            iterable = CollectionIdList.EMPTY;
        }
        ArrayList arrayList = new ArrayList(CollectionHelper.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AnnotationProto annotation = (AnnotationProto) it.next();
            Mapper mapper = (Mapper) this.extra;
            arrayList.add(mapper.toAnnotation(annotation, (NameTable) container.nameTable));
        }
        return arrayList;
    }

    /**
     * Returns an empty list after the null check; no extension is read.
     */
    @Override
    public List loadPropertyAnnotations(ProtoContainer container, PropertyProto property) {
        property.getClass();
        ((AnnotationExtensions) this.target).getClass();
        return new ArrayList(CollectionHelper.sizeOrDefault(CollectionIdList.EMPTY, 10));
    }

    /**
     * Always returns null after the null check.
     */
    @Override
    public Object handleRequest(ProtoContainer container, PropertyProto property, ExpectedType expectedType) {
        property.getClass();
        return null;
    }

    /**
     * Releases one hold granted by acquire; it uses the same monitor as acquire so the flag check
     * and count change do not interleave.
     */
    public void blockNoBusy() {
        synchronized (this) {
            ((AtomicInteger) this.target).decrementAndGet();
            // A negative count means more releases than acquires and raises IllegalStateException.
            if (((AtomicInteger) this.target).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    @Override
    public FlexibleBound getUpperBound(TypeRef type) {
        return CardWidgets.getUpperBound(type);
    }

    /**
     * Hands out the saved bundle for a key once, removing it from the restored state. Calling
     * before the store has been restored goes to Checks.fail, and calls after everything was
     * consumed return null.
     */
    public Bundle consumeRestoredState(String str) {
        SavedStateStore store = (SavedStateStore) this.target;
        // restored is the gate for the CREATED state named in the failure message below.
        if (store.restored) {
            Bundle restoredState = store.restoredState;
            if (restoredState == null) {
                return null;
            }
            Bundle bundle;
            // A missing key yields null; a key that is present but whose bundle reads as null goes
            // to missingValue.
            if (restoredState.containsKey(str)) {
                bundle = restoredState.getBundle(str);
                if (bundle == null) {
                    StateErrors.missingValue(str);
                    throw null;
                }
            } else {
                bundle = null;
            }
            // Removal makes each key one-shot: consuming "a" from {a, b} leaves {b}, and asking
            // for "a" again returns null.
            restoredState.remove(str);
            // Once the last key is consumed, the whole state is dropped, so later calls return
            // null early.
            if (restoredState.isEmpty()) {
                store.restoredState = null;
            }
            return bundle;
        }
        Checks.fail("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    /**
     * Linear scan under the store's lock; returns the first provider whose key equals str and is
     * non-null, or null when none matches.
     */
    public StateProvider getSavedStateProvider(String str) {
        SavedStateStore store = (SavedStateStore) this.target;
        synchronized (store.lock) {
            Iterator it = store.providers.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    return null;
                }
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                StateProvider provider = (StateProvider) entry.getValue();
                // safeEquals compares the keys, so the scan is by equal key rather than the same
                // String instance.
                if (ObjectsUtil.safeEquals(key, str)) {
                    if (provider != null) {
                        return provider;
                    }
                }
            }
        }
    }

    /**
     * Registers one provider per key under the store's lock; the provider must be non-null.
     */
    public void registerSavedStateProvider(String str, StateProvider provider) {
        provider.getClass();
        SavedStateStore store = (SavedStateStore) this.target;
        synchronized (store.lock) {
            // A second registration under an existing key is rejected rather than replacing the
            // first.
            if (store.providers.containsKey(str)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            store.providers.put(str, provider);
        }
    }

    /**
     * Marks RecreatableComponent for recreation, but only while the store still allows it;
     * otherwise Checks.fail is called with the onSaveInstanceState message.
     */
    public void scheduleRecreation() {
        if (((SavedStateStore) this.target).canScheduleRecreation) {
            RecreatorState recreator = (RecreatorState) this.extra;
            // The recreator is created on first use and kept in extra for later calls.
            this.extra = recreator == null ? new RecreatorState(this) : recreator;
            try {
                // Checks that the class has a no-argument constructor; without one the call fails
                // with IllegalArgumentException before the name is recorded.
                RecreatableComponent.class.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + RecreatableComponent.class.getSimpleName()
                        + " must have default constructor in order to be automatically recreated", e);
            }
            RecreatorState current = (RecreatorState) this.extra;
            if (current != null) {
                // classNames is a LinkedHashSet, so repeated calls record the name once and keep
                // first-insertion order.
                String name = RecreatableComponent.class.getName();
                ((LinkedHashSet) current.classNames).add(name);
            }
            return;
        }
        Checks.fail("Can not perform this action after onSaveInstanceState");
    }

    /**
     * Walks the set's linked storage in order, counting elements per key from target, and removes
     * an element once its key has been seen seven times already, so the eighth and later ones go.
     */
    @Override
    public void removeDuplicates(ObservedSet set) {
        // The counts are rebuilt from scratch on each call, so nothing carries over from earlier
        // calls.
        CountMap counts = (CountMap) this.extra;
        counts.clear();
        LinkedSetData data = (LinkedSetData) set.backing;
        Object[] objArr = data.elements;
        long[] jArr = data.links;
        int next;
        // keeps at most seven elements per key
        for (int i = data.head; i != Integer.MAX_VALUE; i = next) {
            // The next index sits in bits 31 to 61 of the link: a link of (5L << 31) | x gives
            // next = 5. Integer.MAX_VALUE ends the walk, and next is read before any removal so
            // removing the current element does not break traversal.
            next = (int) ((jArr[i] >> 31) & 2147483647L);
            Object obj = objArr[i];
            // Elements are grouped by key, not by identity, so different objects with the same key
            // share one count.
            Object key = ((ValueHolder) this.target).keyOf(obj);
            int index = counts.indexOf(key);
            int count = index >= 0 ? counts.values[index] : 0;
            // With seven already counted the element is removed and the count stays at 7, so every
            // later element with that key is removed too.
            if (count == 7) {
                set.remove(obj);
            } else {
                count++;
                counts.put(count, key);
            }
        }
    }

    /**
     * Resolves a destination from the link source and emits a Navigate event for it; the event is
     * emitted even when no destination was found.
     */
    @Override
    public void setAttributes(LinkSource source) {
        Destination destination;
        RouteContext routeContext = (RouteContext) this.target;
        NavigatorModel model = (NavigatorModel) this.extra;
        // A null source skips parsing and leaves the destination null.
        if (source != null) {
            destination = DateParser.parse(source, routeContext.config, model.origin);
        } else {
            destination = null;
        }
        // The fallback is tried only when no destination was found and the route context's flag is
        // true; a null fallback keeps the null destination.
        if (destination == null && ((Boolean) Flags.get(routeContext, BooleanStates.FALSE_STATE)).booleanValue()) {
            Destination fallback = model.fallback();
            if (fallback != null) {
                destination = fallback;
            }
        }
        // emit runs in every case, carrying the parsed destination, the fallback, or null.
        NavigatorModel.emit(model, new Navigate(destination));
    }

    /**
     * Resets fArr and then multiplies in each view-to-parent step from the root down to this view.
     */
    @Override
    public void calculateMatrixToWindow(View view, float[] fArr) {
        MatrixUtils.reset(fArr);
        mapPointsRecursive(view, fArr);
    }

    /**
     * Parses one constraint set from the parser's current tag and stores it in the SparseArray in
     * extra under the id from its "id" attribute. Only the first "id" attribute is used; without
     * one nothing is stored.
     */
    public void loadConstraintSet(Context context, XmlResourceParser xmlResourceParser) {
        ConstraintSetData constraintSet = new ConstraintSetData();
        int attributeCount = xmlResourceParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = xmlResourceParser.getAttributeName(i);
            String attributeValue = xmlResourceParser.getAttributeValue(i);
            // Attribute order does not matter; the loop scans all attributes until it finds "id".
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                int i2;
                // A value such as "@+id/header" is resolved by looking up "header" as an id
                // resource of this package.
                if (attributeValue.contains("/")) {
                    String substring = attributeValue.substring(attributeValue.indexOf(47) + 1);
                    i2 = context.getResources().getIdentifier(substring, "id", context.getPackageName());
                } else {
                    i2 = -1;
                }
                // Without a slash the value is read as a number after its first character: "#12"
                // becomes 12. A non-numeric tail throws NumberFormatException, and a one-character
                // value is logged and keeps -1.
                if (i2 == -1) {
                    if (attributeValue.length() > 1) {
                        i2 = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    // Event codes follow XmlPullParser: 0 start of document, 1 end of document, 2
                    // start tag, 3 end tag.
                    int eventType = xmlResourceParser.getEventType();
                    ConstraintEntry entry = null;
                    parsing:
                    for (; eventType != 1; eventType = xmlResourceParser.next()) {
                        // The start-of-document event only reads the name; no entry is built.
                        if (eventType == 0) {
                            xmlResourceParser.getName();
                        } else if (eventType == 2) {
                            switch (xmlResourceParser.getName()) {
                                // Barrier and Guideline reuse the plain constraint reader and then
                                // set their marker; ConstraintOverride is read with the override
                                // flag set to true.
                                case "Barrier":
                                    ConstraintEntry barrier = ConstraintSetData.fromAttributes(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    entry = barrier;
                                    barrier.layout.helperType = 1;
                                    break;
                                case "Constraint":
                                    entry = ConstraintSetData.fromAttributes(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    break;
                                case "ConstraintOverride":
                                    entry = ConstraintSetData.fromAttributes(context, Xml.asAttributeSet(xmlResourceParser), true);
                                    break;
                                case "Guideline":
                                    ConstraintEntry guideline = ConstraintSetData.fromAttributes(context, Xml.asAttributeSet(xmlResourceParser), false);
                                    entry = guideline;
                                    guideline.layout.isGuideline = true;
                                    break;
                                // Section tags fill the current entry, so they must appear after
                                // its opening tag; otherwise a RuntimeException with the parser
                                // line is thrown.
                                case "Layout":
                                    if (entry != null) {
                                        entry.layout.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                    } else {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                case "Motion":
                                    if (entry != null) {
                                        entry.motion.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                    } else {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                case "PropertySet":
                                    if (entry != null) {
                                        entry.propertySet.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                    } else {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                case "Transform":
                                    if (entry != null) {
                                        entry.transform.fillFromAttributes(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                    } else {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                // Custom methods and custom attributes share one parser and both
                                // add to the entry's customAttributes.
                                case "CustomMethod":
                                case "CustomAttribute":
                                    if (entry != null) {
                                        CustomAttributeParser.parse(context, xmlResourceParser, entry.customAttributes);
                                        break;
                                    } else {
                                        throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                    }
                                default:
                                    break;
                            }
                        } else if (eventType == 3) {
                            // End tags are matched case-insensitively, unlike the start tags
                            // above.
                            switch (xmlResourceParser.getName().toLowerCase(Locale.ROOT)) {
                                case "guideline":
                                case "constraint":
                                case "constraintoverride":
                                    // The entry is stored under its own viewId and reset, so the
                                    // next opening tag starts a fresh entry.
                                    constraintSet.constraints.put(entry.viewId, entry);
                                    entry = null;
                                    break;
                                case "constraintset":
                                    // The end of the set stops parsing; the parser is left at that
                                    // end tag.
                                    break parsing;
                                default:
                                    break;
                            }
                        }
                    }
                } catch (XmlPullParserException e) {
                    // Parse failures are logged and not rethrown; whatever was collected is still
                    // stored below.
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                } catch (IOException e2) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e2);
                }
                // Stored even when parsing failed, so the id maps to a possibly partial set.
                SparseArray sparseArray = (SparseArray) this.extra;
                sparseArray.put(i2, constraintSet);
                // Returns after the first "id" attribute, so later attributes are not scanned.
                return;
            }
        }
    }

    @Override
    public ConcreteSimpleType substitute(SimpleTypeRef type, CaptureMarker marker) {
        return CardWidgets.substitute(type, marker);
    }

    /**
     * Builds the view-to-window transform by recursing to the topmost View ancestor first, so
     * outer transforms enter fArr before inner ones. Each level adds its scroll offset and
     * position, then its own matrix when that is not the identity. target is scratch storage
     * shared by all levels.
     */
    public void mapPointsRecursive(View view, float[] fArr) {
        float[] fArr2 = (float[]) this.target;
        ViewParent parent = view.getParent();
        // Only a View parent continues the recursion; the root view, whose parent is not a View,
        // uses its window location instead of its left and top.
        if (parent instanceof View) {
            View view2 = (View) parent;
            // The parent chain is handled first. For a child at left 10, top 20 inside a root at
            // window (0, 50), both with zero scroll, fArr gets the translation (0, 50) and then
            // (10, 20).
            mapPointsRecursive(view2, fArr);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            MatrixUtils.reset(fArr2);
            MatrixUtils.translate(fArr2, scrollX, scrollY);
            ComposeSupport.multiply(fArr, fArr2);
            float left = view.getLeft();
            float top = view.getTop();
            MatrixUtils.reset(fArr2);
            MatrixUtils.translate(fArr2, left, top);
            ComposeSupport.multiply(fArr, fArr2);
        } else {
            // The root level reads its window position into the two-int array in extra,
            // overwriting it on each call.
            int[] iArr = (int[]) this.extra;
            view.getLocationInWindow(iArr);
            float scrollX2 = -(float) view.getScrollX();
            float scrollY2 = -(float) view.getScrollY();
            MatrixUtils.reset(fArr2);
            MatrixUtils.translate(fArr2, scrollX2, scrollY2);
            ComposeSupport.multiply(fArr, fArr2);
            float f = iArr[0];
            float f2 = iArr[1];
            MatrixUtils.reset(fArr2);
            MatrixUtils.translate(fArr2, f, f2);
            ComposeSupport.multiply(fArr, fArr2);
        }
        // The view's own transform (rotation, scale, translation) is applied last at each level
        // and skipped when it is the identity.
        Matrix matrix = view.getMatrix();
        if (!matrix.isIdentity()) {
            BooleanStateCheck.setFrom(matrix, fArr2);
            ComposeSupport.multiply(fArr, fArr2);
        }
    }

    /**
     * Converts every section of the export data into domain lists, treating any null section as
     * empty. The lists are passed to ExportResult in this order: books, reading times, book
     * excerpts, book reviews, videos, watching times, video excerpts, video reviews.
     */
    public ExportResult toExportResult(ApiExportData apiExportData) {
        apiExportData.getClass();
        Iterable iterable = apiExportData.books;
        // One empty list serves as the default for each null section; for the last section the
        // variable is replaced by the real list when present.
        Iterable iterable2 = CollectionIdList.EMPTY;
        if (iterable == null) {
            iterable = iterable2;
        }
        ArrayList arrayList = new ArrayList(CollectionHelper.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((TypedHolder) this.target).toBook((ApiBook) it.next()).value());
        }
        Iterable iterable3 = apiExportData.readingTimes;
        if (iterable3 == null) {
            iterable3 = iterable2;
        }
        ArrayList arrayList2 = new ArrayList(CollectionHelper.sizeOrDefault(iterable3, 10));
        Iterator it2 = iterable3.iterator();
        while (it2.hasNext()) {
            arrayList2.add(ModelMapper.readingTimeFromApi((ApiReadingTime) it2.next()));
        }
        Iterable iterable4 = apiExportData.bookExcerpts;
        if (iterable4 == null) {
            iterable4 = iterable2;
        }
        ArrayList arrayList3 = new ArrayList(CollectionHelper.sizeOrDefault(iterable4, 10));
        Iterator it3 = iterable4.iterator();
        while (it3.hasNext()) {
            arrayList3.add(BookExcerptMapper.fromApi((ApiBookExcerpt) it3.next()));
        }
        Iterable iterable5 = apiExportData.bookReviews;
        if (iterable5 == null) {
            iterable5 = iterable2;
        }
        ArrayList arrayList4 = new ArrayList(CollectionHelper.sizeOrDefault(iterable5, 10));
        Iterator it4 = iterable5.iterator();
        while (it4.hasNext()) {
            arrayList4.add(IdentifierSdkBridge.reviewFromApi((ApiBookReview) it4.next()));
        }
        Iterable iterable6 = apiExportData.videos;
        if (iterable6 == null) {
            iterable6 = iterable2;
        }
        ArrayList arrayList5 = new ArrayList(CollectionHelper.sizeOrDefault(iterable6, 10));
        Iterator it5 = iterable6.iterator();
        while (it5.hasNext()) {
            arrayList5.add(((Mapper) this.extra).toVideo((ApiVideo) it5.next()).value());
        }
        Iterable iterable7 = apiExportData.watchingTimes;
        if (iterable7 == null) {
            iterable7 = iterable2;
        }
        ArrayList arrayList6 = new ArrayList(CollectionHelper.sizeOrDefault(iterable7, 10));
        Iterator it6 = iterable7.iterator();
        while (it6.hasNext()) {
            arrayList6.add(BookExcerptEditorDialog.toWatchingTime((ApiWatchingTime) it6.next()));
        }
        Iterable iterable8 = apiExportData.videoExcerpts;
        if (iterable8 == null) {
            iterable8 = iterable2;
        }
        ArrayList arrayList7 = new ArrayList(CollectionHelper.sizeOrDefault(iterable8, 10));
        Iterator it7 = iterable8.iterator();
        while (it7.hasNext()) {
            arrayList7.add(ModelMapper.videoExcerptFromApi((ApiVideoExcerpt) it7.next()));
        }
        Iterable iterable9 = apiExportData.videoReviews;
        // Here the default variable itself is swapped for the video reviews when they exist, since
        // no later section needs the empty default.
        if (iterable9 != null) {
            iterable2 = iterable9;
        }
        ArrayList arrayList8 = new ArrayList(CollectionHelper.sizeOrDefault(iterable2, 10));
        Iterator it8 = iterable2.iterator();
        while (it8.hasNext()) {
            arrayList8.add(VideoReviewMapper.fromApi((ApiVideoReview) it8.next()));
        }
        // Each list has one entry per input item in source order; no filtering or deduplication
        // takes place.
        return new ExportResult(arrayList, arrayList2, arrayList3, arrayList4, arrayList5, arrayList6, arrayList7, arrayList8);
    }

    /**
     * Grants a hold when the flag in extra is false and counts it in target; when the flag is true
     * nothing changes and false is returned.
     */
    public boolean acquire() {
        synchronized (this) {
            // Checked under the same monitor as blockNoBusy so a flag read and count update are
            // not split by a release.
            if (!((AtomicBoolean) this.extra).get()) {
                ((AtomicInteger) this.target).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isInlineClassType(TypeRef type) {
        type.getClass();
        ConcreteSimpleType lower = CardWidgets.getLowerType(type);
        return (lower != null ? CardWidgets.asWrappedType(lower) : null) != null;
    }

    /**
     * True when the not-null form and the lower-bound form of the type differ in nullability.
     */
    @Override
    public boolean isError(ResolvedType type) {
        type.getClass();
        return CardWidgets.isNullableType(getNotNullType(type)) != CardWidgets.isNullableType(getLowerBound(type));
    }

    @Override
    public WrappedType asWrappedType(SimpleTypeRef type) {
        return CardWidgets.asWrappedType(type);
    }

    @Override
    public void checkType(SimpleTypeRef type) {
        CardWidgets.checkType(type);
    }

    @Override
    public CaptureResult captureType(SimpleTypeRef type) {
        return CardWidgets.captureType(this, type);
    }

    @Override
    public TypeParameterRef getParameter(TypeConstructorRef constructor, int i) {
        return CardWidgets.getParameter(constructor, i);
    }

    @Override
    public void resolveBounds(TypeRef type) {
        type.getClass();
        CardWidgets.asBoundedType(type);
    }

    @Override
    public void verifyType(SimpleTypeRef type) {
        CardWidgets.verifyType(type);
    }

    @Override
    public ClassifierRef getClassifier(CapturedTypeRef type) {
        return CardWidgets.getClassifier(type);
    }

    @Override
    public BoundedType asBoundedType(TypeRef type) {
        return CardWidgets.asBoundedType(type);
    }

    /**
     * Cancellation has no effect.
     */
    @Override
    public void cancel() {
    }

    /**
     * Always reports completion.
     */
    @Override
    public boolean isComplete() {
        return true;
    }

    /**
     * Tears down an action mode: the wrapped callback is told first, then the pending popup show
     * is removed, the action-mode view fades out, the mode is cleared, insets are requested again
     * and the back callback is refreshed.
     */
    public void onDestroyActionMode(ActionModeCompat mode) {
        ActionModeCallbackImpl callbackImpl = (ActionModeCallbackImpl) this.target;
        ((ActionMode.Callback) callbackImpl.callback).onDestroyActionMode(callbackImpl.getActionModeWrapper(mode));
        // Removing the pending show callback matters only when a popup exists; otherwise there is
        // nothing to cancel.
        BackCallbackTarget delegate = (BackCallbackTarget) this.extra;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            ViewAnimation running = delegate.fadeAnimation;
            if (running != null) {
                running.cancel();
            }
            // A running fade is cancelled before a new fade to alpha 0 is started and stored, so
            // two fades never run on the view at once.
            ViewAnimation fadeOut = ViewCompatHelper.animate(delegate.actionModeView);
            fadeOut.alpha(0.0F);
            delegate.fadeAnimation = fadeOut;
            fadeOut.setListener(new ActionModeFadeListener(2, this));
        }
        // The mode is cleared before updateBackCallback runs, so the back-callback update already
        // sees no active mode.
        delegate.actionMode = null;
        View view = delegate.subDecor;
        WeakHashMap tags = ViewCompatHelper.tags;
        view.requestApplyInsets();
        // Runs after the insets request, as the last step.
        delegate.updateBackCallback();
    }

    /**
     * Requests new insets, then asks the wrapped callback to prepare with a wrapped mode and a
     * wrapped menu.
     */
    public boolean onPrepareActionMode(ActionModeCompat mode, Menu menu) {
        View view = ((BackCallbackTarget) this.extra).subDecor;
        WeakHashMap tags = ViewCompatHelper.tags;
        view.requestApplyInsets();
        ActionModeCallbackImpl callbackImpl = (ActionModeCallbackImpl) this.target;
        ActionMode.Callback callback = (ActionMode.Callback) callbackImpl.callback;
        ActionModeWrapper wrapper = callbackImpl.getActionModeWrapper(mode);
        MenuCache menus = (MenuCache) callbackImpl.menus;
        // Wrappers are cached per menu, so repeated prepare calls for the same menu pass the same
        // wrapper object.
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) callbackImpl.context, (MenuImpl) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(wrapper, wrappedMenu);
    }
}
