/*
 * Captures an event name with its start and end times when it is created. When run, it reports
 * them to the event service held by the given EventService. This lets the report happen later on
 * whatever thread runs it.
 */
package unnamed;

public final class ReportEventRunnable implements Runnable {
    public final long endTime;
    public final String eventName;
    public final EventService service;
    public final long startTime;

    public ReportEventRunnable(EventService eventService, String eventName, long startTime, long endTime) {
        this.service = eventService;
        this.eventName = eventName;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final void run() {
        EventService.getService(this.service).reportEvent(this.eventName, this.startTime, this.endTime);
    }
}
