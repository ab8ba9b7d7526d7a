/*
 * Binder interface that lets activity lifecycle events and results be delivered as remote calls.
 * It also covers attaching, binding an ImpressionTracker callback and asking whether the remote
 * side is ready. Every method can throw RemoteException if the binder call fails.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteActivityLifecycle extends IInterface {
    public void onCreate(Bundle savedInstanceState) throws RemoteException;
    public void onStart() throws RemoteException;
    public void onResume() throws RemoteException;
    public void onPause() throws RemoteException;
    public void finish() throws RemoteException;
    public void onBackPressed() throws RemoteException;
    public void onStop() throws RemoteException;
    public void onDestroy() throws RemoteException;
    public void onSaveInstanceState(Bundle outState) throws RemoteException;
    /**
     * The arguments mirror Activity.onActivityResult and are passed through unchanged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) throws RemoteException;
    public void onAttach() throws RemoteException;
    public void onBindCallback(ImpressionTracker callback) throws RemoteException;

    /**
     * The only method here that returns a value; all the others are void.
     */
    public boolean isReady() throws RemoteException;

}
