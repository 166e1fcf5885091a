/*
 * Shows a book's text in a paged reader view under a top bar with a back button, with banner ads.
 * start packs a title and a file path into the launching Intent, and init reads them back. init
 * then builds a reader configuration whose content comes from loading that path, hands it to the
 * reader view and registers the activity for page-change callbacks, which only log the new page
 * number.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.soldavan.readbook.widget.NurReaderView;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityTurnBookBinding;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.spgcrudtkph.pvhxke.grogtikb.R;

import readerconfig.ReaderConfig;

import readerlistener.PageChangeListener;

import readerutil.BookTextLoader;
import readerutil.ReaderCallback;

public class TurnBookActivity extends AdActivity<ActivityTurnBookBinding> implements PageChangeListener {

    /**
     * init reads back the "path" and "title" extras, so these keys must stay in step with
     * it.
     */
    public static void start(Context context, String title, String path) {
        context.startActivity(new Intent(context, TurnBookActivity.class).putExtra("path", path).putExtra("title", title));

    }

    /**
     * topbar, nurReaderView and bannerView are filled by TurnBookActivity_ViewBinding, so that
     * binding has to be done before init runs.
     */
    @Override
    protected void init() {
        // getStringExtra gives null when the extra is absent, so launching without start leaves
        // the title and path null.
        String title = getIntent().getStringExtra("title");
        topbar.setTitle(title);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String path = getIntent().getStringExtra("path");
        // The anonymous config reads the book through BookTextLoader.load(path) whenever the
        // reader asks for content; path is captured from the Intent above.
        ReaderConfig config = new ReaderConfig(this) {
            @Override
            public String getContent() {
                return BookTextLoader.load(path);
            }

            @Override
            public String getExtraText() {
                return "";
            }
        };

        config.setCallback(new ReaderCallback(this));
        config.setEnabled(false);
        nurReaderView.setReaderConfig(config);
        nurReaderView.addPageChangeListener(this);
        // Only the first banner container is a bound field; the second is looked up here by id.
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @BindView(R.id.nurReaderView)
    NurReaderView nurReaderView;

    @Override
    public void onPageChanged(int currentPage, int oldPage, float textHeight) {
        Log.i("8899", "onChange: " + currentPage);
    }

}
