package unnamed;

/**
 * Whether the splash editor's help dialog was already confirmed.
 */
public class InfoState {
    /**
     * False until the dialog is confirmed; Java's default gives false.
     */
    public boolean shown;
}
