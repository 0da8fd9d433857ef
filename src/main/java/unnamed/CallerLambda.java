/*
 * Computes on demand the reflective caller for the function held by a KotlinFunctionCaller, with
 * kind choosing the variant. Kind 0 resolves the JVM constructor or method behind the function's
 * descriptor and always returns a caller or throws. Any other kind looks for the $default method
 * or a constructor matched with extra parameter types, and returns null when none is found. Both
 * paths classify the descriptor with ReflectionHelper.kindOf, and return a CallSpec for
 * constructors with named arguments or for Java multi-method signatures. Otherwise they choose a
 * caller class from static-ness, the JvmStatic annotation and whether a receiver is bound.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class CallerLambda extends LambdaBase implements ComposeAction {
	/**
	 * 0 resolves the direct caller; any other value resolves the default-arguments caller.
	 */
	public final int kind;
	public final KotlinFunctionCaller owner;

	public CallerLambda(KotlinFunctionCaller owner, int kind) {
		this.kind = kind;
		this.owner = owner;
		super(0);
	}

	@Override
	public final Object invoke() {
		// Checked reflection exceptions such as those from getDeclaredConstructor are rethrown
		// unchecked through rethrow$.
		try {
			int kind = this.kind;
			KotlinFunctionCaller owner = this.owner;
			Object result = null;
			switch (kind) {
				case 0: {
					ReflectionConstant mapper = ReflectionHelper.MUTABILITY;
					Object boundReceiver = owner.rawBoundReceiver;
					ChartOptions descriptor = owner.getDescriptor();
					RequestContext container = owner.container;
					AccessorMethod signature = ReflectionHelper.kindOf(descriptor);
					if (signature instanceof ConstructorRef) {
						// Constructors called with named arguments resolve no member; their
						// parameter names are collected in order into a positional CallSpec marked
						// as Kotlin.
						if (owner.hasNamedArguments()) {
							Class ownerClass = container.ownerClass();
							Iterable parameters = owner.getParameters();
							ArrayList names = new ArrayList<>(CollectionHelper.sizeOrDefault(parameters, 10));
							for (ParameterInfo parameter : (Iterable<ParameterInfo>) parameters) {
								String name = parameter.getName();
								// getClass() acts as a null check, so a parameter without a name
								// throws NullPointerException.
								name.getClass();
								names.add(name);
							}
							return new CallSpec(ownerClass, names, CallType.POSITIONAL_CALL, CallSource.KOTLIN);
						}
						String constructorDescriptor = ((ConstructorRef) signature).signature.descriptor;
						container.getClass();
						constructorDescriptor.getClass();
						Class declaringClass = container.ownerClass();
						ArrayList parameterTypes = container.parameterTypesOf(constructorDescriptor);
						try {
							Class[] types = (Class[]) parameterTypes.toArray(new Class[0]);
							result = declaringClass.getDeclaredConstructor(Arrays.copyOf(types, types.length));
						} catch (NoSuchMethodException e) {
							// no matching constructor leaves the member null
						}
					} else if (signature instanceof BookTitleHolder) {
						MethodSignature methodSignature = ((BookTitleHolder) signature).signature;
						result = container.findMember(methodSignature.owner, methodSignature.descriptor);
					} else if (signature instanceof ReflectedObject) {
						result = ((ReflectedObject) signature).member;
					} else {
						if (!(signature instanceof ReflectedMember)) {
							// A Java signature with several methods yields a CallSpec listing
							// their names and carrying the method list itself.
							if (signature instanceof ReflectedMethods) {
								List methods = ((ReflectedMethods) signature).methods;
								Class ownerClass = container.ownerClass();
								ArrayList names = new ArrayList<>(CollectionHelper.sizeOrDefault(methods, 10));
								Iterator iterator = methods.iterator();
								while (iterator.hasNext()) {
									names.add(((Method) iterator.next()).getName());
								}
								return new CallSpec(ownerClass, names, CallType.POSITIONAL_CALL, CallSource.JAVA, methods);
							}
							// Any other signature kind is handed to noWhenBranchMatched; if that
							// returns, null is returned.
							ControlFlow.noWhenBranchMatched();
							return result;
						}
						result = ((ReflectedMember) signature).member;
					}
					// A null member, such as one left by a missing constructor, matches neither
					// instanceof test and ends in the AppInternalError, so this branch never
					// returns null from here.
					FunctionCaller functionCaller;
					if (result instanceof Constructor) {
						functionCaller = KotlinFunctionCaller.createConstructorCaller(owner, (Constructor) result, owner.getDescriptor(), false);
					} else {
						if (!(result instanceof Method)) {
							throw new AppInternalError("Could not compute caller for function: " + owner.getDescriptor() + " (member = " + result
									+ ")");
						}
						Method method = (Method) result;
						// The caller is chosen as follows. An instance method uses
						// BoundMethodCaller with the receiver from boundReceiverOf when a receiver
						// is bound, or else an unbound MethodInvoker. A static method annotated
						// JvmStatic uses InlineMethodCaller when bound, or else MethodInvoker with
						// the flag true. Any other static method uses BoundCaller when bound, or
						// else MethodInvoker.
						functionCaller = !Modifier.isStatic(method.getModifiers())
								? owner.isBoundReceiver() ? new BoundMethodCaller(method, ImageComponent.boundReceiverOf(boundReceiver, owner.getDescriptor())) : new MethodInvoker(6, 0, method, false)
								: ((AnnotatedDescriptor) owner.getDescriptor()).getAnnotations().findAnnotation(JvmStaticNames.JVM_STATIC) != null
								? owner.isBoundReceiver() ? new InlineMethodCaller(method, false, 4) : new MethodInvoker(4, 1, method, true)
								: owner.isBoundReceiver() ? new BoundCaller(method, ImageComponent.boundReceiverOf(boundReceiver, owner.getDescriptor())) : new MethodInvoker(6, 2, method, false);
					}
					// The last argument is false here, while the default-arguments branch passes
					// true for the same descriptor.
					result = ImageComponent.createCaller(owner.getDescriptor(), functionCaller, false);
					return result;
				}
				default: {
					ReflectionConstant mapper = ReflectionHelper.MUTABILITY;
					ChartOptions descriptor = owner.getDescriptor();
					RequestContext container = owner.container;
					AccessorMethod signature = ReflectionHelper.kindOf(descriptor);
					Executable executable;
					if (signature instanceof BookTitleHolder) {
						MethodSignature methodSignature = ((BookTitleHolder) signature).signature;
						String name = methodSignature.owner;
						String methodDescriptor = methodSignature.descriptor;
						Member member = owner.getMemberHolder().getMember();
						member.getClass();
						boolean isStatic = Modifier.isStatic(member.getModifiers());
						boolean isMember = !isStatic;
						container.getClass();
						name.getClass();
						methodDescriptor.getClass();
						// A constructor signature named <init> is not searched for a $default
						// method, so executable stays null and the lambda returns null.
						if (!name.equals("<init>")) {
							ArrayList parameterTypes = new ArrayList<>();
							// For instance methods the owner class is prepended as the first
							// parameter type, because the $default lookup takes the receiver as an
							// explicit parameter.
							if (!isStatic) {
								parameterTypes.add(container.ownerClass());
							}
							container.addParameterTypes(parameterTypes, methodDescriptor, false);
							// The return type is read from the descriptor after the closing
							// parenthesis. For (I)V, the index of ')' is 2, so the slice runs from
							// 3 to the end and yields V.
							executable = RequestContext.findMethodIn(container.methodOwner(), name.concat("$default"), (Class[]) parameterTypes.toArray(new Class[0]),
									container.loadReturnType(methodDescriptor, TextSearch.indexOf(methodDescriptor, ')', 0, 6) + 1, methodDescriptor.length()), isMember);
						} else {
							executable = null;
						}
					} else if (signature instanceof ConstructorRef) {
						// Same named-argument shortcut as kind 0, but the CallSpec is marked
						// CALL_BY_NAME.
						if (owner.hasNamedArguments()) {
							Class ownerClass = container.ownerClass();
							Iterable parameters = owner.getParameters();
							ArrayList names = new ArrayList<>(CollectionHelper.sizeOrDefault(parameters, 10));
							for (ParameterInfo parameter : (Iterable<ParameterInfo>) parameters) {
								String name = parameter.getName();
								name.getClass();
								names.add(name);
							}
							return new CallSpec(ownerClass, names, CallType.CALL_BY_NAME, CallSource.KOTLIN);
						}
						String constructorDescriptor = ((ConstructorRef) signature).signature.descriptor;
						container.getClass();
						constructorDescriptor.getClass();
						Class declaringClass = container.ownerClass();
						ArrayList parameterTypes = new ArrayList<>();
						// Unlike kind 0, the parameter types come from addParameterTypes with the
						// flag set to true.
						container.addParameterTypes(parameterTypes, constructorDescriptor, true);
						try {
							Class[] types = (Class[]) parameterTypes.toArray(new Class[0]);
							executable = declaringClass.getDeclaredConstructor(Arrays.copyOf(types, types.length));
						} catch (NoSuchMethodException e) {
							executable = null;
						}
					} else {
						// Same multi-method shortcut as kind 0, marked CALL_BY_NAME.
						if (signature instanceof ReflectedMethods) {
							List methods = ((ReflectedMethods) signature).methods;
							Class ownerClass = container.ownerClass();
							ArrayList names = new ArrayList<>(CollectionHelper.sizeOrDefault(methods, 10));
							Iterator iterator = methods.iterator();
							while (iterator.hasNext()) {
								names.add(((Method) iterator.next()).getName());
							}
							return new CallSpec(ownerClass, names, CallType.CALL_BY_NAME, CallSource.JAVA, methods);
						}
						// Every other signature kind, including ReflectedObject and
						// ReflectedMember, has no default-arguments member here and yields null.
						executable = null;
					}
					FunctionCaller functionCaller;
					// The labeled block lets the JvmStatic case break out once its caller is
					// chosen, skipping the general method handling below.
					resolved: {
						if (executable instanceof Constructor) {
							functionCaller = KotlinFunctionCaller.createConstructorCaller(owner, (Constructor) executable, owner.getDescriptor(), true);
						} else if (executable instanceof Method) {
							// A JvmStatic method gets the static callers only when its original
							// descriptor is not an inline class. Otherwise it falls through to
							// BoundCaller or MethodInvoker, like any other method.
							if (((AnnotatedDescriptor) owner.getDescriptor()).getAnnotations().findAnnotation(JvmStaticNames.JVM_STATIC) != null) {
								DescriptorBase original = owner.getDescriptor().getOriginalDescriptor();
								original.getClass();
								if (!((DescriptorClass) original).isInlineClass()) {
									Method method = (Method) executable;
									functionCaller = owner.isBoundReceiver() ? new InlineMethodCaller(method, false, 4) : new MethodInvoker(4, 1, method, true);
									break resolved;
								}
							}
							Method method = (Method) executable;
							if (owner.isBoundReceiver()) {
								functionCaller = new BoundCaller(method, ImageComponent.boundReceiverOf(owner.rawBoundReceiver, owner.getDescriptor()));
							} else {
								functionCaller = new MethodInvoker(6, 2, method, false);
							}
						} else {
							functionCaller = null;
						}
					}
					// When no caller was built, result is still null and that null is returned.
					if (functionCaller != null) {
						result = ImageComponent.createCaller(owner.getDescriptor(), functionCaller, true);
					}
					return result;
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Rethrows any Throwable unchecked by casting it to the inferred type T; it never returns
	 * normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
