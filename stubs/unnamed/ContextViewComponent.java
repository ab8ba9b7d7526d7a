// Stand-in for the renamed Google Mobile Ads view component; only its constructor is called.
package unnamed;

import android.content.Context;
import android.view.View;

public final class ContextViewComponent {
    public ContextViewComponent(Context context, ComponentDependency dependency, Config config, ComponentSettings settings, View view,
            ComponentObserver observer) {
    }
}
