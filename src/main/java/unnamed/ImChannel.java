/*
 * Extends ImChannelBase without adding any members of its own.
 */
package unnamed;

public interface ImChannel extends ImChannelBase {

}
