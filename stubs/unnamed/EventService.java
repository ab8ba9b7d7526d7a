// Stand-in for the renamed Google Mobile Ads event service: its event bus and its timing reporter.
package unnamed;

public class EventService {
    public final Bus bus;
    public final Service service;

    public EventService(Bus bus, Service service) {
        this.bus = bus;
        this.service = service;
    }

    public static Bus getBus(EventService owner) {
        return owner.bus;
    }

    public static Service getService(EventService owner) {
        return owner.service;
    }

    public interface Bus {
        void dispatch(AppEvent event);
    }

    public interface Service {
        void reportEvent(String name, long startTime, long endTime);
    }
}
