package app.lifecycle

/**
 * Marks the long-lived parts that follow the service and app lifecycle (MusicService,
 * AppOpenManager). It has no members.
 */
interface ServiceListener
