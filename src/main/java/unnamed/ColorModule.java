package unnamed;

import android.app.Activity;

/**
 * A colour-splash tool opened from the editor host. Each tool edits the host's bitmap on a screen
 * of its own and hands the result back through EditorState.
 */
public abstract class ColorModule {
    public abstract void attach(EditorHost host);

    /** Keeps what the host shows as the work file the editor reloads. */
    public void save(EditorHost host) {
        // This saves EditorState's bitmap, not the image view's drawable, so a tool must store its
        // edit there first.
        EditorState.saveResultBitmap((Activity) host, EditorState.getBitmap((Activity) host));
    }

    /** Shows the last kept bitmap again. */
    public void discard(EditorHost host) {
        host.getImageView().setImageBitmap(EditorState.getBitmap((Activity) host));
    }

    /**
     * By default, leaving a tool drops its unsaved edits.
     */
    public void detach(EditorHost host) {
        discard(host);
    }
}
