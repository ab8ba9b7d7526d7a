// Stand-in for Google Play services' DynamiteModule: only the version-policy types (under the
// renamed nested names the callers use) that pick a local or a remote module version.
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    /** Thrown when a module version cannot be read. */
    public static class a extends Exception {
    }

    /** Version policy: compares the local and remote versions of a module. */
    public interface b {
        b_2 a(Context context, String moduleId, a versions) throws DynamiteModule.a;

        /** Reads the local and the remote version of a module. */
        interface a {
            int a(Context context, String moduleId);

            int b(Context context, String moduleId, boolean forceStaging) throws DynamiteModule.a;
        }

        /** Selection: local version a, remote version b, c = -1 local, 1 remote, 0 none. */
        class b_2 {
            public int a;
            public int b;
            public int c;
        }
    }
}
