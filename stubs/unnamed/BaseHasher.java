// Stand-in for the renamed Google Mobile Ads hasher base: an MD5 digest shared under `lock`
// (null when the platform has none).
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class BaseHasher {
    public final Object lock = new Object();
    private MessageDigest digest;

    public abstract byte[] hash(String value);

    public final MessageDigest getMessageDigest() {
        synchronized (lock) {
            if (digest == null) {
                try {
                    digest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    return null;
                }
            }
            return digest;
        }
    }
}
