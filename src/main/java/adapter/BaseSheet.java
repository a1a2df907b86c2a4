/*
 * Empty ViewModel subclass with no state or behavior of its own.
 */
package adapter;

import androidx.lifecycle.ViewModel;

public class BaseSheet extends ViewModel {
}
