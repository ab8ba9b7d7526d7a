// Stand-in for a renamed Google Mobile Ads function used by FutureUtils.transform.
package unnamed;

public interface ListMapper {
    Object mapList(Object input);
}
