/*
 * Packs thirty small no-argument callbacks into one class: kind picks the case, and target is cast
 * to whatever type that case needs. Some cases return a computed value, such as a navigation
 * controller, an input connection, a list of year filters, a duration in minutes or a list of
 * file-system roots. Others run a side effect and return the unit value. The NavHostFragment case
 * wires a new controller to the fragment's lifecycle, view-model store and navigators, restores
 * any saved navigation state, registers savers and finally sets the graph. Every throwable is
 * rethrown unchanged through sneakyThrow, so checked exceptions from call(), getResources() and
 * toURI() leave invoke() without being wrapped.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.fragment.NavHostFragment;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.main.MainActivity;
import com.tornevia.android.bookbox.myfollow.MyFollowFragment;
import com.tornevia.android.bookbox.revieweditor.ReviewEditor;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

public final class DispatchingSupplier implements ComposeAction {
    /**
     * Selects the case in invoke(); values above 28 all fall to the default case.
     */
    public final int kind;
    /**
     * Holds the single input of the callback, and each case casts it to its own type.
     */
    public final Object target;

    public DispatchingSupplier(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            int i;
            int i2 = this.kind;
            nra unit2 = nra.a;
            Object obj = null;
            boolean z2 = false;
            Object obj2 = this.target;
            switch (i2) {
                case 0:
                    return DpFactoryKt.Q(((VideoPlayerViewModel) obj2).getState());
                case 1:
                    // Gets the input-method service from the context of the view held in the
                    // holder's first field.
                    Object systemService = ((View) ((TypedHolder) obj2).first).getContext().getSystemService("input_method");
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                case 2:
                    Holder2 holder = ((HolderRef) obj2).a;
                    // Returns true when k() is false or n() is true, and false only when k() holds
                    // and n() does not.
                    if (!holder.k() || holder.n()) {
                        z2 = true;
                    }
                    return Boolean.valueOf(z2);
                case 3:
                    PendingJob pendingJob = ((JobOwner) obj2).j;
                    // Passes the pending job to CollectionArrays.r only when one exists; with no
                    // pending job the case does nothing.
                    if (pendingJob != null) {
                        CollectionArrays.r(pendingJob);
                    }
                    return unit2;
                case 4:
                    return new BaseInputConnection(((ViewInputHost) obj2).a, false);
                case 5:
                    // Looks up the navigation host by its fragment id and returns the controller
                    // that a0() provides.
                    Object fragment = ((MainActivity) obj2).n().B(R.id.nav_host_fragment);
                    fragment.getClass();
                    return ((NavHostFragment) fragment).a0();
                case 6:
                    MilestoneViewModel milestoneViewModel = (MilestoneViewModel) obj2;
                    milestoneViewModel.getClass();
                    // Launches a coroutine in the view model's scope and returns immediately,
                    // without waiting for it to finish.
                    CoroutineLaunch.F(ViewModelScopes.a(milestoneViewModel), null, null, new SuspendBlock(milestoneViewModel, null, 22), 3);
                    return unit2;
                case 7:
                    FragmentNavigation.A((MyFollowFragment) obj2).f();
                    return unit2;
                case 8:
                    LoadViewModel loadViewModel = (LoadViewModel) obj2;
                    // A LinkedHashSet keeps insertion order and drops duplicates, so each (year,
                    // flag) pair appears once.
                    Set set = new LinkedHashSet();
                    IntSteps years = new IntStepRange(loadViewModel.firstYear, loadViewModel.currentYear, 1);
                    ArrayList arrayList = new ArrayList(CollectionSizes.a0(years, 10));
                    Iterator iterator = years.iterator();
                    // For each year the range yields, the case adds a true entry and then a false
                    // entry; for a range of 5 to 6 the list is (5,true), (5,false), (6,true),
                    // (6,false), and then (0,true) from the next line.
                    while (((IntStepIterator) iterator).c) {
                        int nextInt = ((IntValueIterator) iterator).nextInt();
                        set.add(new k47(Integer.valueOf(nextInt), Boolean.TRUE));
                        arrayList.add(Boolean.valueOf(set.add(new k47(Integer.valueOf(nextInt), Boolean.FALSE))));
                    }
                    set.add(new k47(Integer.valueOf(0), Boolean.TRUE));
                    return ListUtil.g1(set);
                case 9:
                    NavEntry navEntry = ((BackStackEntry) obj2).h;
                    // The entry's saved-state handle can be read only after its lifecycle has
                    // started and before it is destroyed; each of the two guards reports its own
                    // message.
                    if (!navEntry.lifecycleStarted) {
                        ContinuationUtils.q("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    } else if (navEntry.lifecycleRegistry.i == LifecycleState.DESTROYED) {
                        ContinuationUtils.q("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    } else {
                        BackStackEntry entryParams = navEntry.entryParams;
                        Factory factory = (Factory) navEntry.viewModelLazy.getValue();
                        ExtrasBundle extras = ExtrasDefaults.q(entryParams);
                        factory.getClass();
                        extras.getClass();
                        rrb store = entryParams.i();
                        // Builds a view-model provider from the entry's store, its lazily created
                        // factory and its default extras.
                        ActionModeCallbackImpl actionModeCallbackImpl = new ActionModeCallbackImpl(store, factory, extras);
                        ContextKey modelClass = ReflectionBridge.a.b(SavedStateModel.class);
                        String a = modelClass.a();
                        if (a != null) {
                            // The key is the default-key prefix followed by the class name, so
                            // every call for the same entry store reuses one SavedStateModel, and
                            // the case returns its b field.
                            return ((SavedStateModel) actionModeCallbackImpl.p(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(a))).b;
                        }
                        ContinuationUtils.j("Local and anonymous classes can not be ViewModels");
                    }
                    return null;
                case 10:
                    NavHostFragment navHostFragment = (NavHostFragment) obj2;
                    Context context = navHostFragment.u();
                    if (context == null) {
                        ContinuationUtils.q("NavController cannot be created before the fragment is attached");
                    } else {
                        op6 navController = new op6(context);
                        NavControllerCore controllerCore = navController.b;
                        DispatchingObserver dispatchingObserver = controllerCore.q;
                        NavigatorRegistry navigatorRegistry = controllerCore.r;
                        HasTheme hasTheme = controllerCore.m;
                        // When the controller already has a different lifecycle owner, the
                        // observer is removed from that owner first, so it never listens to two
                        // lifecycles.
                        if (navHostFragment != hasTheme) {
                            if (hasTheme != null) {
                                LifecycleRef lifecycle = hasTheme.p();
                                if (lifecycle != null) {
                                    lifecycle.f(dispatchingObserver);
                                }
                            }
                            controllerCore.m = navHostFragment;
                            navHostFragment.c0.a(dispatchingObserver);
                        }
                        rrb store2 = navHostFragment.i();
                        // The view-model store may change only while the back stack f is still
                        // empty; once the graph is set, this fails instead.
                        if (!a95.y(controllerCore.n, FragmentNavigation.F(store2))) {
                            if (!controllerCore.f.isEmpty()) {
                                ContinuationUtils.q("ViewModelStore should be set before setGraph call");
                                return null;
                            }
                            controllerCore.n = FragmentNavigation.F(store2);
                        }
                        navigatorRegistry.a(new DialogDestinations(navHostFragment.V(), Objects.requireNonNull(navHostFragment.t())));
                        // The fragment navigator uses the fragment's own container id z, but falls
                        // back to the standard container id when z is 0 or -1.
                        navigatorRegistry.a(new FragmentDestinations(navHostFragment.V(), Objects.requireNonNull(navHostFragment.t()), (navHostFragment.z == 0 || navHostFragment.z == -1) ? R.id.nav_host_fragment_container : navHostFragment.z));
                        String key = "android-support-nav:fragment:navControllerState";
                        // Consuming the restored state removes it from the registry, so this block
                        // runs only once for each restore.
                        Bundle savedState = ((StateHolder2) navHostFragment.g0.c).consumeRestoredState("android-support-nav:fragment:navControllerState");
                        if (savedState != null) {
                            // The class loader is set before any nested bundles are read, so that
                            // they can be unparcelled.
                            savedState.setClassLoader(context.getClassLoader());
                            LinkedHashMap linkedHashMap = controllerCore.l;
                            Bundle bundle;
                            if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                                bundle = savedState.getBundle("android-support-nav:controller:navigatorState");
                                if (bundle == null) {
                                    ComposeLocalsKt.N("android-support-nav:controller:navigatorState");
                                    throw null;
                                }
                            } else {
                                bundle = null;
                            }
                            controllerCore.d = bundle;
                            // The back-stack bundles become an array, or null when the key is
                            // absent.
                            controllerCore.e = savedState.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) ContentRendererKt.w(savedState, "android-support-nav:controller:backStack").toArray(new Bundle[0]) : null;
                            linkedHashMap.clear();
                            // Both parallel keys must be present; id i is paired with string i, an
                            // empty string is stored as null, and a list shorter than the id array
                            // makes get() throw.
                            if (savedState.containsKey("android-support-nav:controller:backStackDestIds") && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                                int[] intArray = savedState.getIntArray("android-support-nav:controller:backStackDestIds");
                                if (intArray == null) {
                                    ComposeLocalsKt.N("android-support-nav:controller:backStackDestIds");
                                    throw null;
                                }
                                ArrayList<String> stringArrayList = savedState.getStringArrayList("android-support-nav:controller:backStackIds");
                                if (stringArrayList == null) {
                                    ComposeLocalsKt.N("android-support-nav:controller:backStackIds");
                                    throw null;
                                }
                                int length = intArray.length;
                                int i3 = 0;
                                int i4 = 0;
                                while (i3 < length) {
                                    int i5 = intArray[i3];
                                    int i6 = i4 + 1;
                                    Integer num = Integer.valueOf(i5);
                                    String str = stringArrayList.get(i4);
                                    controllerCore.k.put(num, !a95.y(str, "") ? str : null);
                                    i3++;
                                    i4 = i6;
                                }
                            }
                            if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                                ArrayList<String> stringArrayList2 = savedState.getStringArrayList("android-support-nav:controller:backStackStates");
                                if (stringArrayList2 == null) {
                                    ComposeLocalsKt.N("android-support-nav:controller:backStackStates");
                                    throw null;
                                }
                                Iterator<String> it2 = stringArrayList2.iterator();
                                while (it2.hasNext()) {
                                    String next = it2.next();
                                    // Each saved state name has its own key with the name as
                                    // suffix; a name that has no such key is skipped.
                                    if (savedState.containsKey("android-support-nav:controller:backStackStates:".concat(next))) {
                                        List w = ContentRendererKt.w(savedState, "android-support-nav:controller:backStackStates:".concat(next));
                                        TaskQueue taskQueue = new TaskQueue(w.size());
                                        Iterator it3 = w.iterator();
                                        while (it3.hasNext()) {
                                            taskQueue.addLast(new EntryState((Bundle) it3.next()));
                                        }
                                        linkedHashMap.put(next, taskQueue);
                                    }
                                }
                            }
                            boolean z3 = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                            Boolean deepLinkHandled;
                            if (z3 || !savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                                deepLinkHandled = Boolean.valueOf(z3);
                            } else {
                                deepLinkHandled = null;
                            }
                            navController.e = deepLinkHandled != null ? deepLinkHandled.booleanValue() : false;
                        }
                        ((StateHolder2) navHostFragment.g0.c).registerSavedState(key, new StateSaver(4, navController));
                        Bundle graphState = ((StateHolder2) navHostFragment.g0.c).consumeRestoredState("android-support-nav:fragment:graphId");
                        if (graphState != null) {
                            navHostFragment.n0 = graphState.getInt("android-support-nav:fragment:graphId");
                        }
                        ((StateHolder2) navHostFragment.g0.c).registerSavedState("android-support-nav:fragment:graphId", new StateSaver(5, navHostFragment));
                        // A graph id restored from saved state wins over the one in the fragment
                        // arguments; when both are 0, no graph is set here.
                        int i7 = navHostFragment.n0;
                        LazyHolder graphInflaterLazy = navController.h;
                        if (i7 != 0) {
                            controllerCore.r(((GraphInflater) graphInflaterLazy.getValue()).b(i7), null);
                        } else {
                            Bundle bundle2 = navHostFragment.f;
                            if (bundle2 != null) {
                                i = bundle2.getInt("android-support-nav:fragment:graphId");
                            } else {
                                i = 0;
                            }
                            Bundle bundle3 = bundle2 != null ? bundle2.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                            if (i != 0) {
                                controllerCore.r(((GraphInflater) graphInflaterLazy.getValue()).b(i), bundle3);
                            }
                        }
                        return navController;
                    }
                    return null;
                case 11:
                    // Returns the checker held lazily in the provider's nested field e.
                    return (CertificateChecker) ((CheckerProvider) obj2).a.e.getValue();
                case 12:
                    return new CallFactoryNetworkClient((CallFactorySource) ((ActionTask) obj2).a());
                case 13:
                    return new NodeOwnerWrapper((NodeOwner) obj2);
                case 14:
                    BoundLookup boundLookup = (BoundLookup) obj2;
                    return boundLookup.a.d(boundLookup.b);
                case 15:
                    // Turns a percentage into a fraction, so 75 becomes 0.75.
                    return Float.valueOf(((PercentValue) obj2).b / 100.0f);
                case 16:
                    // Returns 1.0 once the supplied value reaches 1.0, and 0.3 for anything below
                    // it, including NaN.
                    return Float.valueOf(!(((FloatSupplier) obj2).a() >= 1.0f) ? 0.3f : 1.0f);
                case 17:
                    SelectMediaDialog selectMediaDialog = (SelectMediaDialog) obj2;
                    // Posts an empty success result under the request key before dismissing the
                    // dialog.
                    DpFactoryKt.c0(selectMediaDialog, "RankEditor:SUCCESS_RESULT", new Bundle());
                    selectMediaDialog.b0(false, false);
                    return unit2;
                case 18:
                    ReadingTime readingTime = (ReadingTime) obj2;
                    // Adds the extra minutes to the whole minutes between start and end; a
                    // 45-minute span with a supplement of 5 gives 50.
                    return Long.valueOf(ChronoUnit.MINUTES.between(readingTime.startTime, readingTime.endTime) + readingTime.supplementMinute);
                case 19:
                    ShareTarget shareTarget = (ShareTarget) obj2;
                    ChronoUnit chronoUnit = ChronoUnit.MINUTES;
                    // Both ends are truncated to the minute first, so an end 20 seconds after a
                    // start that lies 50 seconds into the previous minute counts as 1 minute
                    // rather than 0.
                    return Long.valueOf(chronoUnit.between(shareTarget.c.truncatedTo(chronoUnit), shareTarget.d.truncatedTo(chronoUnit)));
                case 20:
                    ((u57) obj2).h(0L);
                    return unit2;
                case 21:
                    ClassLoaderFileSystem fileSystem = (ClassLoaderFileSystem) obj2;
                    ClassLoader classLoader = fileSystem.classLoader;
                    BaseFileSystem baseFileSystem = fileSystem.d;
                    // Asking for the empty resource name lists the class loader's root locations;
                    // only file: URLs become (file system, path) pairs.
                    Enumeration<URL> resources = classLoader.getResources("");
                    resources.getClass();
                    Iterator it4 = Collections.list(resources).iterator();
                    ArrayList arrayList3 = new ArrayList();
                    while (it4.hasNext()) {
                        URL url = (URL) it4.next();
                        url.getClass();
                        k47 pair = !a95.y(url.getProtocol(), "file") ? null : new k47(baseFileSystem, PathParser.j(new File(url.toURI()).toString()));
                        if (pair != null) {
                            arrayList3.add(pair);
                        }
                    }
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    resources2.getClass();
                    Iterator it5 = Collections.list(resources2).iterator();
                    ArrayList arrayList4 = new ArrayList();
                    while (it5.hasNext()) {
                        URL url2 = (URL) it5.next();
                        url2.getClass();
                        String urlString = url2.toString();
                        urlString.getClass();
                        k47 pair2;
                        int separator;
                        // "jar:file:<path>!..." -> mount the jar at <path> as a zip file system
                        if (StringReplacer.n0(urlString, "jar:file:", false) && (separator = StringUtils2.D0(urlString, 6, "!")) != -1) {
                            pair2 = new k47(ZipMounts.j(PathParser.j(new File(URI.create(urlString.substring(4, separator))).toString()), baseFileSystem, new EntryFilter(19)), ClassLoaderFileSystem.f);
                        } else {
                            pair2 = null;
                        }
                        if (pair2 != null) {
                            arrayList4.add(pair2);
                        }
                    }
                    // Directory roots come before the archive roots in the returned list.
                    return ListUtil.K0(arrayList3, arrayList4);
                case 22:
                    ((ReviewEditor) obj2).getViewModel().e();
                    return unit2;
                case 23:
                    // Appends the suffix "海报" to the c field of the entry that l.e() returns.
                    return ((ReviewViewModel) obj2).l.e().c + "海报";
                case 24:
                    ((ReviewState) obj2).e();
                    return unit2;
                case 25:
                    return ((Callable) obj2).call();
                case 26:
                    ((Runnable) obj2).run();
                    return unit2;
                case 27:
                    LazySlot lazySlot = (LazySlot) obj2;
                    SlotResolver slotResolver = lazySlot.a;
                    Object obj4 = lazySlot.d;
                    if (obj4 != null) {
                        // Resolves the slot through its resolver only after d has been set;
                        // otherwise it reports the error and returns null.
                        obj = slotResolver.b(lazySlot, obj4);
                    } else {
                        ContinuationUtils.j("Value should be initialized");
                    }
                    return obj;
                case 28:
                    CallbackWrapper callbackWrapper = ((SavedStateOwner) obj2).c;
                    if (callbackWrapper != null) {
                        Bundle state = CardWidgets.A(Arrays.copyOf(new k47[0], 0));
                        callbackWrapper.A(state);
                        // Returns the bundle only when the callback wrote something into it; an
                        // empty bundle, or having no callback at all, gives null.
                        if (!state.isEmpty()) {
                            return state;
                        }
                    }
                    return null;
                default:
                    // Every kind above 28 lands here.
                    return StateReaders.c((srb) obj2);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (from call(), getResources(), toURI()) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the type parameter is erased, so the throwable escapes as itself, and the
        // RuntimeException return type exists only so callers can write "throw".
        throw (T) thrown;
    }
}
