/*
 * A mutable command entry: an event, an icon, a label and a description, which default to
 * ACTION_COMMAND, pic_background and empty strings.
 */
package unnamed;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

public class CommandItem {
    public AnalyticsEvent command = AnalyticsEvent.ACTION_COMMAND;
    public int iconRes = R.mipmap.pic_background;
    public String label = "";
    public String description = "";

    public CommandItem() {

    }
}
