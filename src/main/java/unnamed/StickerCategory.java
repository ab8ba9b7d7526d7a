package unnamed;

/**
 * A sticker category: its images are numbered 1.png .. imageCount.png under the category id.
 */
public class StickerCategory {
    public String id;
    public String title;
    /**
     * With imageCount 3 the files are 1.png, 2.png and 3.png; 0 means none.
     */
    public int imageCount;

    public StickerCategory() {
    }

    public StickerCategory(String id, String title, int imageCount) {
        this.id = id;
        this.title = title;
        this.imageCount = imageCount;
    }
}
