/*
 * A bus event with a fixed event name that carries the connection state passed in.
 */
package unnamed;

public class ServiceConnectedEvent extends BusEvent {
    public final ConnectionState service;

    public ServiceConnectedEvent(ConnectionState connectionState, Class<?> cls) {
        super("event.service.connect.changed");
        this.service = connectionState;
    }
}
