/*
 * Exposes one AdapterSource both as the scope and values of a StateMapBase and as a function that
 * looks a state up with get.
 */
package unnamed;

public final class StateMapAdapter extends StateMapBase implements Function1 {
    public final AdapterSource map;

    public StateMapAdapter(AdapterSource map2) {
        this.map = map2;
    }

    @Override
    public final StateScope getScope() {
        return this.map;
    }

    @Override
    public final Object invoke(Object state) {
        return this.map.get(state);
    }

    @Override
    public final StateValueMap getValues() {
        return this.map;
    }
}
