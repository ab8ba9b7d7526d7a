/*
 * Builds a list of assets from a JSON array stored under a given key and resolves each entry
 * asynchronously. String entries complete at once with their text. Image entries wait on the image
 * loader and are wrapped on the executor. Anything else becomes a null result, so every array slot
 * still has one future. All futures are joined in array order, and the combined list is then
 * passed through AssetListFilter.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AssetParser {
    public final Executor executor;
    public final NativeAssetLoader imageLoader;

    public AssetParser(Executor executor, NativeAssetLoader imageLoader) {
        this.executor = executor;
        this.imageLoader = imageLoader;
    }

    public final ListenableFuture<List<AssetEntry>> parseAssetList(JSONObject jSONObject, String str) {
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        // A missing or non-array value yields an already-completed empty list instead of an error.
        if (optJSONArray == null) {
            return FutureUtils.immediateFuture(Collections.emptyList());
        }
        List arrayList = new ArrayList<>();
        int length = optJSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
            ListenableFuture future;
            if (optJSONObject != null) {
                String name = optJSONObject.optString("name");
                if (name != null) {
                    String type = optJSONObject.optString("type");
                    // 1 = string asset, 2 = image asset, 0 = unsupported
                    int assetType;
                    if ("string".equals(type)) {
                        assetType = 1;
                    } else if ("image".equals(type)) {
                        assetType = 2;
                    } else {
                        assetType = 0;
                    }
                    if (assetType == 1) {
                        future = FutureUtils.immediateFuture(new AssetEntry(name, optJSONObject.optString("string_value")));
                    } else if (assetType == 2) {
                        future = FutureUtils.transform(this.imageLoader.loadImage(optJSONObject, "image_value"),
                                image -> new AssetEntry(name, image), this.executor);
                    } else {
                        future = FutureUtils.immediateFuture(null);
                    }
                } else {
                    future = FutureUtils.immediateFuture(null);
                }
            } else {
                // Non-object array elements also get a null placeholder, which keeps list
                // positions aligned with the JSON array.
                future = FutureUtils.immediateFuture(null);
            }
            arrayList.add(future);
        }
        return FutureUtils.transform(FutureUtils.allAsList(arrayList), AssetListFilter.INSTANCE, this.executor);
    }
}
