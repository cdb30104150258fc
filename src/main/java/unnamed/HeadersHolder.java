package unnamed;

import io.ktor.http.Headers;

public interface HeadersHolder {
    Headers getHeaders();
}
