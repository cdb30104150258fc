/*
 * Declares no members of its own; it only groups types under ContractBase with this name.
 */
package unnamed;

public interface MarkerContract extends ContractBase {
}
