/*
 * Wraps AppTextField in three ready-made inputs: a password field with a show/hide toggle, a phone
 * field and a verification-code field with a send button. Each one widens the caller's modifier to
 * full width and sets or passes on keyboard options. Each also hands AppTextField the shared state
 * and colors, and passes optionsHolder as its dimensions. The phone and code fields strip
 * non-digits before calling the caller's callback, while the password field forwards raw text.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Ten single-digit strings, kept as a set for membership checks on one-character strings.
 */
val digitFilter = listOf("1","2","3","4","5","6","7","8","9","0").toSet()
private val digitFilterWithX = listOf("1","2","3","4","5","6","7","8","9","0","X","x").toSet()

@Composable
fun PasswordTextField(
    modifier: Modifier = Modifier,
    state: TextFieldState2,
    colors: TextFieldColors2,
    optionsHolder: KeyboardOptionsHolder,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onValueChangedCallBack: (String)-> Unit
){
    // Local toggle that starts masked and survives recomposition, but resets if the field leaves
    // composition.
    var passwordVisible by remember { mutableStateOf(false) }
    val isPasswordVisible by remember(passwordVisible) { derivedStateOf { passwordVisible } }
    // The flag picks the masking: true shows plain text, and false masks each character through
    // PasswordVisualTransformation.
    val visualTransformation by remember(passwordVisible) { derivedStateOf { if(passwordVisible == true) VisualTransformation.None else PasswordVisualTransformation() } }
    val modifier = modifier.fillMaxWidth()
    val keyboardOptions = keyboardOptions
    val keyboardActions = keyboardActions
    val onValueChangedCallBack = onValueChangedCallBack
    // Tapping the icon flips the flag, which rekeys the two remembered values above and recomposes
    // the field with the other transformation.
    val trailingIcon: @Composable () -> Unit = {
        PasswordToggleIcon(isPasswordVisible = isPasswordVisible, onToggle = { passwordVisible = !passwordVisible })
    }
    AppTextField(
        state = state,
        modifier = modifier,
        colors = colors,
        dimensions = optionsHolder,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueChange = onValueChangedCallBack,
        visualTransformation = visualTransformation,
        trailingIcon = { trailingIcon() }
    )
}

@Composable
fun PhoneTextField(
    state: TextFieldState2,
    modifier: Modifier = Modifier,
    label: (@Composable()(()->Unit))? = null,
    colors: TextFieldColors2,
    optionsHolder: KeyboardOptionsHolder,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChangedCall: (String)->Unit
){
    val modifier = modifier
        .fillMaxWidth()
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next)
    // Drops every non-digit before calling back, so "+1 (555) 010" becomes "1555010". It is
    // remembered per callback, so the wrapper is rebuilt only when the caller passes a new one.
    val onValueChangedCallback = remember(onValueChangedCall) {
        { value: String -> onValueChangedCall(value.filter { it.isDigit() }) }
    }
    AppTextField(
        state = state,
        modifier = modifier,
        colors = colors,
        leadingIcon = if (label != null) { { _ -> label() } } else null,
        dimensions = optionsHolder,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueChange = onValueChangedCallback
    )
}

@Composable
fun SendCodeTextField(
    countdownScheduler: CountdownJobScheduler,
    state: TextFieldState2,
    modifier: Modifier = Modifier,
    label: (@Composable()(()->Unit))? = null,
    colors: TextFieldColors2,
    optionsHolder: KeyboardOptionsHolder,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChangedCall: (String)->Unit,
    textManager: () -> Any?,
    trailingIcon: (@Composable()(() -> Unit))? = {
        SendSmsButton(scheduler = countdownScheduler, onClick = { textManager() })
    }
){
    val modifier = modifier.fillMaxWidth()
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
    // Uses the same digit-only filter as the phone field, matching the numeric keyboard set above.
    val onValueChangedCallback = remember(onValueChangedCall) {
        { value: String -> onValueChangedCall(value.filter { it.isDigit() }) }
    }
    AppTextField(
        state = state,
        modifier = modifier,
        colors = colors,
        dimensions = optionsHolder,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueChange = onValueChangedCallback,
        trailingIcon = if (trailingIcon != null) { { _ -> trailingIcon() } } else null,
        leadingIcon = if (label != null) { { _ -> label() } } else null
    )
}
