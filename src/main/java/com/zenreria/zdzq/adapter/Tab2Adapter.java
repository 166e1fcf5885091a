/*
 * Feeds ArticleModel's list into a list with two layouts that alternate by row position, and fills
 * each row with its number, title, type and a Glide-loaded image.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.ArticleModel;
import com.spgcrudtkph.pvhxke.grogtikb.R;

public class Tab2Adapter extends BaseMultiItemQuickAdapter<ArticleModel, BaseViewHolder> {
    public Tab2Adapter() {
        // The list is taken from ArticleModel.getData() once, when the adapter is built.
        super(ArticleModel.getData());
        addItemType(0, R.layout.tab2_item1);
        addItemType(1, R.layout.tab2_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        // The shown number is the position plus one, so the fourth article shows 4.
        helper.setText(R.id.tv1, ""+(getItemPosition(item)+1));
        helper.setText(R.id.tv2, item.title);
        helper.setText(R.id.tv3, item.type);
        Glide.with(getContext()).load(item.img).into((ImageView) helper.getView(R.id.iv1));
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Replaces the base class's per-item type: even positions get type 0 (tab2_item1) and odd
        // ones type 1, e.g. position 3 gives 1.
        return position%2;
    }
}
