/*
 * Maps an ArrayList to null when it is empty and otherwise wraps it in a NonEmptyList; INSTANCE is
 * a shared stateless instance.
 */
package unnamed;

import java.util.ArrayList;

public final class NonEmptyListMapper implements ListMapper {
    public static final ListMapper INSTANCE = new NonEmptyListMapper();

    @Override
    public final Object mapList(Object objects) {
        ArrayList objects2 = (ArrayList) objects;
        if(objects2.isEmpty()){
            return null;
        }
        return new NonEmptyList(objects2);
    }

}
