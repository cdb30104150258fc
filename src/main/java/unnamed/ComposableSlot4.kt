/*
 * Chooses between two layouts inside a column: a nickname section alone, or a title, an input, a
 * hairline divider and an available-balance section. The public constructor used fixes which
 * layout appears.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class ComposableSlot4
private constructor(
    private val title: String,
    private val value: TextFieldState2,
    private val onChange: (String) -> Unit,
    private val kind: Byte,
) {

    // Title-first argument order sets kind 0, the nickname layout.
    constructor(
        title: String,
        value: TextFieldState2,
        onChange: (String) -> Unit
    ) : this( title,value, onChange, 0)

    // Value-first argument order sets kind 1, the withdrawal-style layout. The two constructors
    // differ only in parameter order, so the order at the call site decides the layout.
    constructor(
        value: TextFieldState2,
        onChange: (String) -> Unit,
        title: String,
    ) : this(title, value, onChange, 1)


    @Composable
    fun ColumnScope.Content() {
        // Any kind other than 0 takes the else branch.
        if (kind.toInt() == 0) {
            nicknameSection(title, value, onChange)
        } else {
            titleSection()
            // Callback is kept stable across recompositions until onChange changes
            val onValueChange = remember(onChange) { { text: String -> onChange(text) } }
            inputWithdrawSection(value, onValueChange)
            HorizontalDivider(
                Modifier.fillMaxWidth(),
                thickness = Dp.Hairline,
                color = Color.LightGray
            )
            // The title is passed on as the argument of the balance section.
            availableBalanceSection(title)
            
        }

    }


}
