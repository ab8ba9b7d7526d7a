/*
 * Static getters and setters for two boolean settings stored through PrefsHelper with the
 * application context.
 */
package unnamed;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.common.ColorSplash_AppController;

public class PhotoPrefs {

	/**
	 * If the value was never stored, this reads false.
	 */
	public static final boolean isFromGallery() {
		return PrefsHelper.getBoolean(
				ColorSplash_AppController.getAppContext(),
				"PREF_SETTING_PHOTO_FROM_GALLERY", false);
	}

	public static final void setFromGallery(boolean enable) {
		PrefsHelper.putBoolean(ColorSplash_AppController.getAppContext(),
				"PREF_SETTING_PHOTO_FROM_GALLERY", enable);
	}

	/**
	 * Unlike the gallery flag, this one reads true when it was never stored.
	 */
	public static final boolean isPng() {
		return PrefsHelper.getBoolean(ColorSplash_AppController.getAppContext(),
				"PREF_SETTING_PHOTO_IS_PNG", true);
	}

	public static final void setPng(boolean enable) {
		PrefsHelper.putBoolean(ColorSplash_AppController.getAppContext(),
				"PREF_SETTING_PHOTO_IS_PNG", enable);
	}

}
