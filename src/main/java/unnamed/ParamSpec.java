/*
 * Immutable description of a parameter: an owner, a name, an optional default value and an
 * optional converter, exposed through the ParamBase getters.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParamSpec extends ParamBase {
    public final ParamOwner owner;

    public final String name;

    public final Object defaultValue;

    public final ParamConverter converter;

    /**
     * Mask bit 2 takes the name from the owner, which must then be a PropertyField or the cast
     * fails. Bit 4 sets the default to null and bit 8 sets the converter to null. For example,
     * mask 6 uses the owner's name and no default.
     */
    public ParamSpec(final ParamOwner owner, final String name, final Object defaultValue, final ParamConverter converter, final int mask, final DefaultConstructorMarker marker) {
        this(owner, (mask & 2) != 0 ? ((PropertyField) owner).name : name, (mask & 4) != 0 ? null : defaultValue, (mask & 8) != 0 ? null : converter);
    }

    public ParamSpec(final ParamOwner owner, final String name, final Object defaultValue, final ParamConverter converter) {
        super();
        // owner and name must be non-null; defaultValue and converter may be null.
        owner.getClass();
        name.getClass();

        this.owner = owner;
        this.name = name;
        this.defaultValue = defaultValue;
        this.converter = converter;
    }

    @Override
    public final ParamOwner getOwner() {
        return this.owner;
    }

    @Override
    public final ParamConverter getConverter() {
        return this.converter;
    }

    @Override
    public final Object getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
