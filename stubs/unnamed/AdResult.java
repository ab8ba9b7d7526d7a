// Stand-in for a renamed Google Mobile Ads built ad component: its load info and request config.
package unnamed;

public interface AdResult<AdT> {
    Object getLoadInfo();

    AdRequest2 getRequestConfig();
}
