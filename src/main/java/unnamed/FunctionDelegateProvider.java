/*
 * Exposes the Kotlin Function that an object delegates its calls to.
 */
package unnamed;

import kotlin.Function;

public interface FunctionDelegateProvider {
    Function getFunctionDelegate();
}
