/*
 * Checks the app's resources under Robolectric, using an AppCompatActivity given the app theme.
 * Each layout that has a generated binding class is inflated through that class, two layouts
 * without one are inflated directly, and each bottom menu is checked against its navigation graph.
 * A binding class is found by a name built from the layout's file name, in two packages.
 */
package com.bravetec.sbl

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.InvocationTargetException

/** Every layout inflates under the app theme and every generated *Binding binds the views it inflates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsBindTest {

    @Test
    fun everyBindingInflatesAndBinds() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        val failures = mutableListOf<String>()
        var bound = 0
        // Each field of R.layout is one layout; layouts with no binding class are skipped.
        for (field in R.layout::class.java.fields) {
            val binding = bindingClass(field.name) ?: continue
            try {
                // Reflection calls the static inflate(LayoutInflater, ViewGroup, boolean). A throw
                // inside it arrives wrapped in InvocationTargetException and is collected, so one
                // run lists every failing layout.
                binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, FrameLayout(activity), false)
                bound++
            } catch (e: InvocationTargetException) {
                failures += "${field.name}: ${e.targetException}"
            }
        }
        // The joined failures become the assertion message.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // Adding or removing a layout that has a binding class changes this count, and the
        // expected value must then follow.
        assertEquals(448, bound)
    }

    @Test
    fun layoutsWithoutBindingInflate() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val range = LayoutInflater.from(activity).inflate(R.layout.dialog_time_range, null)
        // The start radio button of dialog_time_range comes out of inflation already checked.
        assertTrue(range.findViewById<android.widget.RadioButton>(R.id.rb_dialog_start).isChecked)
        LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_picktime, null)
    }

    @Test
    fun bottomMenusMatchTheirGraphs() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            // Fragment destinations need a FragmentNavigator to inflate; android.R.id.content only
            // fills its container argument.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        }
        val pairs = mapOf(R.navigation.main_navigation to R.menu.bottom_nav_main, R.navigation.main_navigation_driver to R.menu.bottom_nav_main_driver,
            R.navigation.main_navigation_manager to R.menu.bottom_nav_main_manager, R.navigation.main_navigation_depot to R.menu.bottom_nav_main_depot,
            R.navigation.main_navigation_qf to R.menu.bottom_nav_main_qf, R.navigation.main_navigation_role to R.menu.bottom_nav_main_role)
        for ((graphId, menuId) in pairs) {
            val graph = NavInflater(activity, provider).inflate(graphId)
            // PopupMenu only supplies an empty Menu to inflate into.
            val menu = PopupMenu(activity, null).menu.also { activity.menuInflater.inflate(menuId, it) }
            assertTrue(menu.size() > 0)
            // Each menu item id must be a destination of the graph, and the graph's start
            // destination must exist.
            for (i in 0 until menu.size()) assertTrue(graph.findNode(menu.getItem(i).itemId) != null)
            assertTrue(graph.findNode(graph.startDestination) != null)
        }
    }

    private fun bindingClass(layout: String): Class<*>? {
        // For example, "dialog_time_range" becomes "DialogTimeRangeBinding".
        val name = layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
        // The packages are tried in order and the first class found wins; null means neither
        // package has one.
        for (pkg in listOf("com.bravetec.sbl.databinding", "com.zenmevel.common_ui.databinding")) {
            try {
                return Class.forName("$pkg.$name")
            } catch (_: ClassNotFoundException) {
            }
        }
        return null
    }
}
