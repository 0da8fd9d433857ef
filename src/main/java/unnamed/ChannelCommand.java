/*
 * Deferred action that, when run, builds one event from the stored payload, sends it to the stored
 * view model and returns the unit value.
 */
package unnamed;

public final class ChannelCommand implements ComposeAction {
  public final int kind;
  public final BookListViewModel2 channel;
  public final Payload payload;

  public ChannelCommand(BookListViewModel2 bookListViewModel2, Payload payload, int i) {
    this.kind = i;
    this.channel = bookListViewModel2;
    this.payload = payload;
  }

  @Override
  public final Object run() {
    // Kind 0 sends a ClickItem2, and any other kind value sends a StopCommand with the same
    // payload.
    switch (this.kind) {
      case 0:
        this.channel.onEvent(new ClickItem2(this.payload));
        return UnitValue.INSTANCE;
      default:
        this.channel.onEvent(new StopCommand(this.payload));
        return UnitValue.INSTANCE;
    }
  }
}
