package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.util.ArrayList;

public class AssetListUtils {

    /**
     * Each constant's name is matched as text inside file names by listDataItems, so renaming a
     * constant changes which files it selects.
     */
    public enum AssetKind {
        demo,
        mask,
        top
    }

    public static ArrayList<String> listTextures(Context context) {
        ArrayList<String> imageList = new ArrayList<>();
        try {
            // Entries keep the order AssetManager.list returns; a null array leaves the list
            // empty.
            String[] list = context.getResources().getAssets().list("textures");
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    imageList.add("file:///android_asset/textures/" + list[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageList;
    }

    /**
     * Each category carries an id used as folder and file stem, a display title, and an image
     * count that listTemplateImages turns into numbered paths.
     */
    public static ArrayList<TemplateCategory> getTemplateCategories() {
        ArrayList<TemplateCategory> categories = new ArrayList<>();
        categories.add(new TemplateCategory("christmas", "Christmas", 18));
        categories.add(new TemplateCategory("happynewyear", "Happy New year", 12));
        categories.add(new TemplateCategory("nature", "Nature", 18));
        categories.add(new TemplateCategory("flower", "Flower", 18));
        return categories;
    }

    /**
     * The count per category sets how many numbered files listStickerImages generates; for
     * example, "emotion" with 24 gives 1.png through 24.png.
     */
    public static ArrayList<StickerCategory> getStickerCategories() {
        ArrayList<StickerCategory> categories = new ArrayList<>();
        categories.add(new StickerCategory("accessories", "Accessories", 11));
        categories.add(new StickerCategory("christmas", "Christmas", 19));
        categories.add(new StickerCategory("emotion", "Emotion", 24));
        categories.add(new StickerCategory("funny", "Funny", 10));
        categories.add(new StickerCategory("heart", "Heart", 20));
        categories.add(new StickerCategory("love", "Love", 27));
        categories.add(new StickerCategory("monster", "Monster", 30));
        categories.add(new StickerCategory("quotes", "Quotes", 26));
        categories.add(new StickerCategory("summer", "Summer", 13));
        categories.add(new StickerCategory("valentine", "Valentine", 10));
        return categories;
    }

    public static ArrayList<String> listPhotos(Context context) {
        ArrayList<String> imageList = new ArrayList<>();
        AssetManager assetManager = context.getResources().getAssets();
        try {
            String[] photoList = assetManager.list("photos");
            if (photoList != null) {
                for (int i = 0; i < photoList.length; i++) {
                    if (photoList[i].toLowerCase().equals("0.png")) {
                        imageList.add("file:///android_asset/photos/" + photoList[i]);
                    } else {
                        String[] tempPhotoList = assetManager.list("photos/" + photoList[i]);
                        if (tempPhotoList != null) {
                            for (int j = 0; j < tempPhotoList.length; j++) {
                                imageList.add("file:///android_asset/photos/" + photoList[i] + "/" + tempPhotoList[j]);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Any exception is swallowed, so the caller gets whatever was gathered before it, possibly
        // a partial list.
        return imageList;
    }

    public static ArrayList<String> listDemoImages() {
        ArrayList<String> imageList = new ArrayList<>();
        // The bound is the pack count from settings; zero or less gives an empty list.
        for (int i = 1; i <= SessionState.getInstance().settings.photoCountLimit; i++) {
            // With a limit of 3 this adds demoImagePath + "1.demo.png", "2.demo.png" and
            // "3.demo.png".
            imageList.add(Constants.demoImagePath + i + ".demo.png");
        }
        return imageList;
    }

    /**
     * Frames is the first choice for listTemplateImages when the category is null.
     */
    public static ArrayList<String> listFrames(Context context) {
        ArrayList<String> frameList = new ArrayList<>();
        try {
            String[] list = context.getResources().getAssets().list("frames");
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    frameList.add("file:///android_asset/frames/" + list[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return frameList;
    }

    /**
     * Unlike the other folder lists, fonts come back as bare file names with no asset URI prefix.
     */
    public static ArrayList<String> listFonts(Context context) {
        ArrayList<String> fontList = new ArrayList<>();
        try {
            String[] list = context.getResources().getAssets().list("fonts");
            if (list != null) {
                for (String str : list) {
                    fontList.add(str);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fontList;
    }

    /**
     * Borders serve as the fallback when listFrames finds nothing.
     */
    public static ArrayList<String> listBorders(Context context) {
        ArrayList<String> borderList = new ArrayList<>();
        try {
            String[] list = context.getResources().getAssets().list("borders");
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    borderList.add("file:///android_asset/borders/" + list[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return borderList;
    }

    public static ArrayList<String> listCollections(Context context) {
        ArrayList<String> collectionList = new ArrayList<>();
        try {
            String[] list = context.getResources().getAssets().list("collections");
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    collectionList.add("file:///android_asset/collections/" + list[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return collectionList;
    }

    /**
     * Combines two sources for one kind. First come bundled data/ assets whose names contain the
     * kind name anywhere, then stored "PhotoIPs" entries, added as stored, that contain
     * ".<kind>.png". For mask, an asset mask_a.png matches but a stored mask_a.png does not, while
     * a.mask.png matches in both.
     */
    public static ArrayList<String> listDataItems(Context context, AssetKind kind) {
        ArrayList<String> dataList = new ArrayList<>();
        try {
            String[] list = context.getResources().getAssets().list("data");
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    if (list[i].contains(kind.toString())) {
                        dataList.add("file:///android_asset/data/" + list[i]);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Stored entries are appended after all asset entries, so bundled items come first in the
        // returned list.
        ArrayList<String> photoList = Preferences.getStringList(context, "PhotoIPs");
        for (int i2 = 0; i2 < photoList.size(); i2++) {
            if (photoList.get(i2).contains("." + kind.toString() + ".png")) {
                dataList.add(photoList.get(i2));
            }
        }
        return dataList;
    }

    public static ArrayList<String> listOverlays(Context context) {
        ArrayList<String> overlayList = new ArrayList<>();
        try {
            String[] list = context.getResources().getAssets().list("overlays");
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    overlayList.add("file:///android_asset/overlays/" + list[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return overlayList;
    }

    /**
     * A null category falls back to the frames folder, and to the borders folder when frames is
     * empty. Otherwise names follow templateImagePath + id/id(i).png; for example, "nature" with
     * 18 gives .../nature/nature(1).png to nature(18).png.
     */
    public static ArrayList<String> listTemplateImages(Context context, TemplateCategory category) {
        if (category == null) {
            ArrayList<String> frameList = listFrames(context);
            return frameList.size() <= 0 ? listBorders(context) : frameList;
        }
        ArrayList<String> imageList = new ArrayList<>();
        for (int i = 1; i <= category.imageCount; i++) {
            imageList.add(Constants.templateImagePath + category.id + "/" + category.id + "(" + i + ").png");
        }
        return imageList;
    }

    public static ArrayList<String> listLights(Context context) {
        ArrayList<String> lightList = new ArrayList<>();
        try {
            String[] list = context.getResources().getAssets().list("lights");
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    lightList.add("file:///android_asset/lights/" + list[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return lightList;
    }

    /**
     * Paths are stickerImagePath + id/i.png for i from 1 to imageCount; there is no null fallback,
     * so a null category throws NullPointerException.
     */
    public static ArrayList<String> listStickerImages(StickerCategory category) {
        ArrayList<String> imageList = new ArrayList<>();
        for (int i = 1; i <= category.imageCount; i++) {
            imageList.add(Constants.stickerImagePath + category.id + "/" + i + ".png");
        }
        return imageList;
    }
}
