/*
 * Abstract factory that turns a result code, a Context and an Intent into an IntentResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentResultFactory {
    public abstract IntentResult createResult(int code, Context context, Intent intent);
}
