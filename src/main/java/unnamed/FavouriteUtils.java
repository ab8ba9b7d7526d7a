package unnamed;

import java.util.ArrayList;

public class FavouriteUtils {

    /**
     * True when the template id is among the stored favourite ids.
     */
    public static boolean isFavourite(ArrayList<String> templateIds, String id) {
        // A null list counts as having no favourites. Ids are compared with equals.
        return templateIds != null && templateIds.contains(id);
    }
}
