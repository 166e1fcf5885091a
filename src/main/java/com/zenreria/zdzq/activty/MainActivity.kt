package com.zenreria.zdzq.activty

import android.content.Intent
import app.core.AppHelper
import app.core.setDebouncedClickListener
import app.core.setLinearLayoutManager
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.HomeListAdapter
import com.zenreria.zdzq.adapter.Tab2Adapter
import com.zenreria.zdzq.adapter.Tab3Adapter
import com.zenreria.zdzq.databinding.ActivityMainBinding
import com.zenreria.zdzq.entity.BookModel

/**
 * The start screen: the genres (a tap opens that genre's quiz), the articles (a tap opens the
 * article) and the bookshelf (a tap opens the reader), with a button to import a book.
 */
class MainActivity : AdActivity<ActivityMainBinding>() {
  private val bookAdapter = Tab3Adapter()

  override fun init() {
    val homeAdapter = HomeListAdapter()
    homeAdapter.setList(AppHelper.buildHomeItems())
    homeAdapter.setOnItemClickListener { _, _, position ->
      homeAdapter.setSelectedPosition(position)
      DatiActivity.start(this, homeAdapter.getItem(position).title)
    }
    binding.rvHome.setLinearLayoutManager().adapter = homeAdapter

    val articleAdapter = Tab2Adapter()
    articleAdapter.setOnItemClickListener { _, _, position ->
      val article = articleAdapter.getItem(position)
      ArticleDetailActivity.start(this, article.title, AppHelper.readAsset(article.html),
        article.audio, article.singer, article.img)
    }
    binding.rvArticle.setLinearLayoutManager().adapter = articleAdapter

    bookAdapter.setOnItemClickListener { _, _, position ->
      val book = bookAdapter.getItem(position)
      TurnBookActivity.start(this, book.title, book.path)
    }
    binding.rvBook.setLinearLayoutManager().adapter = bookAdapter

    binding.btnImport.setDebouncedClickListener {
      startActivity(Intent(this, InputActivity::class.java))
    }
  }

  /**
   * Reads the shelf again each time the screen shows, so a book imported meanwhile appears.
   */
  override fun onResume() {
    super.onResume()
    bookAdapter.setList(BookModel.findAll())
  }
}
