package unnamed;

/**
 * Abstract base that keeps one DescriptorName, fixed at construction, for its subclasses.
 */
public abstract class ProviderHolder {
   public final DescriptorName provider;

   public ProviderHolder(DescriptorName provider) {
      this.provider = provider;
   }
}
