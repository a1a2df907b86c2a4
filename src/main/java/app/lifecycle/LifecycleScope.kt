package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Extension property to get or create a LifecycleCoroutineScope
val Lifecycle.lifecycleScope: LifecycleCoroutineScope
    get() {
        // Loops until a scope is stored; if another thread wins compareAndSet, the next pass
        // returns that thread's scope.
        while (true) {
            // Attempt to get an existing scope
            val existing = this.internalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing // Return the existing scope
            }

            // Create a new scope if none exists
            val newScope =
                    LifecycleCoroutineScopeImpl(this, SupervisorJob() + Dispatchers.Main.immediate)

            // Use AtomicReference to set the new scope if none exists
            if (this.internalScopeRef.compareAndSet(null, newScope)) {
                // Only the thread whose compareAndSet succeeded registers, so the scope is
                // registered once.
                newScope.register() // Register the new scope
                return newScope // Return the new scope
            }
        }
    }
