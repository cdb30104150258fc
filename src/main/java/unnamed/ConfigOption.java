/*
 * Describes one configurable option by its name, converter, owner type and default value.
 */
package unnamed;

public interface ConfigOption {
    String getName();

    ParamConverter getOptionType();

    ParamOwner getValueType();

    Object getDefaultValue();
}
