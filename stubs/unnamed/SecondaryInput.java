// Stand-in for the renamed Google Mobile Ads type: the second input of a composite service.
package unnamed;

public interface SecondaryInput {
}
