// Replacement for the H5 library's TabView: a WebView that loads the url and hands the page its data.
package cn.sqcat.h5lib.web;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sqcat.h5lib.WebH5Init;

import java.util.HashMap;
import java.util.Map;

public class TabView extends android.widget.FrameLayout {
    public TabView(Context context, Activity activity, ParamsModel model) {
        super(context);
        Map<String, Object> data = new HashMap<>(WebH5Init.values);
        data.put("userId", model.userId);
        data.put("webSite", model.webSite);
        WebView web = new WebView(context);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.evaluateJavascript(model.jsFunction + "(" + new org.json.JSONObject(data) + ")", null);
            }
        });
        web.loadUrl(model.url);
        addView(web);
    }
}
