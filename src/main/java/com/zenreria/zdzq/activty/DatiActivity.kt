/*
 * Shows a quiz of questions filtered by the type extra, one at a time with four answer buttons.
 * Each button stores a code in selectedOption and calls submitSelection. handleSelection,
 * overridden from AdActivity, maps that code to an action: 0 to 3 reveal the chosen letter beside
 * the correct answer, 4 closes the screen and 5 moves to the next question. currentIndex tracks
 * the question on screen.
 */
package com.zenreria.zdzq.activty

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityDatiBinding
import com.zenreria.zdzq.entity.QueEntity

class DatiActivity : AdActivity<ActivityDatiBinding>() {

  companion object {
    /**
     * Launches the screen with the question type as the "type" extra, which init uses to filter
     * questions.
     */
    fun start(context: Context, type: String) {
      context.startActivity(Intent(context, DatiActivity::class.java).apply {
        putExtra("type", type)
      })
    }
  }

  private var currentIndex=0
  /**
   * Holds -1 before any tap; 0 to 3 stand for answers A to D, 4 for back and 5 for next.
   */
  private var selectedOption = -1
  private var type = ""
  private var questions: List<QueEntity> = arrayListOf()
  override fun init() {
    binding.qibBack.setOnClickListener {
      selectedOption = 4
      submitSelection()
    }



    binding.qtvLanguage.text = ""
    showBanner(binding.fl)
    // A missing extra becomes the text "null" through toString rather than a null value.
    type=intent.getStringExtra("type").toString()
    binding.qtvLanguage.text = type
    // At least one question must have this type, because the next line reads index 0.
    questions = QueEntity.onlineGameQuestions.filter { it.type == type }.toMutableList()
    binding.tvQuestion.text = questions[currentIndex].question

    binding.tvAnswerA.text = "A:${questions[currentIndex].an1}"
    binding.tvAnswerB.text = "B:${questions[currentIndex].an2}"
    binding.tvAnswerC.text = "C:${questions[currentIndex].an3}"
    binding.tvAnswerD.text = "D:${questions[currentIndex].an4}"
    binding.tvAnswerA.setOnClickListener {
      selectedOption = 0
      submitSelection()
    }

    binding.tvAnswerB.setOnClickListener {
      selectedOption = 1
      submitSelection()
    }

    binding.tvAnswerC.setOnClickListener {
      selectedOption = 2
      submitSelection()
    }

    binding.tvAnswerD.setOnClickListener {
      selectedOption = 3
      submitSelection()
    }

    binding.tvNet.setOnClickListener {
      selectedOption = 5
      submitSelection()
    }


  }

  override fun handleSelection() {
    super.handleSelection()
    when (selectedOption) {
      0 -> {
        showResult("A")
      }

      1 -> {
        showResult("B")
      }

      2 -> {
        showResult("C")
      }

      3 -> {
        showResult("D")
      }

      4 -> {
        finish()
      }

      5 -> {
        binding.lvResult.visibility = View.GONE
        // Advances only while another question exists; on the last one it shows a completion tip
        // and the index stays where it is.
        if (currentIndex < questions.size - 1) {
          currentIndex++
          showCurrentQuestion()
        } else {
          showTip(binding.tvAnswerA,"恭喜你完成所有题目")
        }

      }




    }
  }

  @SuppressLint("ResourceAsColor")
  private fun showResult(answer: String) {
    binding.lvResult.visibility = View.VISIBLE
    // Shows the picked letter next to answerTrue without comparing them.
    binding.tvResult.text = "你的答案:$answer\n" + "正确答案:" +questions[currentIndex].answerTrue





  }

  @SuppressLint("ResourceAsColor")
  fun showCurrentQuestion() {
    binding.tvQuestion.text = questions[currentIndex].question
    binding.tvAnswerA.text = "A:${questions[currentIndex].an1}"
    binding.tvAnswerB.text = "B:${questions[currentIndex].an2}"
    binding.tvAnswerC.text = "C:${questions[currentIndex].an3}"
    binding.tvAnswerD.text = "D:${questions[currentIndex].an4}"


  }
}
