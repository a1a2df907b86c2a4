/*
 * Marks an Android component that exposes its Koin scope through getScope.
 */
package app.di.service;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.scope.Scope;

public interface ScopeOwner extends AndroidScopeComponent {
    Scope getScope();
}
