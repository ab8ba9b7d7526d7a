package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

/**
 * One entry of the layer editor's stack: the view on the canvas, its thumbnail for the layer
 * list, its kind and, for text, the style it was written with.
 */
public class Layer {
    public View view;
    public Bitmap bitmap;
    public LayerType layerType;
    public TextStyle effect;
    public boolean selected;

    /**
     * The first layer of the given kind, or null.
     */
    public static Layer findLayer(LayerType type, List<Layer> layers) {
        // When several layers share a kind, list order decides which one is returned.
        for (Layer layer : layers) {
            if (layer.layerType == type) {
                return layer;
            }
        }
        return null;
    }

    public enum LayerType {
        PHOTO,
        FRAME,
        GRID,
        STICKER,
        TEXT
    }
}
