/*
 * Collects PathModifier objects and applies them to a Path through PathUtils in reverse order of
 * addition.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathModifierChain
{
    public List<PathModifier> modifiers;
    
    public PathModifierChain() {
        this.modifiers = new ArrayList<PathModifier>();
    }
    
    public void addModifier(final PathModifier modifier) {
        this.modifiers.add(modifier);
    }
    
    /**
     * The last one added runs first: adding A then B applies B, then A. An empty chain leaves the
     * path unchanged.
     */
    public void applyTo(final Path path) {
        for (int i = this.modifiers.size() - 1; i >= 0; --i) {
            PathUtils.applyModifier(path, this.modifiers.get(i));
        }
    }
}
