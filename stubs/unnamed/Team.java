// Stand-in for the team ListenerInvoker passes on (renamed, origin unclear); used as a type only.
package unnamed;

public class Team {
}
