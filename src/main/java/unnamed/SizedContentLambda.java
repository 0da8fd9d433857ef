/*
 * Function2 callback that, given a Composer, renders the stored content through
 * SizedContent.render at the stored width and height and returns Unit.
 */
package unnamed;

public final class SizedContentLambda implements Function2 {
  public final float width;
  public final float height;
  public final ComposableLambda content;

  public SizedContentLambda(float width, float height, ComposableLambda content, int changed) {
    this.width = width;
    this.height = height;
    this.content = content;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer it = (Composer) composer;
    // The flags always come from the fixed value 391, not from the changed argument passed in.
    int flags = ChangedUtils.computeChangedFlags(391);
    SizedContent.render(this.width, this.height, this.content, it, flags);
    return Unit.INSTANCE;
  }
}
