/*
 * Holds the HTML body text of the privacy consent dialog.
 */
package com.dalvivel.maths.util;

/**
 * 弹窗中的 HTML 文本。
 */
public class HtmlTextUtils {

    /**
     * 隐私弹窗正文。
     */
    public static String setPrivacy() {
        // Returns markup, not plain text: font tags color the two agreement titles and br tags
        // break lines, so the caller has to render it as HTML.
        return "欢迎使用本应用！我们非常重视您的个人信息和隐私保护。在使用前，请您仔细阅读"
                + "<font color=\"#3F7CF4\">《用户协议》</font>和<font color=\"#3F7CF4\">《隐私声明》</font>。<br/>"
                + "1. 为提供登录、学习记录、书架和订单等服务，我们会收集您的手机号和使用记录；<br/>"
                + "2. 上传头像、意见反馈时，经您同意后我们会读取相册中您选择的图片；<br/>"
                + "3. 未经您的同意，我们不会向第三方提供您的个人信息；<br/>"
                + "4. 您可以查询、更正您的个人信息，也可以联系客服注销账号。<br/>"
                + "点击“同意”即表示您已阅读并同意上述协议。";
    }
}
