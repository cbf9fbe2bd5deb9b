/*
 * Turns a TextView's text into clickable links. First, Markdown-style [text](url) pairs are
 * rewritten as HTML anchors. The result is then parsed as HTML, Linkify adds spans for bare web
 * addresses, emails, phone numbers and map addresses, and the anchor spans are applied again.
 * addLinks is the only public entry point. If any step of the conversion throws, the error is
 * logged and the text is left unchanged, but link color, clickability and tap handling are still
 * set.
 */
package com.dalrevan.fitplan.main.feed;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalrevan.fitplan.R;

import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class FeedLinkify {

    private static Spannable linkifyHtml(String html, int linkifyMask) {
        Spanned text = Html.fromHtml(html);
        URLSpan[] currentSpans = text.getSpans(0, text.length(), URLSpan.class);

        SpannableString buffer = new SpannableString(text);
        Linkify.addLinks(buffer, linkifyMask);

        // Linkify.addLinks removes the URLSpans already in the buffer, so the anchor spans are
        // read from the parsed HTML beforehand and set again here at their original start and end.
        for (URLSpan span : currentSpans) {
            int end = text.getSpanEnd(span);
            int start = text.getSpanStart(span);
            buffer.setSpan(span, start, end, 0);
        }

        return buffer;
    }

    /**
     * Accepts only what both the URL constructor and toURI accept. A string without a scheme fails
     * the constructor, and characters such as spaces fail toURI.
     */
    private static boolean isUrlValid(String url) {
        //is url provided by user valid or not
        try {
            URL url1 = new URL(url);
            url1.toURI();
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    private static String parseLinks(String text) {
        //to parse urls looking like [text](url)
        Pattern textPattern = Pattern.compile("\\[(.*?)\\]");
        Pattern urlPattern = Pattern.compile("\\((.*?)\\)");
        Pattern link = Pattern.compile("\\[[^\\[\\]]*\\]\\([^()]*\\)");

        Matcher textMatcher = textPattern.matcher(text);
        Matcher urlMatcher = urlPattern.matcher(text);
        Matcher linkMatcher = link.matcher(text);

        // The matchers scan the original string. The text and url matchers only search inside the
        // current link match, the url matcher after its text, and the loop stops when any one of
        // the three patterns finds nothing.
        while (linkMatcher.find()
                && textMatcher.region(linkMatcher.start(), linkMatcher.end()).find()
                && urlMatcher.region(textMatcher.end(), linkMatcher.end()).find()) {
            String extractedText = textMatcher.group(1);
            String extractedUrl = urlMatcher.group(1);
            if (!isUrlValid(extractedUrl)) extractedUrl = "https://";

            String hyperlink = "<a href=\"" + extractedUrl + "\">" + extractedText + "</a>";
            // Links already handled are now anchors, which contain no square brackets, so
            // replaceFirst finds the link that was just matched. quoteReplacement stops $ or \ in
            // the URL from being read as group references.
            text = text.replaceFirst(link.pattern(), Matcher.quoteReplacement(hyperlink));

        }
        return text;
    }

    public static void addLinks(TextView textView) {
        try {
            String text = textView.getText().toString();
            String convertedText = parseLinks(text);
            Spannable htmlText = linkifyHtml(convertedText, Linkify.ALL);

            textView.setText(htmlText);
        } catch (Exception e) {
            Timber.e(e);
        }

        // These run whether or not the conversion succeeded. LinkMovementMethod is what makes the
        // link spans respond to taps.
        textView.setLinkTextColor(ContextCompat.getColor(textView.getContext(), R.color.fitplan_2));
        textView.setLinksClickable(true);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
