package app.util.enums;

import g9.a_2;

import java.util.List;

/**
 * A list of the constants of one enum type E.
 */
public interface EnumEntries<E extends Enum<E>> extends List<E>, a_2 {
}
