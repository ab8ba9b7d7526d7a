// Stand-in for material-dialogs' Theme (library not served): light or dark dialog colours.
package unnamed;

public enum DialogTheme {
    LIGHT,
    DARK
}
