// Stand-in for a renamed Google Mobile Ads type: a listener registration.
package unnamed;

public interface pp1<T> {
}
