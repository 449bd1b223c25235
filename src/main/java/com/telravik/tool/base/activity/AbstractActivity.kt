package com.telravik.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity base of the tool pages: shows the page's view binding, fills its items, then sets up
 * its listeners.
 */
abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    abstract fun bindItems()

    abstract fun setupListeners()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before bindItems, so subclasses can read it there.
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        bindItems()
        // Listeners attach only after the items are filled.
        setupListeners()
    }
}
