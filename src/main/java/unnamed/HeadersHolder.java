package unnamed;

public interface HeadersHolder {
    Headers getHeaders();
}
