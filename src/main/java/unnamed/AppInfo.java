package unnamed;

/**
 * One entry of the more-apps list: the app's title, icon URL, store link and category. Setters
 * store values as given, null included.
 */
public class AppInfo {
    public String title;
    public String iconUrl;
    public String link;
    public String category;

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLink() {
        return link;
    }

    public String getCategory() {
        return category;
    }

    public void setName(String title) {
        this.title = title;
    }

    public void setLogo(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
