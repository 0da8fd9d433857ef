/*
 * Packs many zero-argument callbacks into one class. The constructor fixes a kind and a target
 * object, and invoke switches on kind to cast the target. Depending on kind, it then returns the
 * target, returns what another provider yields, builds a value from the target, or runs a side
 * effect and returns UnitValue.INSTANCE. Any kind without a case awaits a result on the target.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tornevia.android.bookbox.importbookexcerpt.ImportBookExcerptFragment;
import com.tornevia.android.bookbox.importcollection.ImportVideoCollectionFragment;
import com.tornevia.android.bookbox.membership.MembershipFragment;
import com.tornevia.android.bookbox.milestone.MilestoneFragment;
import com.tornevia.android.bookbox.myfollow.MyFollowFragment;
import com.tornevia.android.bookbox.myrank.MyRankFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Zero-argument provider lambdas, one body per {@code kind}.
 */
public final class ProviderLambda extends LambdaBase implements ActionCallback2 {
    /**
     * Selects the invoke body: values 0 to 28 have cases, and any other value falls through to
     * awaiting a result.
     */
    public final int kind;
    /**
     * Payload whose type depends on kind; it is cast on each invoke, so a wrong pairing fails with
     * ClassCastException.
     */
    public final Object target;

    public ProviderLambda(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Used by kinds 7 and 8: it stays null unless a mapped value is found, and null is
        // returned as EmptyMapHolder.INSTANCE.
        Map map = null;
        switch (i) {
            case 0:
                // Kind 0 calls an ImportProvider and kinds 2, 4, 21, 23, 25 and 27 chain to
                // another ProviderLambda, all casting the result to StoreOwner; kinds 1, 3, 20,
                // 22, 24 and 26 return the fragment held as target.
                return (StoreOwner) ((ImportProvider) this.target).invoke();
            case 1:
                return (ImportBookExcerptFragment) this.target;
            case 2:
                return (StoreOwner) ((ProviderLambda) this.target).invoke();
            case 3:
                return (ImportVideoCollectionFragment) this.target;
            case 4:
                return (StoreOwner) ((ProviderLambda) this.target).invoke();
            case 5:
                // Looks up the input method service through the held view's context; getClass
                // throws NullPointerException on a null service before the cast.
                Object systemService = ((View) ((ShelfHolder) this.target).view).getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 6:
                CoroutineLauncher2 coroutineLauncher = (CoroutineLauncher2) this.target;
                long nanoTime = System.nanoTime();
                LongBox elapsed = new LongBox();
                LongBox frameInterval = new LongBox();
                // Both values are read under the launcher's lock so they are seen together. The
                // interval uses integer division, e.g. 60 frames per second gives 16666666 ns, and
                // framesPerSecond must be nonzero.
                synchronized (coroutineLauncher.lock) {
                    elapsed.value = nanoTime - coroutineLauncher.lastFrameNanos;
                    frameInterval.value = 1000000000L / coroutineLauncher.framesPerSecond;
                }
                // The launched coroutine gets the elapsed time, the interval, the launcher and the
                // start time; invoke returns without waiting for it.
                CoroutineDelays.launch(coroutineLauncher.scope, null, null, new SyncBookCoroutine(elapsed, frameInterval, coroutineLauncher, nanoTime, null), 3);
                return UnitValue.INSTANCE;
            case 7:
                Map map2 = AnnotationTargetMapper.targetMap;
                ProviderHolder providerHolder = ((RetentionAnnotation) this.target).argument;
                EnumArgument enumArgument = providerHolder instanceof EnumArgument ? (EnumArgument) providerHolder : null;
                EnumValue retentionValue;
                RetentionKind retention;
                // Retention is mapped only when the argument is an enum entry whose name is a key
                // of retentionMap; otherwise no map entry is produced.
                if (enumArgument != null && (retention = (RetentionKind) AnnotationTargetMapper.retentionMap.get(NameFactory.identifier(enumArgument.entry.name()).asString())) != null) {
                    retentionValue = new EnumValue(ClassIdFactory.topLevel(FqNameTable.annotationRetention), NameFactory.identifier(retention.name()));
                } else {
                    retentionValue = null;
                }
                if (retentionValue != null) {
                    map = Collections.singletonMap(AnnotationArgumentNames.retentionArgumentName, retentionValue);
                    map.getClass();
                }
                return map == null ? EmptyMapHolder.INSTANCE : map;
            case 8:
                AnnotationArgumentNames targetName = AnnotationArgumentNames.targetArgumentName;
                ProviderHolder providerHolder2 = ((TargetAnnotation) this.target).argument;
                // An array argument maps all of its elements, a single enum argument is wrapped in
                // a one-element list first, and any other argument gives no targets.
                ArrayValue targets = providerHolder2 instanceof ArrayArgument ? AnnotationTargetMapper.mapTargets(((ArrayArgument) providerHolder2).getElements()) : providerHolder2 instanceof EnumArgument ? AnnotationTargetMapper.mapTargets(DashboardLayout.listOfOne(providerHolder2)) : null;
                if (targets != null) {
                    map = Collections.singletonMap(targetName, targets);
                    map.getClass();
                }
                return map == null ? EmptyMapHolder.INSTANCE : map;
            case 9:
                NullabilitySettings nullabilitySettings = (NullabilitySettings) this.target;
                MutableListBuilder descriptions = DashboardLayout.newListBuilder();
                // Order is global level first, then "under-migration:" plus the migration level
                // when one is set, then one "@key:level" entry per user-defined level, e.g. key
                // a.B gives "@a.B:" followed by that level's description.
                descriptions.add(nullabilitySettings.globalLevel.getDescription());
                ReportLevel migrationLevel = nullabilitySettings.migrationLevel;
                if (migrationLevel != null) {
                    descriptions.add("under-migration:" + migrationLevel.getDescription());
                }
                Set<Map.Entry> setEntrySet = (Set<Map.Entry>) nullabilitySettings.userDefinedLevels.entrySet();
                for (Map.Entry entry : setEntrySet) {
                    descriptions.add("@" + entry.getKey() + ":" + ((ReportLevel) entry.getValue()).getDescription());
                }
                return (String[]) DashboardLayout.buildList(descriptions).toArray(new String[0]);
            case 10:
                BuiltInsOwner builtInsOwner = (BuiltInsOwner) this.target;
                // Computes at most once: the computation is cleared after use, so a second invoke
                // throws AssertionError.
                SettingsComputation settingsComputation = builtInsOwner.settingsComputation;
                if (settingsComputation != null) {
                    RenderNodeHolder wc = (RenderNodeHolder) settingsComputation.compute();
                    builtInsOwner.settingsComputation = null;
                    return wc;
                }
                throw new AssertionError("JvmBuiltins instance has not been initialized properly");
            case 11:
                PackageScopeOwner scopeOwner = (PackageScopeOwner) this.target;
                LazyPackageFragment packageFragment = scopeOwner.packageFragment;
                Iterable iterableValues = ((Map) StorageUtils.getValue(packageFragment.partsProvider, LazyPackageFragment.PROPERTIES[0])).values();
                ArrayList arrayList = new ArrayList();
                // One scope per class part; parts for which the factory returns null are dropped.
                for (KotlinClassPart part : (Iterable<KotlinClassPart>) iterableValues) {
                    PartScope partScope = ((ResolverComponents) scopeOwner.context.components).scopeFactory.createScope(packageFragment, part);
                    if (partScope != null) {
                        arrayList.add(partScope);
                    }
                }
                return (ResolutionScope[]) NavHelper.copyToList(arrayList).toArray(new ResolutionScope[0]);
            case 12:
                return QualifiedName.parse(((RequestContext) this.target).getName());
            case 13:
                return new ContentValue((LazyDataHolder) this.target);
            case 14:
                return new LazyDelegateState((DelegateOwner) this.target);
            case 15:
                return new LazyInvokeWrapper((InvokeOwner) this.target);
            case 16:
                Iterable upperBounds = ((TypeParameterImpl) this.target).descriptor.getUpperBounds();
                upperBounds.getClass();
                // Initial capacity comes from collectionSizeOrDefault with 10 as its default
                // argument.
                ArrayList arrayList2 = new ArrayList(CollectionHelper.collectionSizeOrDefault(upperBounds, 10));
                for (TypeBase upperBound : (Iterable<TypeBase>) upperBounds) {
                    arrayList2.add(new ReflectedType(upperBound, null));
                }
                return arrayList2;
            case 17:
                LayoutDelegate layoutDelegate = ((NodeOwner) this.target).layoutDelegate;
                // Only flags are set: measure becomes pending, and lookahead too when a lookahead
                // pass exists.
                layoutDelegate.measurePass.measurePending = true;
                LookaheadPass lookaheadPass = layoutDelegate.lookaheadPass;
                if (lookaheadPass != null) {
                    lookaheadPass.lookaheadPending = true;
                }
                return UnitValue.INSTANCE;
            case 18:
                StateProvider linkingState = (StateProvider) this.target;
                // The session is disposed only while closedState is false and a session exists.
                if (!((Boolean) linkingState.closedState.getValue()).booleanValue()) {
                    PendingSession session = linkingState.session;
                    if (session != null) {
                        session.dispose();
                    }
                }
                return UnitValue.INSTANCE;
            case 19:
                TrackedMap trackedMap = (TrackedMap) ((StoreHolder) this.target).entry.value;
                // When entered is already true, ComposeErrors.illegalState is called before enter;
                // entered is set only after enter returns.
                if (!trackedMap.enabled) {
                    if (trackedMap.entered) {
                        ComposeErrors.illegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    trackedMap.enter();
                    trackedMap.entered = true;
                }
                return UnitValue.INSTANCE;
            case 20:
                return (MembershipFragment) this.target;
            case 21:
                return (StoreOwner) ((ProviderLambda) this.target).invoke();
            case 22:
                return (MilestoneFragment) this.target;
            case 23:
                return (StoreOwner) ((ProviderLambda) this.target).invoke();
            case 24:
                return (MyFollowFragment) this.target;
            case 25:
                return (StoreOwner) ((ProviderLambda) this.target).invoke();
            case 26:
                return (MyRankFragment) this.target;
            case 27:
                return (StoreOwner) ((ProviderLambda) this.target).invoke();
            case 28:
                // Returns the stored result field directly.
                return ((SuspendOwner) this.target).result;
        }
        // Any kind without a case, negative values included, awaits the target's result.
        return ((SuspendingCallTarget) this.target).awaitResult();
    }
}
