// Stand-in for the renamed listener (origin unclear) that ListenerInvoker tells of a team.
package unnamed;

public interface TeamListener {
    void onTeamChanged(Team team);
}
