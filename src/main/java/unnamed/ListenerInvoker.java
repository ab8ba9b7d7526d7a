/*
 * Consumer that casts each argument to TeamListener and reports the Team captured at construction
 * through onTeamChanged.
 */
package unnamed;

public final class ListenerInvoker implements Consumer {
    public final Team team;

    public ListenerInvoker(Team team) {
        this.team = team;
    }

    @Override
    public final void accept(Object o) {
        Team team = this.team;
        ((TeamListener) o).onTeamChanged(team);
    }

}
