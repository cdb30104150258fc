/*
 * Builds the portrait dialog configuration for a one-tap login authorisation page. Each call fills
 * a new builder in layout order: dialog size and background, window animation and back handling,
 * status and navigation bars, close button, logo, number field, slogan and login button,
 * agreements and checkbox, toast text, and the agreement page's own bar. build() is called last.
 * Drawables are loaded from the context's resources, so that context must resolve every resource
 * ID used here.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.obnolia.app.R;

public abstract class LoginUiFactory {


    /**
     * 自定义弹窗竖屏
     */
    public static ShanYanUIConfig createLoginUiConfig(Context context) {
        ShanYanUIConfig.Builder uiConfigBuild = new ShanYanUIConfig.Builder();

        final Resources resources = context.getResources();

        /* 授权页背景 */
        int dialogWidth = DisplayUtils.getScreenWidth(context) - 40;//是弹窗宽度
        uiConfigBuild.setDialogTheme(true, dialogWidth, 400, 0, 0, false);
        // Every drawable here is loaded with a null theme. ResourcesCompat.getDrawable throws
        // Resources.NotFoundException if an ID does not exist.
        uiConfigBuild.setAuthBGImgPath(ResourcesCompat.getDrawable(resources, R.drawable.bg_shanyan_dialog, null));

        /* 全面屏对象 */
        uiConfigBuild.setFitsSystemWindows(true);

        /* Activity动画 */
        uiConfigBuild.setActivityTranslateAnim("anim_window_scale_in", "anim_window_scale_out");

        uiConfigBuild.setBackPressedAvailable(true);
        uiConfigBuild.setBackNavigationEnabled(true);
        uiConfigBuild.setPrivacyBackNavigationEnabled(true);

        /* 状态栏对象布局 */
        uiConfigBuild.setStatusBarColor(Color.TRANSPARENT);
        uiConfigBuild.setLightColor(false);
        uiConfigBuild.setStatusBarHidden(false);
        /* 虚拟按键对象布局 */
        uiConfigBuild.setVirtualKeyTransparent(false);
        uiConfigBuild.setNavText("");

        /* 导航栏返回按键对象 */
        uiConfigBuild.setNavReturnImgPath(ResourcesCompat.getDrawable(resources, R.drawable.ic_close_1, null));
        uiConfigBuild.setNavReturnBtnOffsetRightX(8);
        uiConfigBuild.setNavReturnBtnOffsetY(8);
        // Width and height go through the same dp conversion of 36, so the close button stays
        // square.
        uiConfigBuild.setNavReturnBtnWidth(DisplayUtils.dp(context, 36.0F));
        uiConfigBuild.setNavReturnBtnHeight(DisplayUtils.dp(context, 36.0F));

        /* LOGO对象 */
        uiConfigBuild.setLogoOffsetY(0);
        uiConfigBuild.setLogoWidth(120);
        uiConfigBuild.setLogoHeight(140);
        uiConfigBuild.setLogoImgPath(ResourcesCompat.getDrawable(resources, R.drawable.ic_logo_vertical, null));

        /* 号码校验栏布局 */
        uiConfigBuild.setNumberSize(DisplayUtils.dp(context, 52.0F));
        uiConfigBuild.setNumberBold(true);
        uiConfigBuild.setNumFieldOffsetBottomY(165);

        uiConfigBuild.setSloganTextSize(DisplayUtils.dp(context, 22.0F));
        uiConfigBuild.setSloganOffsetBottomY(145);
        uiConfigBuild.setLogBtnTextSize(DisplayUtils.dp(context, 32.0F));
        uiConfigBuild.setLogBtnText("本机号码一键登录");
        uiConfigBuild.setLogBtnImgPath(ResourcesCompat.getDrawable(resources, R.drawable.bg_btn_login, null));
        uiConfigBuild.setLogBtnOffsetBottomY(90);
        // The button is the screen width minus 120, for example 960 on a 1080 screen, which is 80
        // narrower than the dialog.
        uiConfigBuild.setLogBtnWidth(DisplayUtils.getScreenWidth(context) - 120);

        /* 隐私栏对象布局 */
        uiConfigBuild.setAppPrivacyOne("用户协议", "https://web.app.example/banner?type_id=122");
        uiConfigBuild.setAppPrivacyTwo("隐私政策", "https://web.app.example/banner?type_id=121");

        uiConfigBuild.setPrivacySmhHidden(false);
        uiConfigBuild.setPrivacyTextSize(DisplayUtils.dp(context, 24.0F));
        uiConfigBuild.setPrivacyTextBold(true);
        // The two colours are opaque black and the purple #FF9162FB.
        uiConfigBuild.setAppPrivacyColor(0xFF000000, Color.parseColor("#FF9162FB"));

        uiConfigBuild.setPrivacyOffsetBottomY(20);
        uiConfigBuild.setPrivacyOffsetGravityLeft(true);
        // The privacy state starts as false. The checked and unchecked round images below give the
        // checkbox's two looks.
        uiConfigBuild.setPrivacyState(false);

        /* checkBox样式修改 */
        uiConfigBuild.setCheckedImgPath(ResourcesCompat.getDrawable(resources, R.drawable.ic_checked_round, null));
        uiConfigBuild.setUncheckedImgPath(ResourcesCompat.getDrawable(resources, R.drawable.ic_unchecked_round, null));
        uiConfigBuild.setCheckBoxWH(20, 20);
        uiConfigBuild.setCheckBoxMargin(0, 0, 5, 0);

        //竖屏协议文本
        String one = "登录即代表同意";
        String two = "、";
        String three = "、";
        String four = "和";
        String five = "";

        // The five fragments are a lead-in meaning "logging in means agreeing to", two enumeration
        // commas, "and", and an empty last piece.
        uiConfigBuild.setPrivacyText(one, two, three, four, five);

        /* toast对象布局 */
        uiConfigBuild.setPrivacyCustomToastText("请阅读协议并勾选");
        uiConfigBuild.setOperatorPrivacyAtLast(true);

        uiConfigBuild.setPrivacyGravityHorizontalCenter(false);

        /* 条款页导航栏对象 */
        uiConfigBuild.setPrivacyStatusBarHidden(false);
        uiConfigBuild.setPrivacyStatusBarColor(Color.WHITE);
        uiConfigBuild.setPrivacyLightColor(false);
        uiConfigBuild.setPrivacyNavTextBold(true);
        uiConfigBuild.setPrivacyNavTextColor(Color.BLACK);
        uiConfigBuild.setPrivacyNavTextSize(18);
        uiConfigBuild.setPrivacyNavReturnImgHidden(false);

        uiConfigBuild.setViewPortEnabled(false);

        return uiConfigBuild.build();
    }

}
