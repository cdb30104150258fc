/*
 * Wraps a user id as a UserReference value: two instances are equal when their ids are equal, and
 * the hash is the id's hash.
 */
package unnamed;

public final class UserIdInfo implements UserReference {

    public final String id;

    public UserIdInfo(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        // id must not be null, because equals and hashCode call methods on it.
        return this == obj || ((obj instanceof UserIdInfo) && this.id.equals(((UserIdInfo) obj).id));
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.concat("UserInfo(id=", this.id, ")");
    }
}
