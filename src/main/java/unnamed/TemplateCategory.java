package unnamed;

/**
 * A frame category: its images are numbered id(1).png .. id(imageCount).png under the category id.
 * "all" marks the catch-all tab that lists the local frames instead.
 */
public class TemplateCategory {
    public String id;
    public String title;
    public int imageCount;
    public boolean all;

    public TemplateCategory() {
    }

    public TemplateCategory(String id, String title, int imageCount) {
        this.id = id;
        this.title = title;
        // all is left false by this constructor. With id "love" and imageCount 2 the frames are
        // love(1).png and love(2).png.
        this.imageCount = imageCount;
    }
}
