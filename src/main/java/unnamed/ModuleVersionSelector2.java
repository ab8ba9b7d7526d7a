/*
 * Fills a DynamiteModule selection from two loader queries for one module and sets its c field to
 * 0, 1 or -1 depending on how those values compare.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleVersionSelector2 implements DynamiteModule.b
{
    @Override
    public final DynamiteModule.b.b_2 a(final Context context, final String moduleId, final DynamiteModule.b.a loader) throws DynamiteModule.a {
        final DynamiteModule.b.b_2 selection = new DynamiteModule.b.b_2();
        selection.a = loader.a(context, moduleId);
        selection.b = loader.b(context, moduleId, true);
        // Both zero gives 0 before any comparison. Otherwise b >= a gives 1: a=2, b=3 gives 1, and
        // a=3, b=2 gives -1.
        if (selection.a != 0 || selection.b != 0) {
            if (selection.b >= selection.a) {
                selection.c = 1;
                return selection;
            }
            selection.c = -1;
            return selection;
        }
        else {
            selection.c = 0;
            return selection;
        }
    }
}
