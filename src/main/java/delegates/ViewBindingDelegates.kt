package delegates

import android.view.View
import androidx.fragment.app.Fragment
import utils.FileUtils
import com.renlerio.screenrecorder.common.FragmentViewBindingDelegate

// Kotlin form of FileUtils.viewBinding: `val binding by viewBinding(SomeBinding::bind)`.
fun <T> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    FileUtils.viewBinding(this, viewBindingFactory)
