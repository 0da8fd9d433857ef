/*
 * Both e and v return the same property, while o forwards its two arguments to f on the
 * LazyDelegateState held in property.j and returns nra.a.
 */
package unnamed;

public final class LazyDelegateState extends kh5 implements l44 {
    public final eg5 property;

    public LazyDelegateState(eg5 property) {
        this.property = property;
    }

    @Override
    public final fh5 e() {
        return property;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        ((LazyDelegateState) property.j.getValue()).f(obj, obj2);
        return nra.a;
    }

    @Override
    public final mh5 v() {
        return property;
    }
}
