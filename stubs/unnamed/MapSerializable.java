// Stand-in for the renamed Google Mobile Ads map-backed value: toString() serializes toMap() and
// parse() reads such a string back (null when it cannot).
package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public abstract class MapSerializable<K, V> {
    public abstract HashMap<K, V> toMap();

    @Override
    public String toString() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(toMap());
            out.close();
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static HashMap parse(String value) {
        try {
            return (HashMap) new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.NO_WRAP))).readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
