/*
 * Lists the compiled binding classes by scanning their folder, then creates each one through
 * reflection with the inflate or bind form it offers. It fails with the binding's name on the
 * first layout that cannot be bound.
 */
package app.binding

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentContainerView
import com.velledex.walletcodes.b2c.R
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every binding class finds each view it looks up, of the class it casts to, in its layout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the layouts alone, without the app's start-up
class BindingLayoutsTest {

    @Test
    fun everyBindingBindsItsLayout() {
        // Wrapped in the app theme so theme attributes in the layouts resolve as they do in the
        // app.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_WalletCodes)
        // A clone, so the factory set below applies to this inflater only; a LayoutInflater
        // accepts a factory just once.
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        // Outside a FragmentActivity a FragmentContainerView with android:name refuses to inflate: stand in a plain one
        // with the same id, so the fragment classes named in the layouts are not instantiated here.
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, ctx: Context, attrs: AttributeSet): View? =
                if (name == FragmentContainerView::class.java.name) FragmentContainerView(ctx).apply {
                    // Keeps the layout's android:id so the binding's lookup of the container still
                    // finds it.
                    id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID)
                } else null
            override fun onCreateView(name: String, ctx: Context, attrs: AttributeSet): View? = onCreateView(null, name, ctx, attrs)
        }
        // These bindings have no static inflate, only bind(View), so their layouts are inflated
        // from this map. A new binding of this kind that is missing here fails at getValue.
        val includeOnly = mapOf(
            "LoadingLayoutBinding" to R.layout.layout_loading, "ErrorLayoutBinding" to R.layout.layout_error,
            "CommonErrorBinding" to R.layout.layout_common_error, "SuccessLayoutBinding" to R.layout.layout_success,
            "PointCongratsBinding" to R.layout.layout_point_congrats,
        )
        // The folder of compiled binding classes, found from one class known to be there.
        val dir = File(javaClass.classLoader!!.getResource("app/binding/AboutUsBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") || it.endsWith("Binding2.class") }.map { it.removeSuffix(".class") }
        // A floor on the count, so a scan of the wrong folder cannot pass with few or no checks.
        assertTrue(names.size >= 77)
        for (name in names) {
            val cls = Class.forName("app.binding.$name")
            val inflate = cls.methods.filter { it.name == "inflate" && Modifier.isStatic(it.modifiers) }
            val binding = try {
                when {
                    inflate.any { it.parameterCount == 1 } -> cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                    // Otherwise the first static inflate gets the inflater, a throwaway
                    // FrameLayout parent and false, so the root is not attached.
                    inflate.isNotEmpty() -> inflate.first().invoke(null, inflater, FrameLayout(context), false)
                    else -> cls.getMethod("bind", View::class.java).invoke(null, inflater.inflate(includeOnly.getValue(name), null))
                }
            } catch (e: InvocationTargetException) {
                // Reflection wraps the layout's own exception; unwrapping it reports the binding
                // name and the real cause.
                throw AssertionError("$name: ${e.targetException}", e.targetException)
            }
            assertTrue(name, (binding as androidx.viewbinding.ViewBinding).root is ViewGroup)
        }
    }
}
