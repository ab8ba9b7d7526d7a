package unnamed;

/**
 * The signed-in user as kept by SessionManager.
 */
public class UserProfile {
    /**
     * Never -1 when it comes from SessionManager, which returns no profile for a stored -1.
     */
    public int id;
}
