/*
 * Collects the settings of a Config in mutable fields and turns them into a Config in build(). A
 * builder starts either empty, pointing at ConfigDefaults.DEFAULT, or from an existing Config. In
 * the second case it copies that config's raw overrides, not its resolved values. build() resolves
 * each unset field against the current defaults and also packs the raw fields into a
 * ConfigOverrides, so a Config rebuilt later can resolve again against other defaults. Extras live
 * in one field that holds either an ExtrasMap or an ExtrasMapBuilder, and extrasBuilder() switches
 * it from the first to the second.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class ConfigBuilder {
    public final Context context;
    /**
     * Fallback source for every override field left null; swapping it changes what build()
     * resolves without touching the overrides.
     */
    public ConfigDefaults defaults;
    public Object value;
    public ModeSpec mode;
    public StyleSpec style;
    public final Map options;
    public OperatorSpec operatorOne;
    public OperatorSpec operatorTwo;
    public OperatorSpec operatorThree;
    public RuleSpec ruleOne;
    public RuleSpec ruleTwo;
    public final UnaryFunction lambdaOne;
    public final UnaryFunction lambdaTwo;
    public final UnaryFunction lambdaThree;
    public TintSpec tint;
    public ContentScaleSpec contentScale;
    public MatchModeSpec matchMode;
    /**
     * Holds either an ExtrasMap or, after extrasBuilder() has been called, an ExtrasMapBuilder;
     * any other type makes build() and extrasBuilder() throw AssertionError.
     */
    public Object extras;

    public ConfigBuilder(Context context) {
        this.context = context;
        this.defaults = ConfigDefaults.DEFAULT;
        this.value = null;
        this.mode = null;
        this.style = null;
        this.options = EmptyMapHolder.EMPTY;
        this.operatorOne = null;
        this.operatorTwo = null;
        this.operatorThree = null;
        this.ruleOne = null;
        this.ruleTwo = null;
        // The lambdas start as DefaultFunctions.NONE rather than null, so build() takes these and
        // not the defaults' lambdas for a fresh builder.
        this.lambdaOne = DefaultFunctions.NONE;
        this.lambdaTwo = DefaultFunctions.NONE;
        this.lambdaThree = DefaultFunctions.NONE;
        this.tint = null;
        this.contentScale = null;
        this.matchMode = null;
        this.extras = ExtrasMap.EMPTY;
    }

    public ConfigBuilder(Config config, Context context) {
        this.context = context;
        this.defaults = config.defaults;
        this.value = config.value;
        this.mode = config.mode;
        this.style = config.style;
        this.options = config.options;
        // Reads the unresolved overrides, not the config's resolved fields, so a field that was
        // defaulted stays null here and is resolved afresh on the next build().
        ConfigOverrides parts = config.overrides;
        this.operatorOne = parts.operatorOne;
        this.operatorTwo = parts.operatorTwo;
        this.operatorThree = parts.operatorThree;
        this.ruleOne = parts.ruleOne;
        this.ruleTwo = parts.ruleTwo;
        this.lambdaOne = parts.lambdaOne;
        this.lambdaTwo = parts.lambdaTwo;
        this.lambdaThree = parts.lambdaThree;
        this.tint = parts.tint;
        this.contentScale = parts.contentScale;
        this.matchMode = parts.matchMode;
        this.extras = config.extras;
    }

    public final Config build() {
        // A null value is replaced with EmptyValue.INSTANCE, so the Config never carries a null
        // value.
        Object value = this.value == null ? EmptyValue.INSTANCE : this.value;
        ModeSpec mode = this.mode;
        StyleSpec style = this.style;
        Boolean falseValue = Boolean.FALSE;
        Map options = this.options;
        if (ComposeUtils.safeEquals(options, falseValue)) {
            options.getClass();
            options = DpUtils.freeze(CoroutineScopeFactory.toMutableMap(options));
        } else if (options == null) {
            throw new AssertionError();
        }
        options.getClass();
        ConfigDefaults defaults = this.defaults;
        // base and ruleThree have no builder field and always come from defaults.
        BaseSpec base = defaults.base;
        RuleSpec ruleOne = this.ruleOne;
        // Each override falls back to the matching defaults field only when it is null; e.g. with
        // ruleOne null and defaults.ruleOne set to R, the Config gets R while the overrides below
        // still record null.
        RuleSpec ruleOneResolved = ruleOne == null ? defaults.ruleOne : ruleOne;
        RuleSpec ruleTwo = this.ruleTwo;
        RuleSpec ruleTwoResolved = ruleTwo == null ? defaults.ruleTwo : ruleTwo;
        RuleSpec ruleThree = defaults.ruleThree;
        OperatorSpec operatorOne = this.operatorOne;
        OperatorSpec operatorOneResolved = operatorOne == null ? defaults.operatorOne : operatorOne;
        OperatorSpec operatorTwo = this.operatorTwo;
        OperatorSpec operatorTwoResolved = operatorTwo == null ? defaults.operatorTwo : operatorTwo;
        OperatorSpec operatorThree = this.operatorThree;
        OperatorSpec operatorThreeResolved = operatorThree == null ? defaults.operatorThree : operatorThree;
        UnaryFunction lambdaOne = this.lambdaOne;
        UnaryFunction lambdaOneResolved = lambdaOne == null ? defaults.lambdaOne : lambdaOne;
        UnaryFunction lambdaTwo = this.lambdaTwo;
        UnaryFunction lambdaTwoResolved = lambdaTwo == null ? defaults.lambdaTwo : lambdaTwo;
        UnaryFunction lambdaThree = this.lambdaThree;
        UnaryFunction lambdaThreeResolved = lambdaThree == null ? defaults.lambdaThree : lambdaThree;
        TintSpec tint = this.tint;
        TintSpec tintResolved = tint == null ? defaults.tint : tint;
        ContentScaleSpec contentScale = this.contentScale;
        ContentScaleSpec contentScaleResolved = contentScale == null ? defaults.contentScale : contentScale;
        MatchModeSpec matchMode = this.matchMode;
        MatchModeSpec matchModeResolved = matchMode == null ? defaults.matchMode : matchMode;
        Object extras = this.extras;
        ExtrasMap extrasMap;
        // After extrasBuilder() the pending entries are frozen into a new ExtrasMap; otherwise the
        // existing map is passed on unchanged.
        if (extras instanceof ExtrasMapBuilder) {
            ExtrasMapBuilder extrasBuilder = (ExtrasMapBuilder) extras;
            extrasMap = new ExtrasMap(DpUtils.freeze(extrasBuilder.entries));
        } else {
            if (!(extras instanceof ExtrasMap)) {
                throw new AssertionError();
            }
            extrasMap = (ExtrasMap) extras;
        }
        OperatorSpec currentOperatorOne = this.operatorOne;
        OperatorSpec currentOperatorTwo = this.operatorTwo;
        OperatorSpec currentOperatorThree = this.operatorThree;
        RuleSpec currentRuleOne = this.ruleOne;
        RuleSpec currentRuleTwo = this.ruleTwo;
        TintSpec currentTint = this.tint;
        ContentScaleSpec currentContentScale = this.contentScale;
        MatchModeSpec currentMatchMode = this.matchMode;
        // Records the raw builder fields, nulls included, which the copy constructor reads back.
        ConfigOverrides overrides = new ConfigOverrides(currentOperatorOne, currentOperatorTwo, currentOperatorThree, currentRuleOne, currentRuleTwo, this.lambdaOne, this.lambdaTwo, this.lambdaThree, currentTint, currentContentScale, currentMatchMode);
        ConfigDefaults currentDefaults = this.defaults;
        return new Config(this.context, value, mode, style, options, base, operatorOneResolved, operatorTwoResolved, operatorThreeResolved, ruleOneResolved, ruleTwoResolved, ruleThree, lambdaOneResolved, lambdaTwoResolved, lambdaThreeResolved, tintResolved, contentScaleResolved, matchModeResolved, extrasMap, overrides, currentDefaults);
    }

    /**
     * Returns the same builder on repeated calls: the first call wraps the current ExtrasMap and
     * stores the builder in extras, so later edits land in what build() freezes.
     */
    public final ExtrasMapBuilder extrasBuilder() {
        Object extras = this.extras;
        if (extras instanceof ExtrasMapBuilder) {
            return (ExtrasMapBuilder) extras;
        }
        if (!(extras instanceof ExtrasMap)) {
            throw new AssertionError();
        }
        ExtrasMap extrasMap = (ExtrasMap) extras;
        ExtrasMapBuilder builder = new ExtrasMapBuilder(extrasMap);
        this.extras = builder;
        return builder;
    }
}
