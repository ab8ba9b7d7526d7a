package unnamed;

/**
 * The one-time help overlays the layer editor can show.
 */
public enum TipType {
    /**
     * The only constant, so any non-null TipType is TIP_LAYERS.
     */
    TIP_LAYERS
}
