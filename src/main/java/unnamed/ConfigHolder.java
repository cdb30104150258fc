package unnamed;

import javax.inject.Inject;

/**
 * Holds the injected API client (AccountManager), set once in the constructor.
 */
public final class ConfigHolder {
    public final ApiClientImpl config;

    @Inject
    public ConfigHolder(ApiClientImpl config) {
        this.config = config;
    }
}
