package app.billing

import data.Repository
import org.koin.dsl.module

/**
 * Koin definitions of the billing layer: the one BillingManager and the repository the screens
 * share with it.
 */
val billingModule = module {
    single { BillingManager }
    single { Repository() }
}
