package unnamed;

/**
 * An event of the protocol (agreement) check box: Protocol(checked) and CheckProtocol(checked).
 */
public interface ProtocolItem {
}
