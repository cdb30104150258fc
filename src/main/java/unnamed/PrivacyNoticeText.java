/*
 * Builds a styled privacy notice once, when the class loads, as an AnnotatedString of one opening
 * paragraph and three numbered points. The list of device identifiers in point 1 carries its own
 * span.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

public abstract class PrivacyNoticeText {
    public static final AnnotatedString privacyText;

    static {
        // 16 is only the builder's starting capacity; the text grows past it as needed.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        builder.append("请您务必审慎阅读、充分理解 \"用户协议\" 和 \"隐私政策\" 各条款，包括但不限于：为了向您提供即时通讯、内容分享等服务，我们需要收集您的设备信息、操作日志等个人信息。您可以在“设置”中查看、变更、删除个人信息并管理您的授权。");
        // Two newlines leave a blank line between the opening paragraph and the numbered points.
        builder.append("\n");
        builder.append("\n");
        builder.append("1.基于您的明示授权，我们可能会获取您的设备信息（");
        // The list of collected identifiers is shown in medium weight.
        int styleIndex = builder.pushStyle(ColorScheme2Kt.highlightSpan(FontWeight.Companion.getMedium()));
        // The finally block pops the style even if append throws, so later text never inherits the
        // medium-weight span.
        try {
            builder.append("包括IMEI、设备序列号、OAID、GUID、Android ID、IMSI、MAC地址、已安装APP信息");
        } finally {
            builder.pop(styleIndex);
        }
        builder.append("）用于保证您的账号信息安全，错误信息收集及bug诊断等功能，您有权拒绝或取消授权，具体请查看隐私协议内容。");
        builder.append("\n");
        builder.append("2.未经您同意，我们不会从第三方处获取、共享或向其他提供您的信息。");
        builder.append("\n");
        builder.append("3.您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。");
        privacyText = builder.toAnnotatedString();
    }

}
