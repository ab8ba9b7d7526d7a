// Stand-in for the renamed Google Mobile Ads module context: a context and a module value.
package unnamed;

import android.content.Context;

public final class ModuleContext {
    public Context context;
    public ModuleValue moduleValue;
}
