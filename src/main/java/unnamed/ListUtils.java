package unnamed;

import java.util.ArrayList;

public class ListUtils {

    /**
     * True when an entry of the list (a path or URL) ends with the given file name, e.g.
     * ".../app_PhotoIPs/2.demo.png" holds "2.demo.png" but not "12.demo.png".
     */
    public static boolean containsName(ArrayList list, String name) {
        for (Object entry : list) {
            // String.valueOf turns a null entry into "null" instead of throwing.
            String path = String.valueOf(entry);
            // The "/" keeps "2.demo.png" from matching "12.demo.png". equals covers a bare name.
            if (path.equals(name) || path.endsWith("/" + name)) {
                return true;
            }
        }
        return false;
    }
}
