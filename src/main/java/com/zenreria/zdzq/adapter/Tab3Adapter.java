/*
 * Shows BookModel entries as rows with a cover image loaded by Glide, a title and a description,
 * using one of two layouts per view type.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.BookModel;
import com.spgcrudtkph.pvhxke.grogtikb.R;

public class Tab3Adapter extends BaseMultiItemQuickAdapter<BookModel, BaseViewHolder> {
    /**
     * No list is passed to the base constructor, so rows appear only once data is supplied to the
     * adapter later.
     */
    public Tab3Adapter() {
        // With no position-based override here, each row's type comes from the base class rather
        // than from its index.
        addItemType(0, R.layout.tab3_item);
        addItemType(1, R.layout.tab3_item1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BookModel item) {
        Glide.with(getContext()).load(item.getImg()).into((ImageView) holder.findView(R.id.iv1));
        holder.setText(R.id.tv1, item.getTitle());
        holder.setText(R.id.tv2, item.getDesc());
    }
}
