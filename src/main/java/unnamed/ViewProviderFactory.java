/*
 * Provides the View held by a ViewBundle. It asks the bundle again on every get, without caching.
 */
package unnamed;

import android.view.View;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ViewProviderFactory implements Provider
{
    public final ViewBundle sourceProvider;
    
    public ViewProviderFactory(final ViewBundle sourceProvider) {
        this.sourceProvider = sourceProvider;
    }
    
    /**
     * A null view fails at once with a NullPointerException carrying the provider message.
     */
    public static View provideView(final ViewBundle viewBundle) {
        final View view = viewBundle.getView();
        Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
    
    @Override
    public final Object get() {
        return provideView(this.sourceProvider);
    }
}
