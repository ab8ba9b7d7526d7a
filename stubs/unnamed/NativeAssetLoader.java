// Stand-in for a renamed Google Mobile Ads native image loader.
package unnamed;

import org.json.JSONObject;

public interface NativeAssetLoader {
    ListenableFuture<ImageSource> loadImage(JSONObject json, String key);
}
