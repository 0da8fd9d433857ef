/*
 * Predicate that returns Boolean true when a string is absent from the tag source's names. Both
 * modes run the same check against the same names.
 */
package unnamed;

public final class NotContainedPredicate implements h44 {

    public final int mode;
    public final TagSource tagSource;

    public NotContainedPredicate(TagSource tagSource, int mode) {
        this.mode = mode;
        this.tagSource = tagSource;
    }

    @Override
    public final Object i(Object value) {
        switch (this.mode) {
            case 0:
                String tagStr = (String) value;
                return Boolean.valueOf(!this.tagSource.getNames().contains(tagStr));
            default:
                String cateStr = (String) value;
                return Boolean.valueOf(!this.tagSource.getNames().contains(cateStr));
        }
    }
}
