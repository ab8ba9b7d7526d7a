package unnamed;

/**
 * The photo frame shapes the editors offer, named width to height ("R3_4" is a portrait frame).
 */
public enum AspectRatio {
    R1_1,
    R3_4,
    R4_3
}
