/*
 * Creates one TabIndicatorModifierElement per requested index. Every element shares this factory's
 * single snapshot state, which starts as CollectionIdList.EMPTY, and the same animation spec.
 */
package unnamed;

public final class ItemPagerFactory implements ColorProvider {
    public final AnimationSpec dataSource;
    public final MutableValueHolder state = ComposeUtils2.createSnapshotState(CollectionIdList.EMPTY);

    public ItemPagerFactory(AnimationSpec animationSpec) {
        this.dataSource = animationSpec;
    }

    @Override
    public final Rule colorAt(int i) {
        return new TabIndicatorModifierElement(this.state, i, this.dataSource);
    }
}
