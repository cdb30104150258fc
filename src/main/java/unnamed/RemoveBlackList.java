/*
 * CartAction2 value carrying one uid. Its equality, hash and text form depend only on that uid, so
 * two instances with the same uid compare equal.
 */
package unnamed;

public final class RemoveBlackList implements CartAction2 {

    public final String uid;

    public RemoveBlackList(String string2) {
        super();
        this.uid = string2;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RemoveBlackList)) {
            return false;
        }
        object = (RemoveBlackList)object;
        // The uid is dereferenced here and in hashCode, so instances are expected to hold a
        // non-null uid.
        return this.uid.equals(((RemoveBlackList)object).uid);
    }

    public int hashCode() {
        return this.uid.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RemoveBlackList(uid=");
        stringBuilder.append(this.uid);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
