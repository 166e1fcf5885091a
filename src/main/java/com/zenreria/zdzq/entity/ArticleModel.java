/*
 * Holds one entry of the article list and builds the fixed list of four entries. Every entry
 * shares the same cover and audio asset, and each entry's item type alternates with its position.
 */
package com.zenreria.zdzq.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * An article of the article list. Its body is an HTML file in assets (html, read with
 * AppHelper.readAsset) and its audio an asset that BoFangActivity plays (audio).
 */
public class ArticleModel implements MultiItemEntity {
    /**
     * Every article shows this cover and plays this audio file, whatever its genre.
     */
    private static final String COVER = "file:///android_asset/article/cover.png";
    private static final String AUDIO = "article/audio.wav";

    public String title;
    public String type;
    public String img;
    public String html;
    public String audio;
    public String singer;
    private final int itemType;

    public ArticleModel(String title, String type, String img, String html, String audio, String singer, int itemType) {
        this.title = title;
        this.type = type;
        this.img = img;
        this.html = html;
        this.audio = audio;
        this.singer = singer;
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public static List<ArticleModel> getData() {
        // Each row holds, in order, the title, the genre, the HTML asset path and the singer.
        String[][] articles = {
                {"武侠小说里的江湖", "武侠", "article/1.html", "林语"},
                {"修仙世界的境界之路", "仙侠", "article/2.html", "林语"},
                {"推理小说怎么读", "悬疑", "article/3.html", "周读"},
                {"从科幻看未来", "科幻", "article/4.html", "周读"},
        };
        List<ArticleModel> list = new ArrayList<>();
        for (String[] a : articles) {
            // itemType is the position mod 2: the four entries get 0, 1, 0, 1, so the third entry,
            // added when size is 2, gets 0.
            list.add(new ArticleModel(a[0], a[1], COVER, a[2], AUDIO, a[3], list.size() % 2));
        }
        return list;
    }
}
