package unnamed;

import java.util.Locale;

/**
 * One entry of the content server's template list. Its files live in
 * getDir("chumob-templates")/<id>/: demo.png always, frame.png for FRAME, top.png and mark.png for
 * OVERLAY.
 */
public class Template {

    /**
     * Ordinals 1 to 3 are the types whose files ActivityLauncher.parseTemplates checks; LAYOUT
     * (ordinal 0) needs only the demo.
     */
    public enum EditorType {
        /**
         * The declaration order fixes the ordinals that parseTemplates checks. Reordering changes
         * which types need their extra files.
         */
        LAYOUT,
        PHOTO,
        FRAME,
        OVERLAY
    }

    public String id;
    public String title;
    public String codeName;
    public String templateType;
    public String ratioType;
    /**
     * Stays LAYOUT until setEditorType succeeds.
     */
    public EditorType editorType = EditorType.LAYOUT;
    public boolean favourite;
    public boolean demoExists;
    public boolean available;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public EditorType getEditorType() {
        return editorType;
    }

    /**
     * An unknown name throws and leaves the type unchanged.
     */
    public void setEditorType(String type) {
        // Locale.US keeps the case change stable. Under Turkish rules "i" would become a dotted
        // capital and match no constant. A null type throws before any change.
        editorType = EditorType.valueOf(type.toUpperCase(Locale.US));
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public void setRatioType(String ratioType) {
        this.ratioType = ratioType;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public void setDemoExists(boolean demoExists) {
        this.demoExists = demoExists;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * A template is on disk once its demo is.
     */
    public boolean isDownloaded() {
        // Only the demo counts; frame.png, top.png and mark.png are not checked here.
        return demoExists;
    }

    /**
     * Free and new templates are active; premium ones are not.
     */
    public boolean isActive() {
        // A null type counts as active, since equalsIgnoreCase with null is false.
        return !"premium".equalsIgnoreCase(templateType);
    }

    public boolean isNew() {
        // A null type is not new.
        return "new".equalsIgnoreCase(templateType);
    }
}
