/*
 * Types an enum's constants as a List; KMappedMarker makes Kotlin treat it as read-only.
 */
package app.util.enums;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.List;

public interface EnumEntries<E extends Enum<E>> extends List<E>, KMappedMarker {
}
