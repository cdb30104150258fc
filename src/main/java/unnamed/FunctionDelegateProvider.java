package unnamed;

/**
 * Implemented by types that can supply a FunctionDelegate.
 */
public interface FunctionDelegateProvider {
    FunctionDelegate getFunctionDelegate();
}
