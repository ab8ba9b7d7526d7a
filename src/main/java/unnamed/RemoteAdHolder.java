/*
 * Wraps a RemoteAdLoader for one ad unit. loadAd clears the current remote ad and starts a load
 * with a RemoteAdLoadCallback bound to this holder. The adapter-name lookups read remoteAd once
 * something stores it. The synchronized methods hold the holder's monitor, while the static
 * setters let other classes write the guarded fields.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzuh;

import javax.annotation.concurrent.GuardedBy;

public final class RemoteAdHolder
{
    public final String adUnitId;
    @GuardedBy("this")
    public RemoteAdInfo remoteAd;
    @GuardedBy("this")
    public boolean loading;
    public final RemoteAdLoader<AdBase> remoteLoader;
    
    public RemoteAdHolder(final RemoteAdLoader<AdBase> remoteLoader, final String adUnitId) {
        this.remoteLoader = remoteLoader;
        this.adUnitId = adUnitId;
    }
    
    public static RemoteAdInfo setRemoteAd(final RemoteAdHolder holder, final RemoteAdInfo remoteAd) {
        holder.remoteAd = remoteAd;
        return remoteAd;
    }
    
    // Always clears the flag; the value argument is ignored.
    public static boolean clearLoading(final RemoteAdHolder holder, final boolean value) {
        holder.loading = false;
        return false;
    }
    
    /**
     * Clearing remoteAd first makes both name lookups return null until a new ad is stored.
     */
    public final synchronized void loadAd(final zzuh request, final int requestType) throws RemoteException {
        this.remoteAd = null;
        this.remoteLoader.load(request, this.adUnitId, new AdLoadOptions(requestType), new RemoteAdLoadCallback(this));
    }
    
    public final synchronized boolean isReady() throws RemoteException {
        return this.remoteLoader.isReady();
    }
    
    /**
     * Returns null when no ad is stored or when the remote call throws; in the second case it also
     * logs the error.
     */
    public final synchronized String getAdapterClassName() {
        try {
            if (this.remoteAd != null) {
                return this.remoteAd.getAdapterClassName();
            }
        }
        catch (RemoteException ex) {
            Logger.error("#007 Could not call remote method.", ex);
        }
        return null;
    }
    
    /**
     * Same lookup as getAdapterClassName, with the same null cases.
     */
    public final synchronized String fetchAdapterClassName() {
        try {
            if (this.remoteAd != null) {
                return this.remoteAd.getAdapterClassName();
            }
        }
        catch (RemoteException ex) {
            Logger.error("#007 Could not call remote method.", ex);
        }
        return null;
    }
}
