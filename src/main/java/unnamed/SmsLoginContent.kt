/*
 * Renders the SMS login screen as one vertical column: title and subtitle, a phone field, a code
 * field with resend, a login button, and an agreement checkbox pushed to the bottom. Most user
 * input leaves as SmsLoginAction values through onAction. Resend taps go through onResendClick
 * instead, and taps on the phone label go through onPhoneNumberClick. The gaps above the fields
 * and above the button come from State<Dp> values read during composition, so changing them
 * recomposes the layout. The agreement text is a shared element so it can animate across
 * navigation.
 */
package unnamed

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation3.ui.LocalNavAnimatedContentScope

import com.obnolia.app.R

/**
 * Everything the screen shows or calls is fixed at construction; only contentSpacing and
 * bottomSpacing are State, so their values are read fresh on each composition of invoke.
 */
class SmsLoginContent(
    private val state: SmsLoginState,
    private val focusManager: FocusManager,
    private val onAction: (SmsLoginAction) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val onResendClick: (SmsLoginAction) -> Unit,
    private val sharedTransitionScope: SharedTransitionScope,
    private val contentSpacing: State<Dp>,
    private val phoneNumber: String,
    private val onPhoneNumberClick: (String) -> Unit,
    private val bottomSpacing: State<Dp>
) {
    /**
     * The outer padding is applied before fillMaxSize, so the column fills the space left inside
     * those insets, and the 20.dp horizontal margin is then added inside that area.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .animateContentSize()
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // --- Title and Subtitle ---

            Spacer(modifier = Modifier.size(contentSpacing.value))
            // Aligning to Start overrides the column's CenterHorizontally for the title and
            // subtitle only; the fields and button use fillMaxWidth, so centring has no effect on
            // them.
            TitleText(
                text = stringResource(R.string.login_sms_title),
                modifier = Modifier.align(Alignment.Start)
            )
            AppText(
                text = stringResource(R.string.login_sms_subtitle),
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.Start),
                style = TextStyle(color = LocalAppColors.current.textPrimary, fontSize = 12.sp)
            )

            // --- Input Fields ---
            Spacer(modifier = Modifier.size(contentSpacing.value))
            // The label shows phoneNumber and is itself clickable, handing that same string to
            // onPhoneNumberClick. The Next keyboard action only clears focus and does not move
            // focus to the code field.
            PhoneTextField(
                state = state.phoneField,
                modifier = Modifier.fillMaxWidth(),
                label = {
                    Text(
                        text = phoneNumber,
                        modifier = Modifier.clickable { onPhoneNumberClick(phoneNumber) }
                    )
                },
                colors = AppTextFieldDefaults.colors(),
                optionsHolder = AppTextFieldDefaults.defaultDimensions(),
                keyboardActions = KeyboardActions(onNext = { focusManager.clearFocus() }),
                onValueChangedCall = {
                    onAction(SmsLoginAction.PhoneChanged(it))
                }
            )
            // A fixed gap between the two fields, unlike the State-driven gaps above and below.
            Spacer(modifier = Modifier.size(20.dp))
            // Done on the keyboard hides it and sends Login directly, so it does not depend on the
            // button's enabled state. textManager sends SendCode through onResendClick, not
            // onAction.
            SendCodeTextField(
                countdownScheduler = state.codeSender,
                state = state.codeField,
                modifier = Modifier.fillMaxWidth(),
                colors = AppTextFieldDefaults.colors(),
                optionsHolder = AppTextFieldDefaults.defaultDimensions(),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                        onAction(SmsLoginAction.Login)
                    }
                ),
                onValueChangedCall = {
                    onAction(SmsLoginAction.CodeChanged(it))
                },
                textManager = { onResendClick(SmsLoginAction.SendCode) }
            )

            // Reading bottomSpacing.value here makes this gap follow that State on recomposition.
            Spacer(modifier = Modifier.size(bottomSpacing.value))

            // Login button
            val isNextEnabled by remember(
                (state.phoneField as TextFieldState3).currentText(),
                (state.codeField as TextFieldState3).currentText()
            ) {
                // remember is keyed on both current texts, so the derived state is rebuilt
                // whenever either one changes. The button is enabled only when both are non-empty:
                // phone "123" with code "" gives false.
                derivedStateOf {
                    (state.phoneField as TextFieldState3).currentText().isNotEmpty() && (state.codeField as TextFieldState3).currentText().isNotEmpty()
                }
            }
            // The click hides the keyboard before sending Login, the same order as the code
            // field's Done action.
            PrimaryButton.Labeled(
                text = stringResource(R.string.login_btn_login),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp),
                shape = CircleShape,
                enabled = isNextEnabled,
                click = {
                    keyboardController?.hide()
                    onAction(SmsLoginAction.Login)
                }
            )

            // Area to push the agreement text to the bottom
            Spacer(modifier = Modifier.weight(2f))

            // Agreement text with Shared Element Transition
            with(sharedTransitionScope) {
                // The weight(2f) spacer above pushes this text to the bottom. sharedElement is
                // only reachable inside SharedTransitionScope and also needs the current
                // navigation AnimatedContentScope. The key "shared_protocol" links it to an
                // element with the same key elsewhere. Checkbox changes go out as AgreementChanged
                // and link taps as OpenLink.
                ProtocolText(
                    checked = state.agreementChecked,
                    modifier = Modifier.sharedElement(
                        rememberSharedContentState("shared_protocol"),
                        LocalNavAnimatedContentScope.current
                    ),
                    color = LocalAppColors.current.divider,
                    onCheckedChange = { onAction(SmsLoginAction.AgreementChanged(it)) },
                    onLinkClick = { onAction(SmsLoginAction.OpenLink(it)) }
                )
            }
            // Fixed bottom margin below the agreement text.
            Spacer(modifier = Modifier.size(30.dp))
        }
    }
}
