// Stand-in for the renamed Google Mobile Ads format lookup: resolve() gives the format id of a
// pool config's format index.
package unnamed;

public final class AdFormatResolver {
    public final int formatId;

    public AdFormatResolver(int format) {
        this.formatId = format;
    }

    public AdFormatResolver resolve() {
        return this;
    }
}
