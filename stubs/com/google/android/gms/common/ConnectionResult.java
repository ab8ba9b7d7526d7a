// Stand-in for Google Play services' ConnectionResult: passed to connection-failure callbacks.
package com.google.android.gms.common;

public class ConnectionResult {
}
