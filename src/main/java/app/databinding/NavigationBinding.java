/*
 * Abstract binding holding the single NavigationView of a navigation layout, which a concrete
 * subclass supplies through the constructor together with the root view and the field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

public abstract class NavigationBinding extends ViewDataBinding {
    @NonNull
    public final NavigationView navigationView;

    public NavigationBinding(
        Object bindingComponent, @NonNull View root, int flag, @NonNull NavigationView desc
    ) {
        super(bindingComponent, root, flag);
        this.navigationView = desc;
    }
}
