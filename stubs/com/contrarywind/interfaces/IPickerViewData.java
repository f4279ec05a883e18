// Stand-in for Android-PickerView / contrarywind WheelView (com.bigkoo.pickerview, com.contrarywind),
// which Maven Central does not serve: the members the app calls.
package com.contrarywind.interfaces;

/** An item that shows its own text on a wheel. */
public interface IPickerViewData {
    String getPickerViewText();
}
