/*
 * Injectable wrapper that holds the Json instance supplied through its constructor.
 */
package unnamed;

import javax.inject.Inject;

import kotlinx.serialization.json.Json;

public final class JsonHolder {

    public final Json json;

    @Inject
    public JsonHolder(Json json) {
        super();
        this.json = json;
    }
}
