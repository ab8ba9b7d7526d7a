// Stand-in for material-dialogs' GravityEnum (library not served): where a dialog part's text sits.
package unnamed;

import android.view.Gravity;

/**
 * This stub has no END, unlike material-dialogs' GravityEnum, which has START, CENTER and END.
 */
public enum GravityEnum {
    START(Gravity.START),
    CENTER(Gravity.CENTER_HORIZONTAL);

    public final int gravity;

    GravityEnum(int gravity) {
        this.gravity = gravity;
    }
}
