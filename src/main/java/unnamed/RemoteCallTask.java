/*
 * Runnable that calls notifyRemote on the service reached through its RemoteAdService owner.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallTask
        implements Runnable
{
    public final RemoteAdService owner;

    public RemoteCallTask(RemoteAdService owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        try
        {
            RemoteAdService.getService(owner).notifyRemote();
            return;
        }
        catch (RemoteException e)
        {
            // A RemoteException is logged and swallowed, so the thread running this task keeps
            // going.
            Logger.error("#007 Could not call remote method.", e);
            return;
        }
    }
}
