/*
 * Interface extending Compose State without adding any members of its own.
 */
package unnamed;

import androidx.compose.runtime.State;

public interface ObservableState extends State {}
