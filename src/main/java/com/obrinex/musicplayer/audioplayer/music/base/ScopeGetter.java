/*
 * Lets the Koin scope delegate read an activity's scope lazily: get casts the bound receiver to
 * BaseActivityNew and returns getScope().
 */
package com.obrinex.musicplayer.audioplayer.music.base;

import kotlin.jvm.internal.PropertyReference0Impl;

// Property reference to BaseActivityNew#getScope, handed to the scope delegate
public final class ScopeGetter extends PropertyReference0Impl {
    public ScopeGetter(Object owner) {
        super(owner, BaseActivityNew.class, "scope", "getScope()Lorg/koin/core/scope/Scope;", 0);
    }

    @Override
    public Object get() {
        return ((BaseActivityNew) this.receiver).getScope();
    }
}
