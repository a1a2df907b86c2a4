package app.lifecycle

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Extension property to get the ViewModel's CoroutineScope
val ViewModel.viewModelScope: CoroutineScope
    get() {
        // Define a unique key for the scope
        val scopeKey = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

        // Attempt to retrieve an existing scope using the key
        this.getTag<CoroutineScope>(scopeKey)?.let {
            // Reuse the scope kept under this key; otherwise setTagIfAbsent keeps whichever scope
            // was stored first, and the ViewModel closes it on clear.
            return it // Return the existing scope
        }

        // Create a new scope if none exists
        return setTagIfAbsent(
                scopeKey,
                ScopeCloser(SupervisorJob() + Dispatchers.Main.immediate) // Create a new ScopeCloser
        )
    }
