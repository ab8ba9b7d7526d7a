// Stand-in for protobuf's ExtendableMessage (renamed); used as a type bound only.
package unnamed;

public abstract class ExtendableMessageBase<M extends ExtendableMessageBase<M>> {
}
