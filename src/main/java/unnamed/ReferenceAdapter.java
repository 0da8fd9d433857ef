/*
 * Serializable base for callable references, identified by arity, flags, an optional receiver,
 * owner class, name and signature. Equality and hashing use every one of these plus isTopLevel,
 * which the constructor sets to false. The text form comes from KClassFactory.
 */
package unnamed;

import java.io.Serializable;

public abstract class ReferenceAdapter implements CallableArity, Serializable {
   public final int arity;
   public final int flags;
   public final Object receiver;
   public final String name;
   public final Class owner;
   public final String signature;
   public final boolean isTopLevel;

    public ReferenceAdapter(int arity, int rawFlags, Class owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = false;
        this.arity = arity;
        // The lowest bit of rawFlags is dropped.
        this.flags = rawFlags >> 1;
    }

   @Override
   public final int getArity() {
        return this.arity;
    }

   @Override
   public final boolean equals(Object that) {
       // Identity returns true at once; otherwise every field must match, with the receiver
       // compared through areEqual and the owner, name and signature through equals.
       if (this != that) {
            if (that instanceof ReferenceAdapter) {
                ReferenceAdapter other = (ReferenceAdapter) that;
                if (this.isTopLevel == other.isTopLevel && this.arity == other.arity && this.flags == other.flags
                        && CoreUtils.areEqual(this.receiver, other.receiver) && this.owner.equals(other.owner)
                        && this.name.equals(other.name) && this.signature.equals(other.signature)) {
                    return true;
                }
            }
            return false;
        }
       return true;
   }

   @Override
   public final int hashCode() {
        Object receiver = this.receiver;
        // A null receiver hashes as 0, and the boolean adds 1231 or 1237, the same values
        // Boolean.hashCode uses.
        int receiverHash = (receiver != null ? receiver.hashCode() : 0) * 31;
        int ownerHash = (this.owner.hashCode() + receiverHash) * 31;
        int nameHash = DataClassHelpers.hashString(this.name, ownerHash, 31);
        return ((DataClassHelpers.hashString(this.signature, nameHash, 31) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

   @Override
   public final String toString() {
       return KClassFactory.INSTANCE.renderFunction(this);
    }
}
