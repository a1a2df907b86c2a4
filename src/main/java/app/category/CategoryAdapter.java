package app.category;

import android.content.Context;

/**
 * Category list of the player-style screens, declared in their Koin scopes (StyleModule) with the
 * application context. Nothing asks it for anything yet.
 */
public final class CategoryAdapter {
    public final Context context;

    public CategoryAdapter(Context context) {
        this.context = context;
    }
}
