/*
 * Unchecked exception that carries an HTTP response model; its message is built by
 * NodeUpdateHelper.prefixed from the response's status line and the text "HTTP ".
 */
package unnamed;

public final class HttpException extends RuntimeException {
    private final HttpResponseModel response;

    public HttpException(HttpResponseModel response) {
        super(NodeUpdateHelper.prefixed(response.statusLine, "HTTP "));
        this.response = response;
    }

    public final HttpResponseModel getResponse() {
        return this.response;
    }
}
