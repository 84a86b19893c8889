package cm.lib.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import corelib.ServiceLocator

/**
 * The app's @Route paths and the classes that declare them. Classes are looked up by name, so a
 * path whose class is not in the app resolves to nothing.
 */
object Routes {

    private val paths = mapOf(
        "/home/MainActivity" to "com.alvaza.ui.activity.MainActivity",
        "/app/SettingActivity" to "com.alvaza.ui.activity.SettingActivity",
        "/app/UserCenterFragment" to "com.alvaza.ui.fragment.SettingFragment",
        "/answer/AnswerFragment" to "com.alvaza.answer.ui.AnswerFragment",
        "/idiom/IdiomFragment" to "com.alvaza.answer.ui.RankingListFragment",
        "/idiom/PhysicalPowerFragment" to "com.alvaza.answer.ui.PhysicalPowerFragment",
        "/couplet/CoupletContainerFragment" to "com.alvaza.couplet.main.CoupletContainerFragment",
        "/poetry/PoetryHomeFragment" to "com.alvaza.poetry.ui.home.PoetryHomeFragment",
    )

    fun classOf(path: String): Class<*>? {
        val name = paths[path] ?: return null
        return try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    /**
     * A new instance of the fragment declared at path; null for an unknown path or one that is not a
     * fragment.
     */
    @JvmStatic
    fun createFragment(path: String): Fragment? {
        val clazz = classOf(path) ?: return null
        if (!Fragment::class.java.isAssignableFrom(clazz)) return null
        return clazz.getDeclaredConstructor().newInstance() as Fragment
    }

    /**
     * Starts the activity declared at path; an unknown path, or one that is not an activity, does
     * nothing.
     */
    fun start(context: Context, path: String) {
        val clazz = classOf(path) ?: return
        if (!Activity::class.java.isAssignableFrom(clazz)) return
        val intent = Intent(context, clazz)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}

/**
 * Starts the activity at this path from the application.
 */
fun String.routeTo() = Routes.start(ServiceLocator.getApplication(), this)

fun Activity.navigation(path: String) = Routes.start(this, path)

fun Fragment.navigate(path: String) = Routes.start(requireContext(), path)
