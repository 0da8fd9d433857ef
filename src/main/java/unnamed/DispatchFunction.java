/*
 * Packs many unrelated one-argument callbacks into one class: the constructor stores a case index
 * and two captured objects, and i(value) switches on that index to decide how value, receiver and
 * argument are cast and used. The cases cover class and descriptor lookup through caches,
 * annotations and Class.forName, connection setup and teardown, listener and frame-callback
 * removal, layer placement, touch, drag and scale handling, and view content hookup. A caller must
 * pair each index with a receiver and argument of the types that case casts to, or a
 * ClassCastException follows; any index not listed runs the final default body.
 */
package unnamed;

import android.os.Looper;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

// One-argument lambda; caseIndex selects which body runs.
public final class DispatchFunction extends LambdaBase implements h44 {
    /**
     * Fixed at construction; each value selects one branch in i, and the meaning of receiver and
     * argument depends entirely on it.
     */
    public final int caseIndex;
    public final Object argument;
    public final Object receiver;

    /**
     * Parameters come in the order (caseIndex, receiver, argument), which differs from the field
     * declaration order.
     */
    public DispatchFunction(int caseIndex, Object receiver, Object argument) {
        super(1);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object i(Object value) {
        Object obj = null;
        int i = 0;
        // The result type varies by case: a Boolean, a descriptor, a list, an action object,
        // UnitValue.INSTANCE or null.
        switch (this.caseIndex) {
            case 0:
                int intValue = ((Number) value).intValue();
                ClassCache classCache = (ClassCache) this.receiver;
                // A cached entry wins; the array is consulted only when there is no cache or the
                // cache has nothing for this index.
                if (classCache != null && (obj = classCache.entries.get(intValue)) != null) {
                    return obj;
                }
                ResolvedClass[] resolvedClassArr = (ResolvedClass[]) this.argument;
                // Out-of-range indices yield ResolvedClass.UNRESOLVED instead of throwing: with a
                // 3-element array, both -1 and 3 map to UNRESOLVED, while 2 returns the last
                // element.
                return (intValue < 0 || intValue > resolvedClassArr.length - 1) ? ResolvedClass.UNRESOLVED : resolvedClassArr[intValue];
            case 1:
                value.getClass();
                TypeParamContext typeParamContext = (TypeParamContext) this.receiver;
                ModuleContext moduleContext = (ModuleContext) typeParamContext.module;
                SourceElement firstConstraint = ((SourceBundle) this.argument).source;

                LazyProvider2 typeParameter = (LazyProvider2) value;
                if (typeParameter instanceof TypeParameterLike) {
                    ((ComponentContainer) moduleContext.container).trace.getClass();
                    // A reified type parameter, or any type parameter while the context is
                    // resolving type-parameter bounds, counts as true at once, without any
                    // annotation check.
                    if (((TypeParameterLike) typeParameter).isReified || typeParamContext.boundKind == BoundKind.TYPE_PARAMETER_BOUNDS) {
                        return true;
                    }
                }
                if (firstConstraint == null) {
                    return false;
                }
                DescriptorName anyDescriptor = ui5.ANY;
                ClassifierDescriptor firstConstraintDescriptor = ((TypeBase) firstConstraint).getTypeRef().classifier();
                // Without a first constraint whose classifier is recognised by ui5.findSpecial,
                // the answer is false.
                if (firstConstraintDescriptor == null || ui5.findSpecial(firstConstraintDescriptor) == null) {
                    return false;
                }
                ((ComponentContainer) moduleContext.container).logger.getClass();
                // Beyond that, the parameter needs an annotation value for AnnotationTargets.TYPE
                // whose string list contains JavaElementType.TYPE's name.
                Object targetValue = AnnotationUtils.findAnnotationValue(typeParameter, AnnotationTargets.TYPE);
                if (targetValue == null) {
                    return false;
                }
                ArrayList targetStringList = AnnotationUtils.toStringList(targetValue, false);
                if (targetStringList.isEmpty()) {
                    return false;
                }
                Iterator it = targetStringList.iterator();
                // The loop returns false once the list is exhausted and leaves toward true at the
                // first entry equal to TYPE's name, so duplicate entries make no difference.
                do {
                    if (!it.hasNext()) {
                        return false;
                    }
                } while (!ComposeUtils.safeEquals((String) it.next(), JavaElementType.TYPE.name()));
                ((ComponentContainer) moduleContext.container).trace.getClass();
                return true;
            case 2:
                CoroutineScope3 coroutineScope3 = (CoroutineScope3) value;
                ConnectionSource connectionSource = (ConnectionSource) this.receiver;
                ServiceHolder opener = (ServiceHolder) this.argument;
                // The incoming scope is ignored; the new connection wraps the captured source and
                // a ResultHandler built around the opener.
                return new LazyConnection(connectionSource, new ResultHandler(5, opener));
            case 3:
                Throwable th = (Throwable) value;
                LazyConnection lazyConnection = (LazyConnection) this.receiver;
                // Under the connection's lock, marks it closed, then closes and detaches the
                // pooled connection of each holder still reachable through its weak reference,
                // skipping holders already cleared. The node list is emptied afterwards, so no
                // holder is visited twice. The Throwable is not read.
                synchronized (lazyConnection.lock) {
                    lazyConnection.closed = true;
                    NodeArray nodeArray = lazyConnection.nodes;
                    Object[] objArr = nodeArray.items;
                    int i2 = nodeArray.size;
                    while (i < i2) {
                        ConnectionHolder connectionHolder = (ConnectionHolder) ((WeakHolder) objArr[i]).get();
                        if (connectionHolder != null) {
                            PooledConnection connection = connectionHolder.connection;
                            if (connection != null) {
                                connection.closeConnection();
                                connectionHolder.connection = null;
                            }
                        }
                        i++;
                    }
                    lazyConnection.nodes.clear();
                }
                ((ServiceHolder) this.argument).state.ref.set(null);
                ((ServiceHolder) this.argument).state.lock.release();
                return UnitValue.INSTANCE;
            case 4:
                Scope3 scope3 = (Scope3) value;
                ((PopupController) this.receiver).setPositionProvider((PositionProvider) this.argument);
                ((PopupController) this.receiver).show();
                return new Marker(0);
            case 5:
                Throwable th2 = (Throwable) value;
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.receiver;
                FrameListener frameListener = (FrameListener) this.argument;
                // Removal runs under the registry's lock, so it cannot interleave with other code
                // that synchronizes on that lock; the Throwable is ignored.
                synchronized (listenerRegistry.lock) {
                    listenerRegistry.listeners.remove(frameListener);
                }
                return UnitValue.INSTANCE;
            case 6:
                Throwable th3 = (Throwable) value;
                ((Choreographer) ((FrameAwaiter) this.receiver).source).removeFrameCallback((FrameListener) this.argument);
                return UnitValue.INSTANCE;
            case 7:
                Rule rule = (Rule) value;
                ((NodeOwner) this.receiver).addRule(rule.andThen((Rule) this.argument));
                return UnitValue.INSTANCE;
            case 8:
                DensityBase densityBase = (DensityBase) value;
                // Places the captured key at (0, 0); the layer block is read from the config's
                // provider at call time, so each placement uses the provider's current value.
                densityBase.placeWithLayer((Key) this.receiver, 0, 0, ((RenderConfig) this.argument).provider.get());
                return UnitValue.INSTANCE;
            case 9:
                DensityBase densityBase2 = (DensityBase) value;
                // Same placement at (0, 0), but relative, with nf0's block as the layer block.
                DensityBase.placeRelativeWithLayer(densityBase2, (Key) this.receiver, 0, 0, ((nf0) this.argument).block);
                return UnitValue.INSTANCE;
            case 10:
                DescriptorName descriptorName = (DescriptorName) value;
                descriptorName.getClass();
                BookLoader2 bookLoader2 = (BookLoader2) this.receiver;
                // A name that is not in the loader's cache map yields null. A present name is
                // resolved against the repository of the class's settings bundle, through a
                // ContinuationDispatcher bound to the class and the holder.
                BookHolder bookHolder = (BookHolder) ((LinkedHashMap) bookLoader2.cache).get(descriptorName);
                if (bookHolder != null) {
                    DeserializedClass deserializedClass = (DeserializedClass) this.argument;
                    obj = Resolver.resolveClass(
                            ((SettingsBundle) deserializedClass.settings.bundle).repository,
                            deserializedClass,
                            descriptorName,
                            (LazyValue) bookLoader2.lazy,
                            new ProviderBinding(
                                    ((SettingsBundle) deserializedClass.settings.bundle).repository,
                                    new ContinuationDispatcher(6, deserializedClass, bookHolder)),
                            AnnotationSource.DEFAULT);
                    return obj;
                }
                return null;
            case 11:
                v93 other = (v93) value;
                v93 drawContext = (v93) this.receiver;
                // Saves the other context's density, layout direction, constraints, packed size
                // and bounds, then saves the receiver's own five values before copying the other's
                // into the receiver, so drawAction draws with the other's parameters.
                az2 d = other.shelf().getDensity();
                kk5 ld = other.shelf().getLayoutDirection();
                ConstraintsRef cc = other.shelf().getConstraints();
                long size = other.shelf().getPacked();
                Bounds bounds = (Bounds) other.shelf().bounds;
                ScaledDrawer drawAction = (ScaledDrawer) this.argument;

                az2 d2 = drawContext.shelf().getDensity();
                kk5 ld2 = drawContext.shelf().getLayoutDirection();
                ConstraintsRef cc2 = drawContext.shelf().getConstraints();
                long size2 = drawContext.shelf().getPacked();
                Bounds bounds2 = (Bounds) drawContext.shelf().bounds;

                ShelfHolder params = drawContext.shelf();
                params.setDensity(d);
                params.setLayoutDirection(ld);
                params.setConstraints(cc);
                params.setPacked(size);
                params.bounds = bounds;

                // The constraints object stays locked for the draw. The finally block unlocks it
                // and restores the receiver's five saved values even if draw throws, so the
                // receiver never keeps the borrowed parameters.
                cc.lock();
                try {
                    drawAction.draw(drawContext);
                } finally {
                    cc.unlock();
                    ShelfHolder restored = drawContext.shelf();
                    restored.setDensity(d2);
                    restored.setLayoutDirection(ld2);
                    restored.setConstraints(cc2);
                    restored.setPacked(size2);
                    restored.bounds = bounds2;
                }
                return UnitValue.INSTANCE;
            case 12:
                UnitValue emission = UnitValue.INSTANCE;
                AtomicBoolean used = (AtomicBoolean) this.receiver;
                ChannelSender channelBridge = (ChannelSender) this.argument;
                // compareAndSet lets only the first call send on the channel; every later call
                // returns the unit value without sending.
                if (used.compareAndSet(false, true)) {
                    channelBridge.send(emission);
                }
                return emission;
            case 13:
                DescriptorName name = (DescriptorName) value;
                MemberScope scope = (MemberScope) this.argument;
                name.getClass();
                ClassNode node = (ClassNode) this.receiver;
                // A name equal to the node's own name yields just that node; any other name yields
                // the scope's functions for that name followed by its properties.
                return ComposeUtils.safeEquals(node.getName(), name)
                        ? DashboardLayout.singletonList(node)
                        : ListUtil.concatLists(
                        MemberScope.functionsFor(scope, name),
                        MemberScope.propertiesFor(scope, name));
            case 14:
                DescriptorName requestedName = (DescriptorName) value;
                ModuleContext nameResolver = (ModuleContext) this.argument;
                requestedName.getClass();
                MemberScope scope2 = (MemberScope) this.receiver;
                LazyValue functionNameCache = scope2.functions;
                DescriptorClass descriptorClass = scope2.owner;
                // Lookup order: the function-name set first, then the property-name set, then the
                // class proto map. The first set or map that holds the name decides the result,
                // and the later ones are not consulted.
                if (((Set) functionNameCache.get()).contains(requestedName)) {
                    ClassLoaderHolder loaderHolder = ((ComponentContainer) nameResolver.container).loaderHolder;
                    ElementType elementTypeNestedClassId = ValueSourceKt.classIdOf(descriptorClass);
                    elementTypeNestedClassId.getClass();
                    ElementType elementType = elementTypeNestedClassId.nestedClassId(requestedName);
                    loaderHolder.getClass();
                    m14 packageFqName = elementType.packageFqName();
                    packageFqName.getClass();
                    // Builds a binary class name in which dots in the relative name become '$',
                    // with the package prefix added unless d() holds on the package name; for
                    // example, package a.b and relative name Outer.Inner give a.b.Outer$Inner.
                    String strReplace = elementType.relativeName().b().replace('.', '$');
                    strReplace.getClass();
                    String name2 = packageFqName.d() ? strReplace : packageFqName.b() + '.' + strReplace;
                    ClassLoader classLoader = loaderHolder.classLoader;
                    Class cls = null;
                    try {
                        // initialize=false loads the class without running its static
                        // initializers; a missing class is swallowed and ends in a null result.
                        cls = Class.forName(name2, false, classLoader);
                    } catch (ClassNotFoundException e) {
                        // class is not present
                    }
                    ReflectClass reflectClass = cls != null ? new ReflectClass(cls) : null;
                    if (reflectClass == null) {
                        return null;
                    }
                    ReflectedClassDescriptor reflectedClass = new ReflectedClassDescriptor(nameResolver, descriptorClass, reflectClass, null);
                    ((ComponentContainer) nameResolver.container).memberCache.getClass();
                    return reflectedClass;
                }
                if (((Set) scope2.properties.get()).contains(requestedName)) {
                    ClassCollector classCollector = DashboardLayout.createCollector();
                    ((ClassMapperImpl) ((ComponentContainer) nameResolver.container).mapper).getClass();
                    nameResolver.getClass();
                    descriptorClass.getClass();
                    requestedName.getClass();
                    AbstractRemovableList nullableList = DashboardLayout.collectClasses(classCollector);
                    int size3 = nullableList.computeSize();
                    // No collected class gives null, exactly one is returned, and more than one is
                    // reported as an error and then also gives null.
                    if (size3 == 0) {
                        return null;
                    }
                    if (size3 == 1) {
                        return (DescriptorClass) ListUtil.singleElement(nullableList);
                    }
                    Preconditions2.reportError("Multiple classes with same name are generated: ", nullableList);
                    return null;
                }
                LazyValue classDataCache = (LazyValue) scope2.classes;
                ClassProto classProto = (ClassProto) ((Map) classDataCache.get()).get(requestedName);
                if (classProto != null) {
                    ComponentContainer components = (ComponentContainer) nameResolver.container;
                    lz5 storage = components.storage;
                    // The ClassProviderFn is wrapped in a LazyValue on the storage; that value and
                    // the annotations loaded from the proto go to resolveClass.
                    ClassProviderFn loader = new ClassProviderFn(scope2, 2);
                    storage.getClass();
                    LazyValue lazyValue2 = new LazyValue(storage, loader);
                    lz5 storage2 = components.storage;
                    DescriptorClass owner = scope2.owner;
                    AnnotationsIterable annotations = ok3.loadAnnotations(nameResolver, classProto);
                    components.components.getClass();
                    return Resolver.resolveClass(storage2, owner, requestedName, lazyValue2, annotations, BookUtils.toHolder(classProto));
                }
                return null;
            case 15:
                ClassRequest classRequest = (ClassRequest) value;
                classRequest.getClass();
                LazyClassContext lazyClassContext = (LazyClassContext) this.receiver;
                ElementType elementType2 = new ElementType(lazyClassContext.packageFragment.fqName, classRequest.name);
                ReflectClass fqName = classRequest.reflect;
                ModuleContext moduleContext2 = (ModuleContext) this.argument;
                ComponentContainer componentContainer = (ComponentContainer) moduleContext2.container;
                Tagged tagged;
                // When a reflective class is already given, its binary class is found through
                // Class.forName and readKotlinClass. Otherwise the resolver searches by the class
                // id built from the fragment's package and the requested name.
                if (fqName != null) {
                    ClassLoaderHolder classResolver = componentContainer.resolver;
                    ContextSource classSource = LazyClassContext.getSource(lazyClassContext);
                    classResolver.getClass();
                    classSource.getClass();
                    String javaClassName = fqName.getFqName().b();
                    ClassLoader resolverLoader = classResolver.classLoader;
                    Class foundClass = null;
                    try {
                        foundClass = Class.forName(javaClassName, false, resolverLoader);
                    } catch (ClassNotFoundException e1) {
                        // class is not present
                    }
                    if (foundClass != null) {
                        KotlinClassData binaryClass = CoroutineLauncherIo.readKotlinClass(foundClass);
                        tagged = binaryClass != null ? new Tagged(13, binaryClass) : null;
                    } else {
                        tagged = null;
                    }
                } else {
                    tagged = componentContainer.resolver.findClass(elementType2, LazyClassContext.getSource(lazyClassContext));
                }
                KotlinClassData kotlinClassData = tagged == null ? null : (KotlinClassData) tagged.value;
                ElementType fqNameResolveClassToClass = kotlinClassData == null ? null : ClassIdUtils.toClassId(kotlinClassData.name);
                // A found class whose id fails the relativeName e().d() test, or is local, is
                // rejected with null.
                if (fqNameResolveClassToClass != null && (!fqNameResolveClassToClass.relativeName.e().d() || fqNameResolveClassToClass.local)) {
                    return null;
                }
                // The toggle starts as NoOpSingleton, meaning no binary answer. It becomes
                // DescriptorHit when a CLASS-kind binary has metadata and a descriptor, and
                // NoOpSingleton2 for a binary of any other kind, which ends in null.
                ComposeUtils4 composeUtils4Toggle = NoOpSingleton.INSTANCE;
                if (kotlinClassData != null) {
                    if (kotlinClassData.header.kind == KotlinClassKind.CLASS) {
                        ClassFinder classFinder = ((ComponentContainer) lazyClassContext.context.container).javaClassFinder;
                        classFinder.getClass();
                        ClassMetadata classMetadataFindMetadata = classFinder.findMetadata(kotlinClassData);
                        DescriptorClass descriptorClass3 = classMetadataFindMetadata == null ? null : classFinder.getContext().descriptors.get(ClassIdUtils.toClassId(kotlinClassData.name), classMetadataFindMetadata);
                        if (descriptorClass3 != null) {
                            composeUtils4Toggle = new DescriptorHit(descriptorClass3);
                        }
                    } else {
                        composeUtils4Toggle = NoOpSingleton2.INSTANCE;
                    }
                }
                if (composeUtils4Toggle instanceof DescriptorHit) {
                    return ((DescriptorHit) composeUtils4Toggle).descriptor;
                }
                if (composeUtils4Toggle instanceof NoOpSingleton2) {
                    return null;
                }
                if (!(composeUtils4Toggle instanceof NoOpSingleton)) {
                    Preconditions2.unexpectedBranch();
                    return null;
                }
                // Only the NoOpSingleton outcome reaches this point; if no reflective class was
                // given, one is loaded using the same package plus '$'-joined naming used in case
                // 14.
                if (fqName == null) {
                    ClassLoaderHolder classLoaderHolder = componentContainer.loaderHolder;
                    classLoaderHolder.getClass();
                    m14 fqName2 = elementType2.packageFqName();
                    fqName2.getClass();
                    String strReplace2 = elementType2.relativeName().b().replace('.', '$');
                    strReplace2.getClass();
                    String name3 = fqName2.d() ? strReplace2 : fqName2.b() + '.' + strReplace2;
                    ClassLoader classLoader2 = classLoaderHolder.classLoader;
                    Class cls2 = null;
                    try {
                        cls2 = Class.forName(name3, false, classLoader2);
                    } catch (ClassNotFoundException e2) {
                        // class is not present
                    }
                    fqName = cls2 == null ? null : new ReflectClass(cls2);
                }
                if (LightClassOrigin.BINARY == null) {
                    ReflectClass javaClass = fqName;
                    StringBuilder sbAppend = new StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ").append(javaClass).append("\nClassId: ").append(elementType2).append("\nfindKotlinClass(JavaClass) = ");
                    ClassLoaderHolder classLoaderHolder2 = componentContainer.resolver;
                    ContextSource source = LazyClassContext.getSource(lazyClassContext);
                    classLoaderHolder2.getClass();
                    javaClass.getClass();
                    source.getClass();
                    String javaClassName2 = javaClass.getFqName().b();
                    ClassLoader classLoader3 = classLoaderHolder2.classLoader;
                    Class cls3 = null;
                    try {
                        cls3 = Class.forName(javaClassName2, false, classLoader3);
                    } catch (ClassNotFoundException e3) {
                        // class is not present
                    }
                    KotlinClassData binaryClass2;
                    Tagged tagged2;
                    if (cls3 != null && (binaryClass2 = CoroutineLauncherIo.readKotlinClass(cls3)) != null) {
                        tagged2 = new Tagged(13, binaryClass2);
                    } else {
                        tagged2 = null;
                    }
                    throw new IllegalStateException(sbAppend.append(tagged2 != null ? (KotlinClassData) tagged2.value : null).append("\nfindKotlinClass(ClassId) = ").append(ComposeUtils2.findMatchingEntry(componentContainer.resolver, elementType2, LazyClassContext.getSource(lazyClassContext))).append('\n').toString());
                }
                m14 javaPackage = fqName != null ? fqName.getFqName() : null;
                // A reflected descriptor is returned only when the class name exists, d() does not
                // hold on it, and its e() equals the package fragment's name; otherwise the result
                // is null.
                if (javaPackage != null && !javaPackage.d() && javaPackage.e().equals(lazyClassContext.packageFragment.fqName)) {
                    ReflectedClassDescriptor reflectedDescriptor = new ReflectedClassDescriptor(moduleContext2, lazyClassContext.packageFragment, fqName, null);
                    componentContainer.memberCache.getClass();
                    return reflectedDescriptor;
                }
                return null;
            case 16:
                MotionEvent event = (MotionEvent) value;
                SessionHolder current = (SessionHolder) this.argument;
                // Masked action 0 is ACTION_DOWN: the callback's Boolean result on that event sets
                // dispatchMode. Other events are forwarded and their result is ignored. An unset
                // session throws before the event is handled.
                if (event.getActionMasked() == 0) {
                    BookLoader2 touchHandler = (BookLoader2) this.receiver;
                    TouchCallback dispatch = current.session;
                    if (dispatch == null) {
                        ComposeUtils.throwUninitialized("onTouchEvent");
                        throw null;
                    }
                    touchHandler.dispatchMode = ((Boolean) dispatch.invoke(event)).booleanValue() ? DispatchMode.Dispatching : DispatchMode.NotDispatching;
                } else {
                    TouchCallback touchHandler2 = current.session;
                    if (touchHandler2 == null) {
                        ComposeUtils.throwUninitialized("onTouchEvent");
                        throw null;
                    }
                    touchHandler2.invoke(event);
                }
                return UnitValue.INSTANCE;
            case 17:
                StateOwner stateOwner = (StateOwner) value;
                stateOwner.getClass();
                LayerScope layerScope = (LayerScope) this.receiver;
                MutableValueHolder mutableValueHolder = stateOwner.state;
                // Translates the layer by the current state offset plus the value stored on the
                // previous call, then stores the current offset so the next call adds it.
                long currentOffset = ((MediaId) mutableValueHolder.getValue()).value;
                OffsetHolder offsetHolder = (OffsetHolder) this.argument;
                LayoutUtilsKt.translate(layerScope, 0.0f, MediaId.plus(currentOffset, offsetHolder.value), 0L, 13);
                offsetHolder.value = ((MediaId) mutableValueHolder.getValue()).value;
                return UnitValue.INSTANCE;
            case 18:
                // Writes the host's getPositionInWindow(0L) and its size into the two captured mm6
                // holders.
                OwnerHost ownerHost = (OwnerHost) value;
                ownerHost.getClass();
                ((mm6) this.receiver).setValue(new MediaId(ownerHost.getPositionInWindow(0L)));
                ((mm6) this.argument).setValue(new SizeValue(ownerHost.getSize()));
                return UnitValue.INSTANCE;
            case 19:
                ItemInfo current2 = (ItemInfo) value;
                ItemInfo dragging = (ItemInfo) this.argument;
                current2.getClass();
                ReorderState reorderState = (ReorderState) this.receiver;
                // Keys outside the reorderable set are never targets. In SWAP mode the target must
                // share one half of the dragging item's packed offset: the high 32 bits for
                // Vertical, the low 32 bits for Horizontal; for example, offset 0x0000000A00000014
                // has a high half of 10 and a low half of 20. INSERT accepts any listed key.
                if (!reorderState.keys.contains(current2.getKey())) {
                    return false;
                }
                MoveMode moveMode = reorderState.mode;
                switch (moveMode) {
                    case SWAP:
                        e07 orientation = reorderState.orientation();
                        switch (orientation) {
                            case Vertical:
                                return (int) (current2.offset() >> 32) == (int) (dragging.offset() >> 32);
                            case Horizontal:
                                return (int) (current2.offset() & 4294967295L) == (int) (dragging.offset() & 4294967295L);
                            default:
                                Preconditions2.unexpectedBranch();
                                return null;
                        }
                    case INSERT:
                        return true;
                    default:
                        Preconditions2.unexpectedBranch();
                        return null;
                }
            case 20:
                DensityBase densityBase3 = (DensityBase) value;
                DensityBase.placeRelativeWithLayer(densityBase3, (Key) this.receiver, 0, 0, ((RenderStyle) this.argument).textStyle);
                return UnitValue.INSTANCE;
            case 21:
                ScaleInput scaleInput = (ScaleInput) value;
                scaleInput.getClass();
                h44 onUpdate = (h44) this.receiver;
                long center = ((ScaleInput) this.argument).anchorOffset;
                // Reinterprets the low 32 bits of the measurement as a float x and maps it to a
                // scale of 1 + 0.004x, clamped to [0.1, 2.0]: x = 100 gives 1.4, x = 300 gives
                // 2.2, clamped to 2.0, and x = -300 gives -0.2, clamped to 0.1.
                float rawIntBits = Float.intBitsToFloat((int) (rm3.measure(scaleInput, false) & 4294967295L));
                onUpdate.i(new ScaleState(LayoutUtilsKt.coerceIn((0.004f * rawIntBits) + 1.0f, 0.1f, 2.0f), center));
                scaleInput.release();
                return UnitValue.INSTANCE;
            case 22:
                ViewAttachEvent viewAttachEvent = (ViewAttachEvent) value;
                BinaryFunction content = (BinaryFunction) this.argument;
                ViewCompositionWrapper viewCompositionWrapper = (ViewCompositionWrapper) this.receiver;
                // A disposed wrapper ignores attach events. Content is stored on each attach. With
                // no parent context yet, the wrapper adopts the theme's lifecycle owner and
                // observes it, posting that work to the view when the calling thread's looper
                // differs from the view handler's looper. With a parent context, content is set
                // only when the owner's state is at least CREATED.
                if (!viewCompositionWrapper.disposed) {
                    HasTheme hasTheme = viewAttachEvent.theme;
                    View view = viewAttachEvent.view;
                    bu5 lifecycleOwner = hasTheme.getTheme();
                    viewCompositionWrapper.content = content;
                    if (viewCompositionWrapper.parentContext == null) {
                        Looper mainLooper = Looper.myLooper();
                        if (!ComposeUtils.safeEquals(mainLooper, view.getHandler().getLooper())) {
                            view.post(new DelayedRunnable(14, viewCompositionWrapper, lifecycleOwner));
                        } else {
                            viewCompositionWrapper.parentContext = lifecycleOwner;
                            lifecycleOwner.observe(viewCompositionWrapper);
                        }
                    } else if (lifecycleOwner.state.isAtLeast(LifecycleState.CREATED)) {
                        ComposeHost composeHost = viewCompositionWrapper.original;
                        ContentLambda p = new ContentLambda(viewCompositionWrapper, viewAttachEvent, content);
                        composeHost.setContent(new ComposableLambda9(-1723985096, true, p));
                    }
                }
                return UnitValue.INSTANCE;
            case 23:
                DensityBase densityBase4 = (DensityBase) value;
                densityBase4.placeWithLayer((Key) this.receiver, 0, 0, ((RenderBlock) this.argument).block);
                return UnitValue.INSTANCE;
            case 24:
                ((Scope3) value).getClass();
                // The scope is only null-checked; the returned SwitchAction captures the owner
                // state and the mm6 holder.
                return new SwitchAction(10, (OwnerState) this.receiver, (mm6) this.argument);
            case 25:
                ((Scope3) value).getClass();
                ((OwnerState) this.receiver).provider.placeholderState.setValue(new PlaceholderBoundsProvider((PaintProvider) this.argument));
                // Stores a placeholder provider built from the paint provider and returns a
                // ClearingAction tagged 0 on the same owner state; case 26 does the same for the
                // selection, tagged 1.
                return new ClearingAction((OwnerState) this.receiver, 0);
            case 26:
                ((Scope3) value).getClass();
                ((OwnerState) this.receiver).selection.setValue((Selection) this.argument);
                return new ClearingAction((OwnerState) this.receiver, 1);
            case 27:
                // Passes the view model's state flow, together with the layout scope, to the
                // captured two-argument function.
                LayoutScope layoutScope = (LayoutScope) value;
                layoutScope.getClass();
                ((BinaryFunction) this.receiver).invoke(((PageViewModel) this.argument).state.flow, layoutScope);
                return UnitValue.INSTANCE;
            default:
                LayoutScope layoutScope2 = (LayoutScope) value;
                layoutScope2.getClass();
                PageViewModel pageViewModel = (PageViewModel) this.receiver;
                CoroutineScope3 coroutineScope32 = pageViewModel.coroutineScope();
                // Any unlisted index ends here: launches a ViewModelLauncher in the view model's
                // own coroutine scope, carrying the captured request and the layout scope.
                CoroutineLauncher2.launch(coroutineScope32, null, null, new ViewModelLauncher((ScreenRequest) this.argument, pageViewModel, layoutScope2, null), 3);
                return UnitValue.INSTANCE;
        }
    }
}
