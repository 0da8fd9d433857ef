/*
 * Pairs a MatchCriteria descriptor with a required receiver type for the ReceiverBase hierarchy.
 * It rejects a missing type before the superclass is built.
 */
package unnamed;

public final class ExtensionReceiverValue extends ReceiverBase {
   public final MatchCriteria descriptor;

   public ExtensionReceiverValue(MatchCriteria descriptor, ValueParameter receiverType) {
      // A null receiverType fails with IllegalArgumentException naming the parameter, before the
      // superclass constructor runs.
      if (receiverType == null) {
         String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType",
               "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>");
         throw new IllegalArgumentException(message);
      }
      super(receiverType);
      this.descriptor = descriptor;
   }

   @Override
   public final String toString() {
      // Produces text shaped like "type: Ext {descriptor}", using the receiver type from the
      // superclass.
      return this.getType() + ": Ext {" + this.descriptor + "}";
   }
}
