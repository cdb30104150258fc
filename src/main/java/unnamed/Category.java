/*
 * Wraps CategoryData as an Identifiable item. Its id is computed once in the constructor from
 * data.id and the "cat_" prefix. Equality, hashing and toString use only data, so two categories
 * holding equal data are interchangeable as keys.
 */
package unnamed;

public final class Category implements Identifiable {
    public final CategoryData data;
    public final String categoryId;

    public Category(CategoryData categoryData) {
        this.data = categoryData;
        this.categoryId = StringOps.prefixed(categoryData.id, "cat_");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Category)) return false;
        return this.data.equals(((Category) obj).data);
    }

    @Override
    public final String getId() {
        return this.categoryId;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Category(data=" + this.data + ")";
    }
}
