/*
 * Creates screen models for a requested class in one of three ways chosen by kind, reading source
 * as a different type in each. Kind 0 treats source as an Android Context, reaches the application
 * component through an entry point, and wraps it together with the extras in a RetainedModel. Kind
 * 1 treats source as a ComponentHolder and builds a per-call model component. It then looks the
 * class up among name-keyed providers or through a creation callback found in the extras, and ties
 * a LifecycleHandle to the result. Any other kind treats source as an array of ModelInitializer
 * entries and runs the first one whose type matches the class.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public final class ViewModelCreator implements Factory {
    /**
     * Selects the branch in create: 0 and 1 have their own paths, and every other value takes the
     * initializer-array path.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: a Context for 0, a ComponentHolder for 1, and a
     * ModelInitializer array otherwise. A mismatched type makes the cast in create throw
     * ClassCastException.
     */
    public final Object source;

    public ViewModelCreator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final ScreenModel create(Class viewModelClass, ViewModelExtras extras) {
        // Starting index for the default branch's scan of the initializer array.
        int i = 0;
        // Holds the result; every branch that reports a failure returns it while it is still null.
        ScreenModel selfViewModel = null;
        int i2 = this.kind;
        Object viewModel = this.source;
        switch (i2) {
            case 0:
                // The saved-state view is built straight from the extras and passed to the
                // RetainedModel beside the owner.
                ExtrasHolder savedStateHandle = new ExtrasHolder(extras);
                Context context = (Context) viewModel;
                // The lookup goes through the application context instead of the given one, so the
                // same application-wide component is reached whatever Context is passed. The entry
                // point must be an AppComponentImpl or the cast throws.
                AppComponentImpl component = ((AppComponentImpl) EntryPointAccess.get(
                        AppComponents.from(context.getApplicationContext()), RetainedEntryPoint.class)).component;
                return new RetainedModel(
                        new ViewModelOwner(component), savedStateHandle);
            case 1:
                // Created before the model exists so that it can be wrapped in a ClosableHolder
                // and registered with the model at the end of this branch.
                LifecycleHandle handle = new LifecycleHandle();
                ComponentHolder holder = (ComponentHolder) viewModel;
                // Saved state is taken from this call's extras, so each create call gets a
                // component bound to its own extras.
                StateHandle savedStateFactory = StateHandles.fromExtras(extras);
                // Combines the holder's application component and owner with this call's saved
                // state; both entry-point lookups below read from this object.
                ModelComponent lazyBuilder =
                        new ModelComponent((AppComponentImpl) holder.appComponent, (ViewModelOwner) holder.owner, savedStateFactory);
                ModelComponent globalHandle = (ModelComponent) EntryPointAccess.get(lazyBuilder, ModelEntryPoint.class);
                // getClass here forces a NullPointerException if the entry point came back null,
                // before any provider field is read.
                globalHandle.getClass();
                // Each put maps a short string key to one provider field of the component. The
                // keys are later matched against viewModelClass.getName() by exact string
                // equality, so a provider is found only when its key equals that name character
                // for character.
                MapBuilder map = new MapBuilder(193);
                map.put("s", globalHandle.sProvider);
                map.put("u8", globalHandle.u8Provider);
                map.put("ia", globalHandle.iaProvider);
                map.put("cb", globalHandle.cbProvider);
                map.put("ns", globalHandle.nsProvider);
                map.put("cz", globalHandle.czProvider);
                map.put("tz", globalHandle.tzProvider);
                map.put("h10", globalHandle.h10Provider);
                map.put("p10", globalHandle.p10Provider);
                map.put("z30", globalHandle.z30Provider);
                map.put("r40", globalHandle.r40Provider);
                map.put("g70", globalHandle.g70Provider);
                map.put("za0", globalHandle.za0Provider);
                map.put("pb0", globalHandle.pb0Provider);
                map.put("wc0", globalHandle.wc0Provider);
                map.put("we0", globalHandle.we0Provider);
                map.put("kg0", globalHandle.kg0Provider);
                map.put("eh0", globalHandle.eh0Provider);
                map.put("zj0", globalHandle.zj0Provider);
                map.put("jl0", globalHandle.jl0Provider);
                map.put("pn0", globalHandle.pn0Provider);
                map.put("ko0", globalHandle.ko0Provider);
                map.put("zo0", globalHandle.zo0Provider);
                map.put("gp0", globalHandle.gp0Provider);
                map.put("gq0", globalHandle.gq0Provider);
                map.put("hs0", globalHandle.hs0Provider);
                map.put("kt0", globalHandle.kt0Provider);
                map.put("mw0", globalHandle.mw0Provider);
                map.put("cx0", globalHandle.cx0Provider);
                map.put("lx0", globalHandle.lx0Provider);
                map.put("kx0", globalHandle.kx0Provider);
                map.put("ty0", globalHandle.ty0Provider);
                map.put("bz0", globalHandle.bz0Provider);
                map.put("r01", globalHandle.r01Provider);
                map.put("y01", globalHandle.y01Provider);
                map.put("d11", globalHandle.d11Provider);
                map.put("w11", globalHandle.w11Provider);
                map.put("e21", globalHandle.e21Provider);
                map.put("q21", globalHandle.q21Provider);
                map.put("g31", globalHandle.g31Provider);
                map.put("q31", globalHandle.q31Provider);
                map.put("r41", globalHandle.r41Provider);
                map.put("y41", globalHandle.y41Provider);
                map.put("q51", globalHandle.q51Provider);
                map.put("p51", globalHandle.p51Provider);
                map.put("si1", globalHandle.si1Provider);
                map.put("do1", globalHandle.do1Provider);
                map.put("es1", globalHandle.es1Provider);
                map.put("bt1", globalHandle.bt1Provider);
                map.put("pt1", globalHandle.pt1Provider);
                map.put("yt1", globalHandle.yt1Provider);
                map.put("vu1", globalHandle.vu1Provider);
                map.put("uf2", globalHandle.uf2Provider);
                map.put("tf2", globalHandle.tf2Provider);
                map.put("xg2", globalHandle.xg2Provider);
                map.put("dh2", globalHandle.dh2Provider);
                map.put("yj2", globalHandle.yj2Provider);
                map.put("tk2", globalHandle.tk2Provider);
                map.put("hl2", globalHandle.hl2Provider);
                map.put("gm2", globalHandle.gm2Provider);
                map.put("ym2", globalHandle.ym2Provider);
                map.put("cn2", globalHandle.cn2Provider);
                map.put("rp2", globalHandle.rp2Provider);
                map.put("py2", globalHandle.py2Provider);
                map.put("p43", globalHandle.p43Provider);
                map.put("q43", globalHandle.q43Provider);
                map.put("p63", globalHandle.p63Provider);
                map.put("d73", globalHandle.d73Provider);
                map.put("wc3", globalHandle.wc3Provider);
                map.put("ee3", globalHandle.ee3Provider);
                map.put("de3", globalHandle.de3Provider);
                map.put("ao3", globalHandle.ao3Provider);
                map.put("ds3", globalHandle.ds3Provider);
                map.put("k84", globalHandle.k84Provider);
                map.put("i94", globalHandle.i94Provider);
                map.put("ga4", globalHandle.ga4Provider);
                map.put("og4", globalHandle.og4Provider);
                map.put("jt4", globalHandle.jt4Provider);
                map.put("mv4", globalHandle.mv4Provider);
                map.put("fw4", globalHandle.fw4Provider);
                map.put("jx4", globalHandle.jx4Provider);
                map.put("vz5", globalHandle.vz5Provider);
                map.put("e06", globalHandle.e06Provider);
                map.put("q16", globalHandle.q16Provider);
                map.put("k36", globalHandle.k36Provider);
                map.put("j36", globalHandle.j36Provider);
                map.put("j96", globalHandle.j96Provider);
                map.put("be6", globalHandle.be6Provider);
                map.put("ne6", globalHandle.ne6Provider);
                map.put("af6", globalHandle.af6Provider);
                map.put("kf6", globalHandle.kf6Provider);
                map.put("uh6", globalHandle.uh6Provider);
                map.put("ti6", globalHandle.ti6Provider);
                map.put("nn6", globalHandle.nn6Provider);
                map.put("eo6", globalHandle.eo6Provider);
                map.put("cs6", globalHandle.cs6Provider);
                map.put("es6", globalHandle.es6Provider);
                map.put("ue7", globalHandle.ue7Provider);
                map.put("te7", globalHandle.te7Provider);
                map.put("qm7", globalHandle.qm7Provider);
                map.put("dq7", globalHandle.dq7Provider);
                map.put("hr7", globalHandle.hr7Provider);
                map.put("pr7", globalHandle.pr7Provider);
                map.put("fu7", globalHandle.fu7Provider);
                map.put("yv7", globalHandle.yv7Provider);
                map.put("ez7", globalHandle.ez7Provider);
                map.put("dz7", globalHandle.dz7Provider);
                map.put("z38", globalHandle.z38Provider);
                map.put("m48", globalHandle.m48Provider);
                map.put("a58", globalHandle.a58Provider);
                map.put("y78", globalHandle.y78Provider);
                map.put("f88", globalHandle.f88Provider);
                map.put("jb8", globalHandle.jb8Provider);
                map.put("jc8", globalHandle.jc8Provider);
                map.put("pd8", globalHandle.pd8Provider);
                map.put("od8", globalHandle.od8Provider);
                map.put("ie8", globalHandle.ie8Provider);
                map.put("xq8", globalHandle.xq8Provider);
                map.put("ar8", globalHandle.ar8Provider);
                map.put("jr8", globalHandle.jr8Provider);
                map.put("ls8", globalHandle.ls8Provider);
                map.put("us8", globalHandle.us8Provider);
                map.put("ws8", globalHandle.ws8Provider);
                map.put("jt8", globalHandle.jt8Provider);
                map.put("xt8", globalHandle.xt8Provider);
                map.put("wu8", globalHandle.wu8Provider);
                map.put("zu8", globalHandle.zu8Provider);
                map.put("iv8", globalHandle.iv8Provider);
                map.put("nv8", globalHandle.nv8Provider);
                map.put("hw8", globalHandle.hw8Provider);
                map.put("sw8", globalHandle.sw8Provider);
                map.put("tz8", globalHandle.tz8Provider);
                map.put("g29", globalHandle.g29Provider);
                map.put("cd9", globalHandle.cd9Provider);
                map.put("hi9", globalHandle.hi9Provider);
                map.put("xm9", globalHandle.xm9Provider);
                map.put("bn9", globalHandle.bn9Provider);
                map.put("as9", globalHandle.as9Provider);
                map.put("us9", globalHandle.us9Provider);
                map.put("lu9", globalHandle.lu9Provider);
                map.put("l2a", globalHandle.l2aProvider);
                map.put("n5a", globalHandle.n5aProvider);
                map.put("s7a", globalHandle.s7aProvider);
                map.put("daa", globalHandle.daaProvider);
                map.put("iba", globalHandle.ibaProvider);
                map.put("eca", globalHandle.ecaProvider);
                map.put("dca", globalHandle.dcaProvider);
                map.put("gha", globalHandle.ghaProvider);
                map.put("sta", globalHandle.staProvider);
                map.put("cua", globalHandle.cuaProvider);
                map.put("rua", globalHandle.ruaProvider);
                map.put("dwa", globalHandle.dwaProvider);
                map.put("mwa", globalHandle.mwaProvider);
                map.put("v1b", globalHandle.v1bProvider);
                map.put("s2b", globalHandle.s2bProvider);
                map.put("h3b", globalHandle.h3bProvider);
                map.put("g6b", globalHandle.g6bProvider);
                map.put("n7b", globalHandle.n7bProvider);
                map.put("s8b", globalHandle.s8bProvider);
                map.put("s9b", globalHandle.s9bProvider);
                map.put("cab", globalHandle.cabProvider);
                map.put("tbb", globalHandle.tbbProvider);
                map.put("jcb", globalHandle.jcbProvider);
                map.put("mdb", globalHandle.mdbProvider);
                map.put("heb", globalHandle.hebProvider);
                map.put("egb", globalHandle.egbProvider);
                map.put("xgb", globalHandle.xgbProvider);
                map.put("ljb", globalHandle.ljbProvider);
                map.put("ujb", globalHandle.ujbProvider);
                map.put("akb", globalHandle.akbProvider);
                map.put("zjb", globalHandle.zjbProvider);
                map.put("jlb", globalHandle.jlbProvider);
                map.put("llb", globalHandle.llbProvider);
                map.put("imb", globalHandle.imbProvider);
                map.put("nmb", globalHandle.nmbProvider);
                map.put("dnb", globalHandle.dnbProvider);
                map.put("knb", globalHandle.knbProvider);
                map.put("xnb", globalHandle.xnbProvider);
                map.put("iob", globalHandle.iobProvider);
                map.put("qob", globalHandle.qobProvider);
                map.put("kpb", globalHandle.kpbProvider);
                map.put("rpb", globalHandle.rpbProvider);
                map.put("gqb", globalHandle.gqbProvider);
                map.put("fqb", globalHandle.fqbProvider);
                map.put("bub", globalHandle.bubProvider);
                map.put("uvb", globalHandle.uvbProvider);
                map.put("qwb", globalHandle.qwbProvider);
                map.put("wxb", globalHandle.wxbProvider);
                map.put("ryb", globalHandle.rybProvider);
                map.put("azb", globalHandle.azbProvider);
                map.put("ezb", globalHandle.ezbProvider);
                map.put("e7c", globalHandle.e7cProvider);
                map.put("w7c", globalHandle.w7cProvider);
                // Reads the built entries directly. An empty map is replaced by
                // Collections.EMPTY_MAP, and a non-empty one is wrapped read-only before the
                // single get.
                Map entries = map.entries;
                // rawProvider is null whenever no key equals the requested class's name, and a
                // value of another type would fail the ValueProvider cast.
                ValueProvider rawProvider =
                        (ValueProvider) (entries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(entries))
                                .get(viewModelClass.getName());
                GenreMapper key = ScopedViewModelFactory.EMPTY_INSTANCE;
                // The callback is looked up in the extras under the EMPTY_INSTANCE key. It is null
                // when the caller put nothing there, and a value of another type would fail the
                // UnaryCallback cast.
                UnaryCallback creationCallback = (UnaryCallback) extras.values.get(key);
                ((ModelComponent) EntryPointAccess.get(lazyBuilder, ModelEntryPoint.class)).getClass();
                // obj is the per-class assisted entry, looked up by the Class object itself;
                // whether it is null decides which pair of checks below applies.
                Object obj =
                        Collections.EMPTY_MAP.get(viewModelClass);
                // Plain path: with no assisted entry, a supplied callback is an error and a
                // name-keyed provider is required. A class whose name has a provider and no
                // callback in the extras gets its model from rawProvider.get().
                if (obj == null) {
                    if (creationCallback != null) {
                        // Each failure report in this branch is followed by returning null, so a
                        // caller sees null if the reporting helper returns normally.
                        Failures.illegalState(viewModelClass.getName(),
                                " does not have an assisted factory specified in @HiltViewModel.",
                                "Found creation callback but class ");
                        return selfViewModel;
                    }
                    if (rawProvider == null) {
                        Failures.illegalState(viewModelClass.getName(),
                                " to be available in the multi-binding of @HiltViewModelMap but none was found.",
                                "Expected the @HiltViewModel-annotated class ");
                        return selfViewModel;
                    }
                    // The provider's result must be a ScreenModel, or the cast throws.
                    ScreenModel selfProvider = (ScreenModel) rawProvider.get();
                    selfViewModel = selfProvider;
                } else {
                    // Assisted path: a name-keyed provider for the same class is a conflict, and a
                    // creation callback is required.
                    if (rawProvider != null) {
                        StateErrors.illegalState(viewModelClass.getName(),
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.",
                                "Found the @HiltViewModel-annotated class ");
                        return selfViewModel;
                    }
                    if (creationCallback == null) {
                        Failures.illegalState(viewModelClass.getName(),
                                " using @AssistedInject but no creation callback was provided in CreationExtras.",
                                "Found @HiltViewModel-annotated class ");
                        return selfViewModel;
                    }
                    // The callback receives the assisted entry and must produce a ScreenModel.
                    ScreenModel creationCallbackProvider =
                            (ScreenModel) creationCallback.invoke(obj);
                    selfViewModel = creationCallbackProvider;
                }
                // Wraps the handle made at the start of this branch, so the model's registry, not
                // this method, decides when the handle is closed.
                ClosableHolder closeable = new ClosableHolder(0, handle);
                ScreenModel vm = selfViewModel;
                // The provider or callback must have returned a non-null model; a null one throws
                // NullPointerException at this field read.
                CloseableRegistry registry = vm.registry;
                // If the model has no registry, the handle is never registered and nothing here
                // closes it.
                if (registry != null) {
                    // Close right away when the registry is already closed, otherwise keep it for later.
                    if (registry.isClosed) {
                        CloseableRegistry.closeNow(closeable);
                    } else {
                        // The add is done under registry.lock, so concurrent callers adding to the
                        // same registry do not interleave on the pending list.
                        synchronized (registry.lock) {
                            registry.pending.add(closeable);
                        }
                    }
                }
                return vm;
            default:
                // The class is turned into a ContextKey once and compared with each entry's type.
                ContextKey key2 = ClassResolver.INSTANCE.resolve(viewModelClass);
                final ModelInitializer[] factories = (ModelInitializer[]) viewModel;
                // Searches a shallow copy: the array slots are copied, but the ModelInitializer
                // objects are shared with source.
                ModelInitializer[] copies = Arrays.copyOf(factories, factories.length);
                int length = copies.length;
                ModelInitializer match;
                // A linear scan that stops at the first entry whose type matches, so with
                // duplicate types the later entries are never reached. For types [A, B, B] and a
                // key of B it stops at index 1. Running past the end leaves match null.
                while (true) {
                    if (i >= length) {
                        match = null;
                        break;
                    }
                    match = copies[i];
                    // A null element in the array throws NullPointerException here, when
                    // match.type is read.
                    if (ObjectsUtil.safeEquals(match.type, key2)) {
                        break;
                    }
                    i++;
                }
                // The initializer receives the extras and may itself return null, which is handled
                // the same way as no matching entry.
                ScreenModel viewModel2 = match != null ? (ScreenModel) match.initializer.invoke(extras) : null;
                if (viewModel2 != null) {
                    selfViewModel = viewModel2;
                } else {
                    // The message names the class through key2.displayName(); if illegalArgument
                    // returns, create returns null.
                    Failures.illegalArgument(TextUtil.concat("No initializer set for given class ", key2.displayName()));
                }
                return selfViewModel;
        }
    }
}
