package data

import app.billing.ProductLoadState
import com.android.billingclient.api.ProductDetails
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds what the billing layer returned for the screens: the product details loaded so far and
 * the purchase-state observers, each under the key of the screen that registered it.
 */
class Repository {

    private val observers = ConcurrentHashMap<String, (ProductLoadState) -> Unit>()
    private val products = ConcurrentHashMap<String, ProductDetails>()

    fun addObserver(key: String, observer: (ProductLoadState) -> Unit) {
        observers[key] = observer
    }

    fun notifyObservers(state: ProductLoadState) {
        observers.values.forEach { it(state) }
    }

    fun putProducts(list: List<ProductDetails>) {
        list.forEach { products[it.productId] = it }
    }

    fun getProduct(productId: String): ProductDetails? = products[productId]

    /** Drops the observers of the screen [key]. */
    fun onScreenDestroyed(key: String) {
        observers.remove(key)
    }
}
