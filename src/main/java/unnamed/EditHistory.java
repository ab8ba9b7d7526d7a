package unnamed;

import java.util.ArrayList;

/**
 * The templates read from the content server's list (or its cached copy) by ActivityLauncher, and
 * the lists the templates screens build from them. The lists are cleared in place, so adapters
 * holding them see every reload.
 */
public class EditHistory {
    /**
     * Active templates whose demo is on disk (the Free tab).
     */
    public ArrayList<Template> templates = new ArrayList<>();
    /**
     * The other templates whose demo is on disk (the Premium tab).
     */
    public ArrayList<Template> allTemplates = new ArrayList<>();
    public ArrayList<Template> favourites = new ArrayList<>();
    public ArrayList<Template> newTemplates = new ArrayList<>();
    public ArrayList<Template> downloaded = new ArrayList<>();
    /**
     * reset() leaves both flags alone, so the loader must update them itself.
     */
    public boolean loadingTemplates = false;
    public boolean templatesLoaded = false;

    /**
     * The lists are cleared rather than replaced, so every holder of a list sees it empty.
     */
    public void reset() {
        templates.clear();
        allTemplates.clear();
        favourites.clear();
        newTemplates.clear();
        downloaded.clear();
    }
}
