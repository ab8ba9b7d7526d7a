// Stand-in for the renamed Google Mobile Ads type: the first input of a composite service.
package unnamed;

public interface PrimaryInput {
}
