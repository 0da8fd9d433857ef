/*
 * Bundles many unrelated deferred actions into one callback object, where the integer kind picks
 * the branch that invoke() runs against target and payload. Most branches resolve a view-model
 * provider factory: they read a state object from a lazy holder in payload, return its playback
 * object when it is a PlaybackHost that has one, and otherwise ask the fragment or dialog in
 * target for its default factory. The other branches do different work. Some resolve descriptors
 * and types through module contexts. Some store built values into a holder, remove a subscription
 * or launch a coroutine. One finds a function by name and JVM signature, one maps type arguments
 * to projections, and one walks a node chain to apply flags. The object keeps no mutable state of
 * its own, so one instance can be invoked repeatedly, and each call repeats the same action.
 */
package unnamed;

import com.tornevia.android.bookbox.airdateEditor.DiscoverTmdbTvFragment;
import com.tornevia.android.bookbox.celebritydetail.CrewVideosFragment;
import com.tornevia.android.bookbox.doubanrank.DouBanRankBooksFragment;
import com.tornevia.android.bookbox.doubanrank.DouBanRankVideosFragment;
import com.tornevia.android.bookbox.genrebooks.GenreBookListFragment;
import com.tornevia.android.bookbox.genrevideos.GenreVideoListFragment;
import com.tornevia.android.bookbox.importbookexcerpt.ImportBookExcerptFragment;
import com.tornevia.android.bookbox.importcollection.ImportBookCollectionFragment;
import com.tornevia.android.bookbox.importcollection.ImportVideoCollectionFragment;

import java.util.ArrayList;
import java.util.List;

public final class ContinuationDispatcher extends LambdaBase implements ActionCallback2 {
    /**
     * Selects the branch in invoke; values 0 through 28 have their own cases, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the chosen action; its runtime type must match what the selected case casts it
     * to, or invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Second input of the action; in the provider-factory cases it is a LazyHolder whose value is
     * inspected, elsewhere it is the argument the action consumes.
     */
    public final Object payload;

