/*
 * Two-argument function object standing for a reference to ProtoProperty's loadFunction member.
 * Invoking it calls that member on the first argument, passing the second. The owner, name and
 * signature methods describe the referenced member.
 */
package unnamed;

public final class LoadFunctionReference extends FunctionRef implements BinaryFunction {
   /**
    * Shared instance with arity 2: the receiver plus one argument.
    */
   public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2);

   public LoadFunctionReference(int arity) {
      super(arity);
   }

   @Override
   public final KDeclaration getOwner() {
      return KClassFactory.INSTANCE.classOf(ProtoProperty.class);
   }

   @Override
   public final String getName() {
      return "loadFunction";
   }

   @Override
   public final String getSignature() {
      return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
   }

   @Override
   public final Object invoke(Object receiver, Object function) {
      ProtoProperty deserializer = (ProtoProperty)receiver;
      ProtoFunction proto = (ProtoFunction)function;
      // Each getClass call throws NullPointerException for a null receiver or function before
      // loadFunction runs.
      deserializer.getClass();
      proto.getClass();
      return deserializer.loadFunction(proto);
   }
}
