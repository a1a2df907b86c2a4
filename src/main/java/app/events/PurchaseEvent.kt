package app.events

/**
 * Posted on the EventBus after a purchase succeeds, so open screens can drop their ads and locks.
 */
class PurchaseEvent
