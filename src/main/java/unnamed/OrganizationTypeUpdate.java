/*
 * Item wrapping a non-null OrganizationType; it is compared by identity of that type, hashed by it
 * and printed as UpdateOrganizationType(type=...).
 */
package unnamed;

public final class OrganizationTypeUpdate implements OrganizationTypeItem {

    public final OrganizationType type;

    public OrganizationTypeUpdate(OrganizationType type) {

        // Null is rejected with NullPointerException, so hashCode can call type.hashCode directly.
        type.getClass();
        this.type = type;
    }

    @Override
    public boolean equals(Object object) {

        if(this != object) {

            if (object instanceof OrganizationTypeUpdate) {

                OrganizationType ownType = this.type;
                // Compares with == rather than equals, so two distinct type objects count as
                // different even if equals would match them.
                if (ownType == ((OrganizationTypeUpdate)object).type) {

                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        return this.type.hashCode();
    }

    @Override
    public String toString() {

        return "UpdateOrganizationType(type=" + this.type + ")";
    }
}
