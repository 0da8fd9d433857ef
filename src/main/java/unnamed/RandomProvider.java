/*
 * Hands out the Random held by an ObjectHolder created with argument 2, cast from whatever the
 * holder returns.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends BaseProvider {
    public final ObjectHolder randomHolder = new ObjectHolder(2);

    @Override
    public final Random getRandom() {
        Object obj = this.randomHolder.get();
        // A null from the holder throws NullPointerException here instead of returning null.
        obj.getClass();
        return (Random) obj;
    }
}
