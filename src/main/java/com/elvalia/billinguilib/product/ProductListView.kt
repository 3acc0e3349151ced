/*
 * Lists the offered products as tappable TextView rows, rebuilt from scratch on each setItems
 * call. The selected row is drawn white on purple, and a tap hands its item to the listener.
 */
package com.elvalia.billinguilib.product

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.elvalia.billinguilib.data.product.PurchasableProductItem

/** The products on offer as rows; the chosen one is highlighted, and a tap reports it. */
class ProductListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Read at tap time, so a listener set after setItems still gets the taps.
     */
    private var listener: ((PurchasableProductItem) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setItemSelectedListener(listener: (PurchasableProductItem) -> Unit) {
        this.listener = listener
    }

    fun setItems(items: List<PurchasableProductItem>, selected: PurchasableProductItem?) {
        // Old rows are removed first, so setItems with an empty list clears the view.
        removeAllViews()
        items.forEach { item ->
            addView(TextView(context).apply {
                text = "${item.productDetails.title} — ${item.productDetails.price}"
                setPadding(32, 32, 32, 32)
                // The selected row is found by data class equality, which compares the
                // ProductDetail.
                setTextColor(if (item == selected) Color.WHITE else Color.BLACK)
                setBackgroundColor(if (item == selected) 0xFF6200EE.toInt() else 0xFFEEEEEE.toInt())
                setOnClickListener { listener?.invoke(item) }
            })
        }
    }
}