    /**
     * Stores the three values unchanged; nothing checks that target and payload suit kind, so a
     * mismatch surfaces only later, when invoke casts them.
     */
    public ContinuationDispatcher(int kind, Object target, Object payload) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // kind selects which deferred action runs on target and payload
    @Override
    public final Object invoke() {
        // Shared by several cases as the value to return; textInputService is likewise reused by
        // every provider-factory case.
        Object result;
        PlaybackHost textInputService;
        switch (kind) {
            case 0:
                // Reads the current value from the lazy holder in payload; only a PlaybackHost
                // with a non-null getPlayback result overrides the fallback below.
                srb stateObject0 = (srb) ((LazyHolder) payload).getValue();
                // instanceof is false for null, so a null lazy value also leads to the fallback
                // factory.
                if (stateObject0 instanceof PlaybackHost) {
                    textInputService = (PlaybackHost) stateObject0;
                } else {
                    textInputService = null;
                }
                if (textInputService != null) {
                    orb abstractPlatformTextInputService = ((PlaybackHost)
                            textInputService).getPlayback();
                    // A PlaybackHost whose getPlayback returns null still falls through to the
                    // target's default factory.
                    if (abstractPlatformTextInputService != null) {
                        result = abstractPlatformTextInputService;
                        return result;
                    }
                }
                // Fallback for kind 0: target must be a ChaptersDialog, and its default view-model
                // provider factory is returned.
                result = ((ChaptersDialog) target).getDefaultViewModelProviderFactory();
                return result;
            // Takes the annotations from the descriptor holder in payload, then passes the class
            // id read from lazy1.d and those annotations to moduleContext1.q.b, returning its
            // result.
            case 1:
                z32 lazy1 = (z32) target;
                ClassDescriptorHolder classDescriptorHolder = (ClassDescriptorHolder) payload;
                xn annotations1 = classDescriptorHolder.getAnnotations();
                // These getClass calls dereference both values, so a null lazy1 or null
                // annotations fails here with NullPointerException before the lookup.
                lazy1.getClass();
                annotations1.getClass();
                ab5 moduleContext1 = (ab5) lazy1.a;
                ob5 classId1 = (ob5) ((LazyHolder) lazy1.d).getValue();
                return moduleContext1.q.b(classId1, annotations1);
            // Same lookup as kind 1, except that payload already is the annotations object instead
            // of a holder that supplies it.
            case 2:
                z32 lazy2 = (z32) target;
                xn annotations2 = (xn) payload;
                lazy2.getClass();
                annotations2.getClass();
                ab5 moduleContext2 = (ab5) lazy2.a;
                ob5 classId2 = (ob5) ((LazyHolder) lazy2.d).getValue();
                return moduleContext2.q.b(classId2, annotations2);
            // Same provider-factory resolution as kind 0, with a CrewEditorDialog as the fallback
            // target.
            case 3:
                srb stateObject1 = (srb) ((LazyHolder) payload).getValue();
                if (stateObject1 instanceof PlaybackHost) {
                    textInputService = (PlaybackHost) stateObject1;
                } else {
                    textInputService = null;
                }
                if (textInputService != null) {
                    orb abstractPlatformTextInputService1 = ((PlaybackHost)
                            textInputService).getPlayback();
                    if (abstractPlatformTextInputService1 != null) {
                        result = abstractPlatformTextInputService1;
                        return result;
                    }
                }
                result = ((CrewEditorDialog) target).getDefaultViewModelProviderFactory();
                return result;
            // Same resolution as kind 0; the fallback target is a CrewEditorDialogFragment.
            case 4:
                srb stateObject2 = (srb) ((LazyHolder) payload).getValue();
                if (stateObject2 instanceof PlaybackHost) {
                    textInputService = (PlaybackHost) stateObject2;
                } else {
                    textInputService = null;
                }
                if (textInputService != null) {
                    orb abstractPlatformTextInputService2 = ((PlaybackHost)
                            textInputService).getPlayback();
                    if (abstractPlatformTextInputService2 != null) {
                        result = abstractPlatformTextInputService2;
                        return result;
                    }
                }
                result = ((CrewEditorDialogFragment) target).getDefaultViewModelProviderFactory();
                return result;
            // Same resolution as kind 0; the fallback target is a CrewVideosFragment.
            case 5:
                srb stateObject3 = (srb) ((LazyHolder) payload).getValue();
                if (stateObject3 instanceof PlaybackHost) {
                    textInputService = (PlaybackHost) stateObject3;
                } else {
                    textInputService = null;
                }
                if (textInputService != null) {
                    orb abstractPlatformTextInputService3 = ((PlaybackHost)
                            textInputService).getPlayback();
                    if (abstractPlatformTextInputService3 != null) {
                        result = abstractPlatformTextInputService3;
                        return result;
                    }
                }
                result = ((CrewVideosFragment) target).getDefaultViewModelProviderFactory();
                return result;
            // Passes the cache key and the payload request to the provider held in the cache's
            // context, and returns the outcome as a list via CollectionUtils.toList.
            case 6:
                ComponentCache componentCache1 = (ComponentCache) target;
                ResolveRequest request1 = (ResolveRequest) payload;
                return CollectionUtils.toList(((SettingsBundle) componentCache1.context.a).provider.a(componentCache1.key, request1));
            // Same resolution as kind 0; the fallback target is a DiscoverTmdbTvFragment.
            case 7:
                srb stateObject4 = (srb) ((LazyHolder) payload).getValue();
                if (stateObject4 instanceof PlaybackHost) {
                    textInputService = (PlaybackHost) stateObject4;
                } else {
                    textInputService = null;
                }
                if (textInputService != null) {
                    orb abstractPlatformTextInputService4 = ((PlaybackHost)
                            textInputService).getPlayback();
                    if (abstractPlatformTextInputService4 != null) {
                        result = abstractPlatformTextInputService4;
                        return result;
                    }
                }
                result = ((DiscoverTmdbTvFragment) target).getDefaultViewModelProviderFactory();
                return result;
            // Same resolution as kind 0; the fallback target is a DouBanRankBooksFragment.
            case 8:
                srb stateObject5 = (srb) ((LazyHolder) payload).getValue();
                if (stateObject5 instanceof PlaybackHost) {
                    textInputService = (PlaybackHost) stateObject5;
                } else {
                    textInputService = null;
                }
                if (textInputService != null) {
                    orb abstractPlatformTextInputService5 = ((PlaybackHost)
                            textInputService).getPlayback();
                    if (abstractPlatformTextInputService5 != null) {
                        result = abstractPlatformTextInputService5;
                        return result;
                    }
                }
                result = ((DouBanRankBooksFragment) target).getDefaultViewModelProviderFactory();
                return result;
            // Same resolution as kind 0; the fallback target is a DouBanRankVideosFragment.
            case 9:
                srb stateObject6 = (srb) ((LazyHolder) payload).getValue();
                if (stateObject6 instanceof PlaybackHost) {
                    textInputService = (PlaybackHost) stateObject6;
                } else {
                    textInputService = null;
                }
                if (textInputService != null) {
                    orb abstractPlatformTextInputService6 = ((PlaybackHost)
                            textInputService).getPlayback();
                    if (abstractPlatformTextInputService6 != null) {
                        result = abstractPlatformTextInputService6;
                        return result;
                    }
                }
                result = ((DouBanRankVideosFragment) target).getDefaultViewModelProviderFactory();
                return result;
            // Builds a renderer from the payload config source and the shared default config, and
            // stores it in target's value field, replacing whatever it held.
            case 10:
                ActionPayload actionPayload1 = (ActionPayload) target;
                ConfigSource configSource1 = (ConfigSource) payload;
                actionPayload1.value = SwitchRenderer.createRenderer(configSource1,
                        ConfigHolder3.defaultConfig);
                // Side-effect-only cases return the shared nra.a value instead of a computed
                // result.
                return nra.a;
            // Builds the component from payload and overwrites target's value field with it.
            case 11:
                ActionPayload actionPayload2 = (ActionPayload) target;
                ComponentSource componentSource = (ComponentSource) payload;
                actionPayload2.value = componentSource.build();
                return nra.a;
            // Same resolution as kind 0; the fallback target is a GenreBookListFragment.
            case 12:
                srb stateObject7 = (srb) ((LazyHolder) payload).getValue();
                if (stateObject7 instanceof PlaybackHost) {
                    textInputService = (PlaybackHost) stateObject7;
                } else {
                    textInputService = null;
                }
                if (textInputService != null) {
                    orb abstractPlatformTextInputService7 = ((PlaybackHost)
                            textInputService).getPlayback();
                    if (abstractPlatformTextInputService7 != null) {
                        result = abstractPlatformTextInputService7;
                        return result;
                    }
                }
                result = ((GenreBookListFragment) target).getDefaultViewModelProviderFactory();
                return result;
            // Same resolution as kind 0; the fallback target is a GenreVideoListFragment.
            case 13:
                srb stateObject8 = (srb) ((LazyHolder) payload).getValue();
                if (stateObject8 instanceof PlaybackHost) {
                    textInputService = (PlaybackHost) stateObject8;
                } else {
                    textInputService = null;
                }
                if (textInputService != null) {
                    orb abstractPlatformTextInputService8 = ((PlaybackHost)
                            textInputService).getPlayback();
                    if (abstractPlatformTextInputService8 != null) {
                        result = abstractPlatformTextInputService8;
                        return result;
                    }
                }
                result = ((GenreVideoListFragment) target).getDefaultViewModelProviderFactory();
                return result;
            // Removes the payload node from the subscription manager; payload must be a cg6 for
            // the cast to succeed.
            case 14:
                SubscriptionManager manager = (SubscriptionManager) target;
                manager.remove((cg6) payload);
                return nra.a;
            // Launches a WidgetSuspendRunner for the work item on the target scope and returns at
            // once without waiting for it to run.
            case 15:
                CoroutineScope3 coroutineScope3 = (CoroutineScope3) target;
                WorkItem workItem = (WorkItem) payload;
                CoroutineDelays.launch(coroutineScope3, null, null, new WidgetSuspendRunner(workItem, null, 16), 3);
                return nra.a;
            // Same resolution as kind 0; the fallback target is an ImportBookCollectionFragment.
            case 16:
                srb stateObject9 = (srb) ((LazyHolder) payload).getValue();
                if (stateObject9 instanceof PlaybackHost) {
                    textInputService = (PlaybackHost) stateObject9;
                } else {
                    textInputService = null;
                }
                if (textInputService != null) {
                    orb abstractPlatformTextInputService9 = ((PlaybackHost)
                            textInputService).getPlayback();
                    if (abstractPlatformTextInputService9 != null) {
                        result = abstractPlatformTextInputService9;
                        return result;
                    }
                }
                result = ((ImportBookCollectionFragment) target).getDefaultViewModelProviderFactory();
                return result;
            // Same resolution as kind 0; the fallback target is an ImportBookExcerptFragment.
            case 17:
                srb stateObject10 = (srb) ((LazyHolder) payload).getValue();
                if (stateObject10 instanceof PlaybackHost) {
                    textInputService = (PlaybackHost) stateObject10;
                } else {
                    textInputService = null;
                }
                if (textInputService != null) {
                    orb abstractPlatformTextInputService10 = ((PlaybackHost)
                            textInputService).getPlayback();
                    if (abstractPlatformTextInputService10 != null) {
                        result = abstractPlatformTextInputService10;
                        return result;
                    }
                }
                result = ((ImportBookExcerptFragment) target).getDefaultViewModelProviderFactory();
                return result;
            // Same resolution as kind 0; the fallback target is an ImportVideoCollectionFragment.
            case 18:
                srb stateObject11 = (srb) ((LazyHolder) payload).getValue();
                if (stateObject11 instanceof PlaybackHost) {
                    textInputService = (PlaybackHost) stateObject11;
                } else {
                    textInputService = null;
                }
                if (textInputService != null) {
                    orb abstractPlatformTextInputService11 = ((PlaybackHost)
                            textInputService).getPlayback();
                    if (abstractPlatformTextInputService11 != null) {
                        result = abstractPlatformTextInputService11;
                        return result;
                    }
                }
                result = ((ImportVideoCollectionFragment) target).getDefaultViewModelProviderFactory();
                return result;
            // Chains from the target context's o member through i() and i(payload.a) to b0(),
            // using the payload's a field as the key.
            case 19:
                ResolvedType resolvedType = ((ab5) ((z32) target).a).o.i()
                        .i(((ia5) payload).a).b0();
                // Fails fast with NullPointerException if the chained lookup produced null,
                // instead of returning null to the caller.
                resolvedType.getClass();
                return resolvedType;
            // Builds a new abstract interface descriptor named ClassLookup.interfaceName, owned by
            // the container made for the lookup's module. Its supertypes are the list built from
            // the module type registry, and its storage comes from payload.
            case 20:
                ClassLookup classLookup = (ClassLookup) target;
                DeclarationOwner withLoader1 = (DeclarationOwner) classLookup.containerFactory.i(
                        classLookup.module);
                DescriptorName companion = ClassLookup.interfaceName;
                zf6 modality = zf6.ABSTRACT;
                dy1 classKind = dy1.INTERFACE;
                ModuleHandle withLoader2 = classLookup.module;
                List supertypes = ComposeBoxes.listOf(withLoader2.typeRegistry.e());
                StorageHandle storageHandle1 = (StorageHandle) payload;
                tx1 construct = new tx1(
                        withLoader1, companion, modality, classKind, supertypes,
                        storageHandle1);
                // This step runs after construction because its oz1 argument needs the new
                // descriptor itself, which exists only once the constructor has returned.
                construct.E0(
                        new oz1(storageHandle1, construct), ci3.a, null);
                return construct;
            // Creates ModuleSettings for the type's module with the payload storage and an
            // IndexedLambda that wraps the type.
            case 21:
                ModuleOwner typeBase = (TypeBase) target;
                ModuleHandle withLoader3 = typeBase.getModule();
                // Rejects a null module with NullPointerException before ModuleSettings is built.
                withLoader3.getClass();
                StorageHandle storageHandle2 = (StorageHandle) payload;
                IndexedLambda object = new IndexedLambda(10, typeBase);
                return new ModuleSettings(withLoader3, storageHandle2, object);
            // Finds the class keyed by ClassLookup.interfaceId in the holder's module, supplying a
            // ManifestSaver over the payload storage and the same module, and returns the b0
            // result of the match.
            case 22:
                ModuleSettings withLoader4 = (ModuleSettings) target;
                ModuleHandle withLoader5 = withLoader4.getHolder().a;
                ClassKey composeBoxes = ClassLookup.interfaceId;
                StorageHandle storageHandle3 = (StorageHandle) payload;
                ModuleHandle withLoader6 = withLoader4.getHolder().a;
                return ModuleLookups.findClass(withLoader5, composeBoxes,
                        new ManifestSaver(storageHandle3, withLoader6)).b0();
            // Produces a new ComponentHolder for the payload descriptor class; base and provider
            // info carry over from the old holder.
            case 23:
                ComponentHolder componentHolder1 = (ComponentHolder) target;
                DescriptorClass descriptorClass = (DescriptorClass) payload;
                z32 lazy3 = componentHolder1.context;
                ab5 moduleContext3 = (ab5) lazy3.a;
                // A fresh ab5 is built from the old one's fields, so the new holder gets its own
                // context object instead of sharing the old instance.
                ab5 computedContext = new ab5(
                        moduleContext3.a,
                        moduleContext3.b,
                        moduleContext3.c,
                        moduleContext3.d,
                        moduleContext3.e,
                        moduleContext3.f,
                        moduleContext3.h,
                        moduleContext3.i,
                        moduleContext3.j,
                        moduleContext3.k,
                        moduleContext3.l,
                        moduleContext3.m,
                        moduleContext3.n,
                        moduleContext3.o,
                        moduleContext3.p,
                        moduleContext3.q,
                        moduleContext3.r,
                        moduleContext3.s,
                        moduleContext3.t,
                        moduleContext3.u,
                        moduleContext3.v,
                        moduleContext3.w);
                ResolverSource hmaHolder = (ResolverSource) lazy3.b;
                // The new scope keeps the old scope's b and c parts and pairs them with the copied
                // context.
                z32 componentScope = new z32(computedContext, hmaHolder, (LazyHolder) lazy3.c);
                ProviderInfo providerInfo = componentHolder1.providerInfo;
                return new ComponentHolder(componentScope,
                        componentHolder1.getBase(),
                        providerInfo,
                        descriptorClass);
            // Resolves exactly one function of the target container whose name and JVM signature
            // match, or throws AppInternalError that lists the candidates.
            case 24:
                UnitSource unitSource = (UnitSource) target;
                String name = (String) payload;
                RequestContext requestContext1 = unitSource.container;
                String desc = unitSource.signature;
                requestContext1.getClass();
                desc.getClass();
                Iterable chartOptions;
                // "<init>" is the JVM name for constructors, so every constructor becomes a
                // candidate instead of the functions looked up by identifier.
                if (name.equals("<init>")) {
                    chartOptions = CollectionUtils.toList((Iterable) requestContext1.getConstructors());
                } else {
                    chartOptions = requestContext1.getFunctions(DescriptorName.identifier(name));
                }
                ArrayList list$iv$iv = new ArrayList();
                for (Object element$iv : (Iterable) chartOptions) {
                    ChartOptions f = (ChartOptions) element$iv;
                    // Keeps only candidates whose rendered signature equals desc; safeEquals
                    // tolerates a null signature on either side.
                    if (ObjectsUtil.safeEquals(SignatureHelper.signatureOf(f).o(), desc)) {
                        list$iv$iv.add(element$iv);
                    }
                }
                ArrayList functions = list$iv$iv;
                // Both zero and several matches are rejected. For example, name "foo" with two
                // overloads that render the same desc gives size 2 and throws. A desc that neither
                // overload renders gives size 0 and throws too.
                if (functions.size() != 1) {
                    Iterable allFunctions = chartOptions;
                    StringBuilder sb = new StringBuilder("Function '");
                    sb.append(name);
                    sb.append("' (JVM signature: ");
                    sb.append(desc);
                    sb.append(") not resolved in ");
                    sb.append(requestContext1);
                    sb.append(':');
                    StringBuilder $this$mapTo$iv$iv = sb;
                    // Lists every candidate, not just the matching ones, one per line, so the
                    // error shows what signatures were available.
                    String joinToString = CollectionUtils.joinToString(
                            allFunctions, "\n", null, null, ObserveDispatcher.renderer, 30);
                    String sb2 = $this$mapTo$iv$iv
                            .append(joinToString.length() == 0 ? " no members found" : "\n" + joinToString)
                            .toString();
                    throw new AppInternalError(sb2);
                }
                // Reached only when exactly one candidate matched, so the first element is the
                // single match.
                return (ChartOptions) CollectionUtils.first(functions);
            // Converts each type argument of the parameter's type into a projection, keeping
            // argument order.
            case 25:
                TypeParameter parameter = (TypeParameter) target;
                ActionCallback2 function1 = (ActionCallback2) payload;
                List arguments = parameter.type.getArguments();
                // With no arguments the shared empty list is returned, and neither the lazy holder
                // nor any provider is created.
                if (arguments.isEmpty()) {
                    result = CollectionIdList.EMPTY;
                } else {
                    // One lazy holder is created per call and shared by the providers of every
                    // argument of this call.
                    LazyHolder lazyHolder = ScrollHost.lazy(
                            LazyMode.PUBLICATION, new TypeSupplier(parameter, 0));
                    ActionCallback2 function12 = function1;
                    Iterable $this$mapIndexed$iv = arguments;
                    Iterable<Object> iterable = $this$mapIndexed$iv;
                    ArrayList mapTo$iv = new ArrayList(TypeSupplier0.collectionSizeOrDefault(iterable, 10));
                    int index = 0;
                    for (Object item$iv : iterable) {
                        int index$iv;
                        index$iv = index;
                        index++;
                        // index wraps negative only after more than Integer.MAX_VALUE elements;
                        // throwIndexOverflow reports that, and the throw null only ends the path.
                        if (index$iv < 0) {
                            ComposeBoxes.throwIndexOverflow();
                            throw null;
                        }
                        vh5 safeVariance;
                        TypeArgument argument = (TypeArgument) item$iv;
                        // A star argument carries no type, so it maps to the fixed vh5.c
                        // projection without wrapping anything.
                        if (argument.isStar()) {
                            safeVariance = vh5.c;
                        } else {
                            ValueParameter valueParameter = argument.getType();
                            valueParameter.getClass();
                            // When payload is null no provider is attached, and the wrapped type
                            // gets null as its second argument.
                            TypeArgumentProvider this_$iv = function12 == null ? null
                                    : new TypeArgumentProvider(parameter, index$iv, lazyHolder);
                            TypeParameter kotlinType = new TypeParameter(
                                    valueParameter, this_$iv);
                            ProjectionKind projectionKind = argument.getVariance();
                            // Each variance maps to its counterpart: INVARIANT to wh5.INVARIANT,
                            // IN_VARIANCE to wh5.IN, OUT_VARIANCE to wh5.OUT.
                            switch (projectionKind) {
                                case INVARIANT:
                                    {
                                        safeVariance = new vh5(
                                                wh5.INVARIANT, kotlinType);
                                        break;
                                    }
                                case IN_VARIANCE:
                                    {
                                        safeVariance = new vh5(
                                                wh5.IN, kotlinType);
                                        break;
                                    }
                                case OUT_VARIANCE:
                                    {
                                        safeVariance = new vh5(
                                                wh5.OUT, kotlinType);
                                        break;
                                    }
                                default:
                                    // Any other projection kind calls failUnmatchedBranch; if that
                                    // returns, invoke returns null for the whole list.
                                    ContinuationUtils.failUnmatchedBranch();
                                    return null;
                            }
                        }
                        mapTo$iv.add(safeVariance);
                    }
                    result = mapTo$iv;
                }
                return result;
            // Walks a chain of nodes and lets each layout-aware node write its flags into the
            // holder in payload.
            case 26:
                NodeOwner nodeOwner = (NodeOwner) target;
                StateHolder stateHolder = nodeOwner.nodes;
                ActionPayload actionPayload3 = (ActionPayload) payload;
                // The scan runs only when the root's d field has bit 8 set; otherwise the case
                // returns nra.a without touching payload.
                if ((((cg6) stateHolder.rootNode).d
                        & 8) != 0) {
                    cg6 node = (mu9) stateHolder.firstNode;
                    while (node != null) {
                        // Only nodes whose c field has bit 8 set are expanded; the others are
                        // skipped, and the walk moves on through e.
                        if ((node.c & 8)
                                != 0) {
                            cg6 it1 = node;
                            IndexedList $this$fastForEach$iv = null;
                            while (it1 != null) {
                                if (it1 instanceof LayoutAware) {
                                    LayoutAware layoutAware = (LayoutAware) it1;
                                    if (layoutAware.isMerging()) {
                                        // A merging node replaces the holder's value with fresh
                                        // ConfigFlags marked merging, discarding what earlier
                                        // nodes had applied.
                                        ConfigFlags flags = new ConfigFlags();
                                        actionPayload3.value = flags;
                                        flags.merging = true;
                                    }
                                    // Casts the current value to ConfigFlags, so before the first
                                    // merging node the value must already be a ConfigFlags object,
                                    // or this throws.
                                    if (layoutAware.isClearing()) {
                                        ((ConfigFlags) actionPayload3.value).clearing = true;
                                    }
                                    // Flags are applied after merging and clearing are set, so
                                    // applyTo sees the updated value.
                                    layoutAware.applyTo((fy8) actionPayload3.value);
                                } else if ((it1.c & 8) != 0 && (it1 instanceof ViewModelBase)) {
                                    cg6 delegate = ((ViewModelBase) it1).firstDelegate;
                                    // Counts delegates whose c has bit 8 set. A single one is
                                    // visited next in place of the parent. From the second one on,
                                    // the pending node and each later delegate go onto a list that
                                    // is created at most once, with room for 16.
                                    int count = 0;
                                    while (delegate != null) {
                                        if ((delegate.c & 8) != 0) {
                                            count++;
                                            if (count == 1) {
                                                it1 = delegate;
                                            } else {
                                                if ($this$fastForEach$iv == null) {
                                                    $this$fastForEach$iv = new IndexedList(new cg6[16]);
                                                }
                                                if (it1 != null) {
                                                    $this$fastForEach$iv.add(it1);
                                                    it1 = null;
                                                }
                                                $this$fastForEach$iv.add(delegate);
                                            }
                                        }
                                        delegate = delegate.f;
                                    }
                                    // a single matching delegate is visited next in place of its parent
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node from the list; the inner loop ends
                                // once popNext yields null.
                                it1 = DelegateUtilsKt.popNext($this$fastForEach$iv);
                            }
                        }
                        node = node.e;
                    }
                    return nra.a;
                }
                nra unit = nra.a;
                return unit;
            case 27:
                // Wraps the holder's context and the payload loader source into a new
                // LoaderMarker.
                ProviderHolder providerHolder1 = (ProviderHolder) target;
                LoaderSource providerInfo2 = (LoaderSource) payload;
                return new LoaderMarker(providerHolder1.context, providerInfo2);
            // Reads the package source from the context and the module locator from the payload's
            // store. The getClass calls throw NullPointerException if either is null, and the case
            // returns null otherwise.
            case 28:
                z32 lazy4 = (z32) target;
                ab5 moduleContext9 = (ab5) lazy4.a;
                PackageSource packageSource = moduleContext9.b;
                AbstractPropertiesStore abstractPropertiesStore = ((ResolverHolder) payload).store;
                ModuleLocator moduleLocator = abstractPropertiesStore.locator;
                packageSource.getClass();
                moduleLocator.getClass();
                return null;
            default:
                // Any kind outside 0 through 28 lands here; target must still be a ValueHolder or
                // the cast throws, and the payload node's lazy value is returned as a
                // ValueParameter.
                ValueHolder valueHolder1 = (ValueHolder) target;
                return (ValueParameter) ((LazyDelegatingNode) payload).lazyValue.get();
        }
    }
}
