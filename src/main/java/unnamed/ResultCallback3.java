/*
 * Callback with a no-argument success hook and a Throwable failure hook.
 */
package unnamed;

public abstract class ResultCallback3
{
    public abstract void onSuccess();

    public abstract void onFailure(Throwable failure);
}
