// Stand-in for contrarywind's IPickerViewData under its shrunk name p2.a.
package p2;

import com.contrarywind.interfaces.IPickerViewData;

public interface a extends IPickerViewData {
}
