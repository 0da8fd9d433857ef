/*
 * Function reference to the TypedHolder constructor that takes a View, shared through a single
 * INSTANCE.
 */
package unnamed;

import android.view.View;

public final class ViewHolderConstructor extends FunctionReference2 implements Function1 {
    /**
     * Arity 1, TypedHolder as owner, and the constructor's name and JVM signature identify the
     * constructor being referenced.
     */
    public static final ViewHolderConstructor INSTANCE = new ViewHolderConstructor(1, TypedHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object object) {
        // The argument must be a View, and each call builds a new TypedHolder.
        View view = (View) object;
        TypedHolder holder = new TypedHolder(view);
        return holder;
    }

    public ViewHolderConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
