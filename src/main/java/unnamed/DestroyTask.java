/*
 * Wraps a MessageBus so its destroy call can be handed to anything that runs a Runnable, such as a
 * handler or executor.
 */
package unnamed;

public final class DestroyTask
        implements Runnable
{
    public final MessageBus target;

    public DestroyTask(MessageBus target)
    {
        this.target = target;
    }

    public static Runnable create(MessageBus bus)
    {
        return new DestroyTask(bus);
    }

    @Override
    public final void run()
    {
        this.target.destroy();
    }
}
