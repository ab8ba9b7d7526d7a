// Stand-in for a renamed Google Mobile Ads function: drops the null entries of a list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AssetListFilter implements ListMapper {
    public static final AssetListFilter INSTANCE = new AssetListFilter();

    @Override
    public Object mapList(Object input) {
        List<Object> kept = new ArrayList<>();
        for (Object entry : (List<?>) input) {
            if (entry != null) {
                kept.add(entry);
            }
        }
        return kept;
    }
}
