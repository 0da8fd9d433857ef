/*
 * Property reference whose get reads one of a few fixed receiver properties, chosen by kind; call
 * just forwards to get.
 */
package unnamed;

public final class DialogPropertyRef extends PropertyReference implements ReadableProperty {
    public final int kind;

    /**
     * kind is stored first; the other arguments reach PropertyReference in the order owner,
     * ownerClass, name, signature, arity.
     */
    public DialogPropertyRef(int arity, int kind, Class ownerClass, Object owner, String name, String signature) {
        this.kind = kind;
        super(owner, ownerClass, name, signature, arity);
    }

    @Override
    public final Object call() {
        return get();
    }

    @Override
    public final PropertyGetter getOwnerInfo() {
        return ((ReadableProperty) getReflected()).getOwnerInfo();
    }

    @Override
    public final ReflectedCallable getCache() {
        return KClassFactory.instance.propertyOf(this);
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object receiver = this.receiver;
        // Every kind except 4 treats the receiver as a ListState and returns its value, so any
        // other receiver type throws ClassCastException. Kind 4 accepts any receiver and returns
        // its simple class name, for example String for a String receiver.
        switch (i) {
            case 0:
                return ((ListState) receiver).getValue();
            case 1:
                return ((ListState) receiver).getValue();
            case 2:
                return ((ListState) receiver).getValue();
            case 3:
                return ((ListState) receiver).getValue();
            case 4:
                return receiver.getClass().getSimpleName();
            default:
                return ((ListState) receiver).getValue();
        }
    }
}
