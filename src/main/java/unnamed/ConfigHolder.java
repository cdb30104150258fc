package unnamed;

import javax.inject.Inject;

/**
 * Holds the injected AccountManager, set once in the constructor.
 */
public final class ConfigHolder {
    public final AccountManager config;

    @Inject
    public ConfigHolder(AccountManager config) {
        this.config = config;
    }
}
