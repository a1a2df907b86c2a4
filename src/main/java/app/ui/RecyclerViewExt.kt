/*
 * Lets Kotlin call the RecyclerViewExtensions helpers as RecyclerView extensions, passing the view
 * first.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.style.StyleItem

// Kotlin forms of the RecyclerViewExtensions helpers; the Java code does the work.

fun RecyclerView.disableItemAnimations() = RecyclerViewExtensions.disableItemAnimations(this)
fun RecyclerView.setGridAdapter(adapter: RecyclerView.Adapter<*>, spanCount: Int) = RecyclerViewExtensions.setGridAdapter(this, adapter, spanCount)
/**
 * When omitted, orientation 1 (RecyclerView.VERTICAL) and reverse false are sent as they are.
 */
fun RecyclerView.setLinearLayout(orientation: Int = 1, reverse: Boolean = false) = RecyclerViewExtensions.setLinearLayout(this, orientation, reverse)
fun RecyclerView.setCategories(list: List<StyleItem>) = RecyclerViewExtensions.setCategories(this, list)
fun RecyclerView.addItemSpacing(spacing: Int) = RecyclerViewExtensions.addItemSpacing(this, spacing)
