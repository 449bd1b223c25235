package com.calvevan.major.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Centred dialog base: inflates the dialog's view binding and keeps [getDialogMarginPx] free on
 * each side. The privacy dialogs name the same hooks differently: each alias falls through to the
 * next (binding, view set-up, margin, cancel on outside / back, vertical offset).
 */
abstract class BaseFragmentDialog<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB

    /**
     * Overriding any one of the three binding hooks is enough; if none is overridden,
     * createBinding throws IllegalStateException.
     */
    open fun inflateBinding(inflate: LayoutInflater, container: ViewGroup?): VB = getBinding(inflate, container)

    open fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB = createBinding(inflater, container)

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        throw IllegalStateException("no binding for " + javaClass.name)

    open fun initView(savedInstanceState: Bundle?) = setupViews(savedInstanceState)

    /**
     * This overload takes only a Bundle and is separate from Fragment's onViewCreated(View,
     * Bundle).
     */
    open fun setupViews(savedInstanceState: Bundle?) = onViewCreated(savedInstanceState)

    open fun onViewCreated(savedInstanceState: Bundle?) {}

    abstract fun initData()

    open fun clearViews() {}

    /** The horizontal margin between the dialog and the screen edges. */
    open fun getDialogMarginPx(): Int = getMarginWidth()

    open fun getMarginWidth(): Int = getDialogMargin()

    open fun getDialogMargin(): Int = 0

    open fun getGravity(): Int = Gravity.CENTER

    /** Moves the dialog down by this much (up by [getBottomMargin]). */
    open fun getTopOffset(): Int = getMarginTop()

    open fun getMarginTop(): Int = 0

    open fun getBottomMargin(): Int = 0

    open fun getCornerRadius(): Int = 0

    /** The least height of the dialog's content. */
    open fun getDialogHeight(): Int = 0

    open fun isCancelOnTouchOutside(): Boolean = isCancelableOnOutside()

    open fun isCancelableOnOutside(): Boolean = isDismissOnTouchOutside()

    open fun isDismissOnTouchOutside(): Boolean = true

    open fun isCancelableOnBack(): Boolean = canCancelOnBackPress()

    open fun canCancelOnBackPress(): Boolean = true

    /**
     * The back key follows isCancelableOnBack(), while a touch outside is set apart in onStart().
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        isCancelable = isCancelableOnBack()
        // With a radius, the layout's own root background is replaced by a white rounded one.
        if (getCornerRadius() > 0) {
            binding.root.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = getCornerRadius().toFloat()
            }
        }
        binding.root.minimumHeight = getDialogHeight()
        return binding.root
    }

    /**
     * initView() runs before initData(), so data can be put into views that are already set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(isCancelOnTouchOutside())
        // The window exists only once the dialog has been shown; otherwise nothing is laid out.
        val window = dialog?.window ?: return
        // Transparent, so only the root's own background shows, with its rounded corners.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A margin of 48 on a 1080-pixel-wide screen gives 1080 - 2 * 48 = 984; a margin over half
        // the width gives a negative width.
        val width = resources.displayMetrics.widthPixels - 2 * getDialogMarginPx()
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(getGravity())
        // With the default centre gravity, top 40 and bottom 0 give y = 40, moving the dialog 40
        // pixels down.
        window.attributes = window.attributes.apply { y = getTopOffset() - getBottomMargin() }
    }
}
