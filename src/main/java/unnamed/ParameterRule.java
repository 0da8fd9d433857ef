/*
 * Each rule is a shared singleton: check decides, getMessage supplies the failure text, and
 * explain passes this rule and the function to ComposableHelpersKt.getValidMessage for every kind.
 * The property rule builds KProperty<*> from the parameter's own module and accepts the parameter
 * when that type is a subtype of the parameter's type. If KProperty cannot be found, the check
 * returns false rather than throwing.
 */
package unnamed;

import java.util.List;

/**
 * Two descriptor checks. Kind 0 tests the second value parameter against KProperty<*>. Any other
 * kind rejects parameters with default values and vararg parameters. getMessage gives the
 * matching failure text.
 */
public final class ParameterRule implements DescriptorCheck {
    public static final ParameterRule PROPERTY_RULE = new ParameterRule(0);
    public static final ParameterRule VARARGS_RULE = new ParameterRule(1);
    public final int kind;

    public ParameterRule(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean check(CallableFunction fd) {
        switch (this.kind) {
            case 0: {
                // Needs at least two value parameters; get(1) throws IndexOutOfBoundsException
                // otherwise.
                VariableRef parameter = (ValueParameter)fd.getValueParameters().get(1);
                EnumValueMapFactory factory = ReflectionTypeTable.FACTORY;
                parameter.getClass();
                int valueIndex = DescriptorUtilsKt.VALUE_INDEX;
                ModuleRef module = TypeUtils.getModule(parameter);
                module.getClass();
                factory.getClass();
                // KProperty is looked up across the module of the parameter, and a null result
                // leaves expected null so the rule fails.
                ClassRef propertyClass = ImageComponent.findClassAcrossModules(module, ClassIdTable.KPROPERTY);
                SimpleTypeRef expected;
                if (propertyClass == null) {
                    expected = null;
                } else {
                    TypeAttributeSet.Companion.getClass();
                    TypeAttributeSet attributes = TypeAttributeSet.EMPTY;
                    List parameters = propertyClass.getTypeConstructor().getParameters();
                    parameters.getClass();
                    Object single = ListUtil.single(parameters);
                    single.getClass();
                    // The one type parameter of KProperty is star-projected, giving KProperty<*>
                    // with empty type attributes.
                    StarProjection projection = new StarProjection((TypeParameterRef) single);
                    expected = MiscUiUtils.createSimpleType(attributes, propertyClass, BadgeWidgets.listOf(projection));
                }

                boolean matches = false;
                if (expected != null) {
                    TypeBase type = parameter.getType();
                    type.getClass();
                    // The parameter type goes through makeNullableAs with false, and the rule
                    // passes when KProperty<*> is a subtype of it, so KProperty<*> itself or any
                    // supertype matches; for example, a parameter typed String fails.
                    UnwrappedTypeRef actual = TypeNullability.makeNullableAs(type, false);
                    matches = TypeChecker.DEFAULT.isSubtypeOf(expected, actual);
                }

                return matches;
            }
            default:
                List parameters = fd.getValueParameters();
                parameters.getClass();
                if (!parameters.isEmpty()) {
                    for (ValueParameter parameter : (List<ValueParameter>) parameters) {
                        parameter.getClass();
                        // Fails on the first parameter that declares or inherits a default value or
                        // has a vararg element type. An empty list passes.
                        if (DescriptorUtilsKt.declaresOrInheritsDefaultValue(parameter) || parameter.varargElementType != null) {
                            return false;
                        }
                    }
                }

                return true;
        }
    }

    @Override
    public final String getMessage() {
        switch (this.kind) {
            case 0:
                return "second parameter must be of type KProperty<*> or its supertype";
            default:
                return "should not have varargs or parameters with default values";
        }
    }

    @Override
    public final String explain(CallableFunction function) {
        switch (this.kind) {
            case 0:
                // Both kinds build the explanation the same way, from this rule and the function.
                return ComposableHelpersKt.getValidMessage(this, function);
            default:
                return ComposableHelpersKt.getValidMessage(this, function);
        }
    }
}
