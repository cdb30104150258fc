package unnamed

/** An action of the SMS code check: SendSms asks for a code with the check's extra fields. */
interface SmsAction

/** The phone-binding page's intents (SmsCodeSubmitEffect sends SendSms): the SMS check's actions. */
typealias PhoneBindingUiIntent = SmsAction

/** A user's intent on a form with an agreement box: UpdateAgreementState ticks or clears it. */
interface UserIntent

/** The compiler's outlined string templates that the Java files call. */
object StringTemplates {
    /** `"$prefix$value$suffix"` for a Boolean [value]. */
    @JvmStatic fun concatBoolean(prefix: String, suffix: String, value: Boolean) = prefix + value + suffix
}
