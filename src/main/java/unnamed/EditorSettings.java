package unnamed;

import java.util.ArrayList;

/**
 * The app settings read from the content server (or its cached copy) by ActivityLauncher.
 */
public class EditorSettings {
    public ArrayList<AdApp> ads = new ArrayList<>();
    public ArrayList<AdApp> homeAds = new ArrayList<>();
    public ArrayList<TemplateCategory> frames = new ArrayList<>();
    public ArrayList<StickerCategory> stickers = new ArrayList<>();
    /**
     * These strings are null until parsed, and again after reset().
     */
    public String promotedPackage;
    public String promotedLink;
    public String autoRandom;
    public String homeAdType;
    /**
     * Number of photo-in-photo packs the server offers.
     */
    public int photoCountLimit = 0;
    /**
     * reset() never changes these flags.
     */
    public boolean loadingAds = false;
    public boolean adsLoaded = false;

    /**
     * Drops every parsed value; the loading flags are left to the caller.
     */
    public void reset() {
        ads.clear();
        homeAds.clear();
        frames.clear();
        stickers.clear();
        promotedPackage = null;
        promotedLink = null;
        autoRandom = null;
        homeAdType = null;
        photoCountLimit = 0;
    }
}
