package app.belvitix

import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.texts
import app.belvitix.CourseTestSupport.openCourse
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.views
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelsario.learnandearn.R
import org.junit.Assert.assertTrue
import org.junit.Test
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.waitUntil
import org.robolectric.annotation.Config
import com.pelsario.learnandearn.features.registration.activities.RegistrationTestSupport.WHOLE_SCREEN
import com.pelsario.learnandearn.features.registration.activities.AgainstApiStandIn

/** The author of a course shows their bio and the courses they wrote, from the API. */
@Config(qualifiers = WHOLE_SCREEN)
class AuthorFragmentTest : AgainstApiStandIn() {
    @Test
    fun authorShowsBioAndCourses() {
        // The flag service (Leanplum) turns the course's author link on.
        setFlag("flag_authors_enabled")
        val course = openCourse("Stocks for Starters")
        waitUntil("the author link") { texts(course).contains("By Dana Brooks") }

        // Taps the author's name in the link.
        val link = views(course.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "By Dana Brooks" }
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        waitUntil("the author") { texts(course).contains("Money Lab") }
        val texts = texts(course)
        assertTrue(texts.toString(), texts.contains("Dana Brooks"))
        assertTrue(texts.toString(), texts.contains("Dana teaches personal finance to teens."))

        // The courses they wrote follow, further down the list: the list is scrolled to each row in turn.
        val list = course.getCurrentFragment()!!.requireView().findViewById<RecyclerView>(R.id.list)
        val seen = mutableSetOf<String>()
        var row = 0
        waitUntil("the author's courses") {
            seen += views(list).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
            list.scrollToPosition(row++ % list.adapter!!.itemCount)
            seen.containsAll(listOf("Saving 101", "Stocks for Starters"))
        }
    }
}
