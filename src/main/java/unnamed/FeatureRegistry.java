/*
 * Holds an AppComponent and a ViewModelOwner, and buildFeatureSet builds a holder from them. Each
 * call to buildFeatureSet produces a read-only map from a fixed list of short string keys to
 * Boolean true, packaged with a nested holder of the two stored objects. The constructor only
 * stores references, and buildFeatureSet reads the two fields without changing any state. Repeated
 * calls are therefore independent, and each one allocates a new builder, a new map and new
 * holders.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class FeatureRegistry implements ActivityInjector, ScreenInjector, HostInjector, WelcomeComponentHolder, PageInjector, ContentInjector, ActivityEntryPoint, ActivityCreatorEntryPoint, FragmentBuilderEntryPoint, ViewBuilderEntryPoint, ViewModelFactoryEntryPoint, GeneratedActivityComponent, ReadableMarker {
    /**
     * Set from the constructor's second parameter, which is named storage; it becomes the last
     * argument of the inner holder.
     */
    public final ViewModelOwner config;
    /**
     * Points at this same instance and is set once in the constructor.
     */
    public final FeatureRegistry self;
    /**
     * Set from the constructor's first parameter, which is named cfg; parameter and field names
     * are crossed, so keep this pairing when adding call sites or renaming.
     */
    public final AppComponent storage;

    /**
     * Stores references only; neither argument is checked for null here.
     */
    public FeatureRegistry(AppComponent cfg, ViewModelOwner storage) {
        super();
        this.self = this;
        this.storage = cfg;
        this.config = storage;
    }

    /**
     * Nothing is cached between calls, so a caller that needs one shared instance must keep the
     * returned holder itself.
     */
    public final TypedHolder buildFeatureSet() {
        // The argument 193 equals the number of put calls that follow.
        KeyMapBuilder builder = new KeyMapBuilder(193);
        // One boxed true is shared as the value of every key, so the map carries information only
        // through which keys are present.
        Boolean trueVal = true;
        // Keys are short literal strings added in one fixed order, each mapped to the same true
        // value; adding a key means adding one more put line in this run.
        builder.put("s", trueVal);
        builder.put("u8", trueVal);
        builder.put("ia", trueVal);
        builder.put("cb", trueVal);
        builder.put("ns", trueVal);
        builder.put("cz", trueVal);
        builder.put("tz", trueVal);
        builder.put("h10", trueVal);
        builder.put("p10", trueVal);
        builder.put("z30", trueVal);
        builder.put("r40", trueVal);
        builder.put("g70", trueVal);
        builder.put("za0", trueVal);
        builder.put("pb0", trueVal);
        builder.put("wc0", trueVal);
        builder.put("we0", trueVal);
        builder.put("kg0", trueVal);
        builder.put("eh0", trueVal);
        builder.put("zj0", trueVal);
        builder.put("jl0", trueVal);
        builder.put("pn0", trueVal);
        builder.put("ko0", trueVal);
        builder.put("zo0", trueVal);
        builder.put("gp0", trueVal);
        builder.put("gq0", trueVal);
        builder.put("hs0", trueVal);
        builder.put("kt0", trueVal);
        builder.put("mw0", trueVal);
        builder.put("cx0", trueVal);
        builder.put("lx0", trueVal);
        builder.put("kx0", trueVal);
        builder.put("ty0", trueVal);
        builder.put("bz0", trueVal);
        builder.put("r01", trueVal);
        builder.put("y01", trueVal);
        builder.put("d11", trueVal);
        builder.put("w11", trueVal);
        builder.put("e21", trueVal);
        builder.put("q21", trueVal);
        builder.put("g31", trueVal);
        builder.put("q31", trueVal);
        builder.put("r41", trueVal);
        builder.put("y41", trueVal);
        builder.put("q51", trueVal);
        builder.put("p51", trueVal);
        builder.put("si1", trueVal);
        builder.put("do1", trueVal);
        builder.put("es1", trueVal);
        builder.put("bt1", trueVal);
        builder.put("pt1", trueVal);
        builder.put("yt1", trueVal);
        builder.put("vu1", trueVal);
        builder.put("uf2", trueVal);
        builder.put("tf2", trueVal);
        builder.put("xg2", trueVal);
        builder.put("dh2", trueVal);
        builder.put("yj2", trueVal);
        builder.put("tk2", trueVal);
        builder.put("hl2", trueVal);
        builder.put("gm2", trueVal);
        builder.put("ym2", trueVal);
        builder.put("cn2", trueVal);
        builder.put("rp2", trueVal);
        builder.put("py2", trueVal);
        builder.put("p43", trueVal);
        builder.put("q43", trueVal);
        builder.put("p63", trueVal);
        builder.put("d73", trueVal);
        builder.put("wc3", trueVal);
        builder.put("ee3", trueVal);
        builder.put("de3", trueVal);
        builder.put("ao3", trueVal);
        builder.put("ds3", trueVal);
        builder.put("k84", trueVal);
        builder.put("i94", trueVal);
        builder.put("ga4", trueVal);
        builder.put("og4", trueVal);
        builder.put("jt4", trueVal);
        builder.put("mv4", trueVal);
        builder.put("fw4", trueVal);
        builder.put("jx4", trueVal);
        builder.put("vz5", trueVal);
        builder.put("e06", trueVal);
        builder.put("q16", trueVal);
        builder.put("k36", trueVal);
        builder.put("j36", trueVal);
        builder.put("j96", trueVal);
        builder.put("be6", trueVal);
        builder.put("ne6", trueVal);
        builder.put("af6", trueVal);
        builder.put("kf6", trueVal);
        builder.put("uh6", trueVal);
        builder.put("ti6", trueVal);
        builder.put("nn6", trueVal);
        builder.put("eo6", trueVal);
        builder.put("cs6", trueVal);
        builder.put("es6", trueVal);
        builder.put("ue7", trueVal);
        builder.put("te7", trueVal);
        builder.put("qm7", trueVal);
        builder.put("dq7", trueVal);
        builder.put("hr7", trueVal);
        builder.put("pr7", trueVal);
        builder.put("fu7", trueVal);
        builder.put("yv7", trueVal);
        builder.put("ez7", trueVal);
        builder.put("dz7", trueVal);
        builder.put("z38", trueVal);
        builder.put("m48", trueVal);
        builder.put("a58", trueVal);
        builder.put("y78", trueVal);
        builder.put("f88", trueVal);
        builder.put("jb8", trueVal);
        builder.put("jc8", trueVal);
        builder.put("pd8", trueVal);
        builder.put("od8", trueVal);
        builder.put("ie8", trueVal);
        builder.put("xq8", trueVal);
        builder.put("ar8", trueVal);
        builder.put("jr8", trueVal);
        builder.put("ls8", trueVal);
        builder.put("us8", trueVal);
        builder.put("ws8", trueVal);
        builder.put("jt8", trueVal);
        builder.put("xt8", trueVal);
        builder.put("wu8", trueVal);
        builder.put("zu8", trueVal);
        builder.put("iv8", trueVal);
        builder.put("nv8", trueVal);
        builder.put("hw8", trueVal);
        builder.put("sw8", trueVal);
        builder.put("tz8", trueVal);
        builder.put("g29", trueVal);
        builder.put("cd9", trueVal);
        builder.put("hi9", trueVal);
        builder.put("xm9", trueVal);
        builder.put("bn9", trueVal);
        builder.put("as9", trueVal);
        builder.put("us9", trueVal);
        builder.put("lu9", trueVal);
        builder.put("l2a", trueVal);
        builder.put("n5a", trueVal);
        builder.put("s7a", trueVal);
        builder.put("daa", trueVal);
        builder.put("iba", trueVal);
        builder.put("eca", trueVal);
        builder.put("dca", trueVal);
        builder.put("gha", trueVal);
        builder.put("sta", trueVal);
        builder.put("cua", trueVal);
        builder.put("rua", trueVal);
        builder.put("dwa", trueVal);
        builder.put("mwa", trueVal);
        builder.put("v1b", trueVal);
        builder.put("s2b", trueVal);
        builder.put("h3b", trueVal);
        builder.put("g6b", trueVal);
        builder.put("n7b", trueVal);
        builder.put("s8b", trueVal);
        builder.put("s9b", trueVal);
        builder.put("cab", trueVal);
        builder.put("tbb", trueVal);
        builder.put("jcb", trueVal);
        builder.put("mdb", trueVal);
        builder.put("heb", trueVal);
        builder.put("egb", trueVal);
        builder.put("xgb", trueVal);
        builder.put("ljb", trueVal);
        builder.put("ujb", trueVal);
        builder.put("akb", trueVal);
        builder.put("zjb", trueVal);
        builder.put("jlb", trueVal);
        builder.put("llb", trueVal);
        builder.put("imb", trueVal);
        builder.put("nmb", trueVal);
        builder.put("dnb", trueVal);
        builder.put("knb", trueVal);
        builder.put("xnb", trueVal);
        builder.put("iob", trueVal);
        builder.put("qob", trueVal);
        builder.put("kpb", trueVal);
        builder.put("rpb", trueVal);
        builder.put("gqb", trueVal);
        builder.put("fqb", trueVal);
        builder.put("bub", trueVal);
        builder.put("uvb", trueVal);
        builder.put("qwb", trueVal);
        builder.put("wxb", trueVal);
        builder.put("ryb", trueVal);
        builder.put("azb", trueVal);
        builder.put("ezb", trueVal);
        builder.put("e7c", trueVal);
        builder.put("w7c", trueVal);
        // contents is the builder's backing map, read only after every put has run.
        Map contents = builder.contents;
        // An empty map is replaced by the shared Collections.EMPTY_MAP; otherwise contents is
        // wrapped, not copied, in an unmodifiable view, so holders of the result cannot add or
        // remove keys through it.
        Map keys = contents.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(contents);
        // The outer holder, built with 12, carries the key map wrapped in a LazyKeyMap; the inner
        // one, built with 11, carries storage and then config in that order.
        return new TypedHolder(12, new LazyKeyMap(keys), new TypedHolder(11, this.storage, this.config));
    }
}
