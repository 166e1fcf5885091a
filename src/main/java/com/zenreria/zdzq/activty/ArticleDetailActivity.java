/*
 * Shows an article's HTML in a web view, and opens the player after an ad. init reads the extras
 * that start() packs, adds a back button and a "试听" button, sets the title, then calls loadHtml.
 * loadHtml cleans the HTML on a background thread and posts the result back to the UI thread for
 * the web view. The "试听" button shows an ad; onAdClosed then opens BoFangActivity with the stored
 * title, audio, singer and image values.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.WebUiBinding;
import com.zenreria.zdzq.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.spgcrudtkph.pvhxke.grogtikb.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity<WebUiBinding> {
    private String content;
    private String title;
    private String singer;
    private String imageUrl;
    private String audio;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    /**
     * Parsing and editing run on a new thread, with a loading dialog shown first. Only the final
     * load is posted back through topBar, because the web view must be used on the UI thread.
     */
    private void loadHtml(String html) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                Document document = Jsoup.parse(html);
                Elements images = document.getElementsByTag("img");
                for (Element e : images) {
                    // Inline style is dropped first so it can't override the new sizing; width
                    // 100% with height auto scales each image to the view width and keeps its
                    // aspect ratio.
                    e.removeAttr("style");
                    e.attr("width", "100%").attr("height", "auto");
                }
                Elements links = document.getElementsByTag("a");
                for (Element e : links) {
                    // Link text stays visible, but with no href there is nothing to navigate to.
                    e.removeAttr("href");
                }
                Elements replyRead = document.getElementsByClass("reply-read");
                // remove() detaches every element with class reply-read; an empty match does
                // nothing.
                if (replyRead != null) {
                    replyRead.remove();
                }
                // This local shadows the method parameter and holds the serialized cleaned
                // document.
                String html = document.html();
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // With a null base URL, relative image and link addresses in the HTML have
                        // no site to resolve against.
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();
    }

    @Override
    protected void init() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // Keys must match those written in start(); the image is stored under "img".
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");

        audio = getIntent().getStringExtra("audio");
        singer = getIntent().getStringExtra("singer");
        imageUrl = getIntent().getStringExtra("img");
        // The listen button only shows the ad; the player opens from onAdClosed.
        topBar.addRightTextButton("试听", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //试听
                showAd();
            }
        });
        topBar.setTitle(title);
        loadHtml(content);
    }

    /**
     * Packs the five values under the keys init reads and starts the activity from the given
     * context.
     */
    public static void start(Context context, String title, String content, String audio, String singer, String imageUrl) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("audio", audio);
        intent.putExtra("singer", singer);
        intent.putExtra("img", imageUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posted through the web view, so the player starts on the UI thread after the ad-close
        // handling returns.
        binding.webView.post(new Runnable() {
            @Override
            public void run() {
                // The audio value is passed in the player's path position, so BoFangActivity
                // treats it as an asset path.
                BoFangActivity.start(context, title, audio, singer, imageUrl);
            }
        });
    }
}
