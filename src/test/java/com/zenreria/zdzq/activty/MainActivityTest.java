/*
 * Tests the start screen's three lists (genres, articles and the bookshelf) and where each tap
 * leads. Books are saved through BookModel before the screen is built so the shelf has rows. The
 * genre list expands one row at a time and opens the quiz for the tapped genre. Articles open the
 * article page, books open the reader, and the import button opens the import screen. A pause and
 * resume makes the screen read the shelf again. The second test checks that saved books read back
 * in save order with item types 0 and 1.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.spgcrudtkph.pvhxke.grogtikb.R;
import com.zenreria.zdzq.entity.BookModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The start screen as a user opens it. Run alone, it is the README's start command: it prints
 * what the screen lists.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Builds an unsaved book with only a title and a path; callers save it.
     */
    private static BookModel book(String title, String path) {
        BookModel book = new BookModel();
        book.setTitle(title);
        book.setPath(path);
        return book;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this is
        // only used for positions on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Prints the adapter's total count but only the rows currently attached as children, which can
     * be fewer.
     */
    private static void print(String name, RecyclerView list) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        System.out.println(name + " (" + adapter.getItemCount() + "):");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + text(row, R.id.tv1) + " | " + text(row, R.id.tv2));
        }
    }

    @Test
    public void listsGenresArticlesAndBooksAndOpensEachJob() {
        book("三体", "/books/santi.txt").save();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Idling lets the data the screen posts at creation reach the adapters.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView genres = activity.findViewById(R.id.rv_home);
        RecyclerView articles = activity.findViewById(R.id.rv_article);
        RecyclerView books = activity.findViewById(R.id.rv_book);
        print("genres", genres);
        print("articles", articles);
        print("bookshelf", books);

        assertEquals(17, genres.getAdapter().getItemCount());
        // The first genre row shows 1 as its index and starts expanded; the second starts
        // collapsed.
        assertEquals("1", text(row(genres, 0), R.id.tv2));
        assertEquals("以江湖恩怨、武林争霸为核心，展现侠客精神与武功对决的古典题材", text(row(genres, 0), R.id.tv3));
        assertEquals(View.VISIBLE, row(genres, 0).findViewById(R.id.info_layout1).getVisibility());
        assertEquals(View.GONE, row(genres, 1).findViewById(R.id.info_layout1).getVisibility());
        assertEquals("仙侠", text(row(genres, 1), R.id.tv4));

        assertEquals(4, articles.getAdapter().getItemCount());
        // The article view types follow position here: 0 for the first row, 1 for the second.
        assertEquals(0, articles.getAdapter().getItemViewType(0));
        assertEquals(1, articles.getAdapter().getItemViewType(1));
        assertEquals("2", text(row(articles, 1), R.id.tv1));
        assertEquals("仙侠", text(row(articles, 1), R.id.tv3));
        assertEquals("三体", text(row(books, 0), R.id.tv1));

        // a genre tap expands that row, collapses the first and opens its quiz
        row(genres, 1).performClick();
        // Idles so the expand and collapse reach the rows before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, row(genres, 0).findViewById(R.id.info_layout1).getVisibility());
        assertEquals(View.VISIBLE, row(genres, 1).findViewById(R.id.info_layout1).getVisibility());
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(DatiActivity.class.getName(), quiz.getComponent().getClassName());
        // The quiz receives the genre title under the type extra.
        assertEquals("仙侠", quiz.getStringExtra("type"));

        row(articles, 0).performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("武侠小说里的江湖", article.getStringExtra("title"));
        // The article intent carries the audio asset path under audio; the player test later sees
        // the same path under path.
        assertEquals("article/audio.wav", article.getStringExtra("audio"));

        row(books, 0).performClick();
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(TurnBookActivity.class.getName(), reader.getComponent().getClassName());
        // The reader receives the saved book's path unchanged.
        assertEquals("/books/santi.txt", reader.getStringExtra("path"));

        activity.findViewById(R.id.btn_import).performClick();
        assertEquals(InputActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // back from the import screen, the shelf is read again
        book("球状闪电", "/books/qiu.txt").save();
        // The second book is saved while the screen is up, and only after pause and resume does
        // the shelf show two books.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, books.getAdapter().getItemCount());
    }

    @Test
    public void savedBooksReadBackInOrderWithAlternatingTypes() {
        book("三体", "/books/santi.txt").save();
        BookModel second = book("球状闪电", "/books/qiu.txt");
        second.setImg("content://media/cover/1");
        second.setDesc("长篇");
        second.save();
        // findAll returns the books in the order they were saved.
        List<BookModel> all = BookModel.findAll();
        assertEquals(2, all.size());
        assertEquals("三体", all.get(0).getTitle());
        // The first book read back has item type 0 and the second has 1.
        assertEquals(0, all.get(0).getItemType());
        assertEquals("/books/qiu.txt", all.get(1).getPath());
        // The optional image and description fields survive the save and read-back.
        assertEquals("content://media/cover/1", all.get(1).getImg());
        assertEquals("长篇", all.get(1).getDesc());
        assertEquals(1, all.get(1).getItemType());
    }
}
