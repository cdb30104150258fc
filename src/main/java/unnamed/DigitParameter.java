/*
 * A parameter descriptor that holds its owner, name, default value and converter, and that derives
 * a digit count from a maximum value. The main constructor works out how many decimal digits the
 * maximum needs and rejects maximums that need four or more. The second constructor applies a
 * defaults bitmask before handing over to the first.
 */
package unnamed;

public final class DigitParameter extends ParamBase
{
    public final Integer defaultValue;
    public final int digitCount;
    public final String name;
    public final ParamOwner owner;
    public final ParamConverter valueType;
    
    public DigitParameter(final ParamOwner owner, final int n, final int i, final String name, final Integer defaultValue, final ParamConverter valueType) {
        super();
        this.owner = owner;
        this.name = name;
        this.defaultValue = defaultValue;
        this.valueType = valueType;
        int digitCount;
        // i is the largest allowed value: 9 gives 1 digit, 99 gives 2 and 999 gives 3. Anything
        // below 10, negatives included, counts as 1 digit.
        if (i < 10) {
            digitCount = 1;
        }
        else if (i < 100) {
            digitCount = 2;
        }
        else {
            if (i >= 1000) {
                Errors.fail(ComposeNodeHelper.wrap("Max value ", i, " is too large"));
                // throw null ends this branch for the compiler, which keeps digitCount definitely
                // assigned. If fail ever returned, this line would raise a NullPointerException.
                throw null;
            }
            digitCount = 3;
        }
        this.digitCount = digitCount;
    }
    
    @Override
    public final Object getDefaultValue() {
        return this.defaultValue;
    }
    
    @Override
    public String getName() {
        return this.name;
    }
    
    @Override
    public ParamOwner getOwner() {
        return this.owner;
    }
    
    @Override
    public ParamConverter getValueType() {
        return this.valueType;
    }
    
    public DigitParameter(final ParamOwner owner, final int n, final int i, final String name, final Integer defaultValue, final ParamConverter valueType, final int defaults, final DefaultsMarker marker) {
        // Bit 8 takes the name from the owner, which must then be a NamedParamOwner. Bit 0x10
        // drops the default value to null and bit 0x20 drops the converter to null. For example,
        // defaults = 0x18 yields the owner's name and a null default.
        this(owner, n, i, (defaults & 8) != 0 ? ((NamedParamOwner) owner).name : name, (defaults & 0x10) != 0 ? null : defaultValue, (defaults & 0x20) != 0 ? null : valueType);
    }
}
