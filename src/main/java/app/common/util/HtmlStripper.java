/*
 * Turns an HTML string into plain text using regular expressions, through a lazily created shared
 * instance. stripHtml removes whole script and style blocks, then any remaining tag, then
 * whitespace. stripHtmlNbsp runs that first.
 */
package app.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlStripper {

    public static HtmlStripper instance;

    public static HtmlStripper getInstance() {
        if (null == instance) {
            synchronized (HtmlStripper.class) {
                if (null == instance) {
                    instance = new HtmlStripper();
                }
            }
        }
        return instance;
    }

    public String stripHtml(String htmlStr) {
        String regEx_script ="<script[^>]*?>[\\s\\S]*?<\\/script>"; //定义script的正则表达式
        String regEx_style ="<style[^>]*?>[\\s\\S]*?<\\/style>"; //定义style的正则表达式
        String regEx_html ="<[^>]+>"; //定义HTML标签的正则表达式

        Pattern p_script = Pattern.compile(regEx_script,Pattern.CASE_INSENSITIVE);
        Matcher m_script =p_script.matcher(htmlStr);
        // Script and style blocks go first so their contents go with their tags; the tag pass
        // alone would leave that text behind.
        htmlStr = m_script.replaceAll(""); //过滤script标签

        Pattern p_style = Pattern.compile(regEx_style,Pattern.CASE_INSENSITIVE);
        Matcher m_style =p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll(""); //过滤style标签

        Pattern p_html = Pattern.compile(regEx_html,Pattern.CASE_INSENSITIVE);
        Matcher m_html =p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll(""); //过滤html标签

        // Removes every whitespace character, not only line breaks, so "<p>a b</p>" ends as "ab".
        Pattern p_line = Pattern.compile("\\s*|\t|\r|\n",Pattern.CASE_INSENSITIVE);
        Matcher m_line =p_line.matcher(htmlStr);
        htmlStr = m_line.replaceAll("");

        return htmlStr.trim(); //返回文本字符串

    }

    /**
     * Only &nbsp; is removed. Other entities stay as they are.
     */
    public String stripHtmlNbsp(String htmlStr) {
        String newHtmlStr = stripHtml(htmlStr);
        String regEx= "&nbsp;"; //定义html特殊字符的正则表达式
        return newHtmlStr.replaceAll(regEx, ""); //过滤特殊字符&nbsp;
    }

}
