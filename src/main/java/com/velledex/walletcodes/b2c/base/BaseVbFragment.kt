/*
 * Fragment base that creates a view binding from the subclass's inflater lambda, keeps it only
 * while the view exists, and then hands setup to onViewReady.
 */
package com.velledex.walletcodes.b2c.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * 最簡單的 ViewBinding 抽象化
 *  - 僅提供 inflate / onViewReady / getter
 */
abstract class BaseVbFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    /**
     * Valid only between onCreateView and onDestroyView; read it in onViewReady or later, and
     * never after the view is destroyed.
     */
    protected val binding: VB get() = _binding as VB

    // 一行 inflate lambda，子類別自行給
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        _binding = bindingInflater(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() { super.onDestroyView(); _binding = null }

    /** 所有 view 完成後呼叫一次 */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady(savedInstanceState)
    }

    /** 具體初始化放這裡 */
    protected abstract fun onViewReady(savedInstanceState: Bundle?)
}
