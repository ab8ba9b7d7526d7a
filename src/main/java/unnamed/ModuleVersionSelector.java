/*
 * Fills a DynamiteModule result from two lookups on versionHolder and sets c by comparing them.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleVersionSelector implements DynamiteModule.b {
    @Override
    public final DynamiteModule.b.b_2 a(Context context, String moduleName, DynamiteModule.b.a versionHolder) throws DynamiteModule.a {
        DynamiteModule.b.b_2 result = new DynamiteModule.b.b_2();
        result.a = versionHolder.a(context, moduleName);
        // b is asked with a true flag only when a came back 0.
        result.b = result.a != 0 ? versionHolder.b(context, moduleName, false) : versionHolder.b(context, moduleName, true);
        // Example: a=3, b=5 gives c=1; a=5, b=5 gives -1; both 0 gives 0.
        if (result.a == 0 && result.b == 0) {
            result.c = 0;
        } else if (result.a >= result.b) {
            result.c = -1;
        } else {
            result.c = 1;
        }
        return result;
    }
}
