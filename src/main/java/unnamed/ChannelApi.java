/*
 * Declares the operations of a channel object: obtaining a b91 iterator, cancelling with a
 * CancellationException, reading its source and result, and selecting and sending values.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ChannelApi extends EventChannel2 {

	public static final ChannelDefaults Companion = ChannelDefaults.INSTANCE;

	b91 iterator();

	void cancel(CancellationException cancellationException);

	TypedHolder getSource();

	Object getResult();

	Object selectValue(kn9 value);

	public Object onSend(SendElement sendElement);
}
