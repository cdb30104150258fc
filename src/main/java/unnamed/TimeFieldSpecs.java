/*
 * Builds three DigitParameter specs in a static initializer, one each for the hour, minute and
 * second fields. All three share one TimeFieldSettings instance and pass zero as the same
 * argument.
 */
package unnamed;

/**
 * Provides DigitParameter specifications for time fields.
 */
public abstract class TimeFieldSpecs {
    public static final DigitParameter hourSpec;
    public static final DigitParameter minuteSpec;
    public static final DigitParameter secondSpec;

    static {
        TimeFieldSettings settings = new TimeFieldSettings();
        // Each PropertyField wraps its range singleton and is built with identical remaining
        // arguments.
        PropertyField hourField = new PropertyField(HourRange.INSTANCE, null, 2, null);
        Integer zero = Integer.valueOf(0);
        // Apart from the field, the three specs differ only in the third argument: 18 for hours
        // and 59 for minutes and seconds.
        hourSpec = new DigitParameter(hourField, 0, 18, null, zero, settings, 8, null);
        PropertyField minuteField = new PropertyField(MinuteRange.INSTANCE, null, 2, null);
        minuteSpec = new DigitParameter(minuteField, 0, 59, null, zero, settings, 8, null);
        PropertyField secondField = new PropertyField(SecondRange.INSTANCE, null, 2, null);
        secondSpec = new DigitParameter(secondField, 0, 59, null, zero, settings, 8, null);
    }
}
