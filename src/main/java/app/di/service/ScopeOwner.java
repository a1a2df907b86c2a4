package app.di.service;

import pa.Scope;

/**
 * Implemented by types that expose their own dependency scope.
 */
public interface ScopeOwner {
    Scope getScope();
}
