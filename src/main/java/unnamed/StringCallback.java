/*
 * Single-method callback receiving a string; parameters default to non-null by annotation.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface StringCallback {

    void accept(String text);
}
