/*
 * Wraps a function descriptor together with a container, a name string and an optional bound
 * receiver, and exposes it through many invoker interfaces. The descriptor sits in a holder built
 * in the constructor. Two lazy delegates produce the main and the default Caller on first use.
 * Every invoke overload forwards its arguments to the inherited f methods. Equality rests on
 * container, descriptor name, the name field and the receiver. createConstructorCaller chooses a
 * bound or unbound caller shape for a constructor, based on inline parameters and on whether a
 * receiver is bound.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

public final class KotlinFunctionCaller extends ye5 implements Invoker0, AppRestarter, ActionCallback2, h44, Invoker1, Invoker2, Invoker3, Invoker4, Invoker5, Invoker6, ScreenAction, Invoker7, Invoker8, ScreenState, BinaryFunction, Invoker9, Invoker10, ScopedListener, ComposeLambda10, DetailWriter, EntryWriter, StateSource, Invoker11, Invoker12, Invoker13 {
    /**
     * Holds a single reflected property entry, created in the static block for the descriptor
     * getter.
     */
    public static final StateScope[] kProperties;
    public final RequestContext container;
    /**
     * Holds the descriptorName constructor argument, not the plain function name; getName reads
     * that from the descriptor instead.
     */
    public final String name;
    public final String getName() {
        // Each call goes through getDescriptor, so the result always reflects the descriptor the
        // holder returns.
        String result = ((DescriptorRef)this.getDescriptor()).getName().asString();
        if (result == null) {
            result.getClass();
        }
        return result;
    }

    public final ChartOptions getDescriptor() {
        StateScope kProperty = kProperties[0];
        // The holder's value must be a non-null ChartOptions. Null throws NullPointerException,
        // and any other type throws ClassCastException at the cast.
        Object value = descriptorHolder.invoke();
        if (value == null) {
            value.getClass();
        }
        return (ChartOptions) value;

    }

    /**
     * Either a receiver object or SerializableObject.INSTANCE. hasBoundReceiver treats that
     * instance as meaning that no receiver is bound.
     */
    public final Object rawBoundReceiver;
    public final LazySoftValue descriptorHolder;
    /**
     * Both delegates are created with LazyMode.PUBLICATION around a PropertyInitializer numbered 0
     * or 1. getCaller reads the first and getDefaultCaller the second.
     */
    public final LazyHolder caller$delegate;
    public final LazyHolder defaultCaller$delegate;

    public final RequestContext getContainer() {
        return this.container;
    }

    public final Caller getCaller() {
        return (Caller) this.caller$delegate.getValue();
    }

    public final Caller getDefaultCaller() {
        return (Caller) this.defaultCaller$delegate.getValue();
    }

    public final boolean hasBoundReceiver() {
        return !ObjectsUtil.safeEquals(this.rawBoundReceiver, SerializableObject.INSTANCE);
    }

    public final boolean isActive() {
        return getDescriptor().isActive();
    }

    public final int getArity() {
        // The arity is the number of parameter types of the main caller. A null caller throws
        // NullPointerException.
        Caller c = getCaller();
        if (c == null) {
            c.getClass();
        }
        return c.getParameterTypes().size();
    }

    public final Object invoke() {
        return f();
    }

    public final Object i(Object arg) {
        return f(arg);
    }

    public final Object invoke(Object arg, Object arg1) {
        return f(arg, arg1);
    }

    public final Object invoke(Object arg, Object arg1, Object arg2) {
        return f(arg, arg1, arg2);
    }

    public final Object invoke(Object arg, Object arg1, Object arg2, Object arg3) {
        return f(arg, arg1, arg2, arg3);
    }

    public final Object invoke(Object arg, Object arg1, Object arg2, Object arg3, Object arg4) {
        return f(arg, arg1, arg2, arg3, arg4);
    }

    /**
     * The seven-argument form inserts LeadingArgument.DEFAULT ahead of the given arguments, so f
     * receives eight values.
     */
    public final Object invoke(Object arg, Boolean flag, Object arg1, Object arg2, Object arg3, ComposeContext context, Integer changed) {
        return f(LeadingArgument.DEFAULT, arg, flag, arg1, arg2, arg3, context, changed);
    }

    public final boolean equals(Object other) {
        // asKCallable either yields a KotlinFunctionCaller for the other object or null, and null
        // means not equal.
        KotlinFunctionCaller otherCaller = CallableCasts.asKCallable(other);
        if (otherCaller == null) {
            return false;
        }

        // The bound receiver takes part in equality but not in hashCode. Equal objects still hash
        // alike, because hashCode uses only a subset of the fields compared here.
        return ObjectsUtil.safeEquals(container, otherCaller.container)
                && getName().equals(otherCaller.getName())
                && ObjectsUtil.safeEquals(name, otherCaller.name)
                && ObjectsUtil.safeEquals(rawBoundReceiver, otherCaller.rawBoundReceiver);
    }

    public int hashCode() {
        int result = container.hashCode();
        result = result * 31 + getName().hashCode();
        return result * 31 + name.hashCode();
    }

    public String toString() {
        RenderFormat format = Renderer.INSTANCE;

        return Renderer.render(getDescriptor());
    }

    /**
     * The name parameter only reaches the ContinuationDispatcher given to the descriptor holder,
     * while descriptorName is what the name field stores.
     */
    public KotlinFunctionCaller(RequestContext containerClass, String name, String descriptorName, ChartOptions descriptor, Object rawBoundReceiver) {
        this.container = containerClass;
        this.name = descriptorName;
        this.rawBoundReceiver = rawBoundReceiver;
        this.descriptorHolder = ImageComponent.createLazySoft(descriptor, (new ContinuationDispatcher(24, this, name)));
        this.caller$delegate = CoroutineLauncherIo.createLazy(LazyMode.PUBLICATION, new PropertyInitializer(this, 0));
        this.defaultCaller$delegate = CoroutineLauncherIo.createLazy(LazyMode.PUBLICATION, new PropertyInitializer(this, 1));
    }

    public KotlinFunctionCaller(RequestContext containerClass, ChartOptions descriptor) {
        // For this constructor the name field therefore holds the descriptor's JVM signature from
        // SignatureHelper.signatureOf, the one the descriptor lookup matches, so overloads differ.
        this(containerClass, ((DescriptorRef) descriptor).getName().asString(), SignatureHelper.signatureOf(descriptor).o(), descriptor, SerializableObject.INSTANCE);
    }

    /**
     * The first path runs only when isInlineDeclaration is false, the descriptor is a FunctionImpl
     * with a non-special origin, and its container is neither local nor anonymous. At least one
     * parameter must also pass isInlineParameter; the path then returns a caller built with flag
     * 0. In every other case, an empty parameter list included, the bottom path returns a caller
     * built with flag 1.
     */
    public static final CallerBase createConstructorCaller(KotlinFunctionCaller $this, Constructor constructor, ChartOptions descriptor, boolean isInlineDeclaration) {
        Object boundReceiver = $this.rawBoundReceiver;

        if (!isInlineDeclaration) {

            FunctionImpl function = descriptor instanceof FunctionImpl ? (FunctionImpl) descriptor : null;
            if (function != null) {

                if (!PairingUtils.isSpecial(function.getOrigin())) {

                    DeclarationOwner owner = function.getContainer();
                    if (owner == null) {
                        owner.getClass();
                    }

                    if (!ClassChecks.isLocalClass(owner) && !TypeUtils.isAnonymous(function.getContainer())) {

                        List parameters = function.getParameters();
                        if (parameters == null) {
                            parameters.getClass();
                        }

                        if (!parameters.isEmpty()) {

                            Iterator iterator = parameters.iterator();
                            // The loop returns on the first inline parameter, so later parameters
                            // are never examined.
                            while (iterator.hasNext()) {
                                ParamWrapper parameter = (ParamWrapper) iterator.next();

                                ValueParameter valueParameter = parameter.getValueParameter();
                                if (valueParameter == null) {
                                    valueParameter.getClass();
                                }

                                if (ImageContent.isInlineParameter(valueParameter)) {
                                    // A bound receiver is unwrapped against the descriptor and
                                    // passed to BoundCaller, and constructor parameter types are
                                    // not consulted on this branch.
                                    if ($this.hasBoundReceiver()) {
                                        Object receiver = ImageComponent.unwrapReceiver(boundReceiver, $this.getDescriptor());
                                        return new BoundCaller(constructor, receiver, 0);
                                    }
                                    Class declaringClass = constructor.getDeclaringClass();
                                    if (declaringClass == null) {
                                        declaringClass.getClass();
                                    }
                                    Type[] genericTypes = constructor.getGenericParameterTypes();
                                    if (genericTypes == null) {
                                        genericTypes.getClass();
                                    }
                                    // the last parameter is dropped from the declared types
                                    Type[] parameterTypes = genericTypes.length <= 1 ? new Type[0] : (Type[])ArrayUtils.copyOfRange(genericTypes, 0, genericTypes.length - 1);
                                    // With three generic parameter types, parameterTypes holds the
                                    // first two, and with one or none it is an empty array. No
                                    // outer-instance class is passed on this path.
                                    return new UnboundCaller(constructor, declaringClass, (Class)null, parameterTypes, 0);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Receiver handling matches the inline path, but uses flag 1 and keeps all of the
        // constructor's parameter types.
        if ($this.hasBoundReceiver()) {
            Object receiver = ImageComponent.unwrapReceiver(boundReceiver, $this.getDescriptor());
            return new BoundCaller(constructor, receiver, 1);
        }

        Class declaringClass = constructor.getDeclaringClass();
        if (declaringClass == null) {
            declaringClass.getClass();
        }

        Class constructorClass = constructor.getDeclaringClass();
        // getDeclaringClass returns null for a top-level class, so outerInstanceClass is null
        // there. A static nested class also gets null, because only non-static inner classes take
        // an outer instance.
        Class outerClass = constructorClass.getDeclaringClass();
        // an inner (non-static) class takes its outer instance as an extra argument
        Class outerInstanceClass = outerClass != null && !Modifier.isStatic(constructorClass.getModifiers()) ? outerClass : null;

        Type[] genericTypes = constructor.getGenericParameterTypes();
        if (genericTypes == null) {

            genericTypes.getClass();
        }

        return new UnboundCaller(constructor, declaringClass, outerInstanceClass, genericTypes, 1);
    }

    static {
        // Registers one reflected property named descriptor, with its JVM getter signature, on
        // this class, and stores it as the sole element of kProperties.
        TypeResolver factory = KClassFactory.INSTANCE;
        ContextKey ownerClass = factory.forClass(KotlinFunctionCaller.class);
        kProperties = new StateScope[]{factory.asStateSource(new ReflectedProperty(ownerClass, "descriptor", "getDescriptor()Lorg/jetbrains/kotlin/descriptors/FunctionDescriptor;"))};
    }
}
