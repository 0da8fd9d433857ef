/*
 * Holds one DescriptorClass value inside the ComposeUtils4 type hierarchy.
 */
package unnamed;

public final class ContentWrapper2 extends ComposeUtils4 {
    public final DescriptorClass value;

    public ContentWrapper2(DescriptorClass clazz) {
        this.value = clazz;
    }
}
