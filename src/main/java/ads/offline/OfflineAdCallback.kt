package ads.offline

/** An [EcoOfflineListener] for ad views; both events are delivered on the main thread. */
abstract class OfflineAdCallback : EcoOfflineListener
