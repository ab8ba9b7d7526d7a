/*
 * Holds an event and, when run, hands it to the bus obtained from the owning EventService.
 */
package unnamed;

public final class EventDispatcher implements Runnable {
  public final EventService owner;
  public final AppEvent event;

  public EventDispatcher(EventService owner, AppEvent event) {
    this.owner = owner;
    this.event = event;
  }

  @Override
  public final void run() {
    EventService.getBus(owner).dispatch(event);
  }
}
